/*
 * Carries no data; receivers tell it apart by its class alone.
 */
package com.lornerel.connect.view.event;

public class ServerFailedEvent {

    public ServerFailedEvent() {
    }
}
