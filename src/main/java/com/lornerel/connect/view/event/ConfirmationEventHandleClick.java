/*
 * Bundles a SubRequestVO with a list position, a sign-in flag and a status string, all set in one
 * constructor call and each replaceable through a setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class ConfirmationEventHandleClick{
    private SubRequestVO subRequestVO;
    /**
     * A plain int with no range check, so negative or out-of-range values are stored as given;
     * code that uses it as an index has to check the bounds itself.
     */
    private int scheduledListPosition;
    private boolean isFromSignIn;
    /**
     * Free text; nothing here limits which values it may hold, and null is stored as given.
     */
    private String requestStatus;

    public ConfirmationEventHandleClick(SubRequestVO subRequestVO, int scheduledListPosition, boolean isFromSignIn, String requestStatus){
        this.subRequestVO=subRequestVO;
        this.scheduledListPosition=scheduledListPosition;
        this.isFromSignIn=isFromSignIn;
        this.requestStatus=requestStatus;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public int getScheduledListPosition() {
        return scheduledListPosition;
    }

    public void setScheduledListPosition(int scheduledListPosition) {
        this.scheduledListPosition = scheduledListPosition;
    }

    public boolean isFromSignIn() {
        return isFromSignIn;
    }

    public void setFromSignIn(boolean fromSignIn) {
        isFromSignIn = fromSignIn;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
