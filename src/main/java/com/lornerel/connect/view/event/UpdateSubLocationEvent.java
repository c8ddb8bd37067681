/*
 * Wraps one SubUserVO given at construction; the setter swaps it and the getter returns it as
 * stored, null included.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

public class UpdateSubLocationEvent {

    private SubUserVO subUserVO;

    public UpdateSubLocationEvent(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }

    public SubUserVO getSubUserVO() {
        return subUserVO;
    }

    public void setSubUserVO(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }
}
