/*
 * Wraps one SubAvailabilityVO set by the constructor; the getter returns that reference unchanged
 * and the setter replaces it without any null check.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubAvailabilityVO;

public class getStaffAvailabilityEvent {

    private SubAvailabilityVO subAvailabilityVO;

    public getStaffAvailabilityEvent(SubAvailabilityVO subAvailabilityVO) {
        this.subAvailabilityVO = subAvailabilityVO;
    }

    public SubAvailabilityVO getSubAvailabilityVO() {
        return subAvailabilityVO;
    }

    public void setSubAvailabilityVO(SubAvailabilityVO subAvailabilityVO) {
        this.subAvailabilityVO = subAvailabilityVO;
    }
}
