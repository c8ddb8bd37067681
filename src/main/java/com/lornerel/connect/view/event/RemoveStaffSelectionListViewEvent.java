/*
 * Holds a position together with a list of SubUserVO, stored by reference with no check that the
 * position falls inside the list.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

import java.util.ArrayList;

public class RemoveStaffSelectionListViewEvent {

    private int position;

    /**
     * Package-private, unlike position, so classes in this package can reach it without the
     * accessors.
     */
    ArrayList<SubUserVO> subUserVOArrayList;

    public RemoveStaffSelectionListViewEvent(int position, ArrayList<SubUserVO> subUserVOArrayList) {
        this.position = position;
        this.subUserVOArrayList = subUserVOArrayList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<SubUserVO> getSubUserVOArrayList() {
        return subUserVOArrayList;
    }

    public void setSubUserVOArrayList(ArrayList<SubUserVO> subUserVOArrayList) {
        this.subUserVOArrayList = subUserVOArrayList;
    }
}
