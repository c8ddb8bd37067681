/*
 * Wraps the staff-side Retrofit endpoints so each remote operation is available as a ready-made
 * Call. Every method except the route lookup forwards its argument unchanged to the same-named
 * method on the interface from the inherited getStaffServiceInterface(). It returns that Call
 * without running it. The class keeps no state, so methods can be called in any order. The caller
 * must still execute or enqueue each returned Call, and a Retrofit Call runs only once, so a retry
 * needs clone().
 */
package com.lornerel.connect.services.staffServices;

import com.lornerel.connect.common.response.GoogleMapResponse;
import com.lornerel.connect.common.valueobjects.CalendarVO;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.FilterVO;
import com.lornerel.connect.common.valueobjects.SubAvailabilityVO;
import com.lornerel.connect.common.valueobjects.SubCalendarVO;
import com.lornerel.connect.common.valueobjects.SubRequestListVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.LorneRelStaffDirectorServiceBase;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 * Members declared without an access modifier are package-private, so only code in this package
 * can reach the login, PIN, password, profile-edit, enquiry, chat-count and route methods; members
 * marked public can be called from anywhere.
 */
public class LorneRelStaffService extends LorneRelStaffDirectorServiceBase {

    /**
     * The interface binds this to the subLogin path, so the server endpoint name differs from the
     * Java name.
     */
    Call<CompanyUserVO> ValidateApplicationUser(@Body CompanyUserVO request) {
        return getStaffServiceInterface().ValidateApplicationUser(request);
    }

    Call<CompanyUserVO> createSubMPin(@Body CompanyUserVO request) {
        return getStaffServiceInterface().createSubMPin(request);
    }

    Call<SubUserVO> subMPinLogin(@Body SubUserVO request){
        return getStaffServiceInterface().subMPinLogin(request);
    }

    /**
     * Overloaded with the FilterVO version further down. Both post to
     * loadUpComingAssignedSubRequest, and the compiler picks one by the argument's static type, so
     * a bare null argument is ambiguous and will not compile without a cast.
     */
    public Call<SubRequestListVO> getUpcomingSubRequest(SubRequestListVO request) {
        return getStaffServiceInterface().getUpcomingSubRequest(request);
    }

    /**
     * Posts to loadMatchedSubRequest rather than a path matching this method name.
     */
    public Call<SubRequestListVO> getMatchedSubRequest(SubRequestListVO request) {
        return getStaffServiceInterface().getMatchedSubRequest(request);
    }

    public Call<SubRequestListVO> loadTodayScheduledSubRequest(SubRequestListVO request) {
        return getStaffServiceInterface().loadTodayScheduledSubRequest(request);
    }

    public Call<SubRequestMatchedVO> updateSubRequestStatus(SubRequestMatchedVO request) {
        return getStaffServiceInterface().updateSubRequestStatus(request);
    }

    public Call<SubRequestListVO> loadOpenSubRequest(SubRequestListVO request) {
        return getStaffServiceInterface().loadOpenSubRequest(request);
    }

    /**
     * Cancels one matched request using a SubRequestMatchedVO body; the bulk cancel further down
     * takes a SubRequestVO and hits its own endpoint.
     */
    public Call<SubRequestMatchedVO> cancelSubRequestBySub(SubRequestMatchedVO subRequestMatchedVO) {
        return getStaffServiceInterface().cancelSubRequestBySub(subRequestMatchedVO);
    }

    /**
     * Sign-in and sign-out share the same body and response type but post to separate paths, so
     * the caller chooses the action by choosing the method, not by a field in the request.
     */
    public Call<SubRequestMatchedVO> subAttendanceSignIn(SubRequestMatchedVO subRequestMatchedVO){
        return getStaffServiceInterface().subAttendanceSignIn(subRequestMatchedVO);
    }

    public Call<SubRequestMatchedVO> subAttendanceSignOut(SubRequestMatchedVO subRequestMatchedVO){
        return getStaffServiceInterface().subAttendanceSignOut(subRequestMatchedVO);
    }

    /**
     * Overloaded with the FilterVO version below; both reach getAssignedSubRequestByStatus, and
     * only the JSON shape of the body differs.
     */
    public Call<SubRequestVO> getAssignedSubRequestByStatus(SubRequestVO subRequestVO){
        return getStaffServiceInterface().getAssignedSubRequestByStatus(subRequestVO);
    }

    public Call<SubRequestVO> getSubRequestDetailForSub(SubRequestVO subRequestVO) {
        return getStaffServiceInterface().getSubRequestDetailForSub(subRequestVO);
    }

    /**
     * Unlike every other method here this goes through getInterface(), not
     * getStaffServiceInterface(). The three strings become the origin, destination and key query
     * parameters of a GET in that order, so swapping the first two reverses the route.
     */
    Call<GoogleMapResponse> getRouteOnGoogleMap(String srcLatLng, String destLatLng, String key) {
        return getInterface().getRoutes(srcLatLng, destLatLng, key);
    }

    public Call<SubAvailabilityVO> getSubAvailability(SubAvailabilityVO request) {
        return getStaffServiceInterface().getSubAvailability(request);
    }

    public Call<SubAvailabilityVO> removeSubAvailability(SubAvailabilityVO request) {
        return getStaffServiceInterface().removeSubAvailability(request);
    }

