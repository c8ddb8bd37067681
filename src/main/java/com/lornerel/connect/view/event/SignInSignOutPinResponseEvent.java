/*
 * Holds a SubRequestVO and a boolean sign-in PIN flag, both assigned by the constructor and
 * replaceable through setters. Its shape matches the request holder above field for field.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class SignInSignOutPinResponseEvent {
    private SubRequestVO subRequestVO;
    private boolean isSignInPin;

    /**
     * Both arguments are stored directly. A null SubRequestVO is kept and later returned by
     * getSubRequestVO without complaint.
     */
    public SignInSignOutPinResponseEvent(SubRequestVO subRequestVO, boolean signInPin) {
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
