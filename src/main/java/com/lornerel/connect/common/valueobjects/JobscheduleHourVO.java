/*
 * Holds one job schedule hour option: an id, an hour value and a display name. Each accessor reads
 * or writes one field directly.
 */
package com.lornerel.connect.common.valueobjects;

public class JobscheduleHourVO {

	/**
	 * The id and the hour are both primitive ints, so a new object reports 0 for both, and an
	 * unset value looks the same as a stored 0.
	 */
	private int				jobScheduleHourId;
	private int				jobScheduleHour;
	private String			jobScheduleHourDisplayName;

	public int getJobScheduleHourId() {
		return jobScheduleHourId;
	}
	public void setJobScheduleHourId(int jobScheduleHourId) {
		this.jobScheduleHourId = jobScheduleHourId;
	}
	public int getJobScheduleHour() {

		return jobScheduleHour;
	}
	public void setJobScheduleHour(int jobScheduleHour) {

		this.jobScheduleHour = jobScheduleHour;
	}
	public String getJobScheduleHourDisplayName() {

		return jobScheduleHourDisplayName;
	}
	public void setJobScheduleHourDisplayName(String jobScheduleHourDisplayName) {

		this.jobScheduleHourDisplayName = jobScheduleHourDisplayName;
	}

}
