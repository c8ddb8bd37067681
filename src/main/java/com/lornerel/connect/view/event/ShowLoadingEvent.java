/*
 * Carries no data; an instance matters only through its class, as a bare signal.
 */
package com.lornerel.connect.view.event;

public class ShowLoadingEvent {
    public ShowLoadingEvent() {
    }
}
