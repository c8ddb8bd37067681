package com.lornerel.connect.common.valueobjects;

/**
 * The answer to one health screening question, "Yes" or "No".
 */
public class HealthScreenAnswerVO {

    private long questionId;
    private String answer;

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
