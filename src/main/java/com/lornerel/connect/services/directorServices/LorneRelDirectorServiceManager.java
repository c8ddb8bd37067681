/*
 * Turns each director or staff request into an asynchronous Retrofit call on the injected service
 * and reports the outcome only by posting events on the default EventBus. Most methods post
 * ShowDialogEvent before enqueuing, then on a reply post HideDialogEvent followed by a result
 * event that wraps the reply body together with any extra arguments the caller passed, such as
 * flags, list positions, views or dialogs. Every failure except in getUserConversations goes
 * through serverError, as does a null-body reply in many methods; serverError logs the throwable
 * and posts either TimeoutEvent or ServerFailedEvent. The only state is the service reference set
 * at construction, and no request method calls another or needs a prior call. Several methods skip
 * ShowDialogEvent, and some of those hide a caller-supplied loader view when the call fails.
 */
package com.lornerel.connect.services.directorServices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.response.GoogleMapResponse;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserHealthScreeningReqVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.event.AcceptedSubRequestEvent;
import com.lornerel.connect.view.event.AddStaffForSubRequestEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelResponseEvent;
import com.lornerel.connect.view.event.AutoupgradeIsNeededEvent;
import com.lornerel.connect.view.event.ChangeStaffEvent;
import com.lornerel.connect.view.event.CompletedStaffRequestEvent;
import com.lornerel.connect.view.event.CreateStaffMPinEvent;
import com.lornerel.connect.view.event.CreateStaffRequestEvent;
import com.lornerel.connect.view.event.DashboardEvent;
import com.lornerel.connect.view.event.DirectorProfileEvent;
import com.lornerel.connect.view.event.DirectorStaffRequestDetailsViewEvent;
import com.lornerel.connect.view.event.DirectorStaffRequestMatchedStaffEvent;
import com.lornerel.connect.view.event.GetUserConversationsEvent;
import com.lornerel.connect.view.event.GetUserListForDirectorRoleEvent;
import com.lornerel.connect.view.event.GetchatMessagesEvent;
import com.lornerel.connect.view.event.GoogleMapEvent;
import com.lornerel.connect.view.event.HealthScreeningEvent;
import com.lornerel.connect.view.event.HealthScreeningMatchedStaffEvent;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.JobScheduleHourListEvent;
import com.lornerel.connect.view.event.LoadAgeGroupEvent;
import com.lornerel.connect.view.event.LoadECEUnitEvent;
import com.lornerel.connect.view.event.LoadNotificationListEvent;
import com.lornerel.connect.view.event.LoadPositionEvent;
import com.lornerel.connect.view.event.NewSubRequestEvent;
import com.lornerel.connect.view.event.RemoveStaffConfirmationEvent;
import com.lornerel.connect.view.event.RemoveStaffForSubRequest;
import com.lornerel.connect.view.event.SendUserChatMessageEvent;
import com.lornerel.connect.view.event.ServerFailedEvent;
import com.lornerel.connect.view.event.ShowDialogEvent;
import com.lornerel.connect.view.event.SignInSignOutPinRegenerateEvent;
import com.lornerel.connect.view.event.SignInSignOutPinResponseEvent;
import com.lornerel.connect.view.event.StaffDirectorMPinLoginEvent;
import com.lornerel.connect.view.event.StaffLoginEvent;
import com.lornerel.connect.view.event.StaffPasswordOrPinForgotOrChangeEvent;
import com.lornerel.connect.view.event.SubHealthScreeningReportEvent;
import com.lornerel.connect.view.event.TimeoutEvent;
import com.lornerel.connect.view.event.UpdateNumberOfStaffsEvent;
import com.lornerel.connect.view.event.UpdateStaffOrSubProfileImageUploadEvent;
import com.lornerel.connect.view.event.UpdateStaffProfileEvent;
import com.lornerel.connect.view.event.saveEnquiryUserInfoViaStaffEvent;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Wraps each LorneRelDirectorService call as an async Retrofit request and reports the outcome only
 * through EventBus events. Callers get no return value. On Android, Retrofit runs these callbacks
 * on the main thread, so the views passed through some events can be touched by their subscribers.
 */
public class LorneRelDirectorServiceManager {

    /**
     * The Retrofit-backed service on which every request method enqueues exactly one call. It is
     * assigned only in the constructor and never replaced, so all requests from one manager go
     * through the same service instance.
     */
    private LorneRelDirectorService lorneRelDirectorService;

