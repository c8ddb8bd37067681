/*
 * Pairs a SubRequestVO with a flag that is true when the PIN concerned is the sign-in one and
 * false otherwise. Both fields stay mutable through setters, and neither is checked.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class SignInSignOutPinRegenerateEvent {

    private SubRequestVO subRequestVO;
    private boolean isSignInPin;

    /**
     * The constructor parameter is named signInPin while the field is isSignInPin. The accessors
     * isSignInPin and setSignInPin read and write that same field.
     */
    public SignInSignOutPinRegenerateEvent(SubRequestVO subRequestVO, boolean signInPin) {
        this.subRequestVO = subRequestVO;
        this.isSignInPin = signInPin;
    }

    public boolean isSignInPin() {
        return isSignInPin;
    }

    public void setSignInPin(boolean signInPin) {
        isSignInPin = signInPin;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
