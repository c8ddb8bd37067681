/*
 * Passes a list of staff availability entries, a position and two live views, a bottom sheet
 * dialog and a header text view, to whatever handles the selection. Everything is stored by
 * reference. A receiver that dismisses the dialog or sets the header text therefore acts on the
 * same objects the sender created. Nothing here is copied or validated.
 */
package com.lornerel.connect.view.event;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.common.valueobjects.StaffAvailabilityVO;
import com.lornerel.connect.view.components.CommonTextHeavy;

import java.util.ArrayList;

public class RenderStaffBottomSheetSelectionEvent {

    private ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList;
    /**
     * Not checked against the list size; a receiver that indexes the list with it must check
     * bounds itself.
     */
    private int position;
    private BottomSheetDialog bottomSheetDialog;
    private CommonTextHeavy selectedStaffHeaderWithCount;

    public RenderStaffBottomSheetSelectionEvent(ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList, int position, BottomSheetDialog bottomSheetDialog, CommonTextHeavy selectedStaffHeaderWithCount) {
        this.staffAvailabilityVOArrayList = staffAvailabilityVOArrayList;
        this.position = position;
        this.bottomSheetDialog = bottomSheetDialog;
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }

    public ArrayList<StaffAvailabilityVO> getStaffAvailabilityVOArrayList() {
        return staffAvailabilityVOArrayList;
    }

    public void setStaffAvailabilityVOArrayList(ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList) {
        this.staffAvailabilityVOArrayList = staffAvailabilityVOArrayList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public CommonTextHeavy getSelectedStaffHeaderWithCount() {
        return selectedStaffHeaderWithCount;
    }

    public void setSelectedStaffHeaderWithCount(CommonTextHeavy selectedStaffHeaderWithCount) {
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }
}
