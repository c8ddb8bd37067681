/*
 * Holds the state of one substitute request, or of a list of them, as a mutable bean that other
 * code fills and reads through getters and setters. Nothing in this class computes or checks
 * values: each setter stores the reference or value it is given and each getter hands it back, so
 * keeping related counts, flags and lists consistent is up to callers. Ten collection getters
 * create and keep an empty ArrayList when their field is null, so callers can add to the returned
 * list directly; the other collection getters return null until set. Dates, times, hours and one
 * rate are kept as caller-supplied strings, beside numeric fields for distance, rate ranges,
 * counts and percentages.
 */
package com.lornerel.connect.common.valueobjects;

import com.lornerel.connect.common.SubUnAvailabilityVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are declared in the block below and also next to their accessors further down; Java lets
 * methods use a field declared later in the class body, so the order has no effect on behaviour.
 */
public class SubRequestVO extends BaseVO {
	private String time;
	private CompanyVO companyVO;
	/**
	 * A boxed Long, so it can hold null when no id has been set, whereas userId below is a
	 * primitive and reads 0 until set.
	 */
	private Long subRequestId;
	private CompanyUserVO requestedUser;
	/**
	 * A primitive long, so a value of 0 cannot be told apart from "never set" by this class.
	 */
	private long userId;
	/**
	 * Defaults to false; nothing here clears the start and end times when it is true, so both may
	 * be filled at once.
	 */
	private boolean fullDay;
	/**
	 * The date and the two times are plain strings that this class never parses, so the code that
	 * writes them and the code that reads them must agree on the format.
	 */
	private String subRequestDate;
	private String subRequestStartTime;
	private String subRequestEndTime;
	/**
	 * Holds nested SubRequestVO objects, so one instance can act as a container for a list of
	 * requests; each nested item carries its own copy of every field.
	 */
	private ArrayList<SubRequestVO> lstSubRequest;
	private ECEUnitVO eceUnitVO;
	private AgeGroupVO ageGroupVO;
	/**
	 * Hours and the estimated rate are stored as text and are not tied to the numeric min and max
	 * rate fields declared further down.
	 */
	private String requestTotalHours;
	private String requestEstimatedRate;
	private ArrayList<PositionVO> lstPosition;
	private ArrayList<AgeGroupVO> lstAgeGroup;
	private PositionVO positionVO;
	/**
	 * The status string and nexSubStatusVO are separate fields; setting one leaves the other
	 * unchanged.
	 */
	private String nexSubStatus;
	private String createAtString;
	private NexSubStatusVO nexSubStatusVO;
	private SubRequestFilterVO subRequestFilterVO;
	private ArrayList<ECEUnitVO> lstECEUnit;
	private ArrayList<SubRequestMatchedVO> lstMatchedSubRequest;
	private SubRequestMatchedVO subRequestMatchedVO;
	private ArrayList<NotificationMessageVO> lstNotification;
	private SubUserVO assignedUser;
	/**
	 * The raw distance and displaySubRequestMiles are independent doubles, both 0.0 until set; no
	 * rounding or conversion between them happens here.
	 */
	private double subRequestMiles;
	private double displaySubRequestMiles;
	/**
	 * Unlike the lazily created lists, this one stays null until a setter is called, so readers
	 * must check for null.
	 */
	private ArrayList<AssignedSubRequestVO>  lstAssignedSubRequest;
	private String displaySubRequestWalkingMiles;
	private String displaySubRequestTransitMiles;
	/**
	 * Same null-until-set rule as lstAssignedSubRequest; the single subAvailabilityVO next to it
	 * is unrelated to the list's contents.
	 */
	private ArrayList<SubAvailabilityVO> lstSubAvailability; 
	private SubAvailabilityVO subAvailabilityVO; 
	private String startDate;
	private String endDate;
	/**
	 * Defaults to 0 until a caller sets it; no range is enforced.
	 */
	private int pageNumber;
	private boolean showResendNotification;
	private ArrayList<SubUserVO> lstMatchedUsers;
	private String staffSelectCriteria;
	/**
	 * Both lists hold staff ids as Long values and start as null; nothing here keeps them disjoint
	 * or in step with each other.
	 */
	private ArrayList<Long> previouslySelectedStaffId;
	private ArrayList<Long> selectedStaffList;
	private boolean staffHasHealthIssue;
    private boolean dailyHealthScreeningApplicable;
    private ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList;
    private ArrayList<HealthScreenAnswerVO> healthScreeningAnswerVOS;
    private boolean dailyHealthScreeningByStaffOrBoth;
    private String healthScreeningDate ;
	/**
	 * A list form next to the single staffSelectCriteria string above; the two are stored
	 * independently and never synchronised.
	 */
	private ArrayList<String> staffSelectCriteriaList;
	private ArrayList<SubRequestMatchedVO> lstRequestedTo ;
	private SubUserVO matchedUser;
	private boolean allowAddStaff;
	private boolean allowRemoveAllStaff;
	private boolean allowOtherSharedStaff;
	/**
	 * numberOfStaff and the invited, accepted and pending counts below are plain ints set by
	 * callers; none is computed from the matched-staff lists.
	 */
	private int numberOfStaff;
	private String orderByStatusGroupTab;
	private ArrayList<MatchedStaffStatusGroupVO> matchedStaffStatusGroupVOS;
	private boolean allowToChangeNumberOfStaff;
	private int invitedStaffCount;
	private int acceptedStaffCount;
	private boolean allowToAccept;
	private boolean showStaffRequiredAlert;
	private int pendingStaffCount;
	/**
	 * Boxed, so it may be null, unlike the int counts around it.
	 */
	private Long subRequestMatchedId;
	private boolean allowChatService ;
	private ArrayList<JobMenuActionsVO> jobMenuActionsVOArrayList;
	private ArrayList<SubUserVO> ownStaffList;
	private ArrayList<SubUserVO> otherFranchiseStaffList;
	private ChatUserVO fromUser;
	private ArrayList<CompanyUserVO> directorList;
	private ArrayList<ConversationMessageVO> conversionMessageList;
	/**
	 * Two separate unread counters are kept, this one and unreadChatUserMessageCount; neither is
	 * derived from conversionMessageList.
	 */
	private int unreadMessageCount ;
	private String  chatThreadId ; 
	private int unreadChatUserMessageCount;
	private ArrayList<ChatUserVO> toUserList ;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Reads a field that is declared further down; Java permits that.
	 */
	public SubUserVO getHealthScreenedUser() {
		return healthScreenedUser;
	}

