/*
 * Lists the staff-source choices, each with a key, a header text and a value.
 */
package com.lornerel.connect.common.constants;

public enum StaffAvailabiltyConstants
{
    SELECT_FROM("SELECT_FROM", "Select From",""),
    YOUR_CENTER_STAFF("YOUR_CENTER_STAFF", "Your Center Staff","MY_LOCATION"),
    /**
     * The key equals LorneRelConnectConstants.OTHER_SHARED_STAFF.
     */
    OTHER_SHARED_STAFF("OTHER_SHARED_STAFF", "Other Shared Staff","AVAILABLE_ALL");

    private String key;
    private String value;
    private String header;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getHeader() {
        return header;
    }

    /**
     * The second argument is the header and the third is the value, so YOUR_CENTER_STAFF has the
     * header 'Your Center Staff' and the value 'MY_LOCATION'.
     */
    StaffAvailabiltyConstants(String key, String header,String value) {
        this.key = key;
        this.value = value;
        this.header = header;
    }
}
