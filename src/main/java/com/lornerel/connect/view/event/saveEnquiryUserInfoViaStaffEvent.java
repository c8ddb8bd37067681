/*
 * Holds one SubUserVO passed in at construction, returned as the same reference by the getter and
 * replaceable through the setter.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.SubUserVO;

public class saveEnquiryUserInfoViaStaffEvent {

    private SubUserVO subUserVO;

    public saveEnquiryUserInfoViaStaffEvent(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }

    public SubUserVO getSubUserVO() {
        return subUserVO;
    }

    public void setSubUserVO(SubUserVO subUserVO) {
        this.subUserVO = subUserVO;
    }
}
