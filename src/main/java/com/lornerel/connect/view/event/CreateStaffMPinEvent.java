/*
 * Wraps one CompanyUserVO so a receiver can tell this case apart by type alone; null passes
 * through unchecked.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.CompanyUserVO;

public class CreateStaffMPinEvent {
    /**
     * Package-private rather than private, so classes in this package can read or replace it
     * without the accessors.
     */
    CompanyUserVO companyUserVO;

    public CreateStaffMPinEvent(CompanyUserVO companyUserVO){
        this.companyUserVO=companyUserVO;
    }

    public CompanyUserVO getCompanyUserVO() {
        return companyUserVO;
    }

    public void setCompanyUserVO(CompanyUserVO companyUserVO) {
        this.companyUserVO = companyUserVO;
    }
}
