/*
 * Carries the data for removing staff from a request: a request id, the ids to remove, a
 * single-removal flag and a position. It also carries four view references for the receiver to
 * update: a loader, a recycler view, a text view and a layout. The views are gathered in two
 * steps. A no-argument instance is filled through the view setters and then passed to the
 * five-argument constructor, which copies those four references out of it into the new event. All
 * values are stored by reference, with no copying or validation.
 */
package com.lornerel.connect.view.event;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.view.components.CommonTextMedium;

import java.util.ArrayList;

public class RemoveStaffConfirmationEvent {

    /**
     * Boxed Long, so it may be null; a receiver that unboxes it to a long would then throw
     * NullPointerException.
     */
    private Long subRequestId;
    private ArrayList<Long> staffListIdToBeRemoved;
    private boolean isSingleStaffRemove;
    private RemoveStaffConfirmationEvent removeStaffConfirmationEvent;
    private RelativeLayout staffListDialogLoader;
    private RecyclerView multipleStaffSelectionListRecyclerView;
    private CommonTextMedium noAddNewStaffAvailable;
    private LinearLayoutCompat addRemoveAllStaffLayout;
    private int adapterPosition;

    /**
     * The fourth argument must not be null, because its getters are called directly. Only its four
     * view references are taken, and its id list, flag and position are ignored. Example: a holder
     * built with the no-argument constructor and given setStaffListDialogLoader(loader) yields an
     * event whose getStaffListDialogLoader() returns that same loader.
     */
    public RemoveStaffConfirmationEvent(Long subRequestId, ArrayList<Long> staffListIdToBeRemoved, boolean isSingleStaffRemove, RemoveStaffConfirmationEvent removeStaffConfirmationEvent, int adapterPosition) {
        this.subRequestId = subRequestId;
        this.staffListIdToBeRemoved = staffListIdToBeRemoved;
        this.isSingleStaffRemove = isSingleStaffRemove;
        this.staffListDialogLoader = removeStaffConfirmationEvent.getStaffListDialogLoader();
        this.multipleStaffSelectionListRecyclerView = removeStaffConfirmationEvent.getMultipleStaffSelectionListRecyclerView();
        this.noAddNewStaffAvailable = removeStaffConfirmationEvent.getNoAddNewStaffAvailable();
        this.addRemoveAllStaffLayout = removeStaffConfirmationEvent.getAddRemoveAllStaffLayout();
        this.adapterPosition = adapterPosition;
    }

    /**
     * Leaves every field at its default (null, false or 0), which suits the holder the other
     * constructor reads its views from.
     */
    public RemoveStaffConfirmationEvent() {
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
    }

    public ArrayList<Long> getStaffListIdToBeRemoved() {
        return staffListIdToBeRemoved;
    }

    public void setStaffListIdToBeRemoved(ArrayList<Long> staffListIdToBeRemoved) {
        this.staffListIdToBeRemoved = staffListIdToBeRemoved;
    }

    public boolean isSingleStaffRemove() {
        return isSingleStaffRemove;
    }

    public void setSingleStaffRemove(boolean singleStaffRemove) {
        isSingleStaffRemove = singleStaffRemove;
    }

    public RelativeLayout getStaffListDialogLoader() {
        return staffListDialogLoader;
    }

    public void setStaffListDialogLoader(RelativeLayout staffListDialogLoader) {
        this.staffListDialogLoader = staffListDialogLoader;
    }

    public RecyclerView getMultipleStaffSelectionListRecyclerView() {
        return multipleStaffSelectionListRecyclerView;
    }

    public void setMultipleStaffSelectionListRecyclerView(RecyclerView multipleStaffSelectionListRecyclerView) {
        this.multipleStaffSelectionListRecyclerView = multipleStaffSelectionListRecyclerView;
    }

    public CommonTextMedium getNoAddNewStaffAvailable() {
        return noAddNewStaffAvailable;
    }

    public void setNoAddNewStaffAvailable(CommonTextMedium noAddNewStaffAvailable) {
        this.noAddNewStaffAvailable = noAddNewStaffAvailable;
    }

    public LinearLayoutCompat getAddRemoveAllStaffLayout() {
        return addRemoveAllStaffLayout;
    }

    public void setAddRemoveAllStaffLayout(LinearLayoutCompat addRemoveAllStaffLayout) {
        this.addRemoveAllStaffLayout = addRemoveAllStaffLayout;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}
