/*
 * Wraps one SubRequestMatchedVO, stored by reference, so a receiver gets the very object the
 * sender passed and sees any later changes to it.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

public class SetReminderEvent {

    private SubRequestMatchedVO subRequestMatchedVO;

    public SubRequestMatchedVO getSubRequestMatchedVO() {
        return subRequestMatchedVO;
    }

    public void setSubRequestMatchedVO(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }

    public SetReminderEvent(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }
}
