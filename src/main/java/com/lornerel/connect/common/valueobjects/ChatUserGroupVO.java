/*
 * Groups a header string with a list of SubUserVO and a list of CompanyUserVO; both lists stay
 * null until set.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;

public class ChatUserGroupVO {

    private String listHeader;
    private ArrayList<SubUserVO> subUserVOArrayList;
    private ArrayList<CompanyUserVO> companyUserVOArrayList;

    public String getListHeader() {
        return listHeader;
    }

    public void setListHeader(String listHeader) {
        this.listHeader = listHeader;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * object's contents.
     */
    public ArrayList<SubUserVO> getSubUserVOArrayList() {
        return subUserVOArrayList;
    }

    public ArrayList<CompanyUserVO> getCompanyUserVOArrayList() {
        return companyUserVOArrayList;
    }

    public void setCompanyUserVOArrayList(ArrayList<CompanyUserVO> companyUserVOArrayList) {
        this.companyUserVOArrayList = companyUserVOArrayList;
    }

    public void setSubUserVOArrayList(ArrayList<SubUserVO> subUserVOArrayList) {
        this.subUserVOArrayList = subUserVOArrayList;
    }
}
