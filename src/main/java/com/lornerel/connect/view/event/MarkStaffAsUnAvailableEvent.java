/*
 * Wraps one SubRequestVO, set in the constructor and replaceable by the setter. Null is stored
 * unchecked.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class MarkStaffAsUnAvailableEvent {
    private SubRequestVO subRequestVO;

    public MarkStaffAsUnAvailableEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

}
