/*
 * Carries what a PIN sign-in or sign-out step uses: a matched id, an attendance type string and a
 * sign-in flag, plus optional health screening data. The three-argument constructor fills only the
 * first three fields, and the seven-argument one fills all of them. After the short form, the four
 * screening fields keep their Java defaults until a setter changes them. Code reading this object
 * cannot tell the short form apart from a call that passed those same default values.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;

import java.util.ArrayList;

public class OpenSignInOutUsingPinDialogue {
    /**
     * Boxed Long, so null can be passed in and is stored unchecked.
     */
    private Long subRequestMatchedId;
    private String attendanceSignInOrOutType;
    private boolean isFromSignIn;
    private  boolean dailyHealthScreeningApplicable;
    private  ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList;
    /**
     * Left at 0 by the three-argument constructor, which looks the same as a real first position.
     */
    private    int scheduleListPosition;
    private boolean dailyHealthScreeningByStaffOrBoth;

    /**
     * The two screening booleans stay false, the question list stays null and scheduleListPosition
     * stays 0.
     */
    public OpenSignInOutUsingPinDialogue(Long subRequestMatchedId, String attendanceSignInOrOutType, boolean isFromSignIn ) {
        this.subRequestMatchedId = subRequestMatchedId;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
        this.isFromSignIn = isFromSignIn;
    }

    /**
     * Sets all seven fields. The question list is kept by reference and not copied.
     */
    public OpenSignInOutUsingPinDialogue(Long subRequestMatchedId, String attendanceSignInOrOutType, boolean isFromSignIn,boolean dailyHealthScreeningApplicable, ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList,int scheduleListPosition ,boolean dailyHealthScreeningByStaffOrBoth) {
        this.subRequestMatchedId = subRequestMatchedId;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
        this.isFromSignIn = isFromSignIn;
        this.dailyHealthScreeningApplicable = dailyHealthScreeningApplicable;
        this.healthScreeningQuestionList = healthScreeningQuestionList;
        this.scheduleListPosition = scheduleListPosition;
        this.dailyHealthScreeningByStaffOrBoth = dailyHealthScreeningByStaffOrBoth;
    }

    public String getAttendanceSignInOrOutType() {
        return attendanceSignInOrOutType;
    }

    public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }

    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public boolean isFromSignIn() {
        return isFromSignIn;
    }

    public void setFromSignIn(boolean fromSignIn) {
        isFromSignIn = fromSignIn;
    }


    public boolean isDailyHealthScreeningApplicable() {
        return dailyHealthScreeningApplicable;
    }

    public void setDailyHealthScreeningApplicable(boolean dailyHealthScreeningApplicable) {
        this.dailyHealthScreeningApplicable = dailyHealthScreeningApplicable;
    }

    /**
     * Returns null when the object came from the three-argument constructor and
     * setHealthScreeningQuestionList was never called.
     */
    public ArrayList<HealthScreeningQuestionVO> getHealthScreeningQuestionList() {
        return healthScreeningQuestionList;
    }

    public void setHealthScreeningQuestionList(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
    }

    public int getScheduleListPosition() {
        return scheduleListPosition;
    }

    public void setScheduleListPosition(int scheduleListPosition) {
        this.scheduleListPosition = scheduleListPosition;
    }

    /**
     * Stays false after the three-argument constructor unless the setter below is called.
     */
    public boolean isDailyHealthScreeningByStaffOrBoth() {
        return dailyHealthScreeningByStaffOrBoth;
    }

    public void setDailyHealthScreeningByStaffOrBoth(boolean dailyHealthScreeningByStaffOrBoth) {
        this.dailyHealthScreeningByStaffOrBoth = dailyHealthScreeningByStaffOrBoth;
    }
}
