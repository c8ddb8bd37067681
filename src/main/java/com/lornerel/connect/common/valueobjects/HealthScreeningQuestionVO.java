/*
 * Carries one health screening question, its id, order, type, category and status, together with
 * request context such as user, company and franchise ids. It also holds screen-state flags, a
 * matched count, a distance in miles and the current month and year. Each accessor reads or writes
 * one field directly. Unset ints and the long read 0, unset booleans read false, the distance
 * reads 0.0 and strings read null.
 */
package com.lornerel.connect.common.valueobjects;

public class HealthScreeningQuestionVO {


	private String	question;
	private String	questionType;
	private String	questionCategory;
	/**
	 * The question id is a long, while the user, company and franchise ids below are ints, so a
	 * caller passing a long id into those fields must narrow it.
	 */
	private long	questionId;
	private int		questionOrder;
	private String	questionStatus;
	/**
	 * These request ids are primitives, so an id that was never set reads 0 rather than null.
	 */
	private int		reqUserId;
	private int		reqCompanyId;
	private int		reqFranchiseId;
	private int		loggedInUserId;
	/**
	 * These three fields carry an "is" prefix, but their accessors drop it (isQuestionClicked,
	 * setQuestionClicked), so under JavaBeans naming the property is questionClicked.
	 */
	private boolean isQuestionClicked;
	private boolean isYesRadioQuestionSelected;
	private boolean isErrorViewNeeded;
	private int matchedCount;
	/**
	 * A primitive double that reads 0.0 until setDistanceInMiles is called. No unit conversion
	 * happens here.
	 */
	private double distanceInMiles;
	private boolean completed;
	private boolean answerMandatory;
	/**
	 * The month and year are plain ints with no range check, so any value a caller passes is
	 * stored.
	 */
	private int currentMonth;
	private int currentYear;
	private boolean todaySchedule;
	private boolean signInOrSignOut;
	private boolean locationChanged;
	private boolean radiusChanged;
	/**
	 * A primitive flag that reads false unless setCreatedMPin(true) is called.
	 */
	private boolean createdMPin;

	public boolean isCreatedMPin() {
		return createdMPin;
	}

	public void setCreatedMPin(boolean createdMPin) {
		this.createdMPin = createdMPin;
	}

	public int getLoggedInUserId() {

		return loggedInUserId;
	}

	public void setLoggedInUserId(int loggedInUserId) {

		this.loggedInUserId = loggedInUserId;
	}

	public int getReqUserId() {

		return reqUserId;
	}

	public void setReqUserId(int reqUserId) {

		this.reqUserId = reqUserId;
	}

	public int getReqCompanyId() {

		return reqCompanyId;
	}

	public void setReqCompanyId(int reqCompanyId) {

		this.reqCompanyId = reqCompanyId;
	}

	public int getReqFranchiseId() {

		return reqFranchiseId;
	}

	public void setReqFranchiseId(int reqFranchiseId) {

		this.reqFranchiseId = reqFranchiseId;
	}

	public int getCurrentMonth() {
		return currentMonth;
	}

	public void setCurrentMonth(int currentMonth) {
		this.currentMonth = currentMonth;
	}

	public boolean isLocationChanged() {
		return locationChanged;
	}

	public void setLocationChanged(boolean locationChanged) {
		this.locationChanged = locationChanged;
	}

	public boolean isRadiusChanged() {
		return radiusChanged;
	}

	public void setRadiusChanged(boolean radiusChanged) {
		this.radiusChanged = radiusChanged;
	}

	public boolean isSignInOrSignOut() {
		return signInOrSignOut;
	}

	public void setSignInOrSignOut(boolean signInOrSignOut) {
		this.signInOrSignOut = signInOrSignOut;
	}

	public boolean isTodaySchedule() {
		return todaySchedule;
	}

	public void setTodaySchedule(boolean todaySchedule) {
		this.todaySchedule = todaySchedule;
	}

	public boolean isCompleted() {

		return completed;
	}

	public void setCompleted(boolean completed) {

		this.completed = completed;
	}

	public boolean isAnswerMandatory() {

		return answerMandatory;
	}


	public void setAnswerMandatory(boolean answerMandatory) {

		this.answerMandatory = answerMandatory;
	}

	public int getCurrentYear() {
		return currentYear;
	}

	public void setCurrentYear(int currentYear) {
		this.currentYear = currentYear;
	}

	public double getDistanceInMiles() {
		return distanceInMiles;
	}

	public void setDistanceInMiles(double distanceInMiles) {
		this.distanceInMiles = distanceInMiles;
	}

	public int getMatchedCount() {
		return matchedCount;
	}

	public void setMatchedCount(int matchedCount) {
		this.matchedCount = matchedCount;
	}

	public long getQuestionId() {

		return questionId;
	}

	public void setQuestionId(long questionId) {

		this.questionId = questionId;
	}

	public int getQuestionOrder() {

		return questionOrder;
	}

	public void setQuestionOrder(int questionOrder) {

		this.questionOrder = questionOrder;
	}

	public String getQuestion() {

		return question;
	}

	public void setQuestion(String question) {

		this.question = question;
	}

	public String getQuestionType() {

		return questionType;
	}

	public void setQuestionType(String questionType) {

		this.questionType = questionType;
	}

	public String getQuestionCategory() {

		return questionCategory;
	}

	public void setQuestionCategory(String questionCategory) {

		this.questionCategory = questionCategory;
	}

	public String getQuestionStatus() {

		return questionStatus;
	}

	public void setQuestionStatus(String questionStatus) {

		this.questionStatus = questionStatus;
	}

	public boolean isQuestionClicked() {
		return isQuestionClicked;
	}

	/**
	 * The parameter shares the field's name, so the assignment needs this to reach the field. The
	 * same holds for the next two setters.
	 */
	public void setQuestionClicked(boolean isQuestionClicked) {
		this.isQuestionClicked = isQuestionClicked;
	}

	public boolean isYesRadioQuestionSelected() {
		return isYesRadioQuestionSelected;
	}

	public void setYesRadioQuestionSelected(boolean isYesRadioQuestionSelected) {
		this.isYesRadioQuestionSelected = isYesRadioQuestionSelected;
	}

	public boolean isErrorViewNeeded() {
		return isErrorViewNeeded;
	}

	public void setErrorViewNeeded(boolean isErrorViewNeeded) {
		this.isErrorViewNeeded = isErrorViewNeeded;
	}
}
