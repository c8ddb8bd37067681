/*
 * Bundles a SubRequestVO, an upgrade flag, a position and a list of SubRequestVO. The constructor,
 * placed after the accessors, sets all four.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

import java.util.ArrayList;

public class AutoUpgradeCancelEvent {
   private SubRequestVO subRequestVO;
   /**
    * Exposed as the property upGrade through isUpGrade and setUpGrade.
    */
   private boolean isUpGrade;
   /**
    * Not checked against lstSubRequest; any int, negative included, is stored.
    */
   private int position;
   /**
    * Kept by reference, so edits made through either holder are seen by both.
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

    public AutoUpgradeCancelEvent(SubRequestVO subRequestVO, boolean isUpGrade, int position, ArrayList<SubRequestVO> lstSubRequest) {
        this.subRequestVO = subRequestVO;
        this.isUpGrade = isUpGrade;
        this.position = position;
        this.lstSubRequest = lstSubRequest;
    }
}
