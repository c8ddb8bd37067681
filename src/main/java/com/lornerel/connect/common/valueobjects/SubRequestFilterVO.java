/*
 * Holds the criteria for filtering requests: start and end dates and times as separate strings,
 * and a list of status ids.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;
import java.util.List;

public class SubRequestFilterVO {
    private String subRequestStartDate;
    private String subRequestStartTime;
    private String subRequestEndDate;
    private String subRequestEndTime;
    /**
     * Field name suRequestStatusIds is used as it stands by its getter and setter.
     */
    private List<Long> suRequestStatusIds;

    public String getSubRequestStartDate() {
        return subRequestStartDate;
    }

    public void setSubRequestStartDate(String subRequestStartDate) {
        this.subRequestStartDate = subRequestStartDate;
    }

    public String getSubRequestStartTime() {
        return subRequestStartTime;
    }

    public void setSubRequestStartTime(String subRequestStartTime) {
        this.subRequestStartTime = subRequestStartTime;
    }

    public String getSubRequestEndDate() {
        return subRequestEndDate;
    }

    public void setSubRequestEndDate(String subRequestEndDate) {
        this.subRequestEndDate = subRequestEndDate;
    }

    public String getSubRequestEndTime() {
        return subRequestEndTime;
    }

    public void setSubRequestEndTime(String subRequestEndTime) {
        this.subRequestEndTime = subRequestEndTime;
    }

    public List<Long> getSuRequestStatusIds() {
        // Creates and keeps an empty ArrayList when the field is null, so the getter never returns
        // null. An empty list means no status ids are set, and callers can add ids to the returned
        // list directly.
        if(suRequestStatusIds == null)
            suRequestStatusIds = new ArrayList<>();
        return suRequestStatusIds;
    }

    public void setSuRequestStatusIds(List<Long> suRequestStatusIds) {
        this.suRequestStatusIds = suRequestStatusIds;
    }
}
