/*
 * Groups a SubAvailabilityVO, a day string and a LorneRelStaffConfigurationVO, all supplied by the
 * constructor. Each field has its own getter and setter that store and return references directly,
 * so a change made to a returned object is seen by every holder of the same instance.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.LorneRelStaffConfigurationVO;
import com.lornerel.connect.common.valueobjects.SubAvailabilityVO;

public class UpdateMyScheduleEvent {

    private SubAvailabilityVO subAvailabilityVO;
    /**
     * Plain String with no format check here; whatever text the caller passes, including null, is
     * kept as given.
     */
    private String day;
    /**
     * The field and accessors keep the nexSub name even though the type is
     * LorneRelStaffConfigurationVO.
     */
    private LorneRelStaffConfigurationVO nexSubConfigurationVO;

    public UpdateMyScheduleEvent(SubAvailabilityVO subAvailabilityVO, String day, LorneRelStaffConfigurationVO nexSubConfigurationVO) {
        this.subAvailabilityVO = subAvailabilityVO;
        this.day = day;
        this.nexSubConfigurationVO = nexSubConfigurationVO;
    }

    public SubAvailabilityVO getSubAvailabilityVO() {
        return subAvailabilityVO;
    }

    public void setSubAvailabilityVO(SubAvailabilityVO subAvailabilityVO) {
        this.subAvailabilityVO = subAvailabilityVO;
    }


    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }


    public LorneRelStaffConfigurationVO getNexSubConfigurationVO() {
        return nexSubConfigurationVO;
    }

    public void setNexSubConfigurationVO(LorneRelStaffConfigurationVO nexSubConfigurationVO) {
        this.nexSubConfigurationVO = nexSubConfigurationVO;
    }
}
