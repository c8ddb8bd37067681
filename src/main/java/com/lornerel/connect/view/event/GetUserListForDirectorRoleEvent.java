/*
 * Carries a single SubRequestVO under this type so a receiver can single out the case by class;
 * null is stored as given.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetUserListForDirectorRoleEvent {
    private SubRequestVO subRequestVO;

    public GetUserListForDirectorRoleEvent(SubRequestVO subRequestVO){
        this.subRequestVO=subRequestVO;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }
}
