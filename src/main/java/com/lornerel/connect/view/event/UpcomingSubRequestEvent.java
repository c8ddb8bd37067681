/*
 * Wraps a single SubRequestListVO, set by the constructor and replaceable through the setter; the
 * getter returns the same reference that was stored.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestListVO;

public class UpcomingSubRequestEvent {

    SubRequestListVO subRequestListVO;

    public SubRequestListVO getSubRequestListVO() {
        return subRequestListVO;
    }

    public void setSubRequestListVO(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }

    public UpcomingSubRequestEvent(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }
}
