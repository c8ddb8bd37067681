/*
 * Wraps one SubRequestVO under this type; the constructor stores the reference given, null
 * included, and setSubRequestVO may replace it after construction.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetAssignedSubRequestByStatusEvent {
    private SubRequestVO subRequestVO;

    public GetAssignedSubRequestByStatusEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
