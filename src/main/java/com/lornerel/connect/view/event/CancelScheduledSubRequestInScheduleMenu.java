/*
 * Wraps a single SubRequestMatchedVO, unlike CancelAllMatchedSubRequestBySubEvent, which carries a
 * SubRequestVO. It is set by the constructor and can be replaced through the setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

public class CancelScheduledSubRequestInScheduleMenu {

    private SubRequestMatchedVO subRequestMatchedVO;

    public CancelScheduledSubRequestInScheduleMenu(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }

    public SubRequestMatchedVO getSubRequestMatchedVO() {
        return subRequestMatchedVO;
    }

    public void setSubRequestMatchedVO(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }
}
