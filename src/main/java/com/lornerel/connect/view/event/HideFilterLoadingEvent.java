/*
 * Empty marker type with no fields; only the type itself matters.
 */
package com.lornerel.connect.view.event;

public class HideFilterLoadingEvent {
}
