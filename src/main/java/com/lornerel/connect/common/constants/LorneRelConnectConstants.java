/*
 * Holds compile-time string constants, most of which equal their own names and serve as lookup
 * keys for flags, ids and settings. A few hold readable words instead: role names, unit words,
 * sort directions and health-screen answers. There is also one integer limit. The class holds no
 * state, so a value is only found again when the code that writes it and the code that reads it
 * use the same constant.
 */
package com.lornerel.connect.common.constants;

/**
 * Constants for App
 */

public class LorneRelConnectConstants
{
    /**
     * Each of these key strings equals its constant name. Changing a string changes the key under
     * which a value is looked up, while renaming the field does not.
     */
    public static final String FRANCHISE_LUNCH_HOUR = "FRANCHISE_LUNCH_HOUR";
    public static final String FRANCHISE_LUNCH_MIN_DURATION = "FRANCHISE_LUNCH_MIN_DURATION";
    /**
     * MY_SCHEDULE_MIN_HOURS is the number 2 rather than a key text, and it is the only int in this
     * class.
     */
    public static final int MY_SCHEDULE_MIN_HOURS = 2;
    public static final String FRANCHISE_START_TIME = "FRANCHISE_START_TIME";
    public static final String FRANCHISE_END_TIME = "FRANCHISE_END_TIME";
    public static final String FRANCHISE_CHARGES = "FRANCHISE_CHARGES";
    public static final java.lang.String INIT_SET_REMINDER = "INIT_SET_REMINDER";

    /**
     * Unlike the keys around them, these hold capitalized words rather than their own names.
     * 'Staff' and 'Director' also equal the STAFF and DIRECTOR messages in
     * LorneRelConnectTextConstants.
     */
    public static final String CITY = "City";
    public static final String STAFF = "Staff";
    public static final String DIRECTOR = "Director";
    public static final String APP_ID = "APP_ID";
    /**
     * HOUR and MONTH hold the unit words 'Hours' and 'Month', not key texts.
     */
    public static final String HOUR = "Hours";
    public static final String MONTH = "Month";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String IS_TOKEN_SAVED = "IS_TOKEN_SAVED";
    public static final String IS_PASSWORD_UPDATED = "IS_PASSWORD_UPDATED";
    public static final String IS_CHANGE_PIN_VIEW_CLICKED = "IS_CHANGE_PIN_VIEW_CLICKED";
    public static final String IS_FORGOT_PIN_VIEW_CLICKED = "IS_FORGOT_PIN_VIEW_CLICKED";
    public static final String IS_CHAT_SERVICE_ENABLED = "IS_CHAT_SERVICE_ENABLED";
    public static final String IS_MPIN_CREATED = "IS_MPIN_CREATED";
    public static final String IS_FROM_CHAT_SERVICE_CALL = "IS_FROM_CHAT_SERVICE_CALL";
    public static final String IS_CHAT_NOTIFICATION_COUNT_UPDATED = "IS_CHAT_NOTIFICATION_COUNT_UPDATED";
    public static final String UNREAD_MESSAGE_COUNT = "UNREAD_MESSAGE_COUNT";
    public static final String IS_USER_LOGIN_WITH_MPIN = "IS_USER_LOGIN_WITH_MPIN";
    public static final String LOGIN_USER_NAME = "LOGIN_USER_NAME";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "";
    public static final String USER_PROFILE_IMAGE = "USER_PROFILE_IMAGE";
    public static final String ROLE_SELECTED_BY_USER = "ROLE_SELECTED_BY_USER";
    public static final String ROLE_NOT_ONLY_STAFF = "ROLE_NOT_ONLY_STAFF";
    public static final String FRANCHISE_NAME = "FRANCHISE_NAME";
    public static final String FRANCHISE_ID = "FRANCHISE_ID";
    public static final String COMPANY_ID = "COMPANY_ID";
    /**
     * These are lower-case sort direction texts, 'desc' and 'asc', unlike the upper-case keys
     * elsewhere.
     */
    public static final String DESC = "desc";
    public static final String ASC = "asc";
    public static final String ROLE_SWITCHED_BY_USER = "ROLE_SWITCHED_BY_USER";
    /**
     * This key differs from ROLE_SELECTED_BY_USER, so a value under one key never overwrites a
     * value under the other.
     */
    public static final String TEMP_ROLE_SELECTED_BY_USER = "TEMP_ROLE_SELECTED_BY_USER";
    public static final String OTHER_SHARED_STAFF = "OTHER_SHARED_STAFF";
    public static final String IS_ROLE_CONFIRMED_BY_USER = "IS_ROLE_CONFIRMED_BY_USER";
    public static final String IS_DETAIL_PAGE = "IS_DETAIL_PAGE";
    public static final String IS_MPIN_PAGE = "IS_MPIN_PAGE";

    //Constants for 1_Core Appslist
    public static final String ONE_CORE_FAMILY = "1 Core Family";
    /**
     * Must equal the appName texts in LorneRelAppsListConstants.
     */
    public static final String ONE_CORE_CLASS = "1 Core Class";
    public static final String ONE_CORE_ATTEND = "1 Core Attend";

    /**
     * FILTER_REFRESH and MANAGE_REFRESH are distinct texts, so a check for one never matches the
     * other.
     */
    public static final String FILTER_REFRESH = "FILTER_REFRESH";
    public static final String MANAGE_REFRESH = "MANAGE_REFRESH";

    public static final String SUB_PROFILE = "SUB_PROFILE";

    //This flag indicates whether application can auto upgrade or not
    public static final String CAN_AUTO_UPGRADE = "CAN_AUTO_UPGRADE";

    /**
     * IMAGE_CACHE and QR_CODE_STRING follow the same rule as the keys above: each text equals its
     * constant name.
     */
    public static final String IMAGE_CACHE = "IMAGE_CACHE";
    public static final String QR_CODE_STRING = "QR_CODE_STRING";

    /**
     * These match the day keys in LorneRelConnectTextConstants, which map them to full day names.
     */
    public static final String SUN = "SUN";
    public static final String MON = "MON";
    public static final String TUE = "TUE";
    public static final String WED = "WED";
    public static final String THU = "THU";
    public static final String FRI = "FRI";
    public static final String SAT = "SAT";

    public static final String HEALTH_SCREEN_DIALOG_NAME = "HEALTH_SCREEN_DIALOG_NAME";
    /**
     * Unlike the surrounding health-screen keys, HEALTH_SCREEN_YES and HEALTH_SCREEN_NO hold the
     * answer words 'Yes' and 'No'.
     */
    public static final String HEALTH_SCREEN_YES = "Yes";
    public static final String HEALTH_SCREEN_NO = "No";
    public static final String IS_HEALTH_SCREEN_APPLICABLE = "IS_HEALTH_SCREEN_APPLICABLE";
    public static final String HEALTH_SCREEN_BY = "HEALTH_SCREEN_BY";

}
