/*
 * Wraps one SubRequestVO, stored as given by the constructor and replaceable through
 * setSubRequestVO; no rate is computed in this class.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class CalculateEstimatedRateEvent {

    private SubRequestVO subRequestVO;

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public CalculateEstimatedRateEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
