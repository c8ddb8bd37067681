package com.lornerel.connect.view.event;

/**
 * Marker event carrying no data.
 */
public class CallingChatCountUpdateEvent {
}
