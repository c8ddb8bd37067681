/*
 * Carries a request that pairs a list of sub users with a list of health screening questions, on
 * top of BaseVO. Both getters replace a null field with a new empty ArrayList and return the
 * stored list itself, so callers can add to it directly.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;

public class SubUserHealthScreeningReqVO extends BaseVO{

    private ArrayList<SubUserVO> subUserVOList;
    private ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList;

    public ArrayList<SubUserVO> getSubUserVOList() {

        if(subUserVOList == null){

            subUserVOList = new ArrayList<>();
        }

        return subUserVOList;
    }

    /**
     * Accepts null; the next getter call then swaps in a fresh empty list.
     */
    public void setSubUserVOList(ArrayList<SubUserVO> subUserVOList) {
        this.subUserVOList = subUserVOList;
    }

    public ArrayList<HealthScreeningQuestionVO> getHealthScreeningQuestionList() {

        if(healthScreeningQuestionList == null){

            healthScreeningQuestionList = new ArrayList<>();
        }

        return healthScreeningQuestionList;
    }

    public void setHealthScreeningQuestionList(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
    }


}
