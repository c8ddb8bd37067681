/*
 * Joins one SubUserVO to one AgeGroupVO under a primitive long id.
 */
package com.lornerel.connect.common.valueobjects;

public class SubUserAgeGroupVO
{
    //------------------------------------------------------------------------------------------------------------
    // Instance Members
    //------------------------------------------------------------------------------------------------------------
    private long subUserAgeGroupId;
    /**
     * The user and age group are stored as the caller's references. They start as null and nothing
     * checks that both are present.
     */
    private SubUserVO subUser;
    private AgeGroupVO ageGroup;

    //------------------------------------------------------------------------------------------------------------
    // Getter and Setter Methods
    //------------------------------------------------------------------------------------------------------------

    public long getSubUserAgeGroupId()
    {
        return subUserAgeGroupId;
    }

    public void setSubUserAgeGroupId(long subUserAgeGroupId)
    {
        this.subUserAgeGroupId = subUserAgeGroupId;
    }

    public SubUserVO getSubUser()
    {
        return subUser;
    }

    public void setSubUser(SubUserVO subUser)
    {
        this.subUser = subUser;
    }

    public AgeGroupVO getAgeGroup()
    {
        return ageGroup;
    }

    public void setAgeGroup(AgeGroupVO ageGroup)
    {
        this.ageGroup = ageGroup;
    }
}
