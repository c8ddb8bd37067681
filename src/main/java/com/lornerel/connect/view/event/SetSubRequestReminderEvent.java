/*
 * Carries a sub-request's date, start time and end time as unparsed strings, along with a
 * franchise name and a position. No format is checked, so a receiver that parses the strings must
 * handle bad or null values itself.
 */
package com.lornerel.connect.view.event;

public class SetSubRequestReminderEvent {

    private String subRequestDate;
    private String subRequestStartTime;
    private String subRequestEndTime;
    /**
     * Typed as CharSequence rather than String, so a mutable or styled text may be passed, and its
     * content can change after the event is built.
     */
    private CharSequence franchiseName;
    /**
     * Not tied to any list here; what it indexes depends on the receiver.
     */
    private int position;

    public SetSubRequestReminderEvent(String subRequestDate, String subRequestStartTime, String subRequestEndTime, CharSequence franchiseName, int position) {
        this.subRequestDate = subRequestDate;
        this.subRequestStartTime = subRequestStartTime;
        this.subRequestEndTime = subRequestEndTime;
        this.franchiseName = franchiseName;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubRequestDate() {
        return subRequestDate;
    }

    public void setSubRequestDate(String subRequestDate) {
        this.subRequestDate = subRequestDate;
    }

    public String getSubRequestStartTime() {
        return subRequestStartTime;
    }

    public void setSubRequestStartTime(String subRequestStartTime) {
        this.subRequestStartTime = subRequestStartTime;
    }

    public String getSubRequestEndTime() {
        return subRequestEndTime;
    }

    public void setSubRequestEndTime(String subRequestEndTime) {
        this.subRequestEndTime = subRequestEndTime;
    }

    public CharSequence getFranchiseName() {
        return franchiseName;
    }

    public void setFranchiseName(CharSequence franchiseName) {
        this.franchiseName = franchiseName;
    }
}
