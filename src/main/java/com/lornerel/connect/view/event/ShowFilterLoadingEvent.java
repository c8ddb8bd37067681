/*
 * Has no state; the event's class alone tells receivers what was posted.
 */
package com.lornerel.connect.view.event;

public class ShowFilterLoadingEvent {

    public ShowFilterLoadingEvent() {
    }
}
