/*
 * Holds a single SubRequestVO from the constructor, which the setter can replace. There is no
 * validation, so null passes through to the getter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class LoadAgeGroupEvent {

    private SubRequestVO subRequestVO;

    public LoadAgeGroupEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
