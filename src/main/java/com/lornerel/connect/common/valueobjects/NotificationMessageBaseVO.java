/*
 * Base class for value objects that carry a list of NotificationMessageVO entries on top of
 * BaseVO. Its getter creates the list the first time it is read.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;
import java.util.List;

public class NotificationMessageBaseVO extends BaseVO
{
    //---------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------
    private List<NotificationMessageVO> notificationMessageVOList;

    //---------------------------------------------------------
    // Getter and Setter Methods
    //---------------------------------------------------------
    public List<NotificationMessageVO> getNotificationMessageVOList()
    {
        // The getter never returns null. If the field is unset, or was set to null, an empty
        // ArrayList is created and kept, so callers can add to the returned list directly.
        if(notificationMessageVOList == null)
            notificationMessageVOList = new ArrayList<>();

        return notificationMessageVOList;
    }

    public void setNotificationMessageVOList(List<NotificationMessageVO> notificationMessageVOList)
    {
        this.notificationMessageVOList = notificationMessageVOList;
    }

}
