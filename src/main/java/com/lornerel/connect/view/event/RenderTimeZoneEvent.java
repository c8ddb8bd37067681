/*
 * Carries a time zone as two separate strings, a text and a value, plus the position it came from.
 * The two strings are stored as given and are not checked to agree with each other or with the
 * position.
 */
package com.lornerel.connect.view.event;

public class RenderTimeZoneEvent {

    private String timeZoneText;
    private int position;
    private String timeZoneValue;

    public RenderTimeZoneEvent(String timeZoneText, int position, String timeZoneValue) {
        this.timeZoneText = timeZoneText;
        this.position = position;
        this.timeZoneValue = timeZoneValue;
    }

    public String getTimeZoneText() {
        return timeZoneText;
    }

    public void setTimeZoneText(String timeZoneText) {
        this.timeZoneText = timeZoneText;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTimeZoneValue() {
        return timeZoneValue;
    }

    public void setTimeZoneValue(String timeZoneValue) {
        this.timeZoneValue = timeZoneValue;
    }
}