	public void setHealthScreenedUser(SubUserVO healthScreenedUser) {
		this.healthScreenedUser = healthScreenedUser;
	}

	/**
	 * Null until set; it is not linked to assignedUser or matchedUser.
	 */
	private SubUserVO healthScreenedUser ;
	private String healthScreeningType;

	public String getHealthScreeningType() {
		return healthScreeningType;
	}

	public void setHealthScreeningType(String healthScreeningType) {
		this.healthScreeningType = healthScreeningType;
	}

	private PositionVO currentPositionVO;

	public PositionVO getCurrentPositionVO() {
		return currentPositionVO;
	}

	public void setCurrentPositionVO(PositionVO currentPositionVO) {
		this.currentPositionVO = currentPositionVO;
	}

	/**
	 * Declared as the List interface rather than ArrayList, unlike the other collection fields.
	 */
	private List<SubRequestDetailVO> lstSubRequestDetail;

	/**
	 * Creates and stores an empty ArrayList on first call when the field is null. Repeated calls
	 * therefore return the same instance, and items added through it stay on this object.
	 */
	public List<SubRequestDetailVO> getLstSubRequestDetail() {
		// Storing the new list, not just returning it, is what makes additions made through the
		// returned list persist.
		if(lstSubRequestDetail==null){
			lstSubRequestDetail = new ArrayList<>();
		}
		return lstSubRequestDetail;
	}

	/**
	 * Stores the given reference as is, so later changes to the caller's list show here. Passing
	 * null makes the next get create a fresh empty list. Because any List is accepted, a list
	 * given here may not support add, and the getter will not replace it.
	 */
	public void setLstSubRequestDetail(List<SubRequestDetailVO> lstSubRequestDetail) {
		this.lstSubRequestDetail = lstSubRequestDetail;
	}


	private SubCalendarVO subCalendarVO;

	public SubCalendarVO getSubCalendarVO() {
		return subCalendarVO;
	}

	public void setSubCalendarVO(SubCalendarVO subCalendarVO) {
		this.subCalendarVO = subCalendarVO;
	}

	/**
	 * Starts null, but its getter creates it on demand.
	 */
	private ArrayList<JobscheduleHourVO> jobScheduleHourVOList;

	/**
	 * Same create-on-demand rule as getLstSubRequestDetail, but typed as ArrayList, so the setter
	 * only takes an ArrayList.
	 */
	public ArrayList<JobscheduleHourVO> getJobScheduleHourVOList() {
		if(jobScheduleHourVOList==null){
			jobScheduleHourVOList = new ArrayList<>();
		}
		return jobScheduleHourVOList;
	}

	/**
	 * Passing null resets the field, and the next get then returns a new, empty list.
	 */
	public void setJobScheduleHourVOList(ArrayList<JobscheduleHourVO> jobScheduleHourVOList) {
		this.jobScheduleHourVOList = jobScheduleHourVOList;
	}
	/**
	 * Kept as a string; no time arithmetic happens here.
	 */
	private String signInTimeLeft;

	public String getSignInTimeLeft() {
		return signInTimeLeft;
	}

	public void setSignInTimeLeft(String signInTimeLeft) {
		this.signInTimeLeft = signInTimeLeft;
	}

	/**
	 * Reads currentDay, which is declared after these accessors.
	 */
	public boolean isCurrentDay() {
		return currentDay;
	}

	public void setCurrentDay(boolean currentDay) {
		this.currentDay = currentDay;
	}

	private boolean currentDay ;

	/**
	 * Defaults to false; it is independent of allowToSignIn and the other sign-in flags.
	 */
	private boolean showDisabledSignIn;

	public boolean isShowDisabledSignIn() {
		return showDisabledSignIn;
	}

	public void setShowDisabledSignIn(boolean showDisabledSignIn) {
		this.showDisabledSignIn = showDisabledSignIn;
	}

	private ArrayList<String> lstCities;

	/**
	 * Creates and keeps an empty list when the field is null, so callers can append city names
	 * without a null check.
	 */
	public ArrayList<String> getLstCities() {
		if(lstCities==null){
			lstCities=new ArrayList<>();
		}
		return lstCities;
	}

