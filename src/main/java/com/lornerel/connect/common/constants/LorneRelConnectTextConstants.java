/*
 * Maps upper-case keys to readable texts: status names, dialog titles, view modes, day names and a
 * few field or sort names. Each constant stores a key and a message, which are read through getKey
 * and getMessage. Nothing here looks an entry up by its key, so any search by key text has to walk
 * values(). For every entry but MAP_ROUTE_COLOUR, the key equals the constant name.
 */
package com.lornerel.connect.common.constants;

public enum LorneRelConnectTextConstants
{

    MESSAGE("MESSAGE", "Message"),
    SUCCESS("SUCCESS","Success"),
    ALERT("ALERT","Alert"),
    NONETWORK("NONETWORK","No Network"),
    SETTINGS("SETTINGS","Settings"),
    CANCEL("CANCEL","Cancel"),
    CONFIRMATION("CONFIRMATION","Confirmation"),
    FAILURE("FAILURE","Failure"),
    /**
     * The view-mode messages are lower case, 'month', 'week' and 'list', unlike the capitalized
     * status texts.
     */
    MONTH_VIEW("MONTH_VIEW","month"),
    WEEK_VIEW("WEEK_VIEW","week"),
    LIST_VIEW("LIST_VIEW","list"),
    NEW("NEW","New"),
    OPEN("OPEN","Open"),
    ACCEPTED("ACCEPTED","Accepted"),
    DECLINED("DECLINED","Declined"),
    PENDING_CONFIRMATION("PENDING_CONFIRMATION","Pending Confirmation"),
    PENDING_PAYMENT("PENDING_PAYMENT","Pending Payment"),
    PAID("PAID","Paid"),
    COMPLETED("COMPLETED","Completed"),
    /**
     * These entries repeat their key as their message, so getMessage returns the same upper-case
     * text as getKey.
     */
    AGE_GROUP("AGE_GROUP","AGE_GROUP"),
    ECE_UNITS("ECE_UNITS","ECE_UNITS"),
    POSITION("POSITION","POSITION"),
    HOW_MANY_HOURS("HOW_MANY_HOURS","HOW_MANY_HOURS"),
    /**
     * The key here is 'GRAY', not the constant name, so a search by the text 'MAP_ROUTE_COLOUR'
     * finds nothing.
     */
    MAP_ROUTE_COLOUR("GRAY","GRAY"),
    SUB_REQUEST_MATCHED("SUB_REQUEST_MATCHED","SubRequestMatched"),
    SUB_REQUEST_ACCEPTED("SUB_REQUEST_ACCEPTED","SubRequestAccepted"),
    SUB_REQUEST_DECLINED("SUB_REQUEST_DECLINED","SubRequestDeclined"),
    EXPIRED("EXPIRED","Expired"),
    CONFIRMED("CONFIRMED","Confirmed"),
    CANCELLED("CANCELLED","Canceled"),
    DELETED("DELETED","Deleted"),
    SIMPLE("SIMPLE","Simple"),
    PIN_NUMBER("PIN_NUMBER","Pin Number"),
    QR_CODE("QR_CODE","QR-Code"),
    NOT_AVAILABLE("NOT_AVAILABLE","Not Available"),
    PENDING_ATTENDANCE_CONFIRMATION("PENDING_ATTENDANCE_CONFIRMATION","Pending Attendance Confirmation"),
    WARNING("WARNING","Warning"),
    SUN("SUN","Sunday"),
    MON("MON","Monday"),
    TUE("TUE","Tuesday"),
    WED("WED","Wednesday"),
    THU("THU","Thursday"),
    FRI("FRI","Friday"),
    SAT("SAT","Saturday"),
    SELECTED_DATE("SELECTED_DATE","Selected Date"),
    SUBREQUESTSTARTDATETIME("SUBREQUESTSTARTDATETIME","subRequestStartDateTime"),
    SIGNED_IN("SIGNED_IN","Signed In"),
    SIGNED_OUT("SIGNED_OUT","Signed Out"),
    ONE_CORE_ATTENDANCE("ONE_CORE_ATTENDANCE","one_core_attendance"),
    TIMEZONE("TIMEZONE","TIMEZONE"),
    COMPANYADMIN("COMPANYADMIN","Company Admin"),
    OPEN_ACCEPTED("OPEN_ACCEPTED","open Accepted"),
    MATCHING_STAFFS("MATCHING_STAFFS","MATCHING_STAFFS"),
    DIRECTOR("DIRECTOR","Director"),
    /**
     * SORT_VALUE has the same message as SUBREQUESTSTARTDATETIME, 'subRequestStartDateTime', so
     * both constants return the same text from getMessage.
     */
    SORT_VALUE("SORT_VALUE","subRequestStartDateTime"),
    ALL("ALL","All"),
    STAFF("STAFF","Staff"),
    STAFF_AVAILABILITY("STAFF_AVAILABILITY","STAFF_AVAILABILITY"),
    STAFF_REQUIRED("STAFF_REQUIRED","STAFF_REQUIRED"),
    PARTIALLY_ACCEPTED("PARTIALLY_ACCEPTED","Partially Accepted"),
    PARTIALLY_CONFIRMED("PARTIALLY_CONFIRMED","Partially Confirmed"),
    PARTIALLY_SIGNED_IN("PARTIALLY_SIGNED_IN","Partially Signed In"),
    PARTIALLY_SIGNED_OUT("PARTIALLY_SIGNED_OUT","Partially Signed Out"),
    PARTIALLY_COMPLETED("PARTIALLY_COMPLETED","Partially Completed"),
    PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION("PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION","Partially Pending Attendance Confirmation"),
    REQUESTED("REQUESTED","Requested"),
    PENDING("PENDING","Pending"),
    LATE_ACCEPTED("LATE_ACCEPTED","Late Accepted");

    private String key;

    public String getMessage() {
        return message;
    }

    private String message;

    public String getKey() {
        return key;
    }



    /**
     * The key comes first and the message second, and getKey and getMessage return exactly these
     * values.
     */
    LorneRelConnectTextConstants(String key, String message) {
        this.key = key;
        this.message = message;
    }

}
