/*
 * Wraps a list of SubAttendanceVO items in a mutable holder that has a single settable field.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubAttendanceVO;

import java.util.ArrayList;

public class ShowSubAttendanceDialogueView {
    /**
     * The caller's ArrayList reference is kept, not copied, so later edits to that list show
     * through getLstSubAttendance. An empty or null list is accepted unchanged.
     */
    private ArrayList<SubAttendanceVO> lstSubAttendance;

    public ShowSubAttendanceDialogueView(ArrayList<SubAttendanceVO> lstSubAttendance) {
        this.lstSubAttendance = lstSubAttendance;
    }

    public ArrayList<SubAttendanceVO> getLstSubAttendance() {
        return lstSubAttendance;
    }

    public void setLstSubAttendance(ArrayList<SubAttendanceVO> lstSubAttendance) {
        this.lstSubAttendance = lstSubAttendance;
    }
}
