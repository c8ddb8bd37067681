/*
 * Holds one app entry as a plain mutable bean: an int icon, a String name, an int description and
 * a String package name. All four are set together by the constructor and can be replaced one by
 * one through the setters.
 */
package com.lornerel.connect.common.valueobjects;

public class LorneRelAppsVO
{
    private int appIcon;
    private String appName;
    /**
     * The description is kept as an int, not text, just like the icon, so callers must turn it
     * into a display string themselves.
     */
    private int appDescription;
    private String appPackageName;

    /**
     * Stores the four arguments exactly as given, with no checks, so null name or package strings
     * are accepted and returned unchanged.
     */
    public LorneRelAppsVO(int appIcon, String appName, int appDescription, String appPackageName)
    {
        this.appIcon = appIcon;
        this.appName = appName;
        this.appDescription = appDescription;
        this.appPackageName = appPackageName;
    }

    public int getAppIcon()
    {
        return appIcon;
    }

    public void setAppIcon(int appIcon)
    {
        this.appIcon = appIcon;
    }

    public String getAppName()
    {
        return appName;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public int getAppDescription()
    {
        return appDescription;
    }

    public String getAppPackageName()
    {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName)
    {
        this.appPackageName = appPackageName;
    }

    public void setAppDescription(int appDescription)
    {
        this.appDescription = appDescription;
    }
}
