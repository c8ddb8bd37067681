/*
 * Pairs one SubRequestVO with a flag, both set by the constructor and each replaceable through its
 * setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetchatMessagesEvent {
    private SubRequestVO subRequestVO;
    /**
     * Primitive boolean, so it is never null; its accessors are isNotificationRefreshCall() and
     * setNotificationRefreshCall(), without the "is" in the setter name.
     */
    private boolean isNotificationRefreshCall;

    public GetchatMessagesEvent(SubRequestVO subRequestVO, boolean isNotificationRefreshCall){
        this.subRequestVO=subRequestVO;
        this.isNotificationRefreshCall=isNotificationRefreshCall;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public boolean isNotificationRefreshCall() {
        return isNotificationRefreshCall;
    }

    public void setNotificationRefreshCall(boolean notificationRefreshCall) {
        isNotificationRefreshCall = notificationRefreshCall;
    }
}
