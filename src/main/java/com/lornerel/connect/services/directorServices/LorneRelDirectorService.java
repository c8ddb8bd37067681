/*
 * Puts the staff-side server calls behind one class. Each method passes its argument unchanged to
 * the method of the same name on the object returned by the inherited
 * getProviderServiceInterface(), and returns the Retrofit Call it gets back. The one exception is
 * getRouteOnGoogleMap, which forwards to getRoutes. No method checks arguments, keeps state or
 * runs the request, so callers choose when to execute or enqueue each Call and handle its response
 * and failures themselves.
 */
package com.lornerel.connect.services.directorServices;

import com.lornerel.connect.common.response.GoogleMapResponse;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserHealthScreeningReqVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.LorneRelStaffDirectorServiceBase;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 * Declares no fields and only package-private methods, so only code in the directorServices
 * package can call them; the provider object comes from LorneRelStaffDirectorServiceBase.
 */
public class LorneRelDirectorService extends LorneRelStaffDirectorServiceBase {
    /**
     * ValidateApplicationUser
     */
    Call<CompanyUserVO> ValidateApplicationUser(@Body CompanyUserVO clientDetails) {
        // The Call returned here has not been sent yet. A Retrofit Call can be executed or
        // enqueued only once, so a retry needs clone() or a fresh call to this method.
        return getProviderServiceInterface().ValidateApplicationUser(clientDetails);
    }

    /*Staff Forgot password*/
    Call<SubUserVO> staffForgotPassword(@Body SubUserVO subUserVO) {
        return getProviderServiceInterface().staffForgotPassword(subUserVO);
    }

    /*Staff Forgot Pin*/
    Call<SubUserVO> staffForgotPIN(@Body SubUserVO subUserVO) {
        // Same shape as staffForgotPassword, SubUserVO in and out, so swapping the two at a call
        // site still compiles; only the provider method reached differs.
        return getProviderServiceInterface().staffForgotPIN(subUserVO);
    }

    /*Save Enquiry User*/
    Call<SubUserVO> saveEnquiryUserInfoViaStaff(@Body SubUserVO subUserVO) {
        return getProviderServiceInterface().saveEnquiryUserInfoViaStaff(subUserVO);
    }

    /**
     * Staff MPIN login
     */
    Call<CompanyUserVO> staffMPinLogin(@Body CompanyUserVO clientDetails) {
        // Takes and returns CompanyUserVO like ValidateApplicationUser. The two logins differ only
        // in the provider method they reach, which the interface maps to the staffMPinLogin and
        // staffLogin paths respectively.
        return getProviderServiceInterface().staffMPinLogin(clientDetails);
    }

    /**
     * LOAD DASHBOARD RECORD
     */
    Call<SubRequestVO> getDashboardRecord(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().getDashboardRecord(subRequestVO);
    }

    /**
     * LOAD Get Sign In Or SIgn Out PIN
     */
    Call<SubRequestVO> getSignInOrSignOutPIN(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().getSignInOrSignOutPIN(subRequestVO);
    }

    /*Regenerate Sign In Sign Out PIN*/
    Call<SubRequestVO> regenerateSignInOrSignOutPIN(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().regenerateSignInOrSignOutPIN(subRequestVO);
    }

    Call<CompanyUserVO> getStaffProfile(@Body CompanyUserVO subRequestVO) {
        return getProviderServiceInterface().getStaffProfile(subRequestVO);
    }

    Call<SubRequestVO> getSubRequestByStatus(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().getSubRequestByStatus(subRequestVO);
    }

    /**
     * Forwards to the provider's manualUpgrade, which LorneRelDirectorServiceInterface declares at
     * the reSendNotification path, so look for that path when tracing this call on the server
     * side.
     */
    Call<SubRequestVO> manualUpgrade(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().manualUpgrade(subRequestVO);
    }

    Call<SubRequestVO> cancelSubRequestByStaff(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().cancelSubRequestByStaff(subRequestVO);
    }

    Call<SubRequestVO> getSubRequestDetailForStaff(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().getSubRequestDetailForStaff(subRequestVO);
    }

    /**
     * Unlike most methods here, takes plain strings instead of a value object. They go to
     * getRoutes in the same order (origins, destination, key), so swapping arguments at a call
     * site silently sends a value under the wrong query name. The interface sends origins as the
     * query parameter origin.
     */
    Call<GoogleMapResponse> getRouteOnGoogleMap(String origins,String destination, String key) {
        return getProviderServiceInterface().getRoutes(origins,destination,key);
    }

    Call<SubRequestVO> changeStaff(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().changeStaff(subRequestVO);
    }

    Call<SubRequestVO> loadStaffNotification(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().loadStaffNotification(subRequestVO);
    }

    Call<SubUserVO> staffChangePassword(@Body SubUserVO subRequestVO) {
        return getProviderServiceInterface().staffChangePassword(subRequestVO);
    }

