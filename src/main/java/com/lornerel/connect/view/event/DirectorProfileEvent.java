/*
 * Passes one CompanyUserVO as a typed object; the stored reference is the caller's own, so later
 * changes to that object show through the getter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.CompanyUserVO;

public class DirectorProfileEvent {
    private CompanyUserVO companyUserVO;

    public DirectorProfileEvent(CompanyUserVO companyUserVO){
        this.companyUserVO=companyUserVO;
    }

    public CompanyUserVO getCompanyUserVO() {
        return companyUserVO;
    }

    public void setCompanyUserVO(CompanyUserVO companyUserVO) {
        this.companyUserVO = companyUserVO;
    }
}
