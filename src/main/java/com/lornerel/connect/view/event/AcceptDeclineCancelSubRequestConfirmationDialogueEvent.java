/*
 * Holds the same six values as AcceptDeclineCancelConfirmationEvent: a matched id, a status, an
 * accept flag, the assigned sub request list, a position and an attendance sign in or out type.
 * All are set by the constructor and each can be replaced through its setter; none is checked.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;

import java.util.ArrayList;

/**
 * ======================================
 * Data to pass:
 * case 1: whether acceptance or decline
 * SubRequest
 * case 2: SubRequestID
 * case 3: status of Accept or Decline or cancel
 * case 4: the position of the item to modify
 * ======================================
 */
public class AcceptDeclineCancelSubRequestConfirmationDialogueEvent {
    private Long subRequestMatchedId;
    private String status;
    private boolean isFromAccept;
    /**
     * Stored by reference, so the list this event returns is the caller's own list.
     */
    private ArrayList<AssignedSubRequestVO> lstAvailableJobRequest;
    /**
     * There is no bounds check against the list, so the caller must keep it a valid index before
     * passing it to get on that list.
     */
    private int position;
    private String attendanceSignInOrOutType;

    /**
     * Unlike AcceptDeclineCancelConfirmationEvent, the list comes first here and position follows
     * the flag, so arguments must be passed in this order when switching between the two types.
     */
    public AcceptDeclineCancelSubRequestConfirmationDialogueEvent(
            ArrayList<AssignedSubRequestVO> lstAvailableJobRequest, Long subRequestMatchedId, String status,
            boolean isFromAccept,int position,String attendanceSignInOrOutType) {
        this.subRequestMatchedId = subRequestMatchedId;
        this.status = status;
        this.isFromAccept = isFromAccept;
        this.lstAvailableJobRequest = lstAvailableJobRequest;
        this.position = position;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<AssignedSubRequestVO> getLstAvailableJobRequest() {
        return lstAvailableJobRequest;
    }

    public void setLstAvailableJobRequest(ArrayList<AssignedSubRequestVO> lstAvailableJobRequest) {
        this.lstAvailableJobRequest = lstAvailableJobRequest;
    }


    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isFromAccept() {
        return isFromAccept;
    }

    public void setFromAccept(boolean fromAccept) {
        isFromAccept = fromAccept;
    }

    public String getAttendanceSignInOrOutType() {
        return attendanceSignInOrOutType;
    }

    public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }
}
