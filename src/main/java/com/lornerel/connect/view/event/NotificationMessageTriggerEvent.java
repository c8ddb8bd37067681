/*
 * Holds one ChatUserVO, set at construction and replaceable through the setter. The value is
 * stored unchecked, so it may be null.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.ChatUserVO;

public class NotificationMessageTriggerEvent {
    private ChatUserVO chatUserVO;

    public NotificationMessageTriggerEvent(ChatUserVO chatUserVO) {
        this.chatUserVO = chatUserVO;
    }

    public ChatUserVO getChatUserVO() {
        return chatUserVO;
    }

    public void setChatUserVO(ChatUserVO chatUserVO) {
        this.chatUserVO = chatUserVO;
    }
}
