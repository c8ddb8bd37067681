/*
 * Links a matched user to a request and adds distance, status and permission data. It extends
 * NotificationMessageBaseVO, so it also inherits a notification message list whose getter never
 * returns null. Every field of its own is read or replaced directly, with no lazy defaults: object
 * fields start as null, booleans as false and the mileage as 0.0.
 */
package com.lornerel.connect.common.valueobjects;

public class SubRequestMatchedVO extends NotificationMessageBaseVO

{
    //---------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------
    private Long subRequestMatchedId;
    private SubUserVO matchedUser;
    private SubRequestVO subRequest;
    private boolean removeUnAvailableDay;
    private boolean subRequestRemainder;
    /**
     * The distance is kept both as a double and as a display string, and setting one never updates
     * the other. With the default 0.0 and a null display string, an unset distance cannot be told
     * apart from a zero distance by the number alone.
     */
    private double staffRequestMiles;
    /**
     * A free-form string, separate from both mileage fields, and never computed from them.
     */
    private String distanceDuration;
    private String staffRequestMilesDisplay;
    /**
     * The status appears twice, as this string and as nexSubStatusVO below. The two are
     * independent, so code that changes one must also set the other if both are read.
     */
    private String subRequestStatus;
    /**
     * Defaults to false, as do all the other flags, so any permission stays denied until it is set
     * explicitly.
     */
    private boolean allowToSetRemainder;

    private NexSubStatusVO nexSubStatusVO;

    /**
     * Like the other booleans, it is just stored and returned, and nothing here checks it against
     * the status fields.
     */
    private boolean allowRemoveStaff;

    public boolean isAllowToSetRemainder() {
        return allowToSetRemainder;
    }

    public void setAllowToSetRemainder(boolean allowToSetRemainder) {
        this.allowToSetRemainder = allowToSetRemainder;
    }

    public String getSubRequestStatus() {
        return subRequestStatus;
    }

    public void setSubRequestStatus(String subRequestStatus) {
        this.subRequestStatus = subRequestStatus;
    }

    //---------------------------------------------------------
    // Getter and Setter Methods
    //---------------------------------------------------------
    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public SubUserVO getMatchedUser() {
        return matchedUser;
    }

    public void setMatchedUser(SubUserVO matchedUser) {
        this.matchedUser = matchedUser;
    }

    public SubRequestVO getSubRequest() {
        return subRequest;
    }

    public void setSubRequest(SubRequestVO subRequest) {
        this.subRequest = subRequest;
    }

    public boolean isRemoveUnAvailableDay() {
        return removeUnAvailableDay;
    }

    public void setRemoveUnAvailableDay(boolean removeUnAvailableDay) {
        this.removeUnAvailableDay = removeUnAvailableDay;
    }

    public boolean isSubRequestRemainder() {
        return subRequestRemainder;
    }

    public void setSubRequestRemainder(boolean subRequestRemainder) {
        this.subRequestRemainder = subRequestRemainder;
    }

    public double getStaffRequestMiles() {
        return staffRequestMiles;
    }

    public void setStaffRequestMiles(double staffRequestMiles) {
        this.staffRequestMiles = staffRequestMiles;
    }

    public String getDistanceDuration() {
        return distanceDuration;
    }

    public void setDistanceDuration(String distanceDuration) {
        this.distanceDuration = distanceDuration;
    }

    public String getStaffRequestMilesDisplay() {
        return staffRequestMilesDisplay;
    }

    public void setStaffRequestMilesDisplay(String staffRequestMilesDisplay) {
        this.staffRequestMilesDisplay = staffRequestMilesDisplay;
    }

    public NexSubStatusVO getNexSubStatusVO() {
        return nexSubStatusVO;
    }

    public void setNexSubStatusVO(NexSubStatusVO nexSubStatusVO) {
        this.nexSubStatusVO = nexSubStatusVO;
    }

    public boolean isAllowRemoveStaff() {
        return allowRemoveStaff;
    }

    public void setAllowRemoveStaff(boolean allowRemoveStaff) {
        this.allowRemoveStaff = allowRemoveStaff;
    }
}
