/*
 * Holds a single SubRequestVO, set by the constructor and replaceable later; since the caller's
 * object is kept, changes it makes afterwards are visible to readers.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetStaffRequestDetailForSubEvent {
    private SubRequestVO subRequestVO;

    public GetStaffRequestDetailForSubEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
