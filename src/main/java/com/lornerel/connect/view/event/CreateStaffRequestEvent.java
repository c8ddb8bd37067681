/*
 * Carries one SubRequestVO under its own type, so handlers can react to this case separately from
 * other events that hold the same kind of object.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class CreateStaffRequestEvent {
    private SubRequestVO subRequestVO;

    public CreateStaffRequestEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
