/*
 * Has no fields; an instance carries meaning through its type alone.
 */
package com.lornerel.connect.view.event;

public class FloatingActionButtonEvent {
}