	public void setLstCities(ArrayList<String> lstCities) {
		this.lstCities = lstCities;
	}

	/**
	 * The QR code, the attendance list and the single attendance entry are set independently of
	 * each other.
	 */
	private String qrCode;
	private ArrayList<SubAttendanceVO> lstSubAttendance;
	private SubAttendanceVO subAttendanceVO;

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	/**
	 * Created on demand like getLstCities; the single subAttendanceVO is not taken from this list.
	 */
	public ArrayList<SubAttendanceVO> getLstSubAttendance() {
		if(lstSubAttendance==null){
			lstSubAttendance=new ArrayList<>();
		}
		return lstSubAttendance;
	}

	public void setLstSubAttendance(ArrayList<SubAttendanceVO> lstSubAttendance) {
		this.lstSubAttendance = lstSubAttendance;
	}

	public SubAttendanceVO getSubAttendanceVO() {
		return subAttendanceVO;
	}

	public void setSubAttendanceVO(SubAttendanceVO subAttendanceVO) {
		this.subAttendanceVO = subAttendanceVO;
	}

	/**
	 * Defaults to false; setting it does not change any other flag or status field.
	 */
	private boolean cancelledJob;

	public boolean isCancelledJob() {
		return cancelledJob;
	}

	public void setCancelledJob(boolean cancelledJob) {
		this.cancelledJob = cancelledJob;
	}

	/**
	 * Both pins are ints and read 0 until set.
	 */
	private int signInPin;
	private int signOutPin;
	/**
	 * These three flags are separate booleans; nothing here keeps signInOrSignOut consistent with
	 * allowToSignIn or allowToSignOut.
	 */
	private boolean signInOrSignOut;
	private boolean allowToSignIn;
	private boolean allowToSignOut;

	public int getSignInPin() {
		return signInPin;
	}

	public void setSignInPin(int signInPin) {
		this.signInPin = signInPin;
	}

	public int getSignOutPin() {
		return signOutPin;
	}

	public void setSignOutPin(int signOutPin) {
		this.signOutPin = signOutPin;
	}

	public boolean isSignInOrSignOut() {
		return signInOrSignOut;
	}

	public void setSignInOrSignOut(boolean signInOrSignOut) {
		this.signInOrSignOut = signInOrSignOut;
	}

	public boolean isAllowToSignIn() {
		return allowToSignIn;
	}

	public void setAllowToSignIn(boolean allowToSignIn) {
		this.allowToSignIn = allowToSignIn;
	}

	public boolean isAllowToSignOut() {
		return allowToSignOut;
	}

	public void setAllowToSignOut(boolean allowToSignOut) {
		this.allowToSignOut = allowToSignOut;
	}

	/**
	 * An int level that defaults to 0; no valid range is enforced here.
	 */
	private int upgradedLevel;

	public int getUpgradedLevel() {
		return upgradedLevel;
	}

	public void setUpgradedLevel(int upgradedLevel) {
		this.upgradedLevel = upgradedLevel;
	}

	/**
	 * Defaults to false until a caller sets it.
	 */
	private boolean payableForAcceptSub;

	public boolean isPayableForAcceptSub() {
		return payableForAcceptSub;
	}

	public void setPayableForAcceptSub(boolean payableForAcceptSub) {
		this.payableForAcceptSub = payableForAcceptSub;
	}

	/**
	 * allowToCancel and allowAutoUpgrade both default to false; allowAutoUpgrade is stored apart
	 * from subRequestAutoUpgrade below.
	 */
	private boolean allowToCancel;
	private boolean allowAutoUpgrade;


	public boolean isAllowToCancel() {
		return allowToCancel;
	}

	public void setAllowToCancel(boolean allowToCancel) {
		this.allowToCancel = allowToCancel;
	}

	public boolean isAllowAutoUpgrade() {
		return allowAutoUpgrade;
	}

	public void setAllowAutoUpgrade(boolean allowAutoUpgrade) {
		this.allowAutoUpgrade = allowAutoUpgrade;
	}

	/**
	 * subRequestAutoUpgrade and proceed are plain flags; the lunch duration is display text that
	 * this class does not compute.
	 */
	private boolean subRequestAutoUpgrade;
	private boolean proceed;
	private String displayLunchDuration;

	public boolean isSubRequestAutoUpgrade() {
		return subRequestAutoUpgrade;
	}

	public void setSubRequestAutoUpgrade(boolean subRequestAutoUpgrade) {
		this.subRequestAutoUpgrade = subRequestAutoUpgrade;
	}

	public boolean isProceed() {
		return proceed;
	}

	public void setProceed(boolean proceed) {
		this.proceed = proceed;
	}

	public String getDisplayLunchDuration() {
		return displayLunchDuration;
	}

	public void setDisplayLunchDuration(String displayLunchDuration) {
		this.displayLunchDuration = displayLunchDuration;
	}

	/**
	 * Null until set; it is separate from companyVO.
	 */
	private FranchiseVO franchiseVO;

	public FranchiseVO getFranchiseVO() {
		return franchiseVO;
	}

	public void setFranchiseVO(FranchiseVO franchiseVO) {
		this.franchiseVO = franchiseVO;
	}

