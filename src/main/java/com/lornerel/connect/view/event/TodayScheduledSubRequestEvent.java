/*
 * Wraps one SubRequestListVO that can be replaced after construction. The constructor is declared
 * after the accessors but behaves like the others.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestListVO;

public class TodayScheduledSubRequestEvent {
    /**
     * Package-private, so code in this package can assign it directly without the setter.
     */
    SubRequestListVO subRequestListVO;

    public SubRequestListVO getSubRequestListVO() {
        return subRequestListVO;
    }

    public void setSubRequestListVO(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }

    public TodayScheduledSubRequestEvent(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }
}
