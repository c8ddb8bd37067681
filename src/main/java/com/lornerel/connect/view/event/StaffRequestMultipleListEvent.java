/*
 * Holds a request id as a primitive long alongside a boolean flag, both mutable through accessors.
 */
package com.lornerel.connect.view.event;

public class StaffRequestMultipleListEvent {

    private long subRequestId;
    private boolean sameRequestClicked;

    public long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(long subRequestId) {
        this.subRequestId = subRequestId;
    }

    public boolean isSameRequestClicked() {
        return sameRequestClicked;
    }

    public void setSameRequestClicked(boolean sameRequestClicked) {
        this.sameRequestClicked = sameRequestClicked;
    }

    /**
     * Takes a boxed Long but stores it into a primitive long, so passing null throws
     * NullPointerException during auto-unboxing here. For example, new
     * StaffRequestMultipleListEvent(42L, true) stores 42 and true.
     */
    public StaffRequestMultipleListEvent(Long subRequestId, boolean isSameRequestClicked) {
        this.sameRequestClicked = isSameRequestClicked;
        this.subRequestId = subRequestId;
    }
}
