/*
 * Wraps a single SubRequestVO so it can be handed on as one typed object; neither the constructor
 * nor the setter checks the value.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetNotificationListEvent {
    private SubRequestVO subRequestVO;

    public GetNotificationListEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
