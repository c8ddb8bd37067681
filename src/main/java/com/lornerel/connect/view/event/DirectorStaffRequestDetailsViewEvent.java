/*
 * Carries a single SubRequestVO under a distinct type, letting a receiver pick out this case by
 * class; nothing is validated, so a null value is stored as given.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class DirectorStaffRequestDetailsViewEvent {
    private SubRequestVO subRequestVO;

    public DirectorStaffRequestDetailsViewEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
