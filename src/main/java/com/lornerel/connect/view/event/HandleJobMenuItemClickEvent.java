/*
 * Bundles the context of a menu choice on a job entry: the menu name, the selected SubRequestVO,
 * its adapter position, a page name string and the list that entry belongs to. The constructor
 * sets every field, and each one can be swapped later with its setter. No value is checked, so
 * nulls and any int position are stored as given.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

import java.util.ArrayList;

public class HandleJobMenuItemClickEvent {
    private String menuName;
    private SubRequestVO subRequestVO;
    private int adapterPosition;
    private String fromFragmentPage;
    /**
     * Keeps the same ArrayList reference the caller passed in. Changes made elsewhere to that list
     * show up through the getter, and the reverse is also true.
     */
    private ArrayList<SubRequestVO> lstSubRequest;

    /**
     * Takes all five values in one call without validation. The position is not compared with the
     * list's size.
     */
    public HandleJobMenuItemClickEvent(String menuName, SubRequestVO subRequestVO, int adapterPosition, String fromFragmentPage, ArrayList<SubRequestVO> lstSubRequest) {
        this.menuName = menuName;
        this.subRequestVO = subRequestVO;
        this.adapterPosition = adapterPosition;
        this.fromFragmentPage = fromFragmentPage;
        this.lstSubRequest = lstSubRequest;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public String getFromFragmentPage() {
        return fromFragmentPage;
    }

    public void setFromFragmentPage(String fromFragmentPage) {
        this.fromFragmentPage = fromFragmentPage;
    }

    public ArrayList<SubRequestVO> getLstSubRequest() {
        return lstSubRequest;
    }

    public void setLstSubRequest(ArrayList<SubRequestVO> lstSubRequest) {
        this.lstSubRequest = lstSubRequest;
    }
}
