/*
 * Wraps a single SubRequestVO, passed to the constructor and replaceable through the setter. No
 * value is checked, so null is allowed.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class NewSubRequestEvent {
    private SubRequestVO subRequestVO;

    public NewSubRequestEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

}
