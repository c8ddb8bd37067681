/*
 * Carries a SubRequestVO together with an Android Dialog, a RelativeLayout named as that dialog's
 * loader, and a job position. The constructor sets all four, and each has a getter and setter.
 */
package com.lornerel.connect.view.event;

import android.app.Dialog;
import android.widget.RelativeLayout;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class AddStaffForSubRequestEvent {

    private SubRequestVO subRequestVO;
    /**
     * This is the same Dialog instance the creator holds, not a copy, so a receiver that dismisses
     * or changes it affects the creator's dialog.
     */
    private Dialog addNewStaffListDialog;
    /**
     * Also a shared view reference; a receiver can show or hide it directly through the usual View
     * methods.
     */
    private RelativeLayout addNewStaffListDialogLoader;
    /**
     * Plain int with no range check.
     */
    private int jobPosition;

    public AddStaffForSubRequestEvent(SubRequestVO subRequestVO, Dialog addNewStaffListDialog,
                                      RelativeLayout addNewStaffListDialogLoader, int jobPosition) {
        this.subRequestVO = subRequestVO;
        this.addNewStaffListDialog = addNewStaffListDialog;
        this.addNewStaffListDialogLoader = addNewStaffListDialogLoader;
        this.jobPosition = jobPosition;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public Dialog getAddNewStaffListDialog() {
        return addNewStaffListDialog;
    }

    public void setAddNewStaffListDialog(Dialog addNewStaffListDialog) {
        this.addNewStaffListDialog = addNewStaffListDialog;
    }

    public RelativeLayout getAddNewStaffListDialogLoader() {
        return addNewStaffListDialogLoader;
    }

    public void setAddNewStaffListDialogLoader(RelativeLayout addNewStaffListDialogLoader) {
        this.addNewStaffListDialogLoader = addNewStaffListDialogLoader;
    }

    public int getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(int jobPosition) {
        this.jobPosition = jobPosition;
    }
}
