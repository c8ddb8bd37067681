/*
 * Carries a single SubCalendarVO, unlike its neighbours that wrap SubRequestVO; the reference is
 * stored as given and can be replaced through the setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubCalendarVO;

public class GetMonthlyCalendarDataEvent {
    private SubCalendarVO subCalendarVO;

    public GetMonthlyCalendarDataEvent(SubCalendarVO subCalendarVO){
        this.subCalendarVO=subCalendarVO;
    }

    public SubCalendarVO getSubCalendarVO() {
        return subCalendarVO;
    }

    public void setSubCalendarVO(SubCalendarVO subCalendarVO) {
        this.subCalendarVO = subCalendarVO;
    }
}
