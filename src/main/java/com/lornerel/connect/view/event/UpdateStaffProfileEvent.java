/*
 * Wraps one CompanyUserVO passed to the constructor; the getter returns that same reference and
 * the setter replaces it, with no null check.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.CompanyUserVO;

public class UpdateStaffProfileEvent {

    private CompanyUserVO companyUserVO;

    public UpdateStaffProfileEvent(CompanyUserVO companyUserVO) {
        this.companyUserVO = companyUserVO;
    }

    public CompanyUserVO getCompanyUserVO() {
        return companyUserVO;
    }

    public void setCompanyUserVO(CompanyUserVO companyUserVO) {
        this.companyUserVO = companyUserVO;
    }
}
