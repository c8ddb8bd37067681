/*
 * Carries either a SubAvailabilityVO or a SubRequestVO, depending on which constructor is called.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubAvailabilityVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class AddOrRemoveSubAvailabilityEvent {

    private SubAvailabilityVO subAvailabilityVO;
    private SubRequestVO subRequestVO;

    /**
     * Leaves subRequestVO null, so a receiver must check which getter returns a value.
     */
    public AddOrRemoveSubAvailabilityEvent(SubAvailabilityVO subAvailabilityVO) {
        this.subAvailabilityVO = subAvailabilityVO;
    }

    /**
     * Leaves subAvailabilityVO null unless setSubAvailabilityVO is called later, in which case
     * both may end up set.
     */
    public AddOrRemoveSubAvailabilityEvent(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public SubAvailabilityVO getSubAvailabilityVO() {
        return subAvailabilityVO;
    }

    public void setSubAvailabilityVO(SubAvailabilityVO subAvailabilityVO) {
        this.subAvailabilityVO = subAvailabilityVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
