/*
 * Flattens one request into display-ready values on top of BaseVO: a Long id, then strings for the
 * date, start and end times, company name, two position display names and a status. Every accessor
 * reads or replaces one field, with no parsing or defaulting, so all values start as null.
 */
package com.lornerel.connect.common.valueobjects;

public class SubRequestDetailVO extends BaseVO {

    private Long subRequestId;
    /**
     * Date and times are strings, so ordering or comparing requests by them is only correct if the
     * caller stores a sortable format.
     */
    private String subRequestDate;
    private String subRequestStartTime;
    private String subRequestEndTime;
    private String companyName;
    /**
     * Two position display names are kept side by side. They are independent fields and nothing
     * here makes them differ or match.
     */
    private String positionDisplayName;
    /**
     * The status is a plain string, spelled nexsubStatus with a lowercase s, and not a
     * NexSubStatusVO object. Any link to the status entries is up to the caller.
     */
    private String nexsubStatus;
    private String currentPositionDisplayName;

    public String getCurrentPositionDisplayName() {
        return currentPositionDisplayName;
    }

    public void setCurrentPositionDisplayName(String currentPositionDisplayName) {
        this.currentPositionDisplayName = currentPositionDisplayName;
    }

    public String getNexsubStatus() {
        return nexsubStatus;
    }

    public void setNexsubStatus(String nexsubStatus) {
        this.nexsubStatus = nexsubStatus;
    }

    public String getPositionDisplayName() {
        return positionDisplayName;
    }

    public void setPositionDisplayName(String positionDisplayName) {
        this.positionDisplayName = positionDisplayName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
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
}
