package com.lornerel.connect.common.constants;

/**
 * Notification types, compared with NotificationMessageVO.notificationType. The value matches the
 * push message's action_type for the same event.
 */
public enum lorneRelConnectNotificationTypeConstants
{
    HEALTH_SCREENING_REPORT("healthScreeningReport");

    private String message;

    lorneRelConnectNotificationTypeConstants(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
