/*
 * Pairs a list of SubUserVO with a position; the constructor, placed last, sets both.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

import java.util.ArrayList;

public class ChangeStaffCall {

    /**
     * Has no private modifier, so classes in this package can read or replace it without the
     * getter or setter.
     */
    ArrayList<SubUserVO> lstMatchedUsers;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<SubUserVO> getLstMatchedUsers() {
        return lstMatchedUsers;
    }

    public void setLstMatchedUsers(ArrayList<SubUserVO> lstMatchedUsers) {
        this.lstMatchedUsers = lstMatchedUsers;
    }

    public ChangeStaffCall(ArrayList<SubUserVO> lstMatchedUsers, int position) {
        this.lstMatchedUsers = lstMatchedUsers;
        this.position = position;
    }
}
