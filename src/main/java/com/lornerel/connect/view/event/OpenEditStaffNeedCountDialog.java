/*
 * Gathers five values in one object: a create-job flag, a staff count, a sub-request id, a list
 * position and a page name string. The constructor sets all five in one call, and each has its own
 * setter. None of the values is checked.
 */
package com.lornerel.connect.view.event;

public class OpenEditStaffNeedCountDialog {

    private boolean isFromCreateJob;
    /**
     * Zero or negative values are stored exactly as given.
     */
    private int staffCount;
    /**
     * A boxed Long, so it can be null. Unboxing getSubRequestId() into a primitive long would
     * throw NullPointerException in that case.
     */
    private Long subRequestId;
    private int position;
    private String fromFragmentPage;

    public OpenEditStaffNeedCountDialog(boolean isFromCreateJob, int staffCount, Long subRequestId, int position, String fromFragmentPage) {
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