    /**
     * Creating and updating availability take a SubRequestVO, while getSubAvailability and
     * removeSubAvailability above use SubAvailabilityVO, so callers must build a different request
     * type for each pair.
     */
    public Call<SubRequestVO> createSubAvailability(SubRequestVO request) { return getStaffServiceInterface().createSubAvailability(request) ; }

    public Call<SubRequestVO> updateSubAvailability(SubRequestVO request) { return getStaffServiceInterface().updateSubAvailability(request) ; }

    public Call<SubRequestVO> getNotificationList(SubRequestVO request) { return getStaffServiceInterface().getNotificationList(request); }

    /**
     * The request is a CalendarVO but the response is parsed as SubCalendarVO; the endpoint path
     * is getSubCalendar.
     */
    public Call<SubCalendarVO> getMonthlyCalendarData(CalendarVO request) { return getStaffServiceInterface().getMonthlyCalendarData(request); }

    public Call<SubRequestVO> getSubAvailabilityByDate(SubRequestVO request) { return getStaffServiceInterface().getSubAvailabilityByDate(request); }

    /**
     * Posts to markAsUnAvailable, whose path drops the Sub from this method name.
     */
    public Call<SubRequestVO> markSubAsUnAvailable(SubRequestVO request) {
        return getStaffServiceInterface().markSubAsUnAvailable(request);
    }

    public Call<SubUserVO> getSubProfile(SubUserVO request) {
        return getStaffServiceInterface().getSubProfile(request);
    }

    /**
     * Sent as multipart: the image part carries its own name and headers, and userId goes out as a
     * form field named userId, so the caller must wrap the id in a RequestBody first.
     */
    Call<SubUserVO> updateSubProfilePicture(MultipartBody.Part profile_img, RequestBody userId) {
        return getStaffServiceInterface().updateSubProfilePicture(profile_img, userId);
    }

    Call<SubUserVO> updateSubLocation(@Body SubUserVO request) {
        return getStaffServiceInterface().updateSubLocation(request);
    }

    Call<SubUserVO> updateSubProfile(@Body SubUserVO request) {
        return getStaffServiceInterface().updateSubProfile(request);
    }

    Call<SubUserVO> subForgotPIN(@Body SubUserVO request) {
        return getStaffServiceInterface().subForgotPIN(request);
    }

    Call<SubUserVO> subForgotPassword(@Body SubUserVO request) {
        return getStaffServiceInterface().subForgotPassword(request);
    }

    Call<SubUserVO> subChangePassword(@Body SubUserVO request) {
        return getStaffServiceInterface().subChangePassword(request);
    }
    Call<SubUserVO> subChangePIN(@Body SubUserVO request) {
        return getStaffServiceInterface().subChangePIN(request);
    }

    /**
     * Takes a SubRequestVO rather than the SubRequestMatchedVO used by the single
     * cancelSubRequestBySub, and posts to a separate path.
     */
    public Call<SubRequestVO> cancelAllMatchedSubRequestBySub(SubRequestVO request) {
        return getStaffServiceInterface().cancelAllMatchedSubRequestBySub(request);
    }


    public Call<SubRequestMatchedVO> setSubRequestRemainder(SubRequestMatchedVO requestVO) {
    return getStaffServiceInterface().setSubRequestRemainder(requestVO);
}

public Call<SubRequestVO>  loadAllMatchedCities(SubRequestVO request){
    return getStaffServiceInterface().loadAllMatchedCities(request);

}
    /**
     * Overload of the SubRequestListVO version above; both post to loadOpenSubRequest and differ
     * only in which object is serialized as the body.
     */
    public Call<SubRequestListVO> loadOpenSubRequest(FilterVO request){
        return getStaffServiceInterface().loadOpenSubRequest(request);

    }

    public Call<SubRequestVO> getAssignedSubRequestByStatus(FilterVO request){
        return getStaffServiceInterface().getAssignedSubRequestByStatus(request);

    }
    public Call<SubRequestListVO> getUpcomingSubRequest(FilterVO request){
        return getStaffServiceInterface().getUpcomingSubRequest(request);

    }
public Call<SubRequestVO> loadJobScheduleHourForSub(SubRequestVO request){
    return getStaffServiceInterface().loadJobScheduleHourForSub(request);
}
    /**
     * This and saveStaffEnquiry both send a SubUserVO but post to different paths, so which one is
     * called decides where the enquiry data lands.
     */
    Call<SubUserVO> saveEnquiryUserInfoViaStaff(@Body SubUserVO request){
        return getStaffServiceInterface().saveEnquiryUserInfoViaStaff(request);
    }
    Call<SubUserVO> saveStaffEnquiry(@Body SubUserVO staffVO){
        return getStaffServiceInterface().saveStaffEnquiry(staffVO);
    }
    /**
     * Bound to the getMatchedDirectorList path, not a path named after staff roles.
     */
    Call<SubRequestVO> getUserListForStaffRole(@Body SubRequestVO request){
        return getStaffServiceInterface().getUserListForStaffRole(request);
    }
    /**
     * The body is a ChatUserVO but the response is parsed as SubRequestVO, and the path is
     * getUnreadMessageCount.
     */
    Call<SubRequestVO> getUnreadChatMessageCount(@Body ChatUserVO requestVO) {
        return getStaffServiceInterface().getUnreadChatMessageCount(requestVO);
    }
}
