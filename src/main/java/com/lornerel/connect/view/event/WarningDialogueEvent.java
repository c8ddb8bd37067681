/*
 * Gathers what a warning needs in one object: message, status and code strings, whether an OK
 * action is needed, a list of SubRequestMatchedVO, a day string and a cancel-all flag. All seven
 * values arrive through the constructor, and every field also has a setter, so any of them can be
 * changed after creation.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

import java.util.ArrayList;

public class WarningDialogueEvent {

    private String warningMessage;
    /**
     * Capitalised name, so the constructor and setStatus assign it without "this." because it does
     * not clash with the lowercase status parameter; a rename must update both assignments.
     */
    private String Status;
    private String warningCode;
    private boolean isOkActionNeeded;
    /**
     * Kept by reference as passed, so later changes to the caller's list also show up here; it may
     * also be null, since nothing checks it.
     */
    private ArrayList<SubRequestMatchedVO> lstMatchedSubRequest;
    private String subAvailabilityDay;

    /**
     * Primitive boolean, so unlike the list it can never be null, and it is always set by the
     * constructor.
     */
    private boolean allowToCancelAll;


    public WarningDialogueEvent(String warningMessage, String status, String warningCode, boolean isOkActionNeeded, ArrayList<SubRequestMatchedVO> lstMatchedSubRequest, String subAvailabilityDay, boolean allowToCancelAll) {
        this.warningMessage = warningMessage;
        Status = status;
        this.warningCode = warningCode;
        this.isOkActionNeeded = isOkActionNeeded;
        this.lstMatchedSubRequest = lstMatchedSubRequest;
        this.subAvailabilityDay = subAvailabilityDay;
        this.allowToCancelAll = allowToCancelAll;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getWarningCode() {
        return warningCode;
    }

    public void setWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }

    public boolean isOkActionNeeded() {
        return isOkActionNeeded;
    }

    public void setOkActionNeeded(boolean okActionNeeded) {
        isOkActionNeeded = okActionNeeded;
    }

    public ArrayList<SubRequestMatchedVO> getLstMatchedSubRequest() {
        return lstMatchedSubRequest;
    }

    public void setLstMatchedSubRequest(ArrayList<SubRequestMatchedVO> lstMatchedSubRequest) {
        this.lstMatchedSubRequest = lstMatchedSubRequest;
    }

    public String getSubAvailabilityDay() {
        return subAvailabilityDay;
    }

    public void setSubAvailabilityDay(String subAvailabilityDay) {
        this.subAvailabilityDay = subAvailabilityDay;
    }

    public boolean isAllowToCancelAll() {
        return allowToCancelAll;
    }

    public void setAllowToCancelAll(boolean allowToCancelAll) {
        this.allowToCancelAll = allowToCancelAll;
    }
}
