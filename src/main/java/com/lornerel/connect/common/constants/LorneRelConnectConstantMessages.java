/*
 * Holds one message text reporting that a PIN was created.
 */
package com.lornerel.connect.common.constants;

public class LorneRelConnectConstantMessages{

	public static final String STAFF_MPIN_CREATED_SUCCESSFULLY = "PIN has been created Successfully,continue by login PIN";

}
