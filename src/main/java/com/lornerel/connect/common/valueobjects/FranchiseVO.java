/*
 * Describes one franchise: name, description, status, hourly charge, sub-request radius, location,
 * time zone, start and end times, phone number forms, attendance sign-in type and a chat flag. It
 * also links to its CompanyVO and its FranchiseConfigurationVO. Each accessor reads or writes one
 * field directly. Referenced objects are stored and returned as the same instances, with no
 * copying or checks.
 */
package com.lornerel.connect.common.valueobjects;

public class FranchiseVO extends BaseVO {

	private String				franchiseName;
	private String				franchiseDescription;
	private String				franchiseStatus;
	/**
	 * A primitive double, so an unset charge reads 0.0.
	 */
	private double 				franchiseChargesPerHour;
	/**
	 * A primitive int, so an unset radius reads 0.
	 */
	private int					franchiseSubRequestRadius;
	private LocationVO			franchiseLocation;
	/**
	 * The time zone and the start and end times are plain strings that are never parsed or checked
	 * here, so any format a caller passes is stored as is.
	 */
	private String				franchiseTimeZone;
	private String				franchiseStartTime;
	private String				franchiseEndTime;
	/**
	 * The company is held by reference, so edits made through getCompany() change the shared
	 * CompanyVO object.
	 */
	private CompanyVO			company;
	/**
	 * Holds the franchise's own configuration object, and getConfigurationVO returns null until it
	 * is set.
	 */
	private FranchiseConfigurationVO configurationVO;
	/**
	 * The raw phone number and its two display forms are set independently, and setting one does
	 * not update the others.
	 */
	private String 				franchisePhoneNumber;
	private String 				franchisePhoneNumberDisplay;
	private String 				franchisePhoneNumberCountryCodeDisplay;
	/**
	 * Stored as a free-form string with no check against a set of allowed values.
	 */
	private String 				attendanceSignInOrOutType;
	/**
	 * A primitive flag that reads false unless it is set. It is separate from the allowChatService
	 * flag on MatchedStaffStatusGroupVO.
	 */
	private boolean 			allowChatService;

	public String getAttendanceSignInOrOutType() {
		return attendanceSignInOrOutType;
	}

	public void setAttendanceSignInOrOutType(String attendanceSignInOrOutType) {
		this.attendanceSignInOrOutType = attendanceSignInOrOutType;
	}

	public String getFranchisePhoneNumberDisplay() {
		return franchisePhoneNumberDisplay;
	}

	public void setFranchisePhoneNumberDisplay(String franchisePhoneNumberDisplay) {
		this.franchisePhoneNumberDisplay = franchisePhoneNumberDisplay;
	}

	public String getFranchisePhoneNumberCountryCodeDisplay() {
		return franchisePhoneNumberCountryCodeDisplay;
	}

	public void setFranchisePhoneNumberCountryCodeDisplay(String franchisePhoneNumberCountryCodeDisplay) {
		this.franchisePhoneNumberCountryCodeDisplay = franchisePhoneNumberCountryCodeDisplay;
	}

	public String getFranchisePhoneNumber() {
		return franchisePhoneNumber;
	}

	public void setFranchisePhoneNumber(String franchisePhoneNumber) {
		this.franchisePhoneNumber = franchisePhoneNumber;
	}

	public FranchiseConfigurationVO getConfigurationVO() {
		return configurationVO;
	}

	public void setConfigurationVO(FranchiseConfigurationVO configurationVO) {
		this.configurationVO = configurationVO;
	}

	public String getFranchiseName() {
		return franchiseName;
	}

	public void setFranchiseName(String franchiseName) {
		this.franchiseName = franchiseName;
	}

	public String getFranchiseDescription() {
		return franchiseDescription;
	}

	public void setFranchiseDescription(String franchiseDescription) {
		this.franchiseDescription = franchiseDescription;
	}

	public String getFranchiseStatus() {
		return franchiseStatus;
	}

	public void setFranchiseStatus(String franchiseStatus) {
		this.franchiseStatus = franchiseStatus;
	}

	public int getFranchiseSubRequestRadius() {
		return franchiseSubRequestRadius;
	}

	public void setFranchiseSubRequestRadius(int franchiseSubRequestRadius) {
		this.franchiseSubRequestRadius = franchiseSubRequestRadius;
	}

	public double getFranchiseChargesPerHour() {
		return franchiseChargesPerHour;
	}

	public void setFranchiseChargesPerHour(double franchiseChargesPerHour) {
		this.franchiseChargesPerHour = franchiseChargesPerHour;
	}

	public LocationVO getFranchiseLocation() {
		return franchiseLocation;
	}

	public void setFranchiseLocation(LocationVO franchiseLocation) {
		this.franchiseLocation = franchiseLocation;
	}
	
	public String getFranchiseTimeZone() {
		return franchiseTimeZone;
	}
	public void setFranchiseTimeZone(String franchiseTimeZone) {
		this.franchiseTimeZone = franchiseTimeZone;
	}

	public String getFranchiseStartTime() {
		return franchiseStartTime;
	}

	public void setFranchiseStartTime(String franchiseStartTime) {
		this.franchiseStartTime = franchiseStartTime;
	}

	public String getFranchiseEndTime() {
		return franchiseEndTime;
	}

	public void setFranchiseEndTime(String franchiseEndTime) {
		this.franchiseEndTime = franchiseEndTime;
	}

	public CompanyVO getCompany() {
		return company;
	}
	public void setCompany(CompanyVO company) {
		this.company = company;
	}

	public boolean isAllowChatService() {
		return allowChatService;
	}

	public void setAllowChatService(boolean allowChatService) {
		this.allowChatService = allowChatService;
	}
}
