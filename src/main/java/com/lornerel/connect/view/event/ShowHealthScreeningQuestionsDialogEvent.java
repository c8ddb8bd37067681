/*
 * Holds, in one mutable object, a list of health-screening question value objects together with
 * the sign-in context that goes with it: a PIN string, a matched-request id, a list position, a
 * status string, an attendance type and four flags. The constructor fills every field in one call,
 * and each field then has a plain getter and setter. Nothing is validated, copied or derived, so a
 * reader gets back exactly the values and references the creator passed in.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;

import java.util.ArrayList;

public class ShowHealthScreeningQuestionsDialogEvent {

    /**
     * Keeps the caller's ArrayList reference itself rather than a copy. Adding or removing
     * questions through that list after construction changes what getHealthScreeningQuestionList
     * returns, and a null or empty list is stored unchanged.
     */
    private ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList;
    private boolean isFromSignIn;
    private String newmPinValue;
    /**
     * Boxed Long, so it may be null when no matched id was supplied. Unboxing it into a long
     * without a null check throws NullPointerException.
     */
    private Long subRequestMatchedId;
    /**
     * Primitive int with no range check, so a value such as -1, or one past the end of a list, is
     * stored and returned as given.
     */
    private int scheduledListPosition;
    private String requestStatus;
    private boolean isValidationNeeded;
    private boolean isDirector;
    private boolean isSuccessCallActionNeeded;
    private String attendanceSignInOrOutType;

    /**
     * Several neighbouring parameters share a type: four booleans and three Strings. Swapping, for
     * example, isValidationNeeded and isDirector still compiles and silently stores the wrong
     * flags, so call sites must keep this exact order.
     */
    public ShowHealthScreeningQuestionsDialogEvent(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList, boolean isFromSignIn, String newmPinValue, Long subRequestMatchedId,
                                                   int scheduledListPosition, String requestStatus, boolean isValidationNeeded, boolean isDirector, boolean isSuccessCallActionNeeded, String attendanceSignInOrOutType) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
        this.isFromSignIn = isFromSignIn;
        this.newmPinValue = newmPinValue;
        this.subRequestMatchedId = subRequestMatchedId;
        this.scheduledListPosition = scheduledListPosition;
        this.requestStatus = requestStatus;
        this.isValidationNeeded = isValidationNeeded;
        this.isDirector = isDirector;
        this.isSuccessCallActionNeeded = isSuccessCallActionNeeded;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }

    public ArrayList<HealthScreeningQuestionVO> getHealthScreeningQuestionList() {
        return healthScreeningQuestionList;
    }

    public void setHealthScreeningQuestionList(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
    }

    /**
     * Boolean accessors drop the "is" prefix in their setter names, so the field isFromSignIn is
     * written through setFromSignIn; the other flags follow the same pattern.
     */
    public boolean isFromSignIn() {
        return isFromSignIn;
    }

    public void setFromSignIn(boolean fromSignIn) {
        isFromSignIn = fromSignIn;
    }

    public String getNewmPinValue() {
        return newmPinValue;
    }

    public void setNewmPinValue(String newmPinValue) {
        this.newmPinValue = newmPinValue;
    }

    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public int getScheduledListPosition() {
        return scheduledListPosition;
    }

    public void setScheduledListPosition(int scheduledListPosition) {
        this.scheduledListPosition = scheduledListPosition;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public boolean isValidationNeeded() {
        return isValidationNeeded;
    }

    public void setValidationNeeded(boolean validationNeeded) {
        isValidationNeeded = validationNeeded;
    }

    public boolean isDirector() {
        return isDirector;
    }

    public void setDirector(boolean director) {
        isDirector = director;
    }

    public boolean isSuccessCallActionNeeded() {
        return isSuccessCallActionNeeded;
    }

    public void setSuccessCallActionNeeded(boolean successCallActionNeeded) {
        isSuccessCallActionNeeded = successCallActionNeeded;
    }

    public String getAttendanceSignInOrOutType() {
        return attendanceSignInOrOutType;
    }

    public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }
}
