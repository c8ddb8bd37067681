/*
 * Wraps a single SubRequestMatchedVO in a mutable holder. The constructor and setter store
 * whatever reference they are given, null included.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;

public class StaffAttendanceSignInEvent {
    private SubRequestMatchedVO subRequestMatchedVO;

    public StaffAttendanceSignInEvent(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }

    public SubRequestMatchedVO getSubRequestMatchedVO() {
        return subRequestMatchedVO;
    }

    public void setSubRequestMatchedVO(SubRequestMatchedVO subRequestMatchedVO) {
        this.subRequestMatchedVO = subRequestMatchedVO;
    }
}
