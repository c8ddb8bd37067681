/*
 * Models one availability slot for a user: its day, a full-day flag, start and end times in both
 * display and numeric form, a date range and a sort order. It also carries extra data such as a
 * day-keyed map of further SubAvailabilityVO lists, a configuration object and matched requests.
 * Every accessor reads or replaces one field directly, with no lazy creation, so object fields and
 * collections start as null and booleans as false. Because getters hand back the stored Date, map
 * and list references, edits through them change this instance.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

public class SubAvailabilityVO extends BaseVO
{

    //---------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------
    private Long subAvailabilityId;

    private SubUserVO subUser;

    private String subAvailabilityDay;

    /**
     * Nothing ties the full-day flag to the times: when it is true, the start and end fields are
     * still stored and returned as set.
     */
    private boolean fullDay;

    /**
     * Each time is kept twice, as a display string and as a Long, and setting one form never
     * updates the other. Callers must set both to keep them consistent.
     */
    private String subAvailabilityDisplayStartTime;

    /**
     * Boxed Long, so an unset time reads as null rather than 0.
     */
    private Long subAvailabilityStartTime;

    private Long subAvailabilityEndTime;

    private String subAvailabilityDisplayEndTime;

    /**
     * Mutable java.util.Date references are stored as passed, so a caller changing its Date object
     * later also changes this slot's range.
     */
    private Date subAvailabilityStartDate;

    private Date subAvailabilityEndDate;

    /**
     * Sort key for the slot's day. It defaults to 0, so slots with no order set sort together at
     * the front in ascending order.
     */
    private int dayOrder;

    /**
     * LinkedHashMap keeps keys in insertion order, so iteration follows the order entries were put
     * in. Its values are lists of this same class, which lets one instance act as a container of
     * grouped slots.
     */
    private LinkedHashMap<String,ArrayList<SubAvailabilityVO>> subAvailabilityMap;

    /**
     * The field is named nexSubConfigurationVO but typed LorneRelStaffConfigurationVO. Its getter
     * and setter follow the field name.
     */
    private LorneRelStaffConfigurationVO nexSubConfigurationVO;

    /**
     * Starts as null. Unlike NotificationMessageBaseVO's list, the getter does not create an empty
     * list, so callers must check for null first.
     */
    private ArrayList<SubRequestMatchedVO> lstMatchedSubRequest;

    /**
     * Both flags default to false, and nothing in this class sets them from the other fields.
     */
    private boolean removeUnAvailableDay;

    private boolean allowToCancelAll;

    //---------------------------------------------------------
    // Getter and Setter Methods
    //---------------------------------------------------------
    public Long getSubAvailabilityId()
    {
        return subAvailabilityId;
    }

    public void setSubAvailabilityId(Long subAvailabilityId)
    {
        this.subAvailabilityId = subAvailabilityId;
    }

    public SubUserVO getSubUser()
    {
        return subUser;
    }

    public void setSubUser(SubUserVO subUser)
    {
        this.subUser = subUser;
    }

    public String getSubAvailabilityDay()
    {
        return subAvailabilityDay;
    }

    public void setSubAvailabilityDay(String subAvailabilityDay)
    {
        this.subAvailabilityDay = subAvailabilityDay;
    }

    public boolean isFullDay()
    {
        return fullDay;
    }

    public void setFullDay(boolean fullDay)
    {
        this.fullDay = fullDay;
    }

    public String getSubAvailabilityDisplayStartTime()
    {
        return subAvailabilityDisplayStartTime;
    }

    public void setSubAvailabilityDisplayStartTime(String subAvailabilityDisplayStartTime)
    {
        this.subAvailabilityDisplayStartTime = subAvailabilityDisplayStartTime;
    }

    public Long getSubAvailabilityStartTime()
    {
        return subAvailabilityStartTime;
    }

    public void setSubAvailabilityStartTime(Long subAvailabilityStartTime)
    {
        this.subAvailabilityStartTime = subAvailabilityStartTime;
    }

    public Long getSubAvailabilityEndTime()
    {
        return subAvailabilityEndTime;
    }

    public void setSubAvailabilityEndTime(Long subAvailabilityEndTime)
    {
        this.subAvailabilityEndTime = subAvailabilityEndTime;
    }

    public String getSubAvailabilityDisplayEndTime()
    {
        return subAvailabilityDisplayEndTime;
    }

    public void setSubAvailabilityDisplayEndTime(String subAvailabilityDisplayEndTime)
    {
        this.subAvailabilityDisplayEndTime = subAvailabilityDisplayEndTime;
    }

    public Date getSubAvailabilityStartDate()
    {
        return subAvailabilityStartDate;
    }

    public void setSubAvailabilityStartDate(Date subAvailabilityStartDate)
    {
        this.subAvailabilityStartDate = subAvailabilityStartDate;
    }

    public Date getSubAvailabilityEndDate()
    {
        return subAvailabilityEndDate;
    }

    public void setSubAvailabilityEndDate(Date subAvailabilityEndDate)
    {
        this.subAvailabilityEndDate = subAvailabilityEndDate;
    }

    public int getDayOrder()
    {
        return dayOrder;
    }

    public void setDayOrder(int dayOrder)
    {
        this.dayOrder = dayOrder;
    }

    public LinkedHashMap<String, ArrayList<SubAvailabilityVO>> getSubAvailabilityMap()
    {
        return subAvailabilityMap;
    }

    public void setSubAvailabilityMap(LinkedHashMap<String, ArrayList<SubAvailabilityVO>> subAvailabilityMap)
    {
        this.subAvailabilityMap = subAvailabilityMap;
    }

    public LorneRelStaffConfigurationVO getNexSubConfigurationVO()
    {
        return nexSubConfigurationVO;
    }

    public void setNexSubConfigurationVO(LorneRelStaffConfigurationVO nexSubConfigurationVO)
    {
        this.nexSubConfigurationVO = nexSubConfigurationVO;
    }

    public ArrayList<SubRequestMatchedVO> getLstMatchedSubRequest()
    {
        return lstMatchedSubRequest;
    }

    public void setLstMatchedSubRequest(ArrayList<SubRequestMatchedVO> lstMatchedSubRequest)
    {
        this.lstMatchedSubRequest = lstMatchedSubRequest;
    }

    public boolean isRemoveUnAvailableDay()
    {
        return removeUnAvailableDay;
    }

    public void setRemoveUnAvailableDay(boolean removeUnAvailableDay)
    {
        this.removeUnAvailableDay = removeUnAvailableDay;
    }

    public boolean isAllowToCancelAll()
    {
        return allowToCancelAll;
    }

    public void setAllowToCancelAll(boolean allowToCancelAll)
    {
        this.allowToCancelAll = allowToCancelAll;
    }
}