	/**
	 * The min and max rates are doubles, 0.0 until set, and nothing here checks that min is not
	 * above max. The hours count is a whole number, unlike the string requestTotalHours.
	 */
	private double subRequestMinEstimatedRate;
	private double subRequestMaxEstimatedRate;
	private int subRequestHowManyHours;



	/**
	 * Returns the stored value unchanged, with no rounding or currency formatting.
	 */
	public double getSubRequestMinEstimatedRate() {
		return subRequestMinEstimatedRate;
	}

	public void setSubRequestMinEstimatedRate(double subRequestMinEstimatedRate) {
		this.subRequestMinEstimatedRate = subRequestMinEstimatedRate;
	}

	public double getSubRequestMaxEstimatedRate() {
		return subRequestMaxEstimatedRate;
	}

	public void setSubRequestMaxEstimatedRate(double subRequestMaxEstimatedRate) {
		this.subRequestMaxEstimatedRate = subRequestMaxEstimatedRate;
	}

	public int getSubRequestHowManyHours() {
		return subRequestHowManyHours;
	}

	public void setSubRequestHowManyHours(int subRequestHowManyHours) {
		this.subRequestHowManyHours = subRequestHowManyHours;
	}

	/**
	 * Six summary counters, all 0 by default, set one by one by callers; the class does not add
	 * them up or check that the month totals fit within the year total.
	 */
	private int currentMonthOpenRequestCount;
	private int currentMonthAcceptedRequestCount;
	private int currentMonthCompletedRequestCount;
	private int currentDayRequestCount;
	private int currentYearRequestCount;
	private int currentMonthRequestCount;

	public int getCurrentMonthOpenRequestCount() {
		return currentMonthOpenRequestCount;
	}

	public void setCurrentMonthOpenRequestCount(int currentMonthOpenRequestCount) {
		this.currentMonthOpenRequestCount = currentMonthOpenRequestCount;
	}

	public int getCurrentMonthAcceptedRequestCount() {
		return currentMonthAcceptedRequestCount;
	}

	public void setCurrentMonthAcceptedRequestCount(int currentMonthAcceptedRequestCount) {
		this.currentMonthAcceptedRequestCount = currentMonthAcceptedRequestCount;
	}

	public int getCurrentMonthCompletedRequestCount() {
		return currentMonthCompletedRequestCount;
	}

	public void setCurrentMonthCompletedRequestCount(int currentMonthCompletedRequestCount) {
		this.currentMonthCompletedRequestCount = currentMonthCompletedRequestCount;
	}

	public int getCurrentDayRequestCount() {
		return currentDayRequestCount;
	}

	public void setCurrentDayRequestCount(int currentDayRequestCount) {
		this.currentDayRequestCount = currentDayRequestCount;
	}

	public int getCurrentYearRequestCount() {
		return currentYearRequestCount;
	}

	public void setCurrentYearRequestCount(int currentYearRequestCount) {
		this.currentYearRequestCount = currentYearRequestCount;
	}

	public int getCurrentMonthRequestCount() {
		return currentMonthRequestCount;
	}

	public void setCurrentMonthRequestCount(int currentMonthRequestCount) {
		this.currentMonthRequestCount = currentMonthRequestCount;
	}


	/**
	 * Whole-number percentages stored as given and never derived from the counts above. A caller
	 * turning 1 open out of 3 into a percentage has to choose its own rounding, since only a whole
	 * value such as 33 fits.
	 */
	private int currentMonthOpenRequestPercentage;
	private int currentMonthAcceptedRequestPercentage;
	private int currentMonthCompletedRequestPercentage;

	public int getCurrentMonthOpenRequestPercentage() {
		return currentMonthOpenRequestPercentage;
	}

	public void setCurrentMonthOpenRequestPercentage(int currentMonthOpenRequestPercentage) {
		this.currentMonthOpenRequestPercentage = currentMonthOpenRequestPercentage;
	}

	public int getCurrentMonthAcceptedRequestPercentage() {
		return currentMonthAcceptedRequestPercentage;
	}

	public void setCurrentMonthAcceptedRequestPercentage(int currentMonthAcceptedRequestPercentage) {
		this.currentMonthAcceptedRequestPercentage = currentMonthAcceptedRequestPercentage;
	}

	public int getCurrentMonthCompletedRequestPercentage() {
		return currentMonthCompletedRequestPercentage;
	}

	public void setCurrentMonthCompletedRequestPercentage(int currentMonthCompletedRequestPercentage) {
		this.currentMonthCompletedRequestPercentage = currentMonthCompletedRequestPercentage;
	}

	



