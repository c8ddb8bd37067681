/*
 * Holds a single SubRequestVO given at construction, which the setter can replace. The value is
 * not checked, so null reaches the getter unchanged.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class LoadPositionEvent {

    private SubRequestVO subRequestVO;

    public LoadPositionEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
