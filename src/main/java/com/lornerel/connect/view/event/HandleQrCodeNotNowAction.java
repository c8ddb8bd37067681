/*
 * Empty marker type with no fields, so only its class carries meaning.
 */
package com.lornerel.connect.view.event;

public class HandleQrCodeNotNowAction {
}
