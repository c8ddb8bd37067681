/*
 * Bundles a SubRequestVO with a sign-in PIN flag, using the same two fields and accessors as the
 * regenerate and response holders in this package, with no validation.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class SignInSignOutPinRequestEvent {

    private SubRequestVO subRequestVO;
    /**
     * Set once by the constructor and changeable later through setSignInPin. A true value marks
     * the sign-in PIN; false means it is not the sign-in PIN.
     */
    private boolean isSignInPin;

    public SignInSignOutPinRequestEvent(SubRequestVO subRequestVO, boolean signInPin) {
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
