/*
 * Pairs a SubUserVO with a single flag. Whether isPasswordForget is true or false is the only
 * distinction this holder records between its cases.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

public class StaffPasswordOrPinForgotOrChangeEvent {
    private SubUserVO subUserVO;
    /**
     * Read through isPasswordForget and written through setPasswordForget. The constructor always
     * assigns it, so the false default of a boolean field never shows.
     */
    private boolean isPasswordForget;

    public StaffPasswordOrPinForgotOrChangeEvent(SubUserVO subUserVO, boolean isPasswordForget) {
        this.subUserVO = subUserVO;
        this.isPasswordForget = isPasswordForget;
    }

    public SubUserVO getSubUserVO() {
        return subUserVO;
    }

    public void setSubUserVO(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }

    public boolean isPasswordForget() {
        return isPasswordForget;
    }

    public void setPasswordForget(boolean passwordForget) {
        isPasswordForget = passwordForget;
    }
}
