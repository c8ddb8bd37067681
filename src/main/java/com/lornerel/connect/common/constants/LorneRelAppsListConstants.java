package com.lornerel.connect.common.constants;

import com.lornerel.connect.R;

/**
 * Each entry ties a launcher icon, a display name, a description resource and a package name. The
 * names must match the ONE_CORE_* strings in LorneRelConnectConstants.
 */
public enum LorneRelAppsListConstants
{
	ONE_CORE_FAMILY(R.mipmap.one_core_family_icon, "1 Core Family", R.string.lornerel_family_description,"com.lornerel.parent"),
	/**
	 * Package names are case sensitive, so the capital C must match exactly.
	 */
	ONE_CORE_CLASS(R.mipmap.one_core_class_icon, "1 Core Class", R.string.lornerel_class_description,"com.lornerel.Class"),
	ONE_CORE_ATTEND(R.mipmap.one_core_attend_icon, "1 Core Attend", R.string.lornerel_attend_description,"com.lornerel.attend");

	private int appIcon;
	private String appName;
	/**
	 * Holds a string resource id, not text.
	 */
	private int appDesription;
	private String appPackageName;

	LorneRelAppsListConstants(int appIcon,String appName,int appDesription,String appPackageName)
	{
		this.appIcon=appIcon;
		this.appName=appName;
		this.appDesription=appDesription;
		this.appPackageName=appPackageName;

	}

	/**
	 * Used to get the app icon
	 *
	 */
	public int getappIcon()
	{
		return appIcon;
	}

	/**
	 * Used to get the app name
	 *
	 */
	public String getappName()
	{
		return appName;
	}

	/**
	 * Used to get the app description
	 *
	 */
	public int getappDescription()
	{
		return appDesription;
	}

	/**
	 * Used to get the app package name
	 *
	 */
	public String getappPackageName()
	{
		return appPackageName;
	}

}
