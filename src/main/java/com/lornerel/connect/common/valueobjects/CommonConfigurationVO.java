/*
 * Holds a set of configuration values behind plain getters and setters: two rate margins, six
 * boolean flags, fifteen string-valued settings and three day counts. No method parses, converts
 * or validates anything, so each string setting keeps whatever text was stored, and any caller
 * needing a number must parse it itself. Fields are declared in several places among the methods,
 * which Java allows without changing behavior. CompanyConfigurationVO extends this class with an
 * id.
 */
package com.lornerel.connect.common.valueobjects;

public class CommonConfigurationVO extends BaseVO {
    /**
     * Boxed Doubles, so both margins are null until set; unboxing an unset margin into a double
     * throws NullPointerException.
     */
    private Double additionRateMargin, rateMargin;
    /**
     * All six flags start false, so every is-getter returns false until its setter is called.
     */
    private boolean sameDayRequestAllowed,otherSharedStaff,dailyHealthScreeningApplicable,chatService,subRequestReminder,subRequestAutoUpgrade;
    /**
     * Not tied to healthScreeningCheckBy; either can be set without the other.
     */
    public boolean isDailyHealthScreeningApplicable() {
        return dailyHealthScreeningApplicable;
    }

    public void setDailyHealthScreeningApplicable(boolean dailyHealthScreeningApplicable) {
        this.dailyHealthScreeningApplicable = dailyHealthScreeningApplicable;
    }
    /**
     * Fifteen settings are kept as text; an unset one is null, not an empty string or zero.
     * Hour-like values are not checked to be numeric here, so a malformed value only surfaces in
     * whatever code parses it later.
     */
    private String minHoursRequiredCancelByStaff,autoUpgradeHours,autoUpgradeSameDayRequest,healthScreeningCheckBy,
            lunchDurationHours,subRequestReminderTime,hourBeforeAutoUpgradeSameDayRequest,hoursBeforeAutoUpgrade, subAttendanceConfirmation, minHoursBeforeSameDayRequest,  minHoursRequiredCancel, subAttananceMethod, subRequestMinDuration, subAttananceGraceTime, minHourRequiredToIncludeLunchDuration;
    /**
     * Day counts are primitive ints starting at 0, so an unset count cannot be told apart from an
     * explicit 0.
     */
    private int minDayRequiredCancelByStaff,minDayRequiredCancelBySub,subRequestReminderDay;
    public String getHealthScreeningCheckBy() {
        return healthScreeningCheckBy;
    }
    public void setHealthScreeningCheckBy(String healthScreeningCheckBy) {
        this.healthScreeningCheckBy = healthScreeningCheckBy;
    }

    /**
     * Reports the reminder flag alone; subRequestReminderTime and subRequestReminderDay are kept
     * whether or not it is true.
     */
    public boolean isSubRequestReminder() {
        return subRequestReminder;
    }

    public void setSubRequestReminder(boolean subRequestReminder) {
        this.subRequestReminder = subRequestReminder;
    }

    public String getSubRequestReminderTime() {
        return subRequestReminderTime;
    }

    public void setSubRequestReminderTime(String subRequestReminderTime) {
        this.subRequestReminderTime = subRequestReminderTime;
    }

    /**
     * The staff-specific hour limit is a separate field from minHoursRequiredCancel; nothing links
     * the two.
     */
    public String getMinHoursRequiredCancelByStaff() {
        return minHoursRequiredCancelByStaff;
    }

    public void setMinHoursRequiredCancelByStaff(String minHoursRequiredCancelByStaff) {
        this.minHoursRequiredCancelByStaff = minHoursRequiredCancelByStaff;
    }
    public String getSubAttendanceConfirmation() {
        return subAttendanceConfirmation;
    }

    public void setSubAttendanceConfirmation(String subAttendanceConfirmation) {
        this.subAttendanceConfirmation = subAttendanceConfirmation;
    }

    /**
     * The same-day and general auto-upgrade settings live in separate fields
     * (autoUpgradeSameDayRequest, hourBeforeAutoUpgradeSameDayRequest, autoUpgradeHours,
     * hoursBeforeAutoUpgrade), and setting one leaves the others unchanged.
     */
    public String getAutoUpgradeSameDayRequest() {
        return autoUpgradeSameDayRequest;
    }

    public void setAutoUpgradeSameDayRequest(String autoUpgradeSameDayRequest) {
        this.autoUpgradeSameDayRequest = autoUpgradeSameDayRequest;
    }
    public String getAutoUpgradeHours() {
        return autoUpgradeHours;
    }

    public void setAutoUpgradeHours(String autoUpgradeHours) {
        this.autoUpgradeHours = autoUpgradeHours;
    }

    public int getMinDayRequiredCancelByStaff() {
        return minDayRequiredCancelByStaff;
    }

