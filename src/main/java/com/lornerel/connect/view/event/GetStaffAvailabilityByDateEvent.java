/*
 * Carries one SubRequestVO under its own type; the value is stored exactly as passed, with no null
 * check, and can be replaced through setSubRequestVO.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetStaffAvailabilityByDateEvent {
    private SubRequestVO subRequestVO;

    public GetStaffAvailabilityByDateEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
