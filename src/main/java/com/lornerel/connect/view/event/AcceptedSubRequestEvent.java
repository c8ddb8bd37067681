/*
 * Wraps a single SubRequestVO, set by the constructor and replaceable by the setter; the object is
 * kept by reference and may be null, since nothing checks it.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class AcceptedSubRequestEvent {

    private SubRequestVO subRequestVO;

    public AcceptedSubRequestEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
