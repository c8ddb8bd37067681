/*
 * Holds no fields; only its type carries meaning to a receiver.
 */
package com.lornerel.connect.view.event;

public class ShowDialogEvent {

    public ShowDialogEvent() {
    }
}
