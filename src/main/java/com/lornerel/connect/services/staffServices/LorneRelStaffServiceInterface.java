/*
 * Declares the Retrofit contract for the staff-side HTTP API, and Retrofit turns each annotated
 * method into one request when it builds a proxy. Nearly all are POSTs that serialize their single
 * argument as the request body. getRoutes is the one GET, passing its arguments as query
 * parameters, and updateSubProfilePicture is the one multipart upload. Several Java names differ
 * from their server paths. Some paths are bound twice with different body types, so the overload
 * chosen decides the JSON sent.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths here have no leading slash, so Retrofit resolves them against the base URL's path;
 * Retrofit requires that base URL to end in a slash.
 */
public interface LorneRelStaffServiceInterface {

    // Staff related api below

    @POST("subLogin")
    Call<CompanyUserVO> ValidateApplicationUser(@Body CompanyUserVO request);

    @POST("cancelAllMatchedSubRequestBySub")
    Call<SubRequestVO> cancelAllMatchedSubRequestBySub(@Body SubRequestVO request);

    /**
     * Same body and response type as the bulk cancel above but a separate path, so the two cannot
     * be swapped by changing only the request contents.
     */
    @POST("cancelSubRequestByStaff")
    Call<SubRequestVO> cancelSubRequestByStaff(@Body SubRequestVO request);

    @POST("cancelSubRequestBySub")
    Call<SubRequestMatchedVO> cancelSubRequestBySub(@Body SubRequestMatchedVO requestVO);

    @POST("createSubAvailability")
    Call<SubRequestVO> createSubAvailability(@Body SubRequestVO request);

    @POST("createSubMPin")
    Call<CompanyUserVO> createSubMPin(@Body CompanyUserVO request);

    /**
     * Two declarations share this path and Java name and differ only in body type, so the JSON
     * sent depends on whether the caller passes a FilterVO or a SubRequestVO.
     */
    @POST("getAssignedSubRequestByStatus")
    Call<SubRequestVO> getAssignedSubRequestByStatus(@Body FilterVO requestVO);

    @POST("getAssignedSubRequestByStatus")
    Call<SubRequestVO> getAssignedSubRequestByStatus(@Body SubRequestVO requestVO);
    /**
     * The Java name says get but the path is loadMatchedSubRequest; renaming either side alone
     * would break the binding the wrapper relies on.
     */
    @POST("loadMatchedSubRequest")
    Call<SubRequestListVO> getMatchedSubRequest(@Body SubRequestListVO request);

    /**
     * The body is a CalendarVO while the response is parsed as SubCalendarVO.
     */
    @POST("getSubCalendar")
    Call<SubCalendarVO> getMonthlyCalendarData(@Body CalendarVO request);

    @POST("loadSubNotifications")
    Call<SubRequestVO> getNotificationList(@Body SubRequestVO request);

    @GET("json?")
    Call<GoogleMapResponse> getRoutes(@Query("origin") String srcLatLng,
                                      @Query("destination") String destLatLng,
                                      @Query("key") String key);

    @POST("getSignInOrSignOutPIN")
    Call<SubRequestVO> getSignInOrSignOutPIN(@Body SubRequestVO request);

    @POST("getSubAvailability")
    Call<SubAvailabilityVO> getSubAvailability(@Body SubAvailabilityVO request);

    @POST("getSubAvailabilityByDate")
    Call<SubRequestVO> getSubAvailabilityByDate(@Body SubRequestVO request);

    @POST("getSubProfile")
    Call<SubUserVO> getSubProfile(@Body SubUserVO request);

    @POST("getSubRequestByStatus")
    Call<SubRequestVO> getSubRequestByStatus(@Body SubRequestVO requestVO);

    @POST("getSubRequestDetailForSub")
    Call<SubRequestVO> getSubRequestDetailForSub(@Body SubRequestVO requestVO);

    /**
     * The body is a ChatUserVO but the reply is read as SubRequestVO; the path is
     * getUnreadMessageCount.
     */
    @POST("getUnreadMessageCount")
    Call<SubRequestVO> getUnreadChatMessageCount(@Body ChatUserVO requestVO);

    /**
     * Paired with the SubRequestListVO overload below on the same path, so the server receives
     * whichever shape the chosen overload serializes.
     */
    @POST("loadUpComingAssignedSubRequest")
    Call<SubRequestListVO> getUpcomingSubRequest(@Body FilterVO requestVO);

