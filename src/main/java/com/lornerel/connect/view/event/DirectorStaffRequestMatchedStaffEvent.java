/*
 * Pairs a SubRequestVO and an id with references to several live Android views, so whoever reads
 * the event can both act on the request data and update those widgets directly: a loader layout,
 * two RecyclerViews, a chip container and a header text. The constructor fills all seven fields in
 * one call, and each setter lets a field be replaced afterwards. Because the views are held by
 * reference, the event keeps them reachable for as long as the event itself is reachable.
 */
package com.lornerel.connect.view.event;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.view.components.CommonTextHeavy;

public class DirectorStaffRequestMatchedStaffEvent {
    private SubRequestVO subRequestVO;
    /**
     * Boxed Long, so it may be null; unboxing it to a primitive long without a check would throw a
     * NullPointerException.
     */
    private Long subRequestedIdFromDialog;
    /**
     * The view references come from the caller and are stored as they are; Android widgets may
     * only be touched on the main thread, so any reader changing them must do so there.
     */
    private RelativeLayout addNewStaffListDialogLoader;
    private RecyclerView addNewStaffListRecyclerView;
    private LinearLayoutCompat selectedStaffChipsViewLayout;
    private RecyclerView selectedStaffChipsRecyclerView;
    private CommonTextHeavy selectedStaffHeaderWithCount;

    /**
     * The two RecyclerView arguments share a type, so swapping addNewStaffListRecyclerView and
     * selectedStaffChipsRecyclerView compiles silently; keep the argument order matching the field
     * order above.
     */
    public DirectorStaffRequestMatchedStaffEvent(SubRequestVO subRequestVO, Long subRequestedIdFromDialog, RelativeLayout addNewStaffListDialogLoader, RecyclerView addNewStaffListRecyclerView, LinearLayoutCompat selectedStaffChipsViewLayout, RecyclerView selectedStaffChipsRecyclerView, CommonTextHeavy selectedStaffHeaderWithCount) {
        this.subRequestVO = subRequestVO;
        this.subRequestedIdFromDialog = subRequestedIdFromDialog;
        this.addNewStaffListDialogLoader = addNewStaffListDialogLoader;
        this.addNewStaffListRecyclerView = addNewStaffListRecyclerView;
        this.selectedStaffChipsViewLayout = selectedStaffChipsViewLayout;
        this.selectedStaffChipsRecyclerView = selectedStaffChipsRecyclerView;
        this.selectedStaffHeaderWithCount = selectedStaffHeaderWithCount;
        this.selectedStaffHeaderWithCount=selectedStaffHeaderWithCount;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public Long getSubRequestedIdFromDialog() {
        return subRequestedIdFromDialog;
    }

    public void setSubRequestedIdFromDialog(Long subRequestedIdFromDialog) {
        this.subRequestedIdFromDialog = subRequestedIdFromDialog;
    }

    public RelativeLayout getAddNewStaffListDialogLoader() {
        return this.addNewStaffListDialogLoader;
    }

    public void setAddNewStaffListDialogLoader(RelativeLayout addNewStaffListDialogLoader) {
        this.addNewStaffListDialogLoader = addNewStaffListDialogLoader;
    }

    public RecyclerView getAddNewStaffListRecyclerView() {
        return addNewStaffListRecyclerView;
    }

    public void setAddNewStaffListRecyclerView(RecyclerView addNewStaffListRecyclerView) {
        this.addNewStaffListRecyclerView = addNewStaffListRecyclerView;
    }

    public LinearLayoutCompat getSelectedStaffChipsViewLayout() {
        return this.selectedStaffChipsViewLayout;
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
