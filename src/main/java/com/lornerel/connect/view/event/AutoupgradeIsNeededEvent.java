/*
 * Wraps one FranchiseVO, set by the constructor and replaceable by its setter; the reference is
 * stored as given, null included.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.valueobjects.FranchiseVO;

public class AutoupgradeIsNeededEvent {

    private FranchiseVO franchiseVO;

    public FranchiseVO getFranchiseVO() {
        return franchiseVO;
    }

    public void setFranchiseVO(FranchiseVO franchiseVO) {
        this.franchiseVO = franchiseVO;
    }

    public AutoupgradeIsNeededEvent(FranchiseVO franchiseVO) {
        this.franchiseVO = franchiseVO;
    }
}
