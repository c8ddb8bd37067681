/*
 * Wraps one SubRequestListVO, set by the constructor, which is declared after the accessors, and
 * replaceable by the setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestListVO;

public class MatchedSubRequestEvent {

    /**
     * Package-private, so classes in this package can read or write it directly without the
     * accessors.
     */
    SubRequestListVO subRequestListVO;

    public SubRequestListVO getSubRequestListVO() {
        return subRequestListVO;
    }

    public void setSubRequestListVO(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }

    public MatchedSubRequestEvent(SubRequestListVO subRequestListVO) {
        this.subRequestListVO = subRequestListVO;
    }
}
