/*
 * Wraps one SubRequestVO in a mutable holder. The constructor and setter store whatever reference
 * is passed, null included.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class StaffRequestMatchedStaffEvent {
    private SubRequestVO subRequestVO;

    public StaffRequestMatchedStaffEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
