/*
 * Describes a user as a mutable bean that adds name, email, two phone numbers, a URL and three
 * nested objects (location, company, franchise) to what it inherits from UserVO. Every getter
 * returns the stored reference and every setter replaces it, with no validation or defaulting. So
 * each field stays null until a caller sets it, and changes made through a returned nested object
 * are seen by everyone holding this instance.
 */
package com.lornerel.connect.common.valueobjects;

public class NexSubUserVO extends UserVO {

    //---------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------
    private String nexSubUserFirstName;
    private String nexSubUserLastName;
    private String nexSubUserEmail;
    /**
     * Home and work phone numbers are stored as free-form strings, so any formatting or validation
     * is left to the caller.
     */
    private String nexSubUserHomePhoneNumber;
    private String nexSubUserWorkPhoneNumber;
    private String nexSubUserUrl;
    /**
     * The location is kept as a whole LocationVO rather than separate address fields, and it
     * starts as null.
     */
    private LocationVO nexSubUserLocationVO;
    /**
     * The company and franchise references are independent of each other, and nothing here checks
     * that they belong together.
     */
    private CompanyVO companyVO;
    private FranchiseVO franchiseVO;

    //---------------------------------------------------------
    // Getter and Setter Methods
    //---------------------------------------------------------
    public String getNexSubUserFirstName()
    {
        return nexSubUserFirstName;
    }

    public void setNexSubUserFirstName(String nexSubUserFirstName)
    {
        this.nexSubUserFirstName = nexSubUserFirstName;
    }

    public String getNexSubUserLastName()
    {
        return nexSubUserLastName;
    }

    public void setNexSubUserLastName(String nexSubUserLastName)
    {
        this.nexSubUserLastName = nexSubUserLastName;
    }

    public String getNexSubUserEmail()
    {
        return nexSubUserEmail;
    }

    public void setNexSubUserEmail(String nexSubUserEmail)
    {
        this.nexSubUserEmail = nexSubUserEmail;
    }

    public String getNexSubUserHomePhoneNumber()
    {
        return nexSubUserHomePhoneNumber;
    }

    public void setNexSubUserHomePhoneNumber(String nexSubUserHomePhoneNumber)
    {
        this.nexSubUserHomePhoneNumber = nexSubUserHomePhoneNumber;
    }

    public String getNexSubUserWorkPhoneNumber()
    {
        return nexSubUserWorkPhoneNumber;
    }

    public void setNexSubUserWorkPhoneNumber(String nexSubUserWorkPhoneNumber)
    {
        this.nexSubUserWorkPhoneNumber = nexSubUserWorkPhoneNumber;
    }

    public String getNexSubUserUrl()
    {
        return nexSubUserUrl;
    }

    public void setNexSubUserUrl(String nexSubUserUrl)
    {
        this.nexSubUserUrl = nexSubUserUrl;
    }

    public LocationVO getNexSubUserLocationVO()
    {
        return nexSubUserLocationVO;
    }

    public void setNexSubUserLocationVO(LocationVO nexSubUserLocationVO)
    {
        this.nexSubUserLocationVO = nexSubUserLocationVO;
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
}
