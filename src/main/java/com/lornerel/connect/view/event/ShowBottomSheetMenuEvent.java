/*
 * Carries a list of menu actions together with a sub-request, its adapter position, a
 * fromFragmentPage string and a full list of sub-requests. Everything is stored by reference. A
 * receiver that edits lstSubRequest or the action list therefore changes the sender's collections.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.JobMenuActionsVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;

import java.util.ArrayList;
import java.util.List;

public class ShowBottomSheetMenuEvent {

    /**
     * Declared as the List interface while lstSubRequest is an ArrayList, so any List
     * implementation, including an unmodifiable one, can be passed here.
     */
    private List<JobMenuActionsVO> jobMenuActionsList;
    private SubRequestVO subRequestVO;
    /**
     * Not checked against the size of lstSubRequest or of any other list.
     */
    private int adapterPosition;
    private String fromFragmentPage;
    private ArrayList<SubRequestVO> lstSubRequest;


    public ShowBottomSheetMenuEvent(List<JobMenuActionsVO> jobMenuActionsList, SubRequestVO subRequestVO, int adapterPosition, String fromFragmentPage, ArrayList<SubRequestVO> lstSubRequest) {
        this.jobMenuActionsList = jobMenuActionsList;
        this.subRequestVO = subRequestVO;
        this.adapterPosition = adapterPosition;
        this.fromFragmentPage = fromFragmentPage;
        this.lstSubRequest = lstSubRequest;
    }

    public List<JobMenuActionsVO> getJobMenuActionsList() {
        return jobMenuActionsList;
    }

    public void setJobMenuActionsList(List<JobMenuActionsVO> jobMenuActionsList) {
        this.jobMenuActionsList = jobMenuActionsList;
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
