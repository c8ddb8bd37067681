/*
 * Carries a SubRequestVO, a position in a scheduled list, a sign in flag and a request status
 * string, all set by the constructor and each replaceable through a setter. No field is checked,
 * so whoever holds the event gets exactly what the creator passed.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class CallingHealthScreenQuestionDialogEvent {
    private SubRequestVO subRequestVO;
    /**
     * Any int is stored, and no list is held here to check it against.
     */
    private int scheduledListPosition;
    /**
     * Primitive boolean, never null.
     */
    private boolean fromSignIn;
    /**
     * Free text; no set of allowed values is enforced.
     */
    private String requestStatus;

    public CallingHealthScreenQuestionDialogEvent(SubRequestVO subRequestVO,
                                                  int scheduledListPosition, boolean fromSignIn, String requestStatus) {
        this.subRequestVO = subRequestVO;
        this.scheduledListPosition = scheduledListPosition;
        this.fromSignIn = fromSignIn;
        this.requestStatus = requestStatus;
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
        return fromSignIn;
    }

    public void setFromSignIn(boolean fromSignIn) {
        this.fromSignIn = fromSignIn;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
