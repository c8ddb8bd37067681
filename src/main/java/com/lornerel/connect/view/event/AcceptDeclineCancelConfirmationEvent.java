/*
 * Bundles a sub request matched id, a status string, the list of assigned sub requests, an item
 * position, an accept flag and an attendance sign in or out type into one object. The constructor
 * fills all six fields, and each field has a public getter and setter, so the values can be
 * replaced after construction. Nothing is validated or copied.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;

import java.util.ArrayList;

/**
 * =======================================================
 * Data to pass:
 * case 1: whether acceptance or decline SubRequest
 * case 2: SubRequestID
 * case 3: status of Accept or Decline or cancel
 * case 4: position of the item in the list
 * case 5: list of assigned sub requests
 * case 6: attendance sign in or out type
 * =======================================================
 */
public class AcceptDeclineCancelConfirmationEvent {

    /**
     * Boxed Long, so it may be null, and the getter then returns null rather than a number.
     */
    private Long subRequestMatchedId;
    private String status;
    /**
     * The constructor and setter keep the caller's list reference, so later changes to that list
     * show through this event, and the reverse.
     */
    private ArrayList<AssignedSubRequestVO> lstAvailableJobRequest;
    /**
     * Any int is accepted, negative values included, and nothing ties it to the size of the list.
     */
    private int position;
    private boolean isFromAccept;
    private String attendanceSignInOrOutType;

    public AcceptDeclineCancelConfirmationEvent(Long subRequestMatchedId, String status,
                                                ArrayList<AssignedSubRequestVO> lstAvailableJobRequest, int position,
                                                boolean isFromAccept, String attendanceSignInOrOutType) {
        this.subRequestMatchedId = subRequestMatchedId;
        this.status = status;
        this.lstAvailableJobRequest = lstAvailableJobRequest;
        this.position = position;
        this.isFromAccept = isFromAccept;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }

    /**
     * The getter and setter use the bean property name fromAccept, not isFromAccept.
     */
    public boolean isFromAccept() {
        return isFromAccept;
    }

    public void setFromAccept(boolean fromAccept) {
        isFromAccept = fromAccept;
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

    public String getAttendanceSignInOrOutType() {
        return attendanceSignInOrOutType;
    }

    public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }
}
