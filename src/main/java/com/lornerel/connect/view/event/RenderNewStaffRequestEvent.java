/*
 * Carries a key and a group position, plus an optional group id or required staff count depending
 * on which constructor is used.
 */
package com.lornerel.connect.view.event;

public class RenderNewStaffRequestEvent {

    private String key;
    private int groupIdPosition;
    private Long groupId;
    /**
     * Package-private and boxed, so it stays null unless the Integer constructor or the setter
     * sets it.
     */
    Integer staffRequiredCount;

    public RenderNewStaffRequestEvent(String key, int groupIdPosition, Long groupId) {
        this.key = key;
        this.groupIdPosition = groupIdPosition;
        this.groupId = groupId;
    }
    /**
     * Leaves both groupId and staffRequiredCount null.
     */
    public RenderNewStaffRequestEvent(String key, int groupIdPosition) {
        this.key = key;
        this.groupIdPosition = groupIdPosition;
    }
    /**
     * Overloads the Long constructor by argument type. A call with 5 as the third argument picks
     * this one, because an int boxes to Integer but never to Long. Neither constructor sets both
     * optional values.
     */
    public RenderNewStaffRequestEvent(String key, int groupIdPosition, Integer staffRequiredCount) {
        this.key = key;
        this.groupIdPosition = groupIdPosition;
        this.staffRequiredCount = staffRequiredCount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getGroupIdPosition() {
        return groupIdPosition;
    }

    public void setGroupIdPosition(int groupIdPosition) {
        this.groupIdPosition = groupIdPosition;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Integer getStaffRequiredCount() {
        return staffRequiredCount;
    }

    public void setStaffRequiredCount(Integer staffRequiredCount) {
        this.staffRequiredCount = staffRequiredCount;
    }
}
