/*
 * Carries one SubRequestVO given to the constructor and replaceable through the setter. No check
 * is made, so a null value is stored as is.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class JobScheduleHourListEvent {
    private SubRequestVO subRequestVO;

    public JobScheduleHourListEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
