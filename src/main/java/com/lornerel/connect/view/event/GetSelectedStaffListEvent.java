/*
 * Carries a list of SubUserVO entries, set by the constructor and replaceable through the setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

import java.util.ArrayList;

public class GetSelectedStaffListEvent {
    /**
     * Stores the caller's ArrayList itself, not a copy, so anything added to or removed from that
     * list later is seen through the getter, and the reverse.
     */
    private ArrayList<SubUserVO> selectedStaffChipList;

    public GetSelectedStaffListEvent(ArrayList<SubUserVO> selectedStaffChipList){
        this.selectedStaffChipList=selectedStaffChipList;
    }

    public ArrayList<SubUserVO> getSelectedStaffChipList() {
        return selectedStaffChipList;
    }

    public void setSelectedStaffChipList(ArrayList<SubUserVO> selectedStaffChipList) {
        this.selectedStaffChipList = selectedStaffChipList;
    }
}