    public void setMinDayRequiredCancelByStaff(int minDayRequiredCancelByStaff) {
        this.minDayRequiredCancelByStaff = minDayRequiredCancelByStaff;
    }

    public int getMinDayRequiredCancelBySub() {
        return minDayRequiredCancelBySub;
    }

    public void setMinDayRequiredCancelBySub(int minDayRequiredCancelBySub) {
        this.minDayRequiredCancelBySub = minDayRequiredCancelBySub;
    }

    public int getSubRequestReminderDay() {
        return subRequestReminderDay;
    }

    public void setSubRequestReminderDay(int subRequestReminderDay) {
        this.subRequestReminderDay = subRequestReminderDay;
    }

    public String getHourBeforeAutoUpgradeSameDayRequest() {
        return hourBeforeAutoUpgradeSameDayRequest;
    }

    public void setHourBeforeAutoUpgradeSameDayRequest(String hourBeforeAutoUpgradeSameDayRequest) {
        this.hourBeforeAutoUpgradeSameDayRequest = hourBeforeAutoUpgradeSameDayRequest;
    }

    /**
     * Reads only the subRequestAutoUpgrade flag; it does not consult the hour settings above.
     */
    public boolean isSubRequestAutoUpgrade() {
        return subRequestAutoUpgrade;
    }

    public void setSubRequestAutoUpgrade(boolean subRequestAutoUpgrade) {
        this.subRequestAutoUpgrade = subRequestAutoUpgrade;
    }

    public String getHoursBeforeAutoUpgrade() {
        return hoursBeforeAutoUpgrade;
    }

    public void setHoursBeforeAutoUpgrade(String hoursBeforeAutoUpgrade) {
        this.hoursBeforeAutoUpgrade = hoursBeforeAutoUpgrade;
    }

    public Double getRateMargin() {
        return rateMargin;
    }

    /**
     * Accepts null, which returns the margin to its unset state.
     */
    public void setRateMargin(Double rateMargin) {
        this.rateMargin = rateMargin;
    }
    public boolean isSameDayRequestAllowed() {
        return sameDayRequestAllowed;
    }

    public void setSameDayRequestAllowed(boolean sameDayRequestAllowed) {
        this.sameDayRequestAllowed = sameDayRequestAllowed;
    }

    public String getMinHoursBeforeSameDayRequest() {
        return minHoursBeforeSameDayRequest;
    }

    public void setMinHoursBeforeSameDayRequest(String minHoursBeforeSameDayRequest) {
        this.minHoursBeforeSameDayRequest = minHoursBeforeSameDayRequest;
    }

    public Double getAdditionRateMargin() {
        return additionRateMargin;
    }

    public void setAdditionRateMargin(Double additionRateMargin) {
        this.additionRateMargin = additionRateMargin;
    }

    public String getMinHoursRequiredCancel() {
        return minHoursRequiredCancel;
    }

    public void setMinHoursRequiredCancel(String minHoursRequiredCancel) {
        this.minHoursRequiredCancel = minHoursRequiredCancel;
    }

    public String getSubAttananceMethod() {
        return subAttananceMethod;
    }

    public void setSubAttananceMethod(String subAttananceMethod) {
        this.subAttananceMethod = subAttananceMethod;
    }

    public String getSubRequestMinDuration() {
        return subRequestMinDuration;
    }

    public void setSubRequestMinDuration(String subRequestMinDuration) {
        this.subRequestMinDuration = subRequestMinDuration;
    }

    public String getLunchDurationHours() {
        return lunchDurationHours;
    }

    public void setLunchDurationHours(String lunchDurationHours) {
        this.lunchDurationHours = lunchDurationHours;
    }

    public String getSubAttananceGraceTime() {
        return subAttananceGraceTime;
    }

    public void setSubAttananceGraceTime(String subAttananceGraceTime) {
        this.subAttananceGraceTime = subAttananceGraceTime;
    }

    /**
     * Stored separately from lunchDurationHours; this class applies neither value to any duration
     * calculation.
     */
    public String getMinHourRequiredToIncludeLunchDuration() {
        return minHourRequiredToIncludeLunchDuration;
    }

    public void setMinHourRequiredToIncludeLunchDuration(String minHourRequiredToIncludeLunchDuration) {
        this.minHourRequiredToIncludeLunchDuration = minHourRequiredToIncludeLunchDuration;
    }

    public boolean isOtherSharedStaff() {
        return otherSharedStaff;
    }

    public void setOtherSharedStaff(boolean otherSharedStaff) {
        this.otherSharedStaff = otherSharedStaff;
    }

    public boolean isChatService() {
        return chatService;
    }

    /**
     * Sets the last of the six flags; like the others it is a plain field write with no side
     * effects.
     */
    public void setChatService(boolean chatService) {
        this.chatService = chatService;
    }
}
