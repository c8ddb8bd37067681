/*
 * Holds sub-request filter criteria: a date string, a list of cities, an hour count, a day number
 * and a month string, on top of BaseVO. Only the city list getter does more than return its field.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;

public class FilterVO extends BaseVO {

	private String				subRequestDate;
	private ArrayList<String>	lstCities;
	private int subRequestHowManyHours;
	private int subRequestedDay;
	private String subRequestedMonth;

	public String getSubRequestedMonth() {
		return subRequestedMonth;
	}

	public void setSubRequestedMonth(String subRequestedMonth) {
		this.subRequestedMonth = subRequestedMonth;
	}

	public String getSubRequestDate() {
		return subRequestDate;
	}
	public void setSubRequestDate(String subRequestDate) {
		this.subRequestDate = subRequestDate;
	}

	public int getSubRequestHowManyHours() {
		return subRequestHowManyHours;
	}

	public void setSubRequestHowManyHours(int subRequestHowManyHours) {
		this.subRequestHowManyHours = subRequestHowManyHours;
	}

	public int getSubRequestedDay() {
		return subRequestedDay;
	}

	public void setSubRequestedDay(int subRequestedDay) {
		this.subRequestedDay = subRequestedDay;
	}

	/**
	 * Lazily creates the list, so this never returns null: after setLstCities(null), the first
	 * call stores a new empty list and later calls return that same list, so cities added through
	 * it are kept.
	 */
	public ArrayList<String> getLstCities() {
		if (lstCities == null) {
			lstCities = new ArrayList<String>();
		}
		return lstCities;
	}
	public void setLstCities(ArrayList<String> lstCities) {
		this.lstCities = lstCities;
	}
}