    /**
     * Stores the service as given, with no null check. A null service shows up as a
     * NullPointerException on the first request method called, not at construction.
     */
    public LorneRelDirectorServiceManager(LorneRelDirectorService lorneRelDirectorService) {
        this.lorneRelDirectorService = lorneRelDirectorService;
    }

    /**
     * This is called only from onFailure, so it sees transport errors such as no connection,
     * timeouts and parse failures, and the HttpException of a reply without a body. It logs the
     * throwable before posting one of two events.
     */
    public void serverError(Throwable t){
        // Logged under the tag "error" before any event goes out, so the cause still reaches
        // logcat even though subscribers get an event that carries no throwable and no detail.
        Log.e("error",t.toString());
        // The test is on text, not type. A Throwable's toString begins with its class name, so a
        // SocketTimeoutException with message "timeout" prints as
        // "java.net.SocketTimeoutException: timeout" and yields a TimeoutEvent. An HttpException
        // for a 500 reply prints as "retrofit2.HttpException: HTTP 500 ..." and falls to
        // ServerFailedEvent. Any throwable whose message contains that class name also counts as a
        // timeout.
        if (t.toString().contains("java.net.SocketTimeoutException")){
            EventBus.getDefault().post(new TimeoutEvent());
        }else {
            // Every non-timeout case lands here, including connection failures, converter errors
            // and null-body replies wrapped as HttpException, so subscribers cannot tell these
            // apart.
            EventBus.getDefault().post(new ServerFailedEvent());
        }
    }

