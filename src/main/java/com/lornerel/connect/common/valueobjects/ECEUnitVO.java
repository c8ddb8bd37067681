/*
 * Holds one ECE unit's id, name, display name, description and status on top of BaseVO, and each
 * accessor reads or writes one field directly.
 */
package com.lornerel.connect.common.valueobjects;

public class ECEUnitVO extends BaseVO {

	/**
	 * The status field uses the prefix "ece" while the other fields use "eCE", so its accessors
	 * are getEceUnitStatus and setEceUnitStatus.
	 */
	private String	eceUnitStatus;
	private Long	eCEUnitId;
	private String	eCEUnitName;
	private String	eCEUnitDisplayName;
	private String	eCEUnitDescription;

	/**
	 * Accessor names keep the field's lowercase first letter (geteCEUnitId), and callers must use
	 * these exact spellings.
	 */
	public Long geteCEUnitId() {
		return eCEUnitId;
	}
	public void seteCEUnitId(Long eCEUnitId) {
		this.eCEUnitId = eCEUnitId;
	}
	public String geteCEUnitName() {
		return eCEUnitName;
	}
	public void seteCEUnitName(String eCEUnitName) {
		this.eCEUnitName = eCEUnitName;
	}
	public String geteCEUnitDisplayName() {
		return eCEUnitDisplayName;
	}
	public void seteCEUnitDisplayName(String eCEUnitDisplayName) {
		this.eCEUnitDisplayName = eCEUnitDisplayName;
	}
	public String geteCEUnitDescription() {
		return eCEUnitDescription;
	}
	public void seteCEUnitDescription(String eCEUnitDescription) {
		this.eCEUnitDescription = eCEUnitDescription;
	}
	public String getEceUnitStatus() {
		return eceUnitStatus;
	}
	public void setEceUnitStatus(String eceUnitStatus) {
		this.eceUnitStatus = eceUnitStatus;
	}
}
