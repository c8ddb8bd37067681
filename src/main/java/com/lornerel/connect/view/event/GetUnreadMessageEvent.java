/*
 * Pairs one SubRequestVO with a boolean flag, both set by the constructor and each replaceable by
 * its setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubRequestVO;

public class GetUnreadMessageEvent {
    private SubRequestVO subRequestVO;
    /**
     * Package-private, not private, so classes in this package can read or write it directly
     * without going through isFromStaffRoleLogin() or its setter.
     */
    boolean isFromStaffRoleLogin;
    public GetUnreadMessageEvent(SubRequestVO subRequestVO, boolean isFromStaffRoleLogin) {
        this.subRequestVO = subRequestVO;
        this.isFromStaffRoleLogin=isFromStaffRoleLogin;
    }

    public SubRequestVO getSubRequestVO() {
        return subRequestVO;
    }

    public void setSubRequestVO(SubRequestVO subRequestVO) {
        this.subRequestVO = subRequestVO;
    }

    public boolean isFromStaffRoleLogin() {
        return isFromStaffRoleLogin;
    }

    public void setFromStaffRoleLogin(boolean fromStaffRoleLogin) {
        isFromStaffRoleLogin = fromStaffRoleLogin;
    }
}
