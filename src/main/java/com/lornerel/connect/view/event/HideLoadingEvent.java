/*
 * Empty marker type with no fields; receivers can only tell it by its class.
 */
package com.lornerel.connect.view.event;

public class HideLoadingEvent {
}
