package com.lornerel.connect.view.event;

/**
 * The number of staff needed, as entered in the edit-count dialog.
 */
public class UpdateAddOrEditStaffNeedCountEvent {
    private int staffCount;

    public UpdateAddOrEditStaffNeedCountEvent(int staffCount) {
        this.staffCount = staffCount;
    }

    public int getStaffCount() {
        return staffCount;
    }
}
