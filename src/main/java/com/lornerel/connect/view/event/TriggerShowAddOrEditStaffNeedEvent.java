/*
 * Mutable holder that carries five values set together through its one constructor: a create-job
 * flag, a staff count, a sub request id, a position and a page string. Each getter returns the
 * stored value unchanged and each setter replaces it, so nothing here checks ranges or consistency
 * between the fields.
 */
package com.lornerel.connect.view.event;

public class TriggerShowAddOrEditStaffNeedEvent {

    private boolean isFromCreateJob;
    private int staffCount;
    /**
     * Boxed Long, so unlike the int fields it can hold null, and callers that unbox it must check
     * first.
     */
    private Long subRequestId;
    private int position;
    private String fromFragmentPage;

    public TriggerShowAddOrEditStaffNeedEvent(boolean isFromCreateJob, int staffCount, Long subRequestId, int position, String fromFragmentPage) {
        this.isFromCreateJob = isFromCreateJob;
        this.staffCount = staffCount;
        this.subRequestId = subRequestId;
        this.position = position;
        this.fromFragmentPage = fromFragmentPage;
    }

    public boolean isFromCreateJob() {
        return isFromCreateJob;
    }

    public void setFromCreateJob(boolean fromCreateJob) {
        isFromCreateJob = fromCreateJob;
    }

    public int getStaffCount() {
        return staffCount;
    }

    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFromFragmentPage() {
        return fromFragmentPage;
    }

    public void setFromFragmentPage(String fromFragmentPage) {
        this.fromFragmentPage = fromFragmentPage;
    }
}
