/*
 * Carries a single SubRequestVO from the constructor, which the setter can replace. Nothing is
 * validated, so null passes through.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class MatchedCityListEvent {
    private SubRequestVO subRequestVO;

    public MatchedCityListEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
