/*
 * Holds a sub request's id and status together with its staff entries, in one of two shapes chosen
 * by the constructor. One form holds the raw list of matched entries and a flag allowing removal
 * of all staff; the other holds already grouped status entries and an adapter position. The fields
 * that the chosen constructor skips keep Java defaults (null lists, false, zero) until a setter
 * changes them. A receiver must therefore read the list its sender filled.
 */
package com.lornerel.connect.view.presenter;

import com.lornerel.connect.common.valueobjects.MatchedStaffStatusGroupVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

import java.util.ArrayList;

public class MultipleStaffViewDialogEvent {
    private ArrayList<SubRequestMatchedVO> lstRequestedTo;
    private ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS;
    private String subRequestStatus;
    private boolean allowRemoveAllStaff;
    private Long subRequestId;
    private int adapterPosition;

    /**
     * This form leaves constructedMatchedStaffStatusGroupVOS null and adapterPosition at 0.
     */
    public MultipleStaffViewDialogEvent(ArrayList<SubRequestMatchedVO> lstRequestedTo, String subRequestStatus, boolean allowRemoveAllStaff, Long subRequestId) {
        this.lstRequestedTo = lstRequestedTo;
        this.subRequestStatus = subRequestStatus;
        this.allowRemoveAllStaff = allowRemoveAllStaff;
        this.subRequestId = subRequestId;
    }

    /**
     * Here lstRequestedTo stays null and allowRemoveAllStaff is false, so isAllowRemoveAllStaff
     * reports false for every event built this way unless the setter is called.
     */
    public MultipleStaffViewDialogEvent(ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS, String subRequestStatus, Long subRequestId, int adapterPosition) {
        this.constructedMatchedStaffStatusGroupVOS = constructedMatchedStaffStatusGroupVOS;
        this.subRequestStatus = subRequestStatus;
        this.subRequestId = subRequestId;
        this.adapterPosition = adapterPosition;
    }

    public ArrayList<SubRequestMatchedVO> getLstRequestedTo() {
        return lstRequestedTo;
    }

    public void setLstRequestedTo(ArrayList<SubRequestMatchedVO> lstRequestedTo) {
        this.lstRequestedTo = lstRequestedTo;
    }

    public String getSubRequestStatus() {
        return subRequestStatus;
    }

    public void setSubRequestStatus(String subRequestStatus) {
        this.subRequestStatus = subRequestStatus;
    }

    public boolean isAllowRemoveAllStaff() {
        return allowRemoveAllStaff;
    }

    public void setAllowRemoveAllStaff(boolean allowRemoveAllStaff) {
        this.allowRemoveAllStaff = allowRemoveAllStaff;
    }

    public Long getSubRequestId() {
        return subRequestId;
    }

    public void setSubRequestId(Long subRequestId) {
        this.subRequestId = subRequestId;
    }

    public ArrayList<MatchedStaffStatusGroupVO> getConstructedMatchedStaffStatusGroupVOS() {
        return constructedMatchedStaffStatusGroupVOS;
    }

    public void setConstructedMatchedStaffStatusGroupVOS(ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS) {
        this.constructedMatchedStaffStatusGroupVOS = constructedMatchedStaffStatusGroupVOS;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}
