/*
 * Holds a list of matched sub-request objects, a day string and a cancel-all flag, set together in
 * the constructor and each readable and replaceable through its own getter and setter. It performs
 * no logic; the list is stored by reference, so changes the caller makes to that same list are
 * seen here.
 */
package com.lornerel.connect.view.presenter;

import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

import java.util.ArrayList;

public class CancelAllDialogueAdapter {

    private ArrayList<SubRequestMatchedVO> lstMatchedSubRequest;
    private String subAvailabilityDay;
    private boolean allowToCancelAll;

    public CancelAllDialogueAdapter(ArrayList<SubRequestMatchedVO> lstMatchedSubRequest, String subAvailabilityDay,boolean allowToCancelAll) {
        this.lstMatchedSubRequest = lstMatchedSubRequest;
        this.subAvailabilityDay = subAvailabilityDay;
        this.allowToCancelAll = allowToCancelAll;
    }

    public ArrayList<SubRequestMatchedVO> getLstMatchedSubRequest() {
        return lstMatchedSubRequest;
    }

    public void setLstMatchedSubRequest(ArrayList<SubRequestMatchedVO> lstMatchedSubRequest) {
        this.lstMatchedSubRequest = lstMatchedSubRequest;
    }

    public String getSubAvailabilityDay() {
        return subAvailabilityDay;
    }

    public void setSubAvailabilityDay(String subAvailabilityDay) {
        this.subAvailabilityDay = subAvailabilityDay;
    }

    public boolean isAllowToCancelAll() {
        return allowToCancelAll;
    }

    public void setAllowToCancelAll(boolean allowToCancelAll) {
        this.allowToCancelAll = allowToCancelAll;
    }
}
