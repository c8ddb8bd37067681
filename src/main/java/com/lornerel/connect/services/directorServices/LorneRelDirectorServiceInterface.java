/*
 * Declares the HTTP endpoints as a Retrofit interface, whose implementation Retrofit generates at
 * runtime from the annotations. All but two methods POST one @Body object, serialized by the
 * converter of the Retrofit instance that builds the proxy, and parse the reply into the Call's
 * type. The two exceptions are getRoutes, a GET with query parameters, and
 * updateStaffProfilePicture, a multipart POST. Several Java names differ from their paths, such as
 * ValidateApplicationUser at staffLogin, getDashboardRecord at staffDashboard and
 * setSubHealthScreeningReport at subHealthScreeningReport, so match server routes by path.
 */
package com.lornerel.connect.services.directorServices;

import com.lornerel.connect.common.response.GoogleMapResponse;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserHealthScreeningReqVO;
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
 * Every path is relative with no leading slash, so it is appended to the path of the Retrofit base
 * URL, which Retrofit requires to end in a slash.
 */
public interface LorneRelDirectorServiceInterface {
    /**
     * VALIDATE OPERATION
     */
    @POST("staffLogin")
    Call<CompanyUserVO> ValidateApplicationUser(@Body CompanyUserVO body);

    /*Staff Forgot PIN */
    @POST("staffForgotPIN")
    Call<SubUserVO> staffForgotPIN(@Body SubUserVO body);

    /*Staff Forgot Password*/
    @POST("staffForgotPassword")
    Call<SubUserVO> staffForgotPassword(@Body SubUserVO body);

    /*Save Enquiry User*/
    @POST("saveEnquiryUserInfoViaStaff")
    Call<SubUserVO> saveEnquiryUserInfoViaStaff(@Body SubUserVO body);

    /**
     * Staff MPIN login
     */
    @POST("staffMPinLogin")
    Call<CompanyUserVO> staffMPinLogin(@Body CompanyUserVO body);

    /**
     * LOAD DASHBOARD RECORD
     */
    @POST("staffDashboard")
    Call<SubRequestVO> getDashboardRecord(@Body SubRequestVO subRequestVO);

    /**
     * LOAD Sign In Or Sign Out PIN
     */
    @POST("getSignInOrSignOutPIN")
    Call<SubRequestVO> getSignInOrSignOutPIN(@Body SubRequestVO subRequestVO);

    /*Regenerate Sign In Sign Out PIN*/
    @POST("regenerateSignInOrSignOutPIN")
    Call<SubRequestVO> regenerateSignInOrSignOutPIN(@Body SubRequestVO subRequestVO);

    @POST("getStaffProfile")
    Call<CompanyUserVO> getStaffProfile(@Body CompanyUserVO subRequestVO);

    @POST("getSubRequestByStatus")
    Call<SubRequestVO> getSubRequestByStatus(@Body SubRequestVO subRequestVO);

    /**
     * Java name and path differ: manualUpgrade posts to reSendNotification, so renaming one side
     * means checking the other.
     */
    @POST("reSendNotification")
    Call<SubRequestVO> manualUpgrade(@Body SubRequestVO subRequestVO);

    @POST("cancelSubRequestByStaff")
    Call<SubRequestVO> cancelSubRequestByStaff(@Body SubRequestVO subRequestVO);

    @POST("getSubRequestDetailForStaff")
    Call<SubRequestVO> getSubRequestDetailForStaff(@Body SubRequestVO subRequestVO);


    /**
     * The only GET here. Retrofit adds origin, destination and key as URL-encoded query parameters
     * and leaves out any whose argument is null. The origins argument is sent under the singular
     * name origin, and the relative json? path resolves against the same base URL as every other
     * path in this interface.
     */
    @GET("json?")
    Call<GoogleMapResponse> getRoutes(@Query("origin") String origins, @Query("destination") String destination, @Query("key") String key);

    @POST("changeStaff")
    Call<SubRequestVO> changeStaff(@Body SubRequestVO subRequestVO);

    @POST("loadStaffNotification")
    Call<SubRequestVO> loadStaffNotification(@Body SubRequestVO subRequestVO);

    @POST("staffChangePassword")
    Call<SubUserVO> staffChangePassword(@Body SubUserVO subRequestVO);

    /**
     * Posts to createSubRequestWithStaffList, not a path named after the method.
     */
    @POST("createSubRequestWithStaffList")
    Call<SubRequestVO> createSubRequest(@Body SubRequestVO subRequestVO);