    public void validateApplicationUser(CompanyUserVO staffUserValidationRequestVO, String buttonCatgroryIndication) {
        // Posted before enqueue so the blocking dialog is up before the request starts. enqueue
        // returns at once, and the outcome arrives later through one of the two callbacks below.
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.ValidateApplicationUser(staffUserValidationRequestVO).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                // Retrofit routes non-2xx replies to onResponse with a null body, not to
                // onFailure. Here, and in every method that shows the dialog, a null body goes to
                // onFailure as an HttpException, which hides the dialog and posts a
                // ServerFailedEvent.
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // buttonCatgroryIndication is never sent to the server. The callback captures
                    // it and hands it to StaffLoginEvent unchanged, so the subscriber knows which
                    // button started this request.
                    EventBus.getDefault().post(new StaffLoginEvent(response.body(),buttonCatgroryIndication));
                } else {
                    // Retrofit also gives a null body for a 2xx reply with no content, such as
                    // 204, so that reply takes this path and ends in ServerFailedEvent as well.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<CompanyUserVO> call, Throwable t) {
                // The hide is posted before serverError, so the dialog is dismissed whichever of
                // the two error events follows.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void saveEnquiryUserInfoViaStaff(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // The argument goes to the server as built by the caller. The event carries the reply
        // body, not the argument, so subscribers see the server's version of the record.
        lorneRelDirectorService.saveEnquiryUserInfoViaStaff(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new saveEnquiryUserInfoViaStaffEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }



    public void staffForgotPassword(SubUserVO subUserVO, boolean passwordOrPin) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // passwordOrPin is not sent. It only rides into the event, and staffForgotPIN and
        // staffChangePassword post the same event class, so that flag is what subscribers have to
        // tell the replies apart.
        lorneRelDirectorService.staffForgotPassword(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(),passwordOrPin));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }



    public void staffForgotPIN(SubUserVO subUserVO,boolean passwordOrPin) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Same flow as staffForgotPassword against the PIN endpoint. Both post
        // StaffPasswordOrPinForgotOrChangeEvent with the caller's flag in the same slot.
        lorneRelDirectorService.staffForgotPIN(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(),passwordOrPin));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void staffMPinLogin(CompanyUserVO companyUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Sends the CompanyUserVO as the login request. The reply goes into
        // StaffDirectorMPinLoginEvent, whose first argument is filled with null in this method.
        lorneRelDirectorService.staffMPinLogin(companyUserVO).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // Only the second constructor slot carries data here. The first is passed as
                    // null on every successful reply from this endpoint.
                    EventBus.getDefault().post(new StaffDirectorMPinLoginEvent(null,response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<CompanyUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void getDashboardRecord(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Shows the dialog and fetches the dashboard record. Unlike the methods above, this one
        // has no body check in onResponse.
        lorneRelDirectorService.getDashboardRecord(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // Without a null check, a non-2xx reply still hides the dialog and posts a
                // DashboardEvent whose body is null, and no ServerFailedEvent is posted.
                // DashboardEvent subscribers therefore receive a null payload in that case.
                EventBus.getDefault().post(new HideDialogEvent());
                EventBus.getDefault().post(new DashboardEvent(response.body()));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }
    public void getSignInOrSignOutPIN(SubRequestVO subRequestVO,boolean signInOrSignOutPin) {
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.getSignInOrSignOutPIN(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // signInOrSignOutPin goes unchanged into the event, so the subscriber knows
                    // which of the two PINs the reply body refers to.
                    EventBus.getDefault().post(new SignInSignOutPinResponseEvent(response.body(),signInOrSignOutPin));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void regenerateSignInOrSignOutPIN(SubRequestVO subRequestVO,boolean signInOrSignOutPin) {

        // No ShowDialogEvent is posted before this call, unlike getSignInOrSignOutPIN, although
        // both callbacks below still post HideDialogEvent.
        lorneRelDirectorService.regenerateSignInOrSignOutPIN(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // Only a non-null body produces any event. With a null body, neither the hide nor
                // the regenerate event is posted, and serverError is not called.
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new SignInSignOutPinRegenerateEvent(response.body(),signInOrSignOutPin));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }



    public void getStaffProfile(CompanyUserVO companyUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.getStaffProfile(companyUserVO).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new DirectorProfileEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<CompanyUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void updateStaffProfilePicture(MultipartBody.Part imageData, RequestBody compId) {
        // The image part and compId body are forwarded exactly as the caller built them, as one
        // multipart request. No dialog event is posted before the upload starts.
        lorneRelDirectorService.updateStaffProfilePicture(imageData,compId).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                // Posted whatever the HTTP status, so a non-2xx reply reaches
                // UpdateStaffOrSubProfileImageUploadEvent with a null body instead of going
                // through serverError.
                EventBus.getDefault().post(new UpdateStaffOrSubProfileImageUploadEvent(response.body()));
            }

            @Override
            public void onFailure(Call<CompanyUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }



    public void getSubRequestByStatus(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // One endpoint serves three lists. The request's status decides which event type receives
        // the reply.
        lorneRelDirectorService.getSubRequestByStatus(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The branch reads the status from the request object captured by the
                    // callback, not from the reply, and calls equals on it, so subRequestVO, its
                    // status VO and the status must be non-null. A status equal to the OPEN key
                    // posts NewSubRequestEvent, and the OPEN_ACCEPTED key posts
                    // AcceptedSubRequestEvent. Any other value, including one that matches neither
                    // constant, posts CompletedStaffRequestEvent.
                    if (subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.OPEN.getKey())){
                        EventBus.getDefault().post(new NewSubRequestEvent(response.body()));
                    }else if (subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey())){
                        EventBus.getDefault().post(new AcceptedSubRequestEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new CompletedStaffRequestEvent(response.body()));
                    }

                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * Only subRequestVO is sent. isUpgrade, clickedRecyclerPosition and subRequestVOS stay in the
     * callback and go into the event unchanged, so the subscriber can act on the tapped row of
     * that list.
     */
    public void manualUpgrade(SubRequestVO subRequestVO,boolean isUpgrade,int clickedRecyclerPosition, ArrayList<SubRequestVO> subRequestVOS) {
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.manualUpgrade(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // This event class is shared with cancelSubRequestByStaff. Downstream, the two
                    // replies are told apart only by the values the caller passed in, such as
                    // isUpgrade.
                    EventBus.getDefault().post(new AutoUpgradeCancelResponseEvent(response.body(),isUpgrade,clickedRecyclerPosition,subRequestVOS));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void cancelSubRequestByStaff(SubRequestVO subRequestVO,boolean isUpgrade,int clickedRecyclerPosition, ArrayList<SubRequestVO> subRequestVOS) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Same pass-through of flag, position and list as manualUpgrade, against the cancel
        // endpoint, ending in the same AutoUpgradeCancelResponseEvent type.
        lorneRelDirectorService.cancelSubRequestByStaff(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new AutoUpgradeCancelResponseEvent(response.body(),isUpgrade,clickedRecyclerPosition,subRequestVOS));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });

    }

    public void SubRequestDetailForStaff(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // The method name starts with a capital, but the service method it calls is
        // getSubRequestDetailForStaff. The reply goes to DirectorStaffRequestDetailsViewEvent only
        // when its body is non-null.
        lorneRelDirectorService.getSubRequestDetailForStaff(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new DirectorStaffRequestDetailsViewEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void getRouteOnGoogleMap(String staffCurrentLocationLatLong,String businessLocationLatLong,String businessLocationLatLongs,String intentButtonCategory) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // The three location strings go to the service in the order given. intentButtonCategory is
        // not sent and is attached to the GoogleMapEvent instead.
        lorneRelDirectorService.getRouteOnGoogleMap(staffCurrentLocationLatLong,businessLocationLatLong,businessLocationLatLongs).enqueue(new Callback<GoogleMapResponse>() {
            @Override
            public void onResponse(Call<GoogleMapResponse> call, Response<GoogleMapResponse> response) {
                // No body check here: any reply, including a non-2xx one, hides the dialog and
                // posts GoogleMapEvent, possibly with a null GoogleMapResponse.
                EventBus.getDefault().post(new HideDialogEvent());
                EventBus.getDefault().post(new GoogleMapEvent(response.body(),intentButtonCategory));
            }

            @Override
            public void onFailure(Call<GoogleMapResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * Only subRequestVO is sent. subReqId and the five views are never touched in this method and
     * are handed to the event, so its subscriber can fill the staff list dialog with the reply.
     */
    public void getMatchedStaffList(SubRequestVO subRequestVO,Long subReqId,RelativeLayout staffListDialogLoader,RecyclerView addNewStaffListRecyclerView,LinearLayoutCompat selectedStaffChipsViewLayout,RecyclerView selectedStaffChipsRecyclerView,CommonTextHeavy selectedStaffHeaderWithCount) {
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.getMatchedStaffList(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // Like getDashboardRecord, this posts its event even when the body is null, so the
                // subscriber receives the views together with a null SubRequestVO.
                EventBus.getDefault().post(new HideDialogEvent());
                EventBus.getDefault().post(new DirectorStaffRequestMatchedStaffEvent(response.body(),subReqId,staffListDialogLoader,addNewStaffListRecyclerView,selectedStaffChipsViewLayout,selectedStaffChipsRecyclerView,selectedStaffHeaderWithCount));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void changeStaff(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Sends the staff change and, with no body check, posts ChangeStaffEvent for any reply, so
        // a null body reaches subscribers.
        lorneRelDirectorService.changeStaff(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                EventBus.getDefault().post(new HideDialogEvent());
                EventBus.getDefault().post(new ChangeStaffEvent(response.body()));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void loadStaffNotification(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Fetches the notification list. A null body is routed to onFailure, so subscribers see
        // either LoadNotificationListEvent or an error event, never both.
        lorneRelDirectorService.loadStaffNotification(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new LoadNotificationListEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }

            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void staffChangePassword(SubUserVO subUserVO,boolean isLoggedIn) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // isLoggedIn takes the boolean slot of StaffPasswordOrPinForgotOrChangeEvent that the
        // forgot methods fill with passwordOrPin, so subscribers read this flag from the same
        // field.
        lorneRelDirectorService.staffChangePassword(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(),isLoggedIn));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void createSubRequest(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Creates the request on the server. The CreateStaffRequestEvent carries the server's
        // reply, not the object passed in.
        lorneRelDirectorService.createSubRequest(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new CreateStaffRequestEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void loadAllAgeGroups(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // loadAllECEUnits and loadAllPositions below follow the same shape, each posting its own
        // event type, so each list can be subscribed to separately.
        lorneRelDirectorService.loadAllAgeGroups(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new LoadAgeGroupEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void loadAllECEUnits(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Same flow as loadAllAgeGroups, ending in LoadECEUnitEvent.
        lorneRelDirectorService.loadAllECEUnits(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new LoadECEUnitEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void loadAllPositions(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Same flow as loadAllAgeGroups, ending in LoadPositionEvent.
        lorneRelDirectorService.loadAllPositions(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new LoadPositionEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void getLocationDetail(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // The request is a SubRequestVO but the reply type is FranchiseVO, and a non-null reply is
        // delivered as AutoupgradeIsNeededEvent.
        lorneRelDirectorService.getLocationDetail(subRequestVO).enqueue(new Callback<FranchiseVO>() {
            @Override
            public void onResponse(Call<FranchiseVO> call, Response<FranchiseVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new AutoupgradeIsNeededEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<FranchiseVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void loadJobScheduleHourForStaff(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Fetches schedule hours. A non-null reply becomes JobScheduleHourListEvent, and a null
        // body goes through onFailure.
        lorneRelDirectorService.loadJobScheduleHourForStaff(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new JobScheduleHourListEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }



    public void createStaffMPin(CompanyUserVO companyUserVO){
        EventBus.getDefault().post(new ShowDialogEvent());
        // Sends the new PIN details. A non-null reply becomes CreateStaffMPinEvent.
        lorneRelDirectorService.createStaffMPin(companyUserVO).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new CreateStaffMPinEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<CompanyUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });

    }


    public void staffChangePIN(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.staffChangePIN(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The flag is fixed at false here, unlike staffForgotPassword and
                    // staffForgotPIN, where the caller chooses it.
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(),false));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void updateStaffProfile(CompanyUserVO companyUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Posts UpdateStaffProfileEvent, a different event type from getStaffProfile's
        // DirectorProfileEvent, although both carry a CompanyUserVO reply.
        lorneRelDirectorService.updateStaffProfile(companyUserVO).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new UpdateStaffProfileEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<CompanyUserVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });

    }


    /**
     * Only subRequestVO is sent. The other eight arguments, including the caller's AlertDialog,
     * are captured by the callback and passed unchanged to SubHealthScreeningReportEvent, so the
     * subscriber can act on them with the reply.
     */
    public void setSubHealthScreeningReport(SubRequestVO subRequestVO, boolean isFromSignInPINOrHealthScreeningIconCall, String newmPinValue, Long subRequestMatchedId, int scheduledListPosition, String confirmButtonStatusMessage, boolean successCallAction, AlertDialog signInReasonDialog,  String signStatusMsg) {
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.setSubHealthScreeningReport(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new SubHealthScreeningReportEvent(response.body(),isFromSignInPINOrHealthScreeningIconCall,newmPinValue,subRequestMatchedId,scheduledListPosition,confirmButtonStatusMessage,successCallAction,signInReasonDialog,signStatusMsg));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void getMatchedHealthScreeningStaffList(SubUserHealthScreeningReqVO subUserHealthScreeningReqVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Both the request and the reply are SubUserHealthScreeningReqVO. A non-null reply is
        // posted as HealthScreeningMatchedStaffEvent.
        lorneRelDirectorService.getMatchedHealthScreeningStaffList(subUserHealthScreeningReqVO).enqueue(new Callback<SubUserHealthScreeningReqVO>() {
            @Override
            public void onResponse(Call<SubUserHealthScreeningReqVO> call, Response<SubUserHealthScreeningReqVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new HealthScreeningMatchedStaffEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubUserHealthScreeningReqVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void staffHealthScreeningReport(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        lorneRelDirectorService.staffHealthScreeningReport(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // The dialog is hidden first and unconditionally in this method. A null body then
                // posts no HealthScreeningEvent and does not call onFailure, so no error event
                // follows either.
                EventBus.getDefault().post(new HideDialogEvent());
                if (response.body() != null) {
                    EventBus.getDefault().post(new HealthScreeningEvent(response.body()));
                }

            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }


    public void removeStaffForSubRequest(SubRequestVO subRequestVO, RemoveStaffConfirmationEvent removeStaffConfirmationEvent) {
        // No ShowDialogEvent is posted. The caller's RemoveStaffConfirmationEvent must be
        // non-null, because it goes into the result event and onFailure reads its loader.
        lorneRelDirectorService.removeStaffForSubRequest(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // With a null body, no event is posted and the loader stays as the caller left it.
                if (response.body() != null) {
                    EventBus.getDefault().post(new RemoveStaffForSubRequest(response.body(),removeStaffConfirmationEvent));

                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                // The loader belongs to the confirmation event. It is hidden here because no
                // result event carrying it goes out on this path, and a null loader is skipped.
                if(removeStaffConfirmationEvent.getStaffListDialogLoader()!=null){
                    removeStaffConfirmationEvent.getStaffListDialogLoader().setVisibility(View.GONE);
                }
                serverError(t);

            }
        });
    }

    public void AddStaffForSubRequest(SubRequestVO subRequestVO,Dialog staffListDialog,RelativeLayout staffListDialogLoader,int jobListPosition) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Only subRequestVO is sent. The dialog, loader and jobListPosition are kept for the
        // AddStaffForSubRequestEvent.
        lorneRelDirectorService.AddStaffForSubRequest(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                EventBus.getDefault().post(new HideDialogEvent());
                // No body check: any reply, including a non-2xx one, posts the event with a
                // possibly null body alongside the caller's dialog and loader.
                EventBus.getDefault().post(new AddStaffForSubRequestEvent(response.body(),staffListDialog,staffListDialogLoader,jobListPosition));

            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                // A null loader is allowed and skipped. Otherwise it is hidden directly, since no
                // AddStaffForSubRequestEvent carrying it is posted on failure.
                if(staffListDialogLoader!=null){
                    staffListDialogLoader.setVisibility(View.GONE);
                }
                serverError(t);
            }
        });

    }

    public void updateNumberOfStaffs(SubRequestVO subRequestVO, int jobScheduleHourListPosition, RelativeLayout staffListDialogLoader, AlertDialog availableStaffListDialog, int directorWeeklyScheduledHrsAdpHolderListPosition, Long childID) {
        // No ShowDialogEvent here; the progress indicator is the loader view the caller passes. On
        // success it goes into UpdateNumberOfStaffsEvent together with the dialog, both positions
        // and childID.
        lorneRelDirectorService.updateNumberOfStaffs(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // A null body posts nothing, so the loader is neither hidden nor handed on.
                if (response.body() != null) {
                    EventBus.getDefault().post(new UpdateNumberOfStaffsEvent(response.body(),jobScheduleHourListPosition,staffListDialogLoader,availableStaffListDialog,directorWeeklyScheduledHrsAdpHolderListPosition,childID));

                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                // Hidden here because the failure path posts no UpdateNumberOfStaffsEvent. A null
                // loader is skipped.
                if(staffListDialogLoader!=null){
                    staffListDialogLoader.setVisibility(View.GONE);
                }
                serverError(t);
            }
        });

    }

    public void sendUserChatMessage(ChatUserVO chatUserVO, RelativeLayout loader, AlertDialog sendMessageDialog) {
        // No dialog events are posted at either end of this call. The loader and sendMessageDialog
        // travel to the subscriber inside the result event.
        lorneRelDirectorService.sendUserChatMessage(chatUserVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // Posted whatever the HTTP status, so the subscriber can receive a null body
                // together with the loader and dialog.
                EventBus.getDefault().post(new SendUserChatMessageEvent(response.body(),loader,sendMessageDialog));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                // The loader is hidden directly on failure because no SendUserChatMessageEvent
                // carries it on this path. A null loader is skipped.
                if(loader!=null) {
                    loader.setVisibility(View.GONE);
                }
                serverError(t);

            }
        });
    }

    public void getUserConversations(ChatUserVO chatUserVO, RelativeLayout activityLoader) {
        // activityLoader is used only on failure. The success event carries the reply body alone.
        lorneRelDirectorService.getUserConversations(chatUserVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                EventBus.getDefault().post(new GetUserConversationsEvent(response.body()));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                // This is the only onFailure that does not call serverError, so a failed
                // conversation load is not logged and posts no TimeoutEvent or ServerFailedEvent.
                // Its only effect is hiding a non-null loader.
                if(activityLoader!=null) {
                    activityLoader.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getUserListForDirectorRole(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Shows the dialog, then posts GetUserListForDirectorRoleEvent for any reply, with no body
        // check, so a null body can reach subscribers.
        lorneRelDirectorService.getUserListForDirectorRole(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                EventBus.getDefault().post(new HideDialogEvent());
                EventBus.getDefault().post(new GetUserListForDirectorRoleEvent(response.body()));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void getchatMessages(ChatUserVO chatUserVO, boolean isNotificationRefreshCall) {
        // No dialog and no loader. isNotificationRefreshCall is not sent; it goes unchanged into
        // GetchatMessagesEvent, and that event is posted even when the body is null.
        lorneRelDirectorService.getchatMessages(chatUserVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                EventBus.getDefault().post(new GetchatMessagesEvent(response.body(),isNotificationRefreshCall));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                // Failures still go through serverError, so this call can raise TimeoutEvent or
                // ServerFailedEvent even though it posted no dialog.
                serverError(t);
            }
        });
    }
}
