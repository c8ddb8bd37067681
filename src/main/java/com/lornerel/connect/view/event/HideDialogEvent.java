/*
 * Empty marker type with no fields; its class alone is the message.
 */
package com.lornerel.connect.view.event;

public class HideDialogEvent {
}
