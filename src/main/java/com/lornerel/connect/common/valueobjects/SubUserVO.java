/*
 * Holds one sub user's profile, phone numbers with their display forms, location, employer links,
 * age groups, availability, enquiry contact details, health flags and staff selection state, on
 * top of what UserVO carries. Fields change only through plain getters and setters, with no
 * validation or cross-field checks. The three list getters create an empty ArrayList on first
 * read, so they never return null. The copy constructor makes a shallow copy of this class's
 * fields plus the inherited userId, so the copy shares nested objects and lists with the source.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;
import java.util.List;

/**
 * The copy constructor reads the inherited userId field directly, so that field has to stay
 * visible to this subclass for the class to compile.
 */
public class SubUserVO extends UserVO {

    private String subUserFirstName;
    private String subUserLastName;
    private String subUserEmail;
    private String subUserHomePhoneNumber;
    private String subUserWorkPhoneNumber;
    private String subUserUrl;
    private String subUserEducation;

    private ECEUnitVO eCEUnitVO;
    /**
     * Stays null until getSubAgeGroupVOS is first called or a list is set; the getter then fills
     * it with a new empty ArrayList.
     */
    private List<SubUserAgeGroupVO> subAgeGroupVOS;
    private LocationVO subUserLocationVO;
    private CompanyVO companyVO;
    private FranchiseVO franchiseVO;
    private List<SubAvailabilityVO> lstSubAvailability;

    private String userFcmToken;
    /**
     * Display forms are separate strings; nothing here derives them from subUserHomePhoneNumber or
     * subUserWorkPhoneNumber, so each must be set on its own.
     */
    private String subUserHomePhoneNumberDisplay;
    private String subUserWorkPhoneNumberDisplay;

    /**
     * Country code display strings are likewise stored independently of the numbers above.
     */
    private String subUserHomePhoneNumberCountryCodeDisplay;
    private String subUserWorkPhoneNumberCountryCodeDisplay;
    private PositionVO positionVO;
    /**
     * Primitive, so it reads 0.0 when never set rather than null, and callers cannot tell an unset
     * value from a real zero.
     */
    private double subPayPerHour;
    private double subUserLocationRadius;

    /**
     * A plain count kept apart from eCEUnitVO; changing one never updates the other.
     */
    private int eceUnits;

    // Enquiry user details
    private String enquiryUserFirstName;
    private String enquiryUserLastName;
    private String enquiryUserCenterName;
    private String enquiryUserEmail;
    private String enquiryUserPhone;
    private LocationVO enquiryUserLocation;
    /**
     * userName and userFullName are independent of subUserFirstName and subUserLastName; no method
     * here joins the names, so each is set on its own.
     */
    private String  userName;
    /**
     * Kept as a String, so no parsing or range check happens here.
     */
    private String numberOfStaff;
    private String timeZone;
    private String userFullName;

    public String getCenterPhone() {
        return centerPhone;
    }

    public void setCenterPhone(String centerPhone) {
        this.centerPhone = centerPhone;
    }

    /**
     * Declared after its accessors, which Java allows; the copy constructor includes it with the
     * other fields.
     */
    private String centerPhone;
    //health check
    private boolean healthCheckingDone;

    public boolean isHealthCheckingDone() {
        return healthCheckingDone;
    }

    public void setHealthCheckingDone(boolean healthCheckingDone) {
        this.healthCheckingDone = healthCheckingDone;
    }

    /**
     * Independent of healthCheckingDone; each flag defaults to false and changes only through its
     * own setter or the copy constructor.
     */
    private boolean healthScreeningDone;

    public boolean isHealthScreeningDone() {
        return healthScreeningDone;
    }

    public void setHealthScreeningDone(boolean healthScreeningDone) {
        this.healthScreeningDone = healthScreeningDone;
    }



    // Staff selection state
    private boolean isStaffSelectionChecked;
    /**
     * Free-form status string; this class enforces no set of allowed values.
     */
    private String   staffRequestStatus;

    /**
     * Needed because declaring the copy constructor removes Java's implicit no-arg constructor;
     * list fields stay null here and are filled lazily by their getters.
     */
    public SubUserVO() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



    public String getEnquiryUserFirstName() {
        return enquiryUserFirstName;
    }

    public void setEnquiryUserFirstName(String enquiryUserFirstName) {
        this.enquiryUserFirstName = enquiryUserFirstName;
    }

    public String getEnquiryUserLastName() {
        return enquiryUserLastName;
    }

    public void setEnquiryUserLastName(String enquiryUserLastName) {
        this.enquiryUserLastName = enquiryUserLastName;
    }

    public String getEnquiryUserCenterName() {
        return enquiryUserCenterName;
    }

    public void setEnquiryUserCenterName(String enquiryUserCenterName) {
        this.enquiryUserCenterName = enquiryUserCenterName;
    }

    public String getEnquiryUserEmail() {
        return enquiryUserEmail;
    }

