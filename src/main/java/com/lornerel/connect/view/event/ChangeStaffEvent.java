/*
 * Wraps one SubRequestVO, set by the constructor and replaceable by the setter, with no check for
 * null.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class ChangeStaffEvent {

    private SubRequestVO subRequestVO;

    public ChangeStaffEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
