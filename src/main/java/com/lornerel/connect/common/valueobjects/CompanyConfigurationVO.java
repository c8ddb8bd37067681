/*
 * Adds a configuration id to all settings inherited from CommonConfigurationVO; the id is a
 * primitive long that starts at 0.
 */
package com.lornerel.connect.common.valueobjects;

public class CompanyConfigurationVO extends CommonConfigurationVO {
    private long companyConfigurationId;

    public long getCompanyConfigurationId() {
        return companyConfigurationId;
    }

    public void setCompanyConfigurationId(long companyConfigurationId) {
        this.companyConfigurationId = companyConfigurationId;
    }
}
