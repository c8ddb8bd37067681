package com.lornerel.connect.common.valueobjects;

/**
 * Staff settings sent with the availability. The start and end times are display times used as
 * the defaults for a new availability day.
 */
public class LorneRelStaffConfigurationVO {

    private String subStartTime;
    private String subEndTime;

    public String getSubStartTime() {
        return subStartTime;
    }

    public String getSubEndTime() {
        return subEndTime;
    }
}
