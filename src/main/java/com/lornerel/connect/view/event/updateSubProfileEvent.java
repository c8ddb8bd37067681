/*
 * Wraps one SubUserVO supplied to the constructor; the getter hands back that reference and the
 * setter overwrites it.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

public class updateSubProfileEvent {

    private SubUserVO subUserVO;


    public updateSubProfileEvent(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }

    public SubUserVO getSubUserVO() {
        return subUserVO;
    }

    public void setSubUserVO(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }
}
