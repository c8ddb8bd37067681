/*
 * Carries a status string and a message string, plus three independent flags named for the
 * create-MPIN page, for creating a service sub-request and for closing a dialogue. All five fields
 * are mutable through plain accessors.
 */
package com.lornerel.connect.view.event;

public class SuccessFailureErrorEvent {
    /**
     * Free-form String. Nothing here restricts it to a fixed set of values or rejects null.
     */
    private String status;
    private String message;
    private boolean isFromCreateMPINPage;
    private boolean isFromCreateServiceSubRequest;
    private boolean isDialogueNeedTobeClosed;

    /**
     * Message comes before status, the reverse of the field declarations. For example, new
     * SuccessFailureErrorEvent("msg", "st", false, false, true) stores message "msg" and status
     * "st". Both are Strings, so swapping them compiles without warning.
     */
    public SuccessFailureErrorEvent(String message, String status, boolean isFromCreateMPINPage, boolean isFromCreateServiceSubRequest, boolean isDialogueNeedTobeClosed) {
        this.status = status;
        this.message = message;
        this.isFromCreateMPINPage = isFromCreateMPINPage;
        this.isFromCreateServiceSubRequest = isFromCreateServiceSubRequest;
        this.isDialogueNeedTobeClosed = isDialogueNeedTobeClosed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFromCreateMPINPage() {
        return isFromCreateMPINPage;
    }

    public void setFromCreateMPINPage(boolean fromCreateMPINPage) {
        isFromCreateMPINPage = fromCreateMPINPage;
    }

    public boolean isFromCreateServiceSubRequest() {
        return isFromCreateServiceSubRequest;
    }

    public void setFromCreateServiceSubRequest(boolean fromCreateServiceSubRequest) {
        isFromCreateServiceSubRequest = fromCreateServiceSubRequest;
    }

    public boolean isDialogueNeedTobeClosed() {
        return isDialogueNeedTobeClosed;
    }

    public void setDialogueNeedTobeClosed(boolean dialogueNeedTobeClosed) {
        isDialogueNeedTobeClosed = dialogueNeedTobeClosed;
    }
}
