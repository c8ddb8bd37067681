/*
 * Pairs a SubRequestVO with a proceed flag, both mutable after construction.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class StaffRequestCreateWithWarningEvent {

    /**
     * Only a boolean, so it records a yes or no but nothing about the reason. The SubRequestVO is
     * kept alongside whichever value is set.
     */
    private boolean proceed;
    private SubRequestVO subRequestVO;

    public StaffRequestCreateWithWarningEvent(boolean proceed, SubRequestVO subRequestVO) {
        this.proceed = proceed;
        this.subRequestVO = subRequestVO;
    }

    public boolean isProceed() {
        return proceed;
    }

    public void setProceed(boolean proceed) {
        this.proceed = proceed;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
