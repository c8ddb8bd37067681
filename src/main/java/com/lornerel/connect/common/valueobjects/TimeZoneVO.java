/*
 * Pairs a time zone's display text with its value string as a plain mutable holder; neither field
 * is validated or tied to the other.
 */
package com.lornerel.connect.common.valueobjects;

public class TimeZoneVO {

    private String timeZoneText;
    private String timeZoneValue;
    public String getTimeZoneText() {
        return timeZoneText;
    }

    public void setTimeZoneText(String timeZoneText) {
        this.timeZoneText = timeZoneText;
    }

    public String getTimeZoneValue() {
        return timeZoneValue;
    }

    public void setTimeZoneValue(String timeZoneValue) {
        this.timeZoneValue = timeZoneValue;
    }
}
