package com.lornerel.connect.common.constants;

/**
 * Warning codes sent by the server, compared with a reply's warningCode.
 */
public enum LorneRelConnectCodeConstant
{
    NOT_AVAILABLE_WARNING("NOT_AVAILABLE_WARNING"),
    CANCEL_ALL_WARNING("CANCEL_ALL_WARNING");

    private String value;

    LorneRelConnectCodeConstant(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
