/*
 * Bundles the state around one matched sub request: the SubRequestMatchedVO, an ArrayList of
 * AssignedSubRequestVO, a position, an accept flag, a request status string and a sign-in or
 * sign-out type string. Everything is set by the six-argument constructor and can be replaced
 * field by field through the setters.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

import java.util.ArrayList;

public class UpdateSubRequestEvent {

    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * without the accessors.
     */
    SubRequestMatchedVO subRequestMatchedVO;

    /**
     * The list is stored by reference, not copied, so adding or removing items through the getter
     * changes the same list the caller passed in.
     */
    private ArrayList<AssignedSubRequestVO> lstAvailableJobRequest;
    /**
     * Plain int with no bounds check here; nothing ties it to a valid index of the list above.
     */
    private int position;
    private boolean isFromAccept;
    private String requestStatus;
    private String attendanceSignInOrOutType;

    public UpdateSubRequestEvent(SubRequestMatchedVO subRequestMatchedVO, ArrayList<AssignedSubRequestVO> lstAvailableJobRequest, int position, boolean isFromAccept, String requestStatus, String attendanceSignInOrOutType) {
        this.subRequestMatchedVO = subRequestMatchedVO;
        this.lstAvailableJobRequest = lstAvailableJobRequest;
        this.position = position;
        this.isFromAccept = isFromAccept;
        this.requestStatus = requestStatus;
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }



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

    public SubRequestMatchedVO getSubRequestMatchedVO() {
        return subRequestMatchedVO;
    }

    public void setSubRequestMatchedVO(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getAttendanceSignInOrOutType() {
        return attendanceSignInOrOutType;
    }

    public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
        this.attendanceSignInOrOutType = attendanceSignInOrOutType;
    }
}
