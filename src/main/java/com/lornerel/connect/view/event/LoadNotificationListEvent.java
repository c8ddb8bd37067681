/*
 * Carries one SubRequestVO passed to the constructor and replaceable through the setter. The value
 * is stored unchecked, so null is possible.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class LoadNotificationListEvent {

    private SubRequestVO subRequestVO;

    public LoadNotificationListEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
