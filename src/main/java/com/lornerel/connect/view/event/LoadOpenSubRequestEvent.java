/*
 * Wraps one SubRequestListVO, set by the constructor and replaceable by the setter. It is held by
 * reference, so changes made to that object elsewhere are visible through the getter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestListVO;

public class LoadOpenSubRequestEvent {

    private SubRequestListVO subRequestListVO;

    public LoadOpenSubRequestEvent(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }

    public SubRequestListVO getSubRequestListVO() {
        return subRequestListVO;
    }

    public void setSubRequestListVO(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }
}
