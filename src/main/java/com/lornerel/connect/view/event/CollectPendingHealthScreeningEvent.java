/*
 * Bundles a list of health screening questions with one flag so both travel together as a single
 * object; the constructor sets both fields and the setters can replace either later.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;

import java.util.ArrayList;

public class CollectPendingHealthScreeningEvent {
    /**
     * Holds the caller's list itself, not a copy, so items added or removed through that list
     * afterwards are seen by anyone reading it here; it is null if null was passed.
     */
    private ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList;
    private boolean dailyHealthScreeningByStaffOrBoth;

    public CollectPendingHealthScreeningEvent(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList, boolean dailyHealthScreeningByStaffOrBoth) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
        this.dailyHealthScreeningByStaffOrBoth = dailyHealthScreeningByStaffOrBoth;
    }

    public ArrayList<HealthScreeningQuestionVO> getHealthScreeningQuestionList() {
        return healthScreeningQuestionList;
    }

    public void setHealthScreeningQuestionList(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
    }

    public boolean isDailyHealthScreeningByStaffOrBoth() {
        return dailyHealthScreeningByStaffOrBoth;
    }

    public void setDailyHealthScreeningByStaffOrBoth(boolean dailyHealthScreeningByStaffOrBoth) {
        this.dailyHealthScreeningByStaffOrBoth = dailyHealthScreeningByStaffOrBoth;
    }
}
