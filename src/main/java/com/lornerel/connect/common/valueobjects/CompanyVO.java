package com.lornerel.connect.common.valueobjects;

/**
 * A company with its configuration. Its id is the companyId inherited from BaseVO.
 */
public class CompanyVO extends BaseVO {

    private CompanyConfigurationVO companyConfigurationVO;

    public CompanyConfigurationVO getCompanyConfigurationVO() {
        return companyConfigurationVO;
    }
}
