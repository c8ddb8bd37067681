/*
 * Bundles one staff selection toggle with what a receiver needs to refresh the selection screen.
 * The toggle is a position, a checked flag and the matched staff list. The rest is the adapter,
 * the two recycler views, the chips layout and the count header. The constructor sets every field
 * and each can be swapped through its setter, so the object is a mutable carrier with no logic of
 * its own.
 */
package com.lornerel.connect.view.presenter;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.view.components.CommonTextHeavy;

import java.util.ArrayList;

public class UpdateStaffSelectionListViewEvent {

    /**
     * Index of the toggled entry; nothing here checks it against lstMatchedStaffs, so callers must
     * pass an index valid for that list.
     */
    private int position;
    private boolean staffSelectionChecked;
    private AddNewStaffDialogListAdapter addNewStaffDialogListAdapter;
    private RecyclerView addNewStaffListRecyclerView;
    /**
     * Held by reference, not copied, so changes a receiver makes through getLstMatchedStaffs also
     * reach the caller's list.
     */
    private ArrayList<SubUserVO> lstMatchedStaffs;
    /**
     * These views are stored as they are handed in, so the event keeps them reachable for as long
     * as the event itself is held.
     */
    private LinearLayoutCompat selectedStaffChipsViewLayout;
    private RecyclerView selectedStaffChipsRecyclerView;
    private CommonTextHeavy selectedStaffHeaderWithCount;

    /**
     * Parameter order differs from field order: the list comes third, before the adapter and the
     * recycler views, so positional callers must follow this signature.
     */
    public UpdateStaffSelectionListViewEvent(int position, boolean staffSelectionChecked, ArrayList<SubUserVO> lstMatchedStaffs, AddNewStaffDialogListAdapter addNewStaffDialogListAdapter, RecyclerView addNewStaffListRecyclerView, LinearLayoutCompat selectedStaffChipsViewLayout, RecyclerView selectedStaffChipsRecyclerView, CommonTextHeavy selectedStaffHeaderWithCount) {
        this.position = position;
        this.staffSelectionChecked = staffSelectionChecked;
        this.addNewStaffDialogListAdapter = addNewStaffDialogListAdapter;
        this.addNewStaffListRecyclerView = addNewStaffListRecyclerView;
        this.lstMatchedStaffs = lstMatchedStaffs;
        this.selectedStaffChipsViewLayout = selectedStaffChipsViewLayout;
        this.selectedStaffChipsRecyclerView = selectedStaffChipsRecyclerView;
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Setters let a receiver change a value, such as the position, before passing the event on;
     * nothing validates the new value.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isStaffSelectionChecked() {
        return staffSelectionChecked;
    }

    public void setStaffSelectionChecked(boolean staffSelectionChecked) {
        this.staffSelectionChecked = staffSelectionChecked;
    }

    public AddNewStaffDialogListAdapter getAddNewStaffDialogListAdapter() {
        return addNewStaffDialogListAdapter;
    }

    public void setAddNewStaffDialogListAdapter(AddNewStaffDialogListAdapter addNewStaffDialogListAdapter) {
        this.addNewStaffDialogListAdapter = addNewStaffDialogListAdapter;
    }

    public RecyclerView getAddNewStaffListRecyclerView() {
        return addNewStaffListRecyclerView;
    }

    public void setAddNewStaffListRecyclerView(RecyclerView addNewStaffListRecyclerView) {
        this.addNewStaffListRecyclerView = addNewStaffListRecyclerView;
    }

    public ArrayList<SubUserVO> getLstMatchedStaffs() {
        return lstMatchedStaffs;
    }

    /**
     * Replaces only the stored reference; the list held before is left unchanged.
     */
    public void setLstMatchedStaffs(ArrayList<SubUserVO> lstMatchedStaffs) {
        this.lstMatchedStaffs = lstMatchedStaffs;
    }

    public LinearLayoutCompat getSelectedStaffChipsViewLayout() {
        return selectedStaffChipsViewLayout;
    }

    public void setSelectedStaffChipsViewLayout(LinearLayoutCompat selectedStaffChipsViewLayout) {
        this.selectedStaffChipsViewLayout = selectedStaffChipsViewLayout;
    }

    public RecyclerView getSelectedStaffChipsRecyclerView() {
        return selectedStaffChipsRecyclerView;
    }

    public void setSelectedStaffChipsRecyclerView(RecyclerView selectedStaffChipsRecyclerView) {
        this.selectedStaffChipsRecyclerView = selectedStaffChipsRecyclerView;
    }

    public CommonTextHeavy getSelectedStaffHeaderWithCount() {
        return selectedStaffHeaderWithCount;
    }

    public void setSelectedStaffHeaderWithCount(CommonTextHeavy selectedStaffHeaderWithCount) {
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
    }
}
