/*
 * Groups matched staff under one status for display. It holds a header text, a NexSubStatusVO, the
 * matched users, their staff ids, an order number, and flags for remove-all and chat. Each
 * accessor reads or writes one field directly. The two lists are stored and returned by reference
 * and stay null until set.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;

public class MatchedStaffStatusGroupVO {

	private String statusHeader;
	private NexSubStatusVO nexSubStatusVO;
	private ArrayList<SubRequestMatchedVO> matchedUserVOS;
	/**
	 * The field name starts with a capital letter, yet its accessors are getStatusBasedStaffIds
	 * and setStatusBasedStaffIds. It is not kept in step with matchedUserVOS.
	 */
	private ArrayList<Long> StatusBasedStaffIds;
	private boolean allowRemoveAllStaff;
	private boolean allowChatService;
	private int statusOrder;

	/**
	 * A primitive int that reads 0 until it is set, so groups that were never given an order all
	 * share 0.
	 */
	public int getStatusOrder() {
		return statusOrder;
	}

	public void setStatusOrder(int statusOrder) {
		this.statusOrder = statusOrder;
	}

	public NexSubStatusVO getNexSubStatusVO() {
		return nexSubStatusVO;
	}

	public void setNexSubStatusVO(NexSubStatusVO nexSubStatusVO) {
		this.nexSubStatusVO = nexSubStatusVO;
	}

	/**
	 * This getter does no lazy creation, unlike FilterVO.getLstCities, so callers must handle null
	 * before iterating.
	 */
	public ArrayList<SubRequestMatchedVO> getMatchedUserVOS() {
		return matchedUserVOS;
	}

	public void setMatchedUserVOS(ArrayList<SubRequestMatchedVO> matchedUserVOS) {
		this.matchedUserVOS = matchedUserVOS;
	}

	public boolean isAllowRemoveAllStaff() {
		return allowRemoveAllStaff;
	}

	public void setAllowRemoveAllStaff(boolean allowRemoveAllStaff) {
		this.allowRemoveAllStaff = allowRemoveAllStaff;
	}

	public String getStatusHeader() {
		return statusHeader;
	}

	public void setStatusHeader(String statusHeader) {
		this.statusHeader = statusHeader;
	}

	public ArrayList<Long> getStatusBasedStaffIds() {
		return StatusBasedStaffIds;
	}

	/**
	 * The parameter's name differs from the field's only in its first letter, so the assignment
	 * needs no this to reach the field.
	 */
	public void setStatusBasedStaffIds(ArrayList<Long> statusBasedStaffIds) {
		StatusBasedStaffIds = statusBasedStaffIds;
	}

	public boolean isAllowChatService() {
		return allowChatService;
	}

	public void setAllowChatService(boolean allowChatService) {
		this.allowChatService = allowChatService;
	}
}