	/**
	 * Creates and stores an empty list on first access when the field is null, so the same
	 * instance is returned afterwards.
	 */
	public ArrayList<ECEUnitVO> getLstECEUnit() {
		if(lstECEUnit==null) {
			lstECEUnit=new ArrayList<>();
		}
		return lstECEUnit;
	}
	public void setLstECEUnit(ArrayList<ECEUnitVO> lstECEUnit) {
		this.lstECEUnit = lstECEUnit;
	}
	/**
	 * Follows the same create-on-demand rule; the single positionVO and currentPositionVO are not
	 * drawn from this list.
	 */
	public ArrayList<PositionVO> getLstPosition() {
	  if(lstPosition==null) {
		  lstPosition = new ArrayList<>();
	  }
		return lstPosition;
	}
	public void setLstPosition(ArrayList<PositionVO> lstPosition) {
		this.lstPosition = lstPosition;
	}
	/**
	 * Created on demand; ageGroupVO is kept apart from this list.
	 */
	public ArrayList<AgeGroupVO> getLstAgeGroup() {
		if(lstAgeGroup==null) {
			lstAgeGroup = new ArrayList<>();
		}
		return lstAgeGroup;
	}
	public void setLstAgeGroup(ArrayList<AgeGroupVO> lstAgeGroup) {
		this.lstAgeGroup = lstAgeGroup;
	}
	public PositionVO getPositionVO() {
		return positionVO;
	}
	public void setPositionVO(PositionVO positionVO) {
		this.positionVO = positionVO;
	}
	/**
	 * Returns the nested-request list, creating it if null; entries are full SubRequestVO objects
	 * that may have lists of their own.
	 */
	public ArrayList<SubRequestVO> getLstSubRequest() {
		if(lstSubRequest==null) {
			lstSubRequest = new ArrayList<>();
		}
		return lstSubRequest;
	}
	/**
	 * Keeps the caller's list reference, so the caller and this object then share one list.
	 */
	public void setLstSubRequest(ArrayList<SubRequestVO> lstSubRequest) {
		this.lstSubRequest = lstSubRequest;
	}
	public CompanyUserVO getRequestedUser() {
		return requestedUser;
	}
	public void setRequestedUser(CompanyUserVO requestedUser) {
		this.requestedUser = requestedUser;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	/**
	 * May return null, because the field is a boxed Long.
	 */
	public Long getSubRequestId() {
		return subRequestId;
	}
	public void setSubRequestId(Long subRequestId) {
		this.subRequestId = subRequestId;
	}
	public boolean isFullDay() {
		return fullDay;
	}
	public void setFullDay(boolean fullDay) {
		this.fullDay = fullDay;
	}
	/**
	 * Returns the raw string with no parsing or validation.
	 */
	public String getSubRequestDate() {
		return subRequestDate;
	}
	public void setSubRequestDate(String subRequestDate) {
		this.subRequestDate = subRequestDate;
	}
	public String getSubRequestStartTime() {
		return subRequestStartTime;
	}
	public void setSubRequestStartTime(String subRequestStartTime) {
		this.subRequestStartTime = subRequestStartTime;
	}
	public String getSubRequestEndTime() {
		return subRequestEndTime;
	}
	public void setSubRequestEndTime(String subRequestEndTime) {
		this.subRequestEndTime = subRequestEndTime;
	}
	public ECEUnitVO getEceUnitVO() {
		return eceUnitVO;
	}
	public void setEceUnitVO(ECEUnitVO eceUnitVO) {
		this.eceUnitVO = eceUnitVO;
	}
	public AgeGroupVO getAgeGroupVO() {
		return ageGroupVO;
	}
	public void setAgeGroupVO(AgeGroupVO ageGroupVO) {
		this.ageGroupVO = ageGroupVO;
	}

	/**
	 * Returns only the string form; getNexSubStatusVO is the separate object form.
	 */
	public String getNexSubStatus() {
		return nexSubStatus;
	}
	public void setNexSubStatus(String nexSubStatus) {
		this.nexSubStatus = nexSubStatus;
	}
	public String getRequestTotalHours() {
		return requestTotalHours;
	}
	public void setRequestTotalHours(String requestTotalHours) {
		this.requestTotalHours = requestTotalHours;
	}
	public String getRequestEstimatedRate() {
		return requestEstimatedRate;
	}
	public void setRequestEstimatedRate(String requestEstimatedRate) {
		this.requestEstimatedRate = requestEstimatedRate;
	}


	public SubRequestFilterVO getSubRequestFilterVO() {
		return subRequestFilterVO;
	}
	public void setSubRequestFilterVO(SubRequestFilterVO subRequestFilterVO) {
		this.subRequestFilterVO = subRequestFilterVO;
	}
	public NexSubStatusVO getNexSubStatusVO() {
		return nexSubStatusVO;
	}
	public void setNexSubStatusVO(NexSubStatusVO nexSubStatusVO) {
		this.nexSubStatusVO = nexSubStatusVO;
	}
	public String getCreateAtString() {
		return createAtString;
	}
	public void setCreateAtString(String createAtString) {
		this.createAtString = createAtString;
	}

	/**
	 * Created on demand; additions made through it persist, like the other lazily created lists.
	 */
	public ArrayList<SubRequestMatchedVO> getLstMatchedSubRequest() {
		if(lstMatchedSubRequest==null) {
			lstMatchedSubRequest = new ArrayList<>();
		}
		return lstMatchedSubRequest;
	}
	public void setLstMatchedSubRequest(ArrayList<SubRequestMatchedVO> lstMatchedSubRequest) {
		this.lstMatchedSubRequest = lstMatchedSubRequest;
	}
	/**
	 * Same create-on-demand rule as getLstMatchedSubRequest.
	 */
	public ArrayList<NotificationMessageVO> getLstNotification() {
		if(lstNotification==null) {
			lstNotification = new ArrayList<>();
		}
		return lstNotification;
	}
	public void setLstNotification(ArrayList<NotificationMessageVO> lstNotification) {
		this.lstNotification = lstNotification;
	}
	public SubRequestMatchedVO getSubRequestMatchedVO() {
		return subRequestMatchedVO;
	}
	public void setSubRequestMatchedVO(SubRequestMatchedVO subRequestMatchedVO) {
		this.subRequestMatchedVO = subRequestMatchedVO;
	}
	public SubUserVO getAssignedUser() {
		return assignedUser;
	}
	public void setAssignedUser(SubUserVO assignedUser) {
		this.assignedUser = assignedUser;
	}
	/**
	 * Returns the raw double, which is 0.0 when never set.
	 */
	public double getSubRequestMiles() {
		return subRequestMiles;
	}
	public void setSubRequestMiles(double subRequestMiles) {
		this.subRequestMiles = subRequestMiles;
	}

	public double getDisplaySubRequestMiles() {
		return displaySubRequestMiles;
	}
	public void setDisplaySubRequestMiles(double displaySubRequestMiles) {
		this.displaySubRequestMiles = displaySubRequestMiles;
	}
	public CompanyVO getCompanyVO() {
		return companyVO;
	}
	public void setCompanyVO(CompanyVO companyVO) {
		this.companyVO = companyVO;
	}
	/**
	 * Reads allowToConfirm, which is declared just after this pair of accessors.
	 */
	public boolean isAllowToConfirm() {
		return allowToConfirm;
	}
	public void setAllowToConfirm(boolean allowToConfirm) {
		this.allowToConfirm = allowToConfirm;
	}
	private boolean allowToConfirm ;
	/**
	 * No lazy creation here, so this returns null until setLstAssignedSubRequest is called.
	 */
	public ArrayList<AssignedSubRequestVO> getLstAssignedSubRequest() {
		return lstAssignedSubRequest;
	}
	public void setLstAssignedSubRequest(ArrayList<AssignedSubRequestVO> lstAssignedSubRequest) {
		this.lstAssignedSubRequest = lstAssignedSubRequest;
	}
	/**
	 * Walking and transit distances are display strings, while displaySubRequestMiles is a double.
	 */
	public String getDisplaySubRequestWalkingMiles() {
		return displaySubRequestWalkingMiles;
	}
	public void setDisplaySubRequestWalkingMiles(String displaySubRequestWalkingMiles) {
		this.displaySubRequestWalkingMiles = displaySubRequestWalkingMiles;
	}
	public String getDisplaySubRequestTransitMiles() {
		return displaySubRequestTransitMiles;
	}
	public void setDisplaySubRequestTransitMiles(String displaySubRequestTransitMiles) {
		this.displaySubRequestTransitMiles = displaySubRequestTransitMiles;
	}
	public SubAvailabilityVO getSubAvailabilityVO() {
		return subAvailabilityVO;
	}
	public void setSubAvailabilityVO(SubAvailabilityVO subAvailabilityVO) {
		this.subAvailabilityVO = subAvailabilityVO;
	}
	/**
	 * The start and end dates are unparsed strings, and nothing checks their order.
	 */
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * Returns null until set; there is no lazy creation.
	 */
	public ArrayList<SubAvailabilityVO> getLstSubAvailability() {
		return lstSubAvailability;
	}
	public void setLstSubAvailability(ArrayList<SubAvailabilityVO> lstSubAvailability) {
		this.lstSubAvailability = lstSubAvailability;
	}
	/**
	 * SubUnAvailabilityVO comes from com.lornerel.connect.common, not from this package, as the
	 * import shows.
	 */
	private ArrayList<SubUnAvailabilityVO> lstSubUnAvailability;
	/**
	 * Unavailable days are stored as strings, apart from the SubUnAvailabilityVO list above them.
	 */
	private ArrayList<String> lstUnavailableDays;
	private SubUnAvailabilityVO subUnAvailabilityVO; 
	/**
	 * Returns null until set.
	 */
	public ArrayList<SubUnAvailabilityVO> getLstSubUnAvailability() {
		return lstSubUnAvailability;
	}
	public void setLstSubUnAvailability(ArrayList<SubUnAvailabilityVO> lstSubUnAvailability) {
		this.lstSubUnAvailability = lstSubUnAvailability;
	}
	public ArrayList<String> getLstUnavailableDays() {
		return lstUnavailableDays;
	}
	public void setLstUnavailableDays(ArrayList<String> lstUnavailableDays) {
		this.lstUnavailableDays = lstUnavailableDays;
	}
	public SubUnAvailabilityVO getSubUnAvailabilityVO() {
		return subUnAvailabilityVO;
	}
	public void setSubUnAvailabilityVO(SubUnAvailabilityVO subUnAvailabilityVO) {
		this.subUnAvailabilityVO = subUnAvailabilityVO;
	}
	public int getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
	public boolean isShowResendNotification() {
		return showResendNotification;
	}
	public void setShowResendNotification(boolean showResendNotification) {
		this.showResendNotification = showResendNotification;
	}
	/**
	 * May return null; this is separate from lstMatchedSubRequest, which is created on demand.
	 */
	public ArrayList<SubUserVO> getLstMatchedUsers() {
		return lstMatchedUsers;
	}
	public void setLstMatchedUsers(ArrayList<SubUserVO> lstMatchedUsers) {
		this.lstMatchedUsers = lstMatchedUsers;
	}
	public String getStaffSelectCriteria() {
		return staffSelectCriteria;
	}
	public void setStaffSelectCriteria(String staffSelectCriteria) {
		this.staffSelectCriteria = staffSelectCriteria;
	}
	/**
	 * Returns null until set, so callers must check before they iterate.
	 */
	public ArrayList<Long> getPreviouslySelectedStaffId() {
		return previouslySelectedStaffId;
	}
	public void setPreviouslySelectedStaffId(ArrayList<Long> previouslySelectedStaffId) {
		this.previouslySelectedStaffId = previouslySelectedStaffId;
	}
	public ArrayList<Long> getSelectedStaffList() {
		return selectedStaffList;
	}
	public void setSelectedStaffList(ArrayList<Long> selectedStaffList) {
		this.selectedStaffList = selectedStaffList;
	}
	public boolean isStaffHasHealthIssue() {
		return staffHasHealthIssue;
	}
	public void setStaffHasHealthIssue(boolean staffHasHealthIssue) {
		this.staffHasHealthIssue = staffHasHealthIssue;
	}

	/**
	 * The health-screening flags are separate booleans; setting one does not affect the others or
	 * staffHasHealthIssue.
	 */
	public boolean isDailyHealthScreeningApplicable() {
		return dailyHealthScreeningApplicable;
	}
	public void setDailyHealthScreeningApplicable(boolean dailyHealthScreeningApplicable) {
		this.dailyHealthScreeningApplicable = dailyHealthScreeningApplicable;
	}

	/**
	 * Returns null until set; it is not created on demand.
	 */
	public ArrayList<HealthScreeningQuestionVO> getHealthScreeningQuestionList() {
		return healthScreeningQuestionList;
	}

	public void setHealthScreeningQuestionList(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList) {
		this.healthScreeningQuestionList = healthScreeningQuestionList;
	}

	public String getHealthScreeningDate() {
		return healthScreeningDate;
	}

	public void setHealthScreeningDate(String healthScreeningDate) {
		this.healthScreeningDate = healthScreeningDate;
	}

	/**
	 * The answer list is not tied to the question list by index or size.
	 */
	public ArrayList<HealthScreenAnswerVO> getHealthScreeningAnswerVOS() {
		return healthScreeningAnswerVOS;
	}

	public void setHealthScreeningAnswerVOS(ArrayList<HealthScreenAnswerVO> healthScreeningAnswerVOS) {
		this.healthScreeningAnswerVOS = healthScreeningAnswerVOS;
	}

	public boolean isDailyHealthScreeningByStaffOrBoth() {
		return dailyHealthScreeningByStaffOrBoth;
	}

	public void setDailyHealthScreeningByStaffOrBoth(boolean dailyHealthScreeningByStaffOrBoth) {
		this.dailyHealthScreeningByStaffOrBoth = dailyHealthScreeningByStaffOrBoth;
	}

	public ArrayList<String> getStaffSelectCriteriaList() {
		return staffSelectCriteriaList;
	}
	public void setStaffSelectCriteriaList(ArrayList<String> staffSelectCriteriaList) {
		this.staffSelectCriteriaList = staffSelectCriteriaList;
	}


	/**
	 * Returns null until set, although its element type matches the lazily created
	 * lstMatchedSubRequest.
	 */
	public ArrayList<SubRequestMatchedVO> getLstRequestedTo() {
		return lstRequestedTo;
	}
	public void setLstRequestedTo(ArrayList<SubRequestMatchedVO> lstRequestedTo) {
		this.lstRequestedTo = lstRequestedTo;
	}
	public SubUserVO getMatchedUser() {
		return matchedUser;
	}
	public void setMatchedUser(SubUserVO matchedUser) {
		this.matchedUser = matchedUser;
	}
	public boolean isAllowAddStaff() {
		return allowAddStaff;
	}
	public void setAllowAddStaff(boolean allowAddStaff) {
		this.allowAddStaff = allowAddStaff;
	}
	public boolean isAllowRemoveAllStaff() {
		return allowRemoveAllStaff;
	}
	public void setAllowRemoveAllStaff(boolean allowRemoveAllStaff) {
		this.allowRemoveAllStaff = allowRemoveAllStaff;
	}
	public boolean isAllowOtherSharedStaff() {
		return allowOtherSharedStaff;
	}
	public void setAllowOtherSharedStaff(boolean allowOtherSharedStaff) {
		this.allowOtherSharedStaff = allowOtherSharedStaff;
	}
	/**
	 * An int count, 0 until set; it is not compared with the number of matched staff.
	 */
	public int getNumberOfStaff() {
		return numberOfStaff;
	}
	public void setNumberOfStaff(int numberOfStaff) {
		this.numberOfStaff = numberOfStaff;
	}

	public String getOrderByStatusGroupTab() {
		return orderByStatusGroupTab;
	}

	public void setOrderByStatusGroupTab(String orderByStatusGroupTab) {
		this.orderByStatusGroupTab = orderByStatusGroupTab;
	}

	/**
	 * Returns null until set.
	 */
	public ArrayList<MatchedStaffStatusGroupVO> getMatchedStaffStatusGroupVOS() {
		return matchedStaffStatusGroupVOS;
	}

	public void setMatchedStaffStatusGroupVOS(ArrayList<MatchedStaffStatusGroupVO> matchedStaffStatusGroupVOS) {
		this.matchedStaffStatusGroupVOS = matchedStaffStatusGroupVOS;
	}

	/**
	 * Reads openAcceptedStaffList, which is declared below this pair of accessors.
	 */
	public ArrayList<SubRequestMatchedVO> getOpenAcceptedStaffList() {
		return openAcceptedStaffList;
	}

	public void setOpenAcceptedStaffList(ArrayList<SubRequestMatchedVO> openAcceptedStaffList) {
		this.openAcceptedStaffList = openAcceptedStaffList;
	}

	/**
	 * Null until set; it is kept apart from the matched-staff lists above.
	 */
	private ArrayList<SubRequestMatchedVO> openAcceptedStaffList;

	public boolean isAllowToChangeNumberOfStaff() {
		return allowToChangeNumberOfStaff;
	}

	public void setAllowToChangeNumberOfStaff(boolean allowToChangeNumberOfStaff) {
		this.allowToChangeNumberOfStaff = allowToChangeNumberOfStaff;
	}

	/**
	 * Stored as given; it is not counted from any list.
	 */
	public int getInvitedStaffCount() {
		return invitedStaffCount;
	}

	public void setInvitedStaffCount(int invitedStaffCount) {
		this.invitedStaffCount = invitedStaffCount;
	}

	public int getAcceptedStaffCount() {
		return acceptedStaffCount;
	}

	public void setAcceptedStaffCount(int acceptedStaffCount) {
		this.acceptedStaffCount = acceptedStaffCount;
	}

	public boolean isAllowToAccept() {
		return allowToAccept;
	}

	public void setAllowToAccept(boolean allowToAccept) {
		this.allowToAccept = allowToAccept;
	}

	public boolean isShowStaffRequiredAlert() {
		return showStaffRequiredAlert;
	}

	public void setShowStaffRequiredAlert(boolean showStaffRequiredAlert) {
		this.showStaffRequiredAlert = showStaffRequiredAlert;
	}

	public int getPendingStaffCount() {
		return pendingStaffCount;
	}

	public void setPendingStaffCount(int pendingStaffCount) {
		this.pendingStaffCount = pendingStaffCount;
	}

	/**
	 * May return null, because the field is a boxed Long.
	 */
	public Long getSubRequestMatchedId() {
		return subRequestMatchedId;
	}

	public void setSubRequestMatchedId(Long subRequestMatchedId) {
		this.subRequestMatchedId = subRequestMatchedId;
	}

	public boolean isAllowChatService() {
		return allowChatService;
	}

	public void setAllowChatService(boolean allowChatService) {
		this.allowChatService = allowChatService;
	}

	/**
	 * Returns null until set.
	 */
	public ArrayList<JobMenuActionsVO> getJobMenuActionsVOArrayList() {
		return jobMenuActionsVOArrayList;
	}

	public void setJobMenuActionsVOArrayList(ArrayList<JobMenuActionsVO> jobMenuActionsVOArrayList) {
		this.jobMenuActionsVOArrayList = jobMenuActionsVOArrayList;
	}

	public ChatUserVO getFromUser() {
		return fromUser;
	}

	public void setFromUser(ChatUserVO fromUser) {
		this.fromUser = fromUser;
	}

	/**
	 * Returns null until set; fromUser is a single, separate field.
	 */
	public ArrayList<ChatUserVO> getToUserList() {
		return toUserList;
	}

	public void setToUserList(ArrayList<ChatUserVO> toUserList) {
		this.toUserList = toUserList;
	}

	/**
	 * The own-staff and other-franchise staff lists are null until set, and nothing keeps their
	 * entries distinct.
	 */
	public ArrayList<SubUserVO> getOwnStaffList() {
		return ownStaffList;
	}

	public void setOwnStaffList(ArrayList<SubUserVO> ownStaffList) {
		this.ownStaffList = ownStaffList;
	}

	public ArrayList<SubUserVO> getOtherFranchiseStaffList() {
		return otherFranchiseStaffList;
	}

	public void setOtherFranchiseStaffList(ArrayList<SubUserVO> otherFranchiseStaffList) {
		this.otherFranchiseStaffList = otherFranchiseStaffList;
	}

	public ArrayList<CompanyUserVO> getDirectorList() {
		return directorList;
	}

	public void setDirectorList(ArrayList<CompanyUserVO> directorList) {
		this.directorList = directorList;
	}

	/**
	 * Returns null until set; the unread counters are not computed from it.
	 */
	public ArrayList<ConversationMessageVO> getConversionMessageList() {
		return conversionMessageList;
	}

	public void setConversionMessageList(ArrayList<ConversationMessageVO> conversionMessageList) {
		this.conversionMessageList = conversionMessageList;
	}

	public int getUnreadMessageCount() {
		return unreadMessageCount;
	}

	public void setUnreadMessageCount(int unreadMessageCount) {
		this.unreadMessageCount = unreadMessageCount;
	}

	/**
	 * The thread id is a plain string set by callers.
	 */
	public String getChatThreadId() {
		return chatThreadId;
	}

	public void setChatThreadId(String chatThreadId) {
		this.chatThreadId = chatThreadId;
	}

	/**
	 * A counter separate from unreadMessageCount; the two are never reconciled here.
	 */
	public int getUnreadChatUserMessageCount() {
		return unreadChatUserMessageCount;
	}

	public void setUnreadChatUserMessageCount(int unreadChatUserMessageCount) {
		this.unreadChatUserMessageCount = unreadChatUserMessageCount;
	}

 }
