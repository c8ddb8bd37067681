/*
 * Carries one age group's id, color, names, age bounds and a total count as mutable fields with
 * plain accessors. No setter checks its input, so callers must keep the values consistent
 * themselves.
 */
package com.lornerel.connect.common.valueobjects;

public class AgeGroupVO extends BaseVO {

    /**
     * A boxed Long, so it stays null until set, unlike the int fields below, which start at 0.
     */
    private Long ageGroupId;
    /**
     * Color is a plain int; this class applies no format or range to it.
     */
    private int ageGroupColor;
    private String ageGroupName;
    private String ageGroupDisplayName;
    /**
     * The two age bounds are independent ints that start at 0; nothing here checks that the
     * from-age does not exceed the to-age.
     */
    private int ageGroupfromAge;
    private int ageGroupToAge;
    private int totalCount;
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public int getAgeGroupColor() {
        return ageGroupColor;
    }

    public void setAgeGroupColor(int ageGroupColor) {
        this.ageGroupColor = ageGroupColor;
    }

    public Long getAgeGroupId() {
        return ageGroupId;
    }

    public void setAgeGroupId(Long ageGroupId) {
        this.ageGroupId = ageGroupId;
    }

    public String getAgeGroupName() {
        return ageGroupName;
    }

    public void setAgeGroupName(String ageGroupName) {
        this.ageGroupName = ageGroupName;
    }

    public String getAgeGroupDisplayName() {
        return ageGroupDisplayName;
    }

    public void setAgeGroupDisplayName(String ageGroupDisplayName) {
        this.ageGroupDisplayName = ageGroupDisplayName;
    }

    public int getAgeGroupfromAge() {
        return ageGroupfromAge;
    }

    public void setAgeGroupfromAge(int ageGroupfromAge) {
        this.ageGroupfromAge = ageGroupfromAge;
    }

    public int getAgeGroupToAge() {
        return ageGroupToAge;
    }

    public void setAgeGroupToAge(int ageGroupToAge) {
        this.ageGroupToAge = ageGroupToAge;
    }


}
