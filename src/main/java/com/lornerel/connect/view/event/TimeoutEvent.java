/*
 * Has no fields; only its type carries meaning, as a bare signal.
 */
package com.lornerel.connect.view.event;

public class TimeoutEvent {
    public TimeoutEvent() {
    }
}
