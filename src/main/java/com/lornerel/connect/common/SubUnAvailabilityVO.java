/*
 * A mutable value object, extending BaseVO, that carries one unavailability entry: an id, a date
 * and display times as strings, numeric from and to times as Long values, and a full-day flag.
 * Each field has a plain getter and setter with no checks. Nothing keeps the from time before the
 * to time, and nothing ties the display strings to the numeric times, so callers must keep them
 * consistent.
 */
package com.lornerel.connect.common;

import com.lornerel.connect.common.valueobjects.BaseVO;

public class SubUnAvailabilityVO extends BaseVO
{
	private Long subUnAvailabilityId;
	private String subUnAvailabilityDate;
	private String subUnAvailabilityDisplayFromTime;
	private String subUnAvailabilityDisplayToTime;
	/**
	 * These are boxed Long values, so the from and to times stay null until they are set, and
	 * unboxing a null value throws NullPointerException.
	 */
	private Long subUnAvailabilityFromTime;
	private Long subUnAvailabilityToTime;
	/**
	 * This is a primitive boolean, so it defaults to false rather than null.
	 */
	private boolean subUnAvailabilityFullDay;

	public Long getSubUnAvailabilityId()
	{
		return subUnAvailabilityId;
	}

	public void setSubUnAvailabilityId(Long subUnAvailabilityId)
	{
		this.subUnAvailabilityId = subUnAvailabilityId;
	}

	public String getSubUnAvailabilityDate()
	{
		return subUnAvailabilityDate;
	}

	public void setSubUnAvailabilityDate(String subUnAvailabilityDate)
	{
		this.subUnAvailabilityDate = subUnAvailabilityDate;
	}

	public String getSubUnAvailabilityDisplayFromTime()
	{
		return subUnAvailabilityDisplayFromTime;
	}

	public void setSubUnAvailabilityDisplayFromTime(String subUnAvailabilityDisplayFromTime)
	{
		this.subUnAvailabilityDisplayFromTime = subUnAvailabilityDisplayFromTime;
	}

	public String getSubUnAvailabilityDisplayToTime()
	{
		return subUnAvailabilityDisplayToTime;
	}

	public void setSubUnAvailabilityDisplayToTime(String subUnAvailabilityDisplayToTime)
	{
		this.subUnAvailabilityDisplayToTime = subUnAvailabilityDisplayToTime;
	}

	public Long getSubUnAvailabilityFromTime()
	{
		return subUnAvailabilityFromTime;
	}

	public void setSubUnAvailabilityFromTime(Long subUnAvailabilityFromTime)
	{
		this.subUnAvailabilityFromTime = subUnAvailabilityFromTime;
	}

	public Long getSubUnAvailabilityToTime()
	{
		return subUnAvailabilityToTime;
	}

	public void setSubUnAvailabilityToTime(Long subUnAvailabilityToTime)
	{
		this.subUnAvailabilityToTime = subUnAvailabilityToTime;
	}

	public boolean isSubUnAvailabilityFullDay()
	{
		return subUnAvailabilityFullDay;
	}

	public void setSubUnAvailabilityFullDay(boolean subUnAvailabilityFullDay)
	{
		this.subUnAvailabilityFullDay = subUnAvailabilityFullDay;
	}
}
