/*
 * Carries a SubRequestVO along with sign-in context: a PIN string, a matched-request id, a list
 * position, a status string, a flag, an attendance type and an AlertDialog. Apart from the
 * SubRequestVO taking the place of the question list, and the AlertDialog taking the place of the
 * validation and director flags, its fields match those of
 * ShowHealthScreeningQuestionsDialogEvent. Every field is set in the constructor and then read and
 * written through plain accessors with no checks.
 */
package com.lornerel.connect.view.event;

import android.app.AlertDialog;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class SubHealthScreeningReportEvent {

    private SubRequestVO subRequestVO;
    private boolean isFromSignIn;
    private String newmPinValue;
    /**
     * Boxed Long, so it may be null. Unboxing it without a check throws NullPointerException.
     */
    private Long subRequestMatchedId;
    private int scheduledListPosition;
    private String requestStatus;
    private boolean isSuccessCallActionNeeded;
    /**
     * Holds a live android.app.AlertDialog reference, not a copy. Calling dismiss or show on the
     * returned dialog acts on the same dialog the creator built, and a null is stored as given.
     */
    private AlertDialog healthQuestionDialog;
    private String attendanceSignInOrOutType;


    /**
     * There are three String and two boolean parameters among the nine, so passing two of the same
     * type in the wrong order still compiles and stores them in the wrong fields. Call sites must
     * keep this exact order.
     */
    public SubHealthScreeningReportEvent(SubRequestVO subRequestVO, boolean isFromSignIn, String newmPinValue, Long subRequestMatchedId,
                                         int scheduledListPosition, String requestStatus, boolean isSuccessCallActionNeeded, AlertDialog healthQuestionDialog, String attendanceSignInOrOutType) {
        this.subRequestVO = subRequestVO;
        this.isFromSignIn = isFromSignIn;
        this.newmPinValue = newmPinValue;
        this.subRequestMatchedId = subRequestMatchedId;
        this.scheduledListPosition = scheduledListPosition;
        this.requestStatus = requestStatus;
        this.isSuccessCallActionNeeded = isSuccessCallActionNeeded;
        this.healthQuestionDialog = healthQuestionDialog;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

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

    public boolean isSuccessCallActionNeeded() {
        return isSuccessCallActionNeeded;
    }

    public void setSuccessCallActionNeeded(boolean successCallActionNeeded) {
        isSuccessCallActionNeeded = successCallActionNeeded;
    }

    public AlertDialog getHealthQuestionDialog() {
        return healthQuestionDialog;
    }

    public void setHealthQuestionDialog(AlertDialog healthQuestionDialog) {
        this.healthQuestionDialog = healthQuestionDialog;
    }

    public String getAttendanceSignInOrOutType() {
        return attendanceSignInOrOutType;
    }

    public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }
}