    public void setEnquiryUserEmail(String enquiryUserEmail) {
        this.enquiryUserEmail = enquiryUserEmail;
    }

    public String getEnquiryUserPhone() {
        return enquiryUserPhone;
    }

    public void setEnquiryUserPhone(String enquiryUserPhone) {
        this.enquiryUserPhone = enquiryUserPhone;
    }

    public LocationVO getEnquiryUserLocation() {
        return enquiryUserLocation;
    }

    public void setEnquiryUserLocation(LocationVO enquiryUserLocation) {
        this.enquiryUserLocation = enquiryUserLocation;
    }

    /**
     * Returns the live field, so adding to the result changes this object; a null field is first
     * replaced by a new empty ArrayList.
     */
    public List<SubAvailabilityVO> getLstSubAvailability() {

        if(lstSubAvailability == null){
            lstSubAvailability = new ArrayList<>();
        }
        return lstSubAvailability;
    }

    /**
     * Accepts null, in which case the next getLstSubAvailability call creates a fresh empty list.
     */
    public void setLstSubAvailability(List<SubAvailabilityVO> lstSubAvailability) {
        this.lstSubAvailability = lstSubAvailability;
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

    public String getSubUserEmail() {
        return subUserEmail;
    }

    public void setSubUserEmail(String subUserEmail) {
        this.subUserEmail = subUserEmail;
    }

    public String getSubUserHomePhoneNumber() {
        return subUserHomePhoneNumber;
    }

    public void setSubUserHomePhoneNumber(String subUserHomePhoneNumber) {
        this.subUserHomePhoneNumber = subUserHomePhoneNumber;
    }

    public String getSubUserWorkPhoneNumber() {
        return subUserWorkPhoneNumber;
    }

    public void setSubUserWorkPhoneNumber(String subUserWorkPhoneNumber) {
        this.subUserWorkPhoneNumber = subUserWorkPhoneNumber;
    }

    public String getSubUserUrl() {
        return subUserUrl;
    }

    public void setSubUserUrl(String subUserUrl) {
        this.subUserUrl = subUserUrl;
    }

    public String getSubUserEducation() {
        return subUserEducation;
    }

    public void setSubUserEducation(String subUserEducation) {
        this.subUserEducation = subUserEducation;
    }

    public LocationVO getSubUserLocationVO() {
        return subUserLocationVO;
    }

    public void setSubUserLocationVO(LocationVO subUserLocationVO) {
        this.subUserLocationVO = subUserLocationVO;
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

    public ECEUnitVO geteCEUnitVO() {
        return eCEUnitVO;
    }

    public void seteCEUnitVO(ECEUnitVO eCEUnitVO) {
        this.eCEUnitVO = eCEUnitVO;
    }

    /**
     * Same lazy creation as getLstSubAvailability; the returned list is the stored one, not a
     * copy.
     */
    public List<SubUserAgeGroupVO> getSubAgeGroupVOS() {

        if(subAgeGroupVOS == null){

            subAgeGroupVOS = new ArrayList<>();
        }

        return subAgeGroupVOS;
    }

    public void setSubAgeGroupVOS(List<SubUserAgeGroupVO> subAgeGroupVOS) {
        this.subAgeGroupVOS = subAgeGroupVOS;
    }

    public String getUserFcmToken() {
        return userFcmToken;
    }

    public void setUserFcmToken(String userFcmToken) {
        this.userFcmToken = userFcmToken;
    }

    public String getSubUserHomePhoneNumberDisplay() {
        return subUserHomePhoneNumberDisplay;
    }

    public void setSubUserHomePhoneNumberDisplay(String subUserHomePhoneNumberDisplay) {
        this.subUserHomePhoneNumberDisplay = subUserHomePhoneNumberDisplay;
    }

    public String getSubUserWorkPhoneNumberDisplay() {
        return subUserWorkPhoneNumberDisplay;
    }

    public void setSubUserWorkPhoneNumberDisplay(String subUserWorkPhoneNumberDisplay) {
        this.subUserWorkPhoneNumberDisplay = subUserWorkPhoneNumberDisplay;
    }

    public String getSubUserHomePhoneNumberCountryCodeDisplay() {
        return subUserHomePhoneNumberCountryCodeDisplay;
    }

    public void setSubUserHomePhoneNumberCountryCodeDisplay(String subUserHomePhoneNumberCountryCodeDisplay) {
        this.subUserHomePhoneNumberCountryCodeDisplay = subUserHomePhoneNumberCountryCodeDisplay;
    }

    public String getSubUserWorkPhoneNumberCountryCodeDisplay() {
        return subUserWorkPhoneNumberCountryCodeDisplay;
    }

    public void setSubUserWorkPhoneNumberCountryCodeDisplay(String subUserWorkPhoneNumberCountryCodeDisplay) {
        this.subUserWorkPhoneNumberCountryCodeDisplay = subUserWorkPhoneNumberCountryCodeDisplay;
    }

    public PositionVO getPositionVO() {
        return positionVO;
    }

    public void setPositionVO(PositionVO positionVO) {
        this.positionVO = positionVO;
    }

    public double getSubPayPerHour() {
        return subPayPerHour;
    }

    public void setSubPayPerHour(double subPayPerHour) {
        this.subPayPerHour = subPayPerHour;
    }

    public double getSubUserLocationRadius() {
        return subUserLocationRadius;
    }

    public void setSubUserLocationRadius(double subUserLocationRadius) {
        this.subUserLocationRadius = subUserLocationRadius;
    }

    public int getEceUnits() {
        return eceUnits;
    }

    public void setEceUnits(int eceUnits) {
        this.eceUnits = eceUnits;
    }

    public String getNumberOfStaff() {
        return numberOfStaff;
    }

    public void setNumberOfStaff(String numberOfStaff) {
        this.numberOfStaff = numberOfStaff;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }
    /**
     * The field keeps the is prefix, so the accessors are isStaffSelectionChecked and
     * setStaffSelectionChecked, and it reads false until set.
     */
    public boolean isStaffSelectionChecked() {
        return isStaffSelectionChecked;
    }

    public void setStaffSelectionChecked(boolean staffSelectionChecked) {
        isStaffSelectionChecked = staffSelectionChecked;
    }

    public String getStaffRequestStatus() {
        return staffRequestStatus;
    }

    public void setStaffRequestStatus(String staffRequestStatus) {
        this.staffRequestStatus = staffRequestStatus;
    }

    /**
     * Shallow copy: strings and primitives are copied by value, while nested VOs and lists end up
     * shared, so later edits through either object's list getters are seen by both. Java first
     * runs UserVO's no-arg constructor, then these assignments.
     */
    public SubUserVO(SubUserVO vo) {
        this.subUserFirstName = vo.getSubUserFirstName();
        this.subUserLastName = vo.getSubUserLastName();
        this.subUserEmail = vo.getSubUserEmail();
        this.subUserHomePhoneNumber = vo.getSubUserHomePhoneNumber();
        this.subUserWorkPhoneNumber = vo.getSubUserWorkPhoneNumber();
        this.subUserUrl=vo.getSubUserUrl();

        this.subUserEducation = vo.getSubUserEducation();
        this.eCEUnitVO = vo.geteCEUnitVO();
        // Copying through the getter creates an empty list on the source when its field is null;
        // for example, a source with null subAgeGroupVOS gets a new list L, this copy also points
        // to L, and an age group added to either shows up in both.
        this.subAgeGroupVOS=vo.getSubAgeGroupVOS();
        this.subUserLocationVO=vo.getSubUserLocationVO();
        this.companyVO=vo.getCompanyVO();
        this.franchiseVO=vo.getFranchiseVO();

        // Same sharing as subAgeGroupVOS: the copy holds the source's own availability list,
        // created on the source if it was null.
        this.lstSubAvailability=vo.getLstSubAvailability();
        this.userFcmToken=vo.getUserFcmToken();
        this.subUserHomePhoneNumberDisplay=vo.getSubUserHomePhoneNumberDisplay();
        this.subUserWorkPhoneNumberDisplay=vo.getSubUserWorkPhoneNumberDisplay();
        this.subUserHomePhoneNumberCountryCodeDisplay=vo.getSubUserHomePhoneNumberCountryCodeDisplay();
        this.subUserWorkPhoneNumberCountryCodeDisplay=vo.getSubUserWorkPhoneNumberCountryCodeDisplay();
        this.positionVO=vo.getPositionVO();
        this.subPayPerHour=vo.getSubPayPerHour();
        this.subUserLocationRadius=vo.getSubUserLocationRadius();

        this.eceUnits=vo.getEceUnits();

        this.enquiryUserFirstName=vo.getEnquiryUserFirstName();
        this.enquiryUserLastName=vo.getEnquiryUserLastName();
        this.enquiryUserCenterName=vo.getEnquiryUserCenterName();
        this.enquiryUserEmail=vo.getEnquiryUserEmail();
        this.enquiryUserPhone=vo.getEnquiryUserPhone();
        this.enquiryUserLocation=vo.getEnquiryUserLocation();
        this.userName=vo.getUserName();
        this.numberOfStaff=vo.getNumberOfStaff();
        this.timeZone=vo.getTimeZone();
        this.userFullName=vo.getUserFullName();
        this.centerPhone=vo.getCenterPhone();
        // Boolean flags are copied through their is-accessors, so flags never set on the source
        // stay false in the copy.
        this.healthCheckingDone = vo.isHealthCheckingDone();
        this.healthScreeningDone = vo.isHealthScreeningDone();
        this.isStaffSelectionChecked = vo.isStaffSelectionChecked();
        // userId is read from the inherited field directly rather than through an accessor; it is
        // the only UserVO state assigned here.
        this.userId = vo.userId;
        this.staffRequestStatus = vo.getStaffRequestStatus();
    }
}
