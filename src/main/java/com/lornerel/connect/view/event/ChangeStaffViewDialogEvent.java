/*
 * Carries a list of SubRequestMatchedVO, two flags named for adding staff and for removing all
 * staff, and a sub request id. The constructor sets all four, and each has a getter and setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

import java.util.ArrayList;

public class ChangeStaffViewDialogEvent {

    /**
     * Package-private like the list in ChangeStaffCall, so same-package code can reach it
     * directly; the caller's list is kept by reference, not copied.
     */
    ArrayList<SubRequestMatchedVO> changeStaffRequestedList;
    /**
     * Independent of allowRemoveAllStaff; any combination of the two flags is accepted.
     */
    private boolean allowAddStaff;
    private boolean allowRemoveAllStaff;
    /**
     * Boxed Long, so it may be null.
     */
    private Long subRequestId;

    public ChangeStaffViewDialogEvent(ArrayList<SubRequestMatchedVO> changeStaffRequestedList,
                                      boolean allowAddStaff, boolean allowRemoveAllStaff, Long subRequestId) {
        this.changeStaffRequestedList = changeStaffRequestedList;
        this.allowAddStaff = allowAddStaff;
        this.allowRemoveAllStaff = allowRemoveAllStaff;
        this.subRequestId = subRequestId;
    }

    public ArrayList<SubRequestMatchedVO> getChangeStaffRequestedList() {
        return changeStaffRequestedList;
    }

    public void setChangeStaffRequestedList(ArrayList<SubRequestMatchedVO> changeStaffRequestedList) {
        this.changeStaffRequestedList = changeStaffRequestedList;
    }

    public boolean isAllowAddStaff() {
        return allowAddStaff;
    }

    public void setAllowAddStaff(boolean allowAddStaff) {
        this.allowAddStaff = allowAddStaff;
    }

    public boolean isAllowRemoveAllStaff() {
        return allowRemoveAllStaff;
    }

    public void setAllowRemoveAllStaff(boolean allowRemoveAllStaff) {
        this.allowRemoveAllStaff = allowRemoveAllStaff;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
    }
}
