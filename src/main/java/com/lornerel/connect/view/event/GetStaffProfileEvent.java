/*
 * Wraps one SubUserVO as a typed object; the constructor and setter store the reference given
 * without copying or checking it.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

public class GetStaffProfileEvent {
    private SubUserVO subUserVO;

    public GetStaffProfileEvent(SubUserVO subUserVO){
        this.subUserVO=subUserVO;
    }

    public SubUserVO getSubUserVO() {
        return subUserVO;
    }

    public void setSubUserVO(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }
}
