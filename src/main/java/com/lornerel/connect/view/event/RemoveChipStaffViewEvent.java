/*
 * Bundles everything a handler needs to drop one staff chip: the user id, a position, two staff
 * lists, the adapters to refresh and the header view showing the count. The constructor and
 * setters store the references they are given, so the lists and views inside the event are the
 * same objects the sender holds. Any change a receiver makes to them is seen by the sender at
 * once. Nothing is derived or checked, and each getter returns exactly what was last stored.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.presenter.AddNewStaffDialogListAdapter;
import com.lornerel.connect.view.presenter.StaffChipViewAdapter;

import java.util.ArrayList;

public class RemoveChipStaffViewEvent {

    /**
     * Package-private while the other fields are private, so classes in this package can read or
     * write it without the accessors.
     */
    long userId;
    private AddNewStaffDialogListAdapter addNewStaffDialogListAdapter;
    private ArrayList<SubUserVO> matchedStaffs;
    private ArrayList<SubUserVO> selectedStaffList;
    /**
     * A plain int with no range check; which list or adapter it indexes is left to the receiver.
     */
    private int position;
    private StaffChipViewAdapter staffChipViewAdapter;
    private CommonTextHeavy selectedStaffHeaderWithCount;


    /**
     * Takes all seven values at once and checks none of them, so a null adapter or list only fails
     * where a receiver uses it.
     */
    public RemoveChipStaffViewEvent(long userId, AddNewStaffDialogListAdapter addNewStaffDialogListAdapter, ArrayList<SubUserVO> matchedStaffs, ArrayList<SubUserVO> selectedStaffList, int position, StaffChipViewAdapter staffChipViewAdapter, CommonTextHeavy selectedStaffHeaderWithCount) {
        this.userId = userId;
        this.addNewStaffDialogListAdapter = addNewStaffDialogListAdapter;
        this.matchedStaffs = matchedStaffs;
        this.selectedStaffList = selectedStaffList;
        this.position = position;
        this.staffChipViewAdapter = staffChipViewAdapter;
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public AddNewStaffDialogListAdapter getAddNewStaffDialogListAdapter() {
        return addNewStaffDialogListAdapter;
    }

    public void setAddNewStaffDialogListAdapter(AddNewStaffDialogListAdapter addNewStaffDialogListAdapter) {
        this.addNewStaffDialogListAdapter = addNewStaffDialogListAdapter;
    }

    public ArrayList<SubUserVO> getMatchedStaffs() {
        return matchedStaffs;
    }

    public void setMatchedStaffs(ArrayList<SubUserVO> matchedStaffs) {
        this.matchedStaffs = matchedStaffs;
    }

    public ArrayList<SubUserVO> getSelectedStaffList() {
        return selectedStaffList;
    }

    public void setSelectedStaffList(ArrayList<SubUserVO> selectedStaffList) {
        this.selectedStaffList = selectedStaffList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public StaffChipViewAdapter getStaffChipViewAdapter() {
        return staffChipViewAdapter;
    }

    public void setStaffChipViewAdapter(StaffChipViewAdapter staffChipViewAdapter) {
        this.staffChipViewAdapter = staffChipViewAdapter;
    }

    public CommonTextHeavy getSelectedStaffHeaderWithCount() {
        return selectedStaffHeaderWithCount;
    }

    public void setSelectedStaffHeaderWithCount(CommonTextHeavy selectedStaffHeaderWithCount) {
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }
}
