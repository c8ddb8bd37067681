package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;
import java.util.List;

/**
 * Request for a month of the staff calendar (start and end date) and, in the reply, one day of
 * it. Dates are plain strings in the app's date format.
 */
public class CalendarVO extends BaseVO {

    private String startDate;
    private String endDate;
    private String date;
    private boolean availability;
    private boolean unAvailableDays;
    private String nexSubStatus;
    private List<Long> lstsubRequestMatchedId;
    /**
     * Reads 0 when the day has no active request.
     */
    private long activeSubRequestId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDate() {
        return date;
    }

    public boolean isAvailability() {
        return availability;
    }

    public boolean isUnAvailableDays() {
        return unAvailableDays;
    }

    public String getNexSubStatus() {
        return nexSubStatus;
    }

    public List<Long> getLstsubRequestMatchedId() {
        // Creates an empty list on first read, so a day without matches reads as size 0.
        if (lstsubRequestMatchedId == null)
            lstsubRequestMatchedId = new ArrayList<>();

        return lstsubRequestMatchedId;
    }

    public long getActiveSubRequestId() {
        return activeSubRequestId;
    }
}
