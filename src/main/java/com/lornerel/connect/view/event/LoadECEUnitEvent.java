/*
 * Wraps one SubRequestVO that the constructor sets and the setter can replace. The constructor is
 * declared after the accessors, but it works the same way.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class LoadECEUnitEvent {

    private SubRequestVO subRequestVO;

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public LoadECEUnitEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
