/*
 * Wraps one SubRequestMatchedVO in a mutable holder with a constructor, getter and setter. None of
 * them checks its input, so a null value is stored and returned as is.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

public class ShowSignInOutTimeForMultiple {
    private SubRequestMatchedVO subRequestMatchedVO;

    public ShowSignInOutTimeForMultiple(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }

    public SubRequestMatchedVO getSubRequestMatchedVO() {
        return subRequestMatchedVO;
    }

    public void setSubRequestMatchedVO(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }
}
