/*
 * Wraps one SubUserHealthScreeningReqVO so it can be passed on as a single object. The constructor
 * sets it and the setter replaces it.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserHealthScreeningReqVO;

public class HealthScreeningMatchedStaffEvent {

    /**
     * Held by reference, so later changes to the request object are visible through the getter.
     */
    private SubUserHealthScreeningReqVO subUserHealthScreeningReqVO;

    public HealthScreeningMatchedStaffEvent(SubUserHealthScreeningReqVO subUserHealthScreeningReqVO) {
        this.subUserHealthScreeningReqVO = subUserHealthScreeningReqVO;
    }

    public SubUserHealthScreeningReqVO getSubUserHealthScreeningReqVO() {
        return subUserHealthScreeningReqVO;
    }

    public void setSubUserHealthScreeningReqVO(SubUserHealthScreeningReqVO subUserHealthScreeningReqVO) {
        this.subUserHealthScreeningReqVO = subUserHealthScreeningReqVO;
    }
}
