/*
 * Pairs a sub request matched id and a status string with a flag telling accept from decline; all
 * three are set by the constructor and can be replaced through setters.
 */
package com.lornerel.connect.view.event;

public class AcceptDeclineSubRequestEvent {
    private Long subRequestMatchedId;
    private String status;
    /**
     * Read through isFromAccept and written through setFromAccept; it is a primitive, so it is
     * never null.
     */
    private boolean isFromAccept;

    public AcceptDeclineSubRequestEvent(Long subRequestMatchedId, String status, boolean isFromAccept) {
        this.subRequestMatchedId = subRequestMatchedId;
        this.status = status;
        this.isFromAccept = isFromAccept;
    }

    public Long getSubRequestMatchedId() {
        return subRequestMatchedId;
    }

    public void setSubRequestMatchedId(Long subRequestMatchedId) {
        this.subRequestMatchedId = subRequestMatchedId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isFromAccept() {
        return isFromAccept;
    }

    public void setFromAccept(boolean fromAccept) {
        isFromAccept = fromAccept;
    }
}
