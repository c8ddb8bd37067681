/*
 * Wraps a single SubRequestVO, set in the constructor and replaceable by the setter, with no other
 * state. Null is accepted unchecked.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class HealthScreeningEvent {
    private SubRequestVO subRequestVO;

    public HealthScreeningEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
