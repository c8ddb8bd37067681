/*
 * Pairs a display text with a value string for one availability choice. Both are stored exactly as
 * given and start as null.
 */
package com.lornerel.connect.common.valueobjects;

public class StaffAvailabilityVO
{
    private String staffAvailabilityText;
    /**
     * The value is a String, not a number or enum, so comparisons on it depend on the exact text
     * the caller stores.
     */
    private String staffAvailabilityValue;

    public String getStaffAvailabilityText()
    {
        return staffAvailabilityText;
    }

    public void setStaffAvailabilityText(String staffAvailabilityText)
    {
        this.staffAvailabilityText = staffAvailabilityText;
    }

    public String getStaffAvailabilityValue()
    {
        return staffAvailabilityValue;
    }

    public void setStaffAvailabilityValue(String staffAvailabilityValue)
    {
        this.staffAvailabilityValue = staffAvailabilityValue;
    }
}
