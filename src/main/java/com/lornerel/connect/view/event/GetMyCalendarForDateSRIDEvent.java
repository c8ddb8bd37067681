/*
 * Holds one SubRequestVO, set by the constructor declared after the accessors; where the
 * constructor sits in the class has no effect on how it works.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetMyCalendarForDateSRIDEvent {
    private SubRequestVO subRequestVO;

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public GetMyCalendarForDateSRIDEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
