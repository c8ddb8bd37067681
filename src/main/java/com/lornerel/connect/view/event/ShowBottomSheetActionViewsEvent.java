/*
 * Carries the details of one sub-request: its id, start and end times, date, franchise name,
 * matched id, reminder flag and a position. Of the two constructors, only the full one fills more
 * than the id. Values are stored as given and returned unchanged.
 */
package com.lornerel.connect.view.event;

public class ShowBottomSheetActionViewsEvent {

    /**
     * Boxed Long, so a null id can be passed to either constructor and is kept as null.
     */
    private Long subRequestId;
    private String subRequestStartTime;
    private String subRequestEndTime;
    private CharSequence franchiseName;
    private String subRequestDate;
    private Long subRequestMatchedId;
    private boolean isReminderset;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets only subRequestId, and every other field keeps its default. getPosition() then returns
     * 0 and isReminderset() returns false, which a receiver cannot tell apart from position 0 with
     * the reminder flag false.
     */
    public ShowBottomSheetActionViewsEvent(Long subRequestId) {
        this.subRequestId = subRequestId;
    }

    /**
     * Stores all eight values as given with no checks; subRequestMatchedId is boxed and may be
     * null.
     */
    public ShowBottomSheetActionViewsEvent(Long subRequestId, String subRequestStartTime, String subRequestEndTime, CharSequence franchiseName, String subRequestDate, Long subRequestMatchedId, boolean isReminderset, int position) {
        this.subRequestId = subRequestId;
        this.subRequestStartTime = subRequestStartTime;
        this.subRequestEndTime = subRequestEndTime;
        this.franchiseName = franchiseName;
        this.subRequestDate = subRequestDate;
        this.subRequestMatchedId = subRequestMatchedId;
        this.isReminderset = isReminderset;
        this.position = position;
    }

    public boolean isReminderset() {
        return isReminderset;
    }

    public void setReminderset(boolean reminderset) {
        isReminderset = reminderset;
    }

    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {

        this.subRequestMatchedId = subRequestMatchedId;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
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

    public String getSubRequestDate() {
        return subRequestDate;
    }

    public void setSubRequestDate(String subRequestDate) {
        this.subRequestDate = subRequestDate;
    }
}
