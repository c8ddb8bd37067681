/*
 * Empty marker type with no fields; only its class conveys anything.
 */
package com.lornerel.connect.view.event;

public class NetworkEvent {
}
