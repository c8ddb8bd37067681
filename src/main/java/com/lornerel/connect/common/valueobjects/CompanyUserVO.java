/*
 * Carries one company user's profile data between layers: names, email, home and work phone
 * numbers with their display and country-code forms, a URL, the linked company and franchise,
 * roles, a franchise list, a sub-request filter and a few flags. It adds these to whatever UserVO
 * already holds. Every accessor reads or writes one field directly, with no validation, copying or
 * derivation. No member depends on another, so setters may be called in any order. Unset object
 * fields stay null and unset primitives stay false or 0.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;
import java.util.List;

public class CompanyUserVO extends UserVO {

	/**
	 * First and last name are kept apart from userFullName, and neither is computed from the
	 * other, so a caller that changes a name must also update the full name itself.
	 */
	private String	companyUserFirstName;
	private String	companyUserLastName;
	private String	companyUserEmail;
	private String	companyUserHomePhoneNumber;
	/**
	 * Each phone number has raw, display, country-code and country-code-display fields that are
	 * set independently, so setting the raw number leaves its display forms as they were.
	 */
	private String	companyUserHomePhoneNumberDisplay;
	private String	companyUserHomePhoneNumberCountryCode;
	private String	companyUserHomePhoneNumberCountryCodeDisplay;
	private String	companyUserWorkPhoneNumber;
	private String	companyUserWorkPhoneNumberDisplay;
	private String	companyUserWorkPhoneNumberCountryCode;
	private String companyUserWorkPhoneNumberCountryCodeDisplay;
	private String companyUserUrl;
	/**
	 * The single companyVO and franchiseVO are held alongside lstFranchise and chatFranchiseId,
	 * and nothing here keeps them consistent with one another.
	 */
	private CompanyVO companyVO;
	private FranchiseVO franchiseVO;
	private String userFcmToken;
	/**
	 * The role list is stored and returned by reference, so changes a caller makes to the returned
	 * list show up in this object.
	 */
	private List<RoleVO> roleVOS;
	/**
	 * These sub-user name fields are separate from the companyUser name fields and are not filled
	 * from them.
	 */
	private String subUserFirstName;
	private String subUserLastName;
	/**
	 * Declared as ArrayList rather than List, so setLstFranchise accepts only an ArrayList or
	 * null.
	 */
	private ArrayList<FranchiseVO> lstFranchise;
	private String userFullName;
	private SubRequestFilterVO subRequestFilterVO;
	/**
	 * A primitive boolean, so it reads false until setPasswordUpdated(true) is called.
	 */
	private boolean passwordUpdated;
	/**
	 * A primitive long, so an unset value reads 0 rather than null.
	 */
	private long chatFranchiseId;

	public boolean isPasswordUpdated() {
		return passwordUpdated;
	}

	public void setPasswordUpdated(boolean passwordUpdated) {
		this.passwordUpdated = passwordUpdated;
	}

	public List<RoleVO> getRoleVOS() {
		return roleVOS;
	}

	public void setRoleVOS(List<RoleVO> roleVOS) {
		this.roleVOS = roleVOS;
	}

	public SubRequestFilterVO getSubRequestFilterVO() {
		return subRequestFilterVO;
	}

	public void setSubRequestFilterVO(SubRequestFilterVO subRequestFilterVO) {
		this.subRequestFilterVO = subRequestFilterVO;
	}

	public String getCompanyUserFirstName() {
		return companyUserFirstName;
	}
	public void setCompanyUserFirstName(String companyUserFirstName) {
		this.companyUserFirstName = companyUserFirstName;
	}
	public String getCompanyUserLastName() {
		return companyUserLastName;
	}
	public void setCompanyUserLastName(String companyUserLastName) {
		this.companyUserLastName = companyUserLastName;
	}
	public String getCompanyUserEmail() {
		return companyUserEmail;
	}
	public void setCompanyUserEmail(String companyUserEmail) {
		this.companyUserEmail = companyUserEmail;
	}
	public String getCompanyUserHomePhoneNumber() {
		return companyUserHomePhoneNumber;
	}
	public void setCompanyUserHomePhoneNumber(String companyUserHomePhoneNumber) {
		this.companyUserHomePhoneNumber = companyUserHomePhoneNumber;
	}
	public String getCompanyUserWorkPhoneNumber() {
		return companyUserWorkPhoneNumber;
	}
	public void setCompanyUserWorkPhoneNumber(String companyUserWorkPhoneNumber) {
		this.companyUserWorkPhoneNumber = companyUserWorkPhoneNumber;
	}
	public String getCompanyUserUrl() {
		return companyUserUrl;
	}
	public void setCompanyUserUrl(String companyUserUrl) {
		this.companyUserUrl = companyUserUrl;
	}

	public CompanyVO getCompanyVO() {
		return companyVO;
	}
	public void setCompanyVO(CompanyVO companyVO) {
		this.companyVO = companyVO;
	}

	public FranchiseVO getFranchiseVO() {
		return franchiseVO;
	}

	public void setFranchiseVO(FranchiseVO franchiseVO) {
		this.franchiseVO = franchiseVO;
	}
	
	public String getUserFcmToken() {
		return userFcmToken;
	}
	public void setUserFcmToken(String userFcmToken) {
		this.userFcmToken = userFcmToken;
	}

	public String getCompanyUserHomePhoneNumberDisplay() {
		return companyUserHomePhoneNumberDisplay;
	}

	public void setCompanyUserHomePhoneNumberDisplay(String companyUserHomePhoneNumberDisplay) {
		this.companyUserHomePhoneNumberDisplay = companyUserHomePhoneNumberDisplay;
	}

	public String getCompanyUserHomePhoneNumberCountryCode() {
		return companyUserHomePhoneNumberCountryCode;
	}

	public void setCompanyUserHomePhoneNumberCountryCode(String companyUserHomePhoneNumberCountryCode) {
		this.companyUserHomePhoneNumberCountryCode = companyUserHomePhoneNumberCountryCode;
	}

	public String getCompanyUserHomePhoneNumberCountryCodeDisplay() {
		return companyUserHomePhoneNumberCountryCodeDisplay;
	}

	public void setCompanyUserHomePhoneNumberCountryCodeDisplay(String companyUserHomePhoneNumberCountryCodeDisplay) {
		this.companyUserHomePhoneNumberCountryCodeDisplay = companyUserHomePhoneNumberCountryCodeDisplay;
	}

	public String getCompanyUserWorkPhoneNumberDisplay() {

		return companyUserWorkPhoneNumberDisplay;
	}

	public void setCompanyUserWorkPhoneNumberDisplay(String companyUserWorkPhoneNumberDisplay) {
		this.companyUserWorkPhoneNumberDisplay = companyUserWorkPhoneNumberDisplay;
	}

	public String getCompanyUserWorkPhoneNumberCountryCode() {
		return companyUserWorkPhoneNumberCountryCode;
	}

	public void setCompanyUserWorkPhoneNumberCountryCode(String companyUserWorkPhoneNumberCountryCode) {
		this.companyUserWorkPhoneNumberCountryCode = companyUserWorkPhoneNumberCountryCode;
	}

	public String getCompanyUserWorkPhoneNumberCountryCodeDisplay() {
		return companyUserWorkPhoneNumberCountryCodeDisplay;
	}

	public void setCompanyUserWorkPhoneNumberCountryCodeDisplay(String companyUserWorkPhoneNumberCountryCodeDisplay) {
		this.companyUserWorkPhoneNumberCountryCodeDisplay = companyUserWorkPhoneNumberCountryCodeDisplay;
	}

	public String getSubUserFirstName() {
		return subUserFirstName;
	}

	public void setSubUserFirstName(String subUserFirstName) {
		this.subUserFirstName = subUserFirstName;
	}

	public String getSubUserLastName() {
		return subUserLastName;
	}

	public void setSubUserLastName(String subUserLastName) {
		this.subUserLastName = subUserLastName;
	}

	/**
	 * Unlike FilterVO.getLstCities, this getter does no lazy creation and returns null if the list
	 * was never set.
	 */
	public ArrayList<FranchiseVO> getLstFranchise() {
		return lstFranchise;
	}

	public void setLstFranchise(ArrayList<FranchiseVO> lstFranchise) {
		this.lstFranchise = lstFranchise;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public long getChatFranchiseId() {
		return chatFranchiseId;
	}

	public void setChatFranchiseId(long chatFranchiseId) {
		this.chatFranchiseId = chatFranchiseId;
	}
}
