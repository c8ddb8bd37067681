/*
 * Bundles a SubUserVO and a CompanyUserVO into one mutable holder. Each has its own getter and
 * setter, and neither is checked for null, so either may be absent.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;

public class StaffDirectorMPinLoginEvent {
    /**
     * Both fields are package-private, so code in the same package can read or replace them
     * without going through the accessors.
     */
    SubUserVO subUserVO;
    CompanyUserVO companyUserVO;

    public StaffDirectorMPinLoginEvent(SubUserVO subUserVO, CompanyUserVO companyUserVO) {
        this.subUserVO = subUserVO;
        this.companyUserVO = companyUserVO;
    }

    public SubUserVO getSubUserVO() {
        return subUserVO;
    }

    public void setSubUserVO(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }

    public CompanyUserVO getCompanyUserVO() {
        return companyUserVO;
    }

    public void setCompanyUserVO(CompanyUserVO companyUserVO) {
        this.companyUserVO = companyUserVO;
    }
}