    @POST("loadAllAgeGroups")
    Call<SubRequestVO> loadAllAgeGroups(@Body SubRequestVO subRequestVO);

    @POST("loadAllECEUnits")
    Call<SubRequestVO> loadAllECEUnits(@Body SubRequestVO subRequestVO);

    @POST("loadAllPositions")
    Call<SubRequestVO> loadAllPositions(@Body SubRequestVO subRequestVO);

    /**
     * Request and reply types differ: a SubRequestVO goes out and the reply is parsed as
     * FranchiseVO.
     */
    @POST("getLocationDetail")
    Call<FranchiseVO> getLocationDetail(@Body SubRequestVO subRequestVO);


    @POST("loadJobScheduleHourForStaff")
    Call<SubRequestVO> loadJobScheduleHourForStaff(@Body SubRequestVO subRequestVO);

    @POST("createStaffMPin")
    Call<CompanyUserVO> createStaffMPin(@Body CompanyUserVO subRequestVO);

    /*Staff Change PIN*/
    @POST("staffChangePIN")
    Call<SubUserVO> staffChangePIN(@Body SubUserVO subRequestVO);

    /*Get Matched Staff List*/
    @POST("getMatchedStaffList")
    Call<SubRequestVO> getMatchedStaffList(@Body SubRequestVO subRequestVO);

    @Multipart
    @POST("updateStaffProfilePicture")
    Call<CompanyUserVO> updateStaffProfilePicture(
            @Part MultipartBody.Part file,
            @Part("userId") RequestBody name);

    @POST("updateStaffProfile")
    Call<CompanyUserVO> updateStaffProfile(@Body CompanyUserVO companyUserVO);

    /*Set HealthScreeninReport Along With Sub Request */
    @POST("subHealthScreeningReport")
    Call<SubRequestVO> setSubHealthScreeningReport(@Body SubRequestVO companyUserVO);

    /*Get HealthScreening for Matched Staff List*/
    @POST("getMatchedHealthScreeningStaffList")
    Call<SubUserHealthScreeningReqVO> getMatchedHealthScreeningStaffList(@Body SubUserHealthScreeningReqVO companyUserVO);

    /*Staff Health Screening Report */
    @POST("staffHealthScreeningReport")
    Call<SubRequestVO> staffHealthScreeningReport(@Body SubRequestVO companyUserVO);

    @POST("removeStaffForSubRequest")
    Call<SubRequestVO> removeStaffForSubRequest(@Body SubRequestVO companyUserVO);

    /**
     * The path addStaffForSubRequest differs in case from the Java name AddStaffForSubRequest.
     */
    @POST("addStaffForSubRequest")
    Call<SubRequestVO> AddStaffForSubRequest(@Body SubRequestVO companyUserVO);

    /**
     * Posts to updateNumberOfStaff, singular, while the method name ends in Staffs.
     */
    @POST("updateNumberOfStaff")
    Call<SubRequestVO> updateNumberOfStaffs(@Body SubRequestVO companyUserVO);


    /*Chat Module*/
    @POST("createChatUserAndSendMessage")
    Call<SubRequestVO> sendUserChatMessage(@Body ChatUserVO chatUserVO);

    /**
     * Like sendUserChatMessage, which posts to createChatUserAndSendMessage, this sends a
     * ChatUserVO and parses the reply as SubRequestVO.
     */
    @POST("getUserConversations")
    Call<SubRequestVO> getUserConversations(@Body ChatUserVO chatUserVO);

    /**
     * getUserListForDirectorRole posts to getStaffList.
     */
    @POST("getStaffList")
    Call<SubRequestVO> getUserListForDirectorRole(@Body SubRequestVO subRequestVO);

    /**
     * The path getChatMessages capitalizes the C that the Java name getchatMessages does not.
     */
    @POST("getChatMessages")
    Call<SubRequestVO> getchatMessages(@Body ChatUserVO subRequestVO);

    @POST("loadSubRequest")
    Call<SubRequestVO> loadSubRequest(@Body SubRequestVO subRequestVO);

    @POST("calculateEstimatedRate")
    Call<SubRequestVO> calculateEstimatedRate(@Body SubRequestVO subRequestVO);

    @POST("updateSubLocation")
    Call<SubUserVO> updateSubLocation(@Body SubUserVO subUserVO);

}
