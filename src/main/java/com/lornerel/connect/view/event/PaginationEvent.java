/*
 * Empty marker type with no fields; its class alone is meaningful.
 */
package com.lornerel.connect.view.event;

public class PaginationEvent {
}