    @POST("loadUpComingAssignedSubRequest")
    Call<SubRequestListVO> getUpcomingSubRequest(@Body SubRequestListVO request);

    /**
     * Bound to getMatchedDirectorList even though the Java name refers to staff roles.
     */
    @POST("getMatchedDirectorList")
    Call<SubRequestVO> getUserListForStaffRole(@Body SubRequestVO request);

    @POST("loadAllMatchedCities")
    Call<SubRequestVO> loadAllMatchedCities(@Body SubRequestVO requestVO);

    @POST("loadJobScheduleHourForSub")
    Call<SubRequestVO> loadJobScheduleHourForSub(@Body SubRequestVO request);

    /**
     * One of two overloads on loadOpenSubRequest; the FilterVO body carries filter criteria, while
     * the SubRequestListVO overload below sends that object instead.
     */
    @POST("loadOpenSubRequest")
    Call<SubRequestListVO> loadOpenSubRequest(@Body FilterVO requestVO);

    @POST("loadOpenSubRequest")
    Call<SubRequestListVO> loadOpenSubRequest(@Body SubRequestListVO request);

    @POST("loadTodayScheduledSubRequest")
    Call<SubRequestListVO> loadTodayScheduledSubRequest(@Body SubRequestListVO request);

    @POST("manualUpgrade")
    Call<SubRequestVO> manualUpgrade(@Body SubRequestVO request);

    /**
     * The path is markAsUnAvailable, while the Java name adds Sub.
     */
    @POST("markAsUnAvailable")
    Call<SubRequestVO> markSubAsUnAvailable(@Body SubRequestVO request);

    @POST("regenerateSignInOrSignOutPIN")
    Call<SubRequestVO> regenerateSignInOrSignOutPIN(@Body SubRequestVO request);

    @POST("removeSubAvailability")
    Call<SubAvailabilityVO> removeSubAvailability(@Body SubAvailabilityVO request);

    @POST("saveEnquiryUserInfoViaStaff")
    Call<SubUserVO> saveEnquiryUserInfoViaStaff(@Body SubUserVO request);

    @POST("saveStaffEnquiry")
    Call<SubUserVO> saveStaffEnquiry(@Body SubUserVO requestVO);

    @POST("setSubRequestRemainder")
    Call<SubRequestMatchedVO> setSubRequestRemainder(@Body SubRequestMatchedVO requestVO);

    /**
     * Sign-in and sign-out use identical body and response types and differ only in path.
     */
    @POST("subAttendanceSignIn")
    Call<SubRequestMatchedVO> subAttendanceSignIn(@Body SubRequestMatchedVO subRequestMatchedVO);

    @POST("subAttendanceSignOut")
    Call<SubRequestMatchedVO> subAttendanceSignOut(@Body SubRequestMatchedVO subRequestMatchedVO);

    @POST("subChangePIN")
    Call<SubUserVO> subChangePIN(@Body SubUserVO request);

    @POST("subChangePassword")
    Call<SubUserVO> subChangePassword(@Body SubUserVO request);

    @POST("subForgotPIN")
    Call<SubUserVO> subForgotPIN(@Body SubUserVO request);

    @POST("subForgotPassword")
    Call<SubUserVO> subForgotPassword(@Body SubUserVO request);

    @POST("subMPinLogin")
    Call<SubUserVO> subMPinLogin(@Body SubUserVO request);

    @POST("updateSubAvailability")
    Call<SubRequestVO> updateSubAvailability(@Body SubRequestVO request);

    @POST("updateSubLocation")
    Call<SubUserVO> updateSubLocation(@Body SubUserVO request);

    @POST("updateSubProfile")
    Call<SubUserVO> updateSubProfile(@Body SubUserVO request);

    @Multipart
    @POST("updateSubProfilePicture")
    Call<SubUserVO> updateSubProfilePicture(@Part MultipartBody.Part profile_img, @Part("userId") RequestBody userId);

    /**
     * Sends and returns a SubRequestMatchedVO, so the status change is described by the
     * matched-request object rather than by a SubRequestVO.
     */
    @POST("updateSubRequestStatus")
    Call<SubRequestMatchedVO> updateSubRequestStatus(@Body SubRequestMatchedVO request);


}
