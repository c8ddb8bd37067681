/*
 * Carries three request lists, one of SubRequestVO and two of AssignedSubRequestVO, plus a boolean
 * flag, on top of BaseVO.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;

public class SubRequestListVO extends BaseVO {

    private ArrayList<SubRequestVO> lstSubRequest;
    /**
     * Matched and assigned requests share the type AssignedSubRequestVO but are separate lists.
     * Moving an entry between them is the caller's job.
     */
    private ArrayList<AssignedSubRequestVO> lstMatchedSubRequest;
    private ArrayList<AssignedSubRequestVO> lstAssignedSubRequest;
    /**
     * Defaults to false. The flag is stored as set and is not derived from the list contents.
     */
    private boolean needTmeEntriesSpace;

    public boolean isNeedTmeEntriesSpace() {
        return needTmeEntriesSpace;
    }

    public void setNeedTmeEntriesSpace(boolean needTmeEntriesSpace) {
        this.needTmeEntriesSpace = needTmeEntriesSpace;
    }


    /**
     * No getter here creates a list, so each of the three lists stays null until its setter is
     * called.
     */
    public ArrayList<AssignedSubRequestVO> getLstAssignedSubRequest() {
        return lstAssignedSubRequest;
    }

    public void setLstAssignedSubRequest(ArrayList<AssignedSubRequestVO> lstAssignedSubRequest) {
        this.lstAssignedSubRequest = lstAssignedSubRequest;
    }

    public ArrayList<AssignedSubRequestVO> getLstMatchedSubRequest() {
        return lstMatchedSubRequest;
    }

    public void setLstMatchedSubRequest(ArrayList<AssignedSubRequestVO> lstMatchedSubRequest) {
        this.lstMatchedSubRequest = lstMatchedSubRequest;
    }

    public ArrayList<SubRequestVO> getLstSubRequest() {
        return lstSubRequest;
    }

    public void setLstSubRequest(ArrayList<SubRequestVO> lstSubRequest) {
        this.lstSubRequest = lstSubRequest;
    }
}
