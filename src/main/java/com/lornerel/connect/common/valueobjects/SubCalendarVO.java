/*
 * Wraps a list of CalendarVO entries on top of BaseVO. The getter returns the stored list as is,
 * so it is null until set.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.List;

public class SubCalendarVO extends BaseVO
{
    //---------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------
    private List<CalendarVO> subCalendarVO;

    //---------------------------------------------------------
    // Getter and Setter Methods
    //---------------------------------------------------------
    public List<CalendarVO> getSubCalendarVO()
    {
        return subCalendarVO;
    }

    public void setSubCalendarVO(List<CalendarVO> subCalendarVO)
    {
        this.subCalendarVO = subCalendarVO;
    }
}
