/*
 * Extends CommonConfigurationVO with only a franchise configuration id, a Long that reads null
 * until it is set.
 */
package com.lornerel.connect.common.valueobjects;

public class FranchiseConfigurationVO extends CommonConfigurationVO {

	private Long franchiseConfigurationId;

	public Long getFranchiseConfigurationId() {
		return franchiseConfigurationId;
	}

	public void setFranchiseConfigurationId(Long franchiseConfigurationId) {
		this.franchiseConfigurationId = franchiseConfigurationId;
	}
	
}
