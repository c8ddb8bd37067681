/*
 * Carries a list of assigned sub-requests, a position and a LinearLayout together. All three are
 * fixed by the constructor and each can be replaced by its setter.
 */
package com.lornerel.connect.view.event;

import android.widget.LinearLayout;

import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;

import java.util.ArrayList;

public class MoreButtonEvent {

    private int position;
    private ArrayList<AssignedSubRequestVO> lstSubRequest;
    /**
     * Package-private and holds a view reference. Any code that keeps this object also keeps that
     * layout reachable, so it cannot be garbage collected.
     */
    LinearLayout moreViewLayout;

    /**
     * The parameters come in a different order from the fields: list, then position, then layout.
     * The position is not checked against the list's size.
     */
    public MoreButtonEvent(ArrayList<AssignedSubRequestVO> lstSubRequest, int position, LinearLayout moreViewLayout) {
        this.position = position;
        this.lstSubRequest = lstSubRequest;
        this.moreViewLayout = moreViewLayout;
    }

    public LinearLayout getMoreViewLayout() {
        return moreViewLayout;
    }

    public void setMoreViewLayout(LinearLayout moreViewLayout) {
        this.moreViewLayout = moreViewLayout;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<AssignedSubRequestVO> getLstSubRequest() {
        return lstSubRequest;
    }

    public void setLstSubRequest(ArrayList<AssignedSubRequestVO> lstSubRequest) {
        this.lstSubRequest = lstSubRequest;
    }
}
