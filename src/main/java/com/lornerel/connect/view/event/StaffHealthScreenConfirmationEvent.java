/*
 * Pairs an int position with a SubUserVO in a mutable holder whose fields are both set by the
 * constructor.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

public class StaffHealthScreenConfirmationEvent {
    /**
     * Stored without a range check, so any int, including a negative one, is kept and returned
     * exactly as given.
     */
    private int position;
    private SubUserVO subUserVO;

    public StaffHealthScreenConfirmationEvent(int position, SubUserVO subUserVO) {
        this.position = position;
        this.subUserVO = subUserVO;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SubUserVO getSubUserVO() {
        return subUserVO;
    }

    public void setSubUserVO(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }
}