    /**
     * Forwards to createSubRequest, which the interface posts to createSubRequestWithStaffList.
     */
    Call<SubRequestVO> createSubRequest(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().createSubRequest(subRequestVO);
    }

    Call<SubRequestVO> loadAllAgeGroups(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().loadAllAgeGroups(subRequestVO);
    }

    Call<SubRequestVO> loadAllECEUnits(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().loadAllECEUnits(subRequestVO);
    }
    Call<SubRequestVO> loadAllPositions(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().loadAllPositions(subRequestVO);
    }

    /**
     * The request is a SubRequestVO but the reply is parsed as FranchiseVO, so the Callback must
     * be typed for FranchiseVO.
     */
    Call<FranchiseVO> getLocationDetail(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().getLocationDetail(subRequestVO);
    }

    Call<SubRequestVO> loadJobScheduleHourForStaff(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().loadJobScheduleHourForStaff(subRequestVO);
    }

    Call<CompanyUserVO> createStaffMPin(@Body CompanyUserVO subRequestVO) {
        return getProviderServiceInterface().createStaffMPin(subRequestVO);
    }

    /*Staff Change PIN*/
    Call<SubUserVO> staffChangePIN(@Body SubUserVO subRequestVO) {
        return getProviderServiceInterface().staffChangePIN(subRequestVO);
    }

    /*Get Matched Staff List*/
    Call<SubRequestVO> getMatchedStaffList(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().getMatchedStaffList(subRequestVO);
    }

    /*Update Staff Profile Picture*/
    Call<CompanyUserVO> updateStaffProfilePicture(MultipartBody.Part file, RequestBody name) {
        // Expects pre-built multipart pieces: file must be a complete MultipartBody.Part carrying
        // its own form name, and name is the RequestBody that the interface sends as the part
        // called userId.
        return getProviderServiceInterface().updateStaffProfilePicture(file,name);
    }

    Call<CompanyUserVO> updateStaffProfile(@Body CompanyUserVO companyUserVO) {
        return getProviderServiceInterface().updateStaffProfile(companyUserVO);
    }

    /*Store Health Screening Report*/
    Call<SubRequestVO> setSubHealthScreeningReport(@Body SubRequestVO companyUserVO) {
        return getProviderServiceInterface().setSubHealthScreeningReport(companyUserVO);
    }

    /*Load Health Screening for Matched Staff List*/
    Call<SubUserHealthScreeningReqVO> getMatchedHealthScreeningStaffList(@Body SubUserHealthScreeningReqVO companyUserVO) {
        return getProviderServiceInterface().getMatchedHealthScreeningStaffList(companyUserVO);
    }

    Call<SubRequestVO> staffHealthScreeningReport(@Body SubRequestVO companyUserVO) {
        return getProviderServiceInterface().staffHealthScreeningReport(companyUserVO);
    }

    Call<SubRequestVO> removeStaffForSubRequest(@Body SubRequestVO companyUserVO) {
        return getProviderServiceInterface().removeStaffForSubRequest(companyUserVO);
    }


    Call<SubRequestVO> AddStaffForSubRequest(@Body SubRequestVO companyUserVO) {
        return getProviderServiceInterface().AddStaffForSubRequest(companyUserVO);
    }

    Call<SubRequestVO> updateNumberOfStaffs(@Body SubRequestVO companyUserVO) {
        return getProviderServiceInterface().updateNumberOfStaffs(companyUserVO);
    }

    /*Chat Module*/
    Call<SubRequestVO> sendUserChatMessage(@Body ChatUserVO chatUserVO) {
        // Chat calls take a ChatUserVO but get their reply back as a SubRequestVO;
        // sendUserChatMessage reaches the interface's createChatUserAndSendMessage path.
        return getProviderServiceInterface().sendUserChatMessage(chatUserVO);
    }

    Call<SubRequestVO> getUserConversations(@Body ChatUserVO chatUserVO) {
        return getProviderServiceInterface().getUserConversations(chatUserVO);
    }

    Call<SubRequestVO> getUserListForDirectorRole(@Body SubRequestVO subRequestVO) {
        // Forwards to the provider method that the interface maps to the getStaffList path.
        return getProviderServiceInterface().getUserListForDirectorRole(subRequestVO);
    }

    Call<SubRequestVO> getchatMessages(@Body ChatUserVO subRequestVO) {
        return getProviderServiceInterface().getchatMessages(subRequestVO);
    }

    Call<SubRequestVO> loadSubRequest(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().loadSubRequest(subRequestVO);
    }

    Call<SubRequestVO> calculateEstimatedRate(@Body SubRequestVO subRequestVO) {
        return getProviderServiceInterface().calculateEstimatedRate(subRequestVO);
    }

    Call<SubUserVO> updateSubLocation(@Body SubUserVO subUserVO) {
        // Like the other SubUserVO calls, the reply is parsed into the same type that was sent.
        return getProviderServiceInterface().updateSubLocation(subUserVO);
    }

}
