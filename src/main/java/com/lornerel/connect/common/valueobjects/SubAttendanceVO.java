/*
 * Keeps a sign-in time and a sign-out time as plain strings. No parsing or ordering check is done
 * here.
 */
package com.lornerel.connect.common.valueobjects;

public class SubAttendanceVO
{
    private String subAttendanceSignInTime;
    /**
     * Nothing stops the sign-out time from being earlier than the sign-in time, or null while
     * sign-in is set.
     */
    private String subAttendanceSignOutTime;

    public String getSubAttendanceSignInTime() {
        return subAttendanceSignInTime;
    }

    public void setSubAttendanceSignInTime(String subAttendanceSignInTime) {
        this.subAttendanceSignInTime = subAttendanceSignInTime;
    }

    public String getSubAttendanceSignOutTime() {
        return subAttendanceSignOutTime;
    }

    public void setSubAttendanceSignOutTime(String subAttendanceSignOutTime) {
        this.subAttendanceSignOutTime = subAttendanceSignOutTime;
    }
}
