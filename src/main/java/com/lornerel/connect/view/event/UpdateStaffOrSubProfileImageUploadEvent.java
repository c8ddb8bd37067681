/*
 * Holds either a CompanyUserVO or a SubUserVO, chosen by which one-argument constructor is called;
 * the other field stays null until its setter is used. Given a non-null argument, a reader can
 * tell the two cases apart by checking which getter returns non-null.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;

public class UpdateStaffOrSubProfileImageUploadEvent {

    private CompanyUserVO companyUserVO;
    private SubUserVO subUserVO;

    public UpdateStaffOrSubProfileImageUploadEvent(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }

    public UpdateStaffOrSubProfileImageUploadEvent(CompanyUserVO companyUserVO) {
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
