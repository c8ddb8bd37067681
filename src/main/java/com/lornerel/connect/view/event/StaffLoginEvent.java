/*
 * Carries a CompanyUserVO together with a role string, both settable after construction.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.CompanyUserVO;

public class StaffLoginEvent {
    /**
     * Package-private, unlike roleSelectedIntentValue, so classes in this package can read or
     * replace it without calling the accessors.
     */
    CompanyUserVO companyUserVO;
    /**
     * Held as an arbitrary String. Nothing here restricts it to known role values, and a null is
     * kept as is.
     */
    private String roleSelectedIntentValue;

    public StaffLoginEvent(CompanyUserVO companyUserVO, String roleSelectedIntentValue) {
        this.companyUserVO = companyUserVO;
        this.roleSelectedIntentValue = roleSelectedIntentValue;
    }

    public CompanyUserVO getCompanyUserVO() {
        return companyUserVO;
    }

    public void setCompanyUserVO(CompanyUserVO companyUserVO) {
        this.companyUserVO = companyUserVO;
    }

    public String getRoleSelectedIntentValue() {
        return roleSelectedIntentValue;
    }

    public void setRoleSelectedIntentValue(String roleSelectedIntentValue) {
        this.roleSelectedIntentValue = roleSelectedIntentValue;
    }
}
