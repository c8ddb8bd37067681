package com.lornerel.connect.view.event;

/**
 * =====================================================
 * Data to pass:
 * case 1: the SubRequestID for the selection of staff
 * case 2: the job position
 * case 3: the page where the request is triggered
 * =====================================================
 */
public class AddNewStaffSelectionDialogEvent {

    private Long subRequestId;
    private int jobPosition;
    private String fromFragmentPage;

    /**
     * subRequestId is a boxed Long and may be null, while jobPosition is a plain int.
     * fromFragmentPage records the triggering page as free text, and nothing here restricts its
     * values.
     */
    public AddNewStaffSelectionDialogEvent(Long subRequestId, int jobPosition, String fromFragmentPage) {
        this.subRequestId = subRequestId;
        this.jobPosition = jobPosition;
        this.fromFragmentPage = fromFragmentPage;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
    }

    public int getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(int jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getFromFragmentPage() {
        return fromFragmentPage;
    }

    public void setFromFragmentPage(String fromFragmentPage) {
        this.fromFragmentPage = fromFragmentPage;
    }
}
