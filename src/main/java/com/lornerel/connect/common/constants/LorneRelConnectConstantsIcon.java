/*
 * Pairs each icon key with a mipmap resource id, and each key equals its constant's name.
 * ALERT_ICON and FAILURE_ICON point to the same resource, so both yield the same image.
 */
package com.lornerel.connect.common.constants;

import com.lornerel.connect.R;

public enum LorneRelConnectConstantsIcon
{

    ALERT_ICON("ALERT_ICON", R.mipmap.failure_icon),
    SUCCESS_ICON("SUCCESS_ICON",R.mipmap.success),
    FAILURE_ICON("FAILURE_ICON",R.mipmap.failure_icon),
    CONFIRMATION_ICON("CONFIRMATION_ICON",R.mipmap.confirmation),
    WARNING_ICON("WARNING_ICON",R.mipmap.ic_warning),
    INFORMATION_ICON("INFORMATION_ICON",R.mipmap.info_icon);
    private String key;
    private int icon;

    LorneRelConnectConstantsIcon(String key, int icon) {
        this.key = key;
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }
}
