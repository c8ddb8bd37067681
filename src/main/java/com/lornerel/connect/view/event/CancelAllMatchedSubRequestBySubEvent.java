/*
 * Wraps one SubRequestVO, set by the constructor and replaceable through the setter; it is stored
 * by reference and never checked for null.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class CancelAllMatchedSubRequestBySubEvent {

    private SubRequestVO subRequestVO;

    public CancelAllMatchedSubRequestBySubEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
