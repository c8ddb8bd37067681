/*
 * Groups the availability slots shown under one day: a day string and an ArrayList of
 * SubAvailabilityVO.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;

public class SubMyScheduleVO
{
    //---------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------
    private String day;
    /**
     * The list is null until set. Nothing checks that the slots in it match the day string.
     */
    private ArrayList<SubAvailabilityVO> scheduleVOArrayList;

    //---------------------------------------------------------
    // Getter and Setter Methods
    //---------------------------------------------------------
    public String getDay()
    {
        return day;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    public ArrayList<SubAvailabilityVO> getScheduleVOArrayList()
    {
        return scheduleVOArrayList;
    }

    public void setScheduleVOArrayList(ArrayList<SubAvailabilityVO> scheduleVOArrayList)
    {
        this.scheduleVOArrayList = scheduleVOArrayList;
    }
}
