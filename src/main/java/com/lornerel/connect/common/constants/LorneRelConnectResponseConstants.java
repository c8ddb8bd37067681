package com.lornerel.connect.common.constants;

/**
 * Reply status values. Callers compare a value object's status text with getValue().
 * STATUS_CONFIRMATION is only used on the client, for confirmation dialogs.
 */
public enum LorneRelConnectResponseConstants
{
    STATUS_SUCCESS("SUCCESS"),
    STATUS_FAILURE("FAILURE"),
    STATUS_WARNING("WARNING"),
    STATUS_CONFIRMATION("CONFIRMATION");

    private String value;

    LorneRelConnectResponseConstants(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
