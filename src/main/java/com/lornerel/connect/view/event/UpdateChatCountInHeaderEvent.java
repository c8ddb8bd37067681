/*
 * Empty class with no fields or methods; it carries no data, only its type.
 */
package com.lornerel.connect.view.event;

public class UpdateChatCountInHeaderEvent {
}
