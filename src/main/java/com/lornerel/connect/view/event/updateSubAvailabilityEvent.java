/*
 * Carries a single SubRequestVO from the constructor; no validation is done, so a null argument is
 * stored and later returned as null.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class updateSubAvailabilityEvent {

    private SubRequestVO subRequestVO;

    public updateSubAvailabilityEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
