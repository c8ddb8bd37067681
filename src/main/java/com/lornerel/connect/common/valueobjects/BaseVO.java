package com.lornerel.connect.common.valueobjects;

import java.io.Serializable;

/**
 * Common part of every request and reply: the reply status with its messages, paging, the
 * client's current date and time, and the company, franchise and app ids. Field names are the
 * JSON keys. It holds no user id, since subclasses such as SubRequestVO and UserVO declare their
 * own and a repeated field name breaks the JSON mapping.
 */
public class BaseVO implements Serializable {

    /**
     * The reply status as text, compared with LorneRelConnectResponseConstants values.
     */
    private String status;
    private String errorMessage;
    private String successMessage;
    private String warningMessage;
    private String warningCode;
    private PageableVO pageableVO;
    /**
     * The client's date and time as plain strings, set by the caller on each request.
     */
    private String currentDate;
    private String currentTime;
    private int currentMonth;
    /**
     * Boxed, so an id that was never set stays null and is left out of the request.
     */
    private Long companyId;
    private Long franchiseId;
    private String appId;
    private boolean reporterHasHealthIssue;

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public String getWarningCode() {
        return warningCode;
    }

    public PageableVO getPageableVO() {
        return pageableVO;
    }

    public void setPageableVO(PageableVO pageableVO) {
        this.pageableVO = pageableVO;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getFranchiseId() {
        return franchiseId;
    }

    public void setFranchiseId(Long franchiseId) {
        this.franchiseId = franchiseId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isReporterHasHealthIssue() {
        return reporterHasHealthIssue;
    }
}
