/*
 * Pairs a sub-request with a RemoveStaffConfirmationEvent, so one posted object carries both the
 * request data and that event's ids and view references. Both are stored by reference and may be
 * null, since neither the constructor nor the setters check them.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class RemoveStaffForSubRequest {

    private SubRequestVO subRequestVO;
    private RemoveStaffConfirmationEvent removeStaffConfirmationEvent;

    public RemoveStaffForSubRequest(SubRequestVO subRequestVO, RemoveStaffConfirmationEvent removeStaffConfirmationEvent) {
        this.subRequestVO = subRequestVO;
        this.removeStaffConfirmationEvent = removeStaffConfirmationEvent;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public RemoveStaffConfirmationEvent getRemoveStaffConfirmationEvent() {
        return removeStaffConfirmationEvent;
    }

    public void setRemoveStaffConfirmationEvent(RemoveStaffConfirmationEvent removeStaffConfirmationEvent) {
        this.removeStaffConfirmationEvent = removeStaffConfirmationEvent;
    }
}
