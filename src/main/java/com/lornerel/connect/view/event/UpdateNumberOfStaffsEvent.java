/*
 * Carries both data and live Android views for one staff-count update: a SubRequestVO, a list
 * position, the needed count and a sub request id, plus a RelativeLayout and an AlertDialog. All
 * six values come in through the constructor, and each can be swapped later by its setter.
 */
package com.lornerel.connect.view.event;

import android.app.AlertDialog;
import android.widget.RelativeLayout;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class UpdateNumberOfStaffsEvent {

    private SubRequestVO subRequestVO;
    private int listPosition;
    /**
     * Holds a reference to a view rather than data, so this object keeps that layout reachable for
     * as long as it is itself referenced.
     */
    private RelativeLayout staffNeedLoader;
    /**
     * Like the layout, the dialog is stored exactly as passed, and nothing here stops it from
     * being null.
     */
    private AlertDialog alertDialog;
    private int staffNeededCount;
    private Long subRequestId;

    public UpdateNumberOfStaffsEvent(SubRequestVO subRequestVO, int listPosition, RelativeLayout staffNeedLoader, AlertDialog alertDialog, int staffNeededCount, Long subRequestId) {
        this.subRequestVO = subRequestVO;
        this.listPosition = listPosition;
        this.staffNeedLoader = staffNeedLoader;
        this.alertDialog = alertDialog;
        this.staffNeededCount = staffNeededCount;
        this.subRequestId = subRequestId;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public RelativeLayout getStaffNeedLoader() {
        return staffNeedLoader;
    }

    public void setStaffNeedLoader(RelativeLayout staffNeedLoader) {
        this.staffNeedLoader = staffNeedLoader;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public void setAlertDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public int getStaffNeededCount() {
        return staffNeededCount;
    }

    public void setStaffNeededCount(int staffNeededCount) {
        this.staffNeededCount = staffNeededCount;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
    }
}
