package com.lornerel.connect.common.valueobjects;

/**
 * One notification as received. The date-time is display text and is not parsed. objectType
 * tells what objectId refers to, for example "sendChatMessage" or "SubRequestMatchedRemove".
 */
public class NotificationMessageVO {

    private String title;
    private String message;
    private String notificationDateTime;
    private String notificationType;
    private String objectType;
    /**
     * Boxed, so it is null when the notification points at nothing.
     */
    private Long objectId;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationDateTime() {
        return notificationDateTime;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getObjectType() {
        return objectType;
    }

    public Long getObjectId() {
        return objectId;
    }
}
