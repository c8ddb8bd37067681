/*
 * Groups a list of health screening questions with a position and a count of answered questions.
 * The constructor fixes all three values and setters can replace them. Nothing ties the three
 * together, so the object carries whatever the caller supplies.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;

import java.util.ArrayList;

public class HealthQuestionViewClickEvent {
    /**
     * This is the caller's own list object, not a copy, so edits made through either reference
     * affect both.
     */
    private ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList;
    /**
     * Not bounds-checked against the list, so it can be negative or past the end.
     */
    private int position;
    /**
     * Stored as given and never recomputed from the list. If one value is changed without the
     * other, this count can stop matching the answers in the list.
     */
    private int healthQuestionsAnsweredCount;

    public HealthQuestionViewClickEvent(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList, int position, int healthQuestionsAnsweredCount) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
        this.position = position;
        this.healthQuestionsAnsweredCount = healthQuestionsAnsweredCount;
    }

    public ArrayList<HealthScreeningQuestionVO> getHealthScreeningQuestionList() {
        return healthScreeningQuestionList;
    }

    public void setHealthScreeningQuestionList(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList) {
        this.healthScreeningQuestionList = healthScreeningQuestionList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getHealthQuestionsAnsweredCount() {
        return healthQuestionsAnsweredCount;
    }

    public void setHealthQuestionsAnsweredCount(int healthQuestionsAnsweredCount) {
        this.healthQuestionsAnsweredCount = healthQuestionsAnsweredCount;
    }
}
