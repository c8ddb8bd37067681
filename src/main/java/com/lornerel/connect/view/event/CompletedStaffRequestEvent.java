/*
 * Wraps a single SubRequestVO reference so it can be passed as one typed object; the setter can
 * swap it after construction, and null is accepted.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class CompletedStaffRequestEvent {
    private SubRequestVO subRequestVO;

    public CompletedStaffRequestEvent(SubRequestVO subRequestVO){
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
