/*
 * Holds the values for one availability entry: a day, display start and end times, an id and an
 * unavailability date, each stored as given and readable or replaceable through its own accessor
 * pair.
 */
package com.lornerel.connect.view.event;

public class EditMyScheduleEvent {
    /**
     * Typed as CharSequence rather than String, so it can hold styled text; call toString() where
     * a plain String is needed.
     */
    private CharSequence subDay;
    private String subAvailabilityDisplayStartTime;
    private String subAvailabilityDisplayEndTime;
    /**
     * Boxed Long, so null is allowed and must be checked before unboxing.
     */
    private Long subAvailabilityId;
    private String subUnAvailabilityDate;

    /**
     * The argument order differs from the field order: start time and end time come first, then
     * the day, the id and the date; since the two times are both Strings, swapping them compiles
     * silently.
     */
    public EditMyScheduleEvent(String subAvailabilityDisplayStartTime, String subAvailabilityDisplayEndTime, CharSequence subDay, Long subAvailabilityId, String subUnAvailabilityDate){
        this.subDay=subDay;
        this.subAvailabilityDisplayStartTime=subAvailabilityDisplayStartTime;
        this.subAvailabilityDisplayEndTime=subAvailabilityDisplayEndTime;
        this.subAvailabilityId=subAvailabilityId;
        this.subUnAvailabilityDate=subUnAvailabilityDate;
    }

    public CharSequence getSubDay() {
        return subDay;
    }

    public void setSubDay(CharSequence subDay) {
        this.subDay = subDay;
    }

    public String getSubAvailabilityDisplayStartTime() {
        return subAvailabilityDisplayStartTime;
    }

    public void setSubAvailabilityDisplayStartTime(String subAvailabilityDisplayStartTime) {
        this.subAvailabilityDisplayStartTime = subAvailabilityDisplayStartTime;
    }

    public String getSubAvailabilityDisplayEndTime() {
        return subAvailabilityDisplayEndTime;
    }

    public void setSubAvailabilityDisplayEndTime(String subAvailabilityDisplayEndTime) {
        this.subAvailabilityDisplayEndTime = subAvailabilityDisplayEndTime;
    }

    public Long getSubAvailabilityId() {
        return subAvailabilityId;
    }

    public void setSubAvailabilityId(Long subAvailabilityId) {
        this.subAvailabilityId = subAvailabilityId;
    }

    public String getSubUnAvailabilityDate() {
        return subUnAvailabilityDate;
    }

    public void setSubUnAvailabilityDate(String subUnAvailabilityDate) {
        this.subUnAvailabilityDate = subUnAvailabilityDate;
    }
}
