/*
 * Has exactly the same four fields, accessors and constructor order as AutoUpgradeCancelEvent: a
 * SubRequestVO, an upgrade flag, a position and a SubRequestVO list. Because it is a separate
 * class, an instance of one is not an instance of the other, so code can tell the two apart by
 * type.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

import java.util.ArrayList;

public class AutoUpgradeCancelResponseEvent {
   private SubRequestVO subRequestVO;
   private boolean isUpGrade;
   private int position;
   /**
    * Stored by reference, not copied.
    */
   private ArrayList<SubRequestVO> lstSubRequest;

    public boolean isUpGrade() {
        return isUpGrade;
    }

    public void setUpGrade(boolean upGrade) {
        isUpGrade = upGrade;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<SubRequestVO> getLstSubRequest() {
        return lstSubRequest;
    }

    public void setLstSubRequest(ArrayList<SubRequestVO> lstSubRequest) {
        this.lstSubRequest = lstSubRequest;
    }

    /**
     * Arguments follow field order, and nothing is validated.
     */
    public AutoUpgradeCancelResponseEvent(SubRequestVO subRequestVO, boolean isUpGrade, int position, ArrayList<SubRequestVO> lstSubRequest) {
        this.subRequestVO = subRequestVO;
        this.isUpGrade = isUpGrade;
        this.position = position;
        this.lstSubRequest = lstSubRequest;
    }
}
