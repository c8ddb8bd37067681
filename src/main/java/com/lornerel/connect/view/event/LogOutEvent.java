/*
 * Empty marker type with no fields; its class is its whole meaning.
 */
package com.lornerel.connect.view.event;

public class LogOutEvent {
}
