/*
 * Sends staff-side requests to the server through the injected LorneRelStaffService as
 * asynchronous Retrofit calls and reports each outcome as an event on the default EventBus. Most
 * methods follow one sequence: post a loading event, enqueue the call, then in the callback post
 * the matching hide event followed by a result event that wraps the reply body, plus any caller
 * arguments that must travel back to the screen. A reply without a body is wrapped in an
 * HttpException and passed to the same callback's onFailure. That way an empty reply and a network
 * error share one path that ends in serverError, which picks TimeoutEvent or ServerFailedEvent.
 */
package com.lornerel.connect.services.staffServices;

import android.util.Log;

import com.lornerel.connect.common.response.GoogleMapResponse;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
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
import com.lornerel.connect.view.event.AddOrRemoveSubAvailabilityEvent;
import com.lornerel.connect.view.event.CancelAllMatchedSubRequestBySubEvent;
import com.lornerel.connect.view.event.CancelScheduledSubRequestInScheduleMenu;
import com.lornerel.connect.view.event.CreateStaffMPinEvent;
import com.lornerel.connect.view.event.GetAssignedSubRequestByStatusEvent;
import com.lornerel.connect.view.event.GetMonthlyCalendarDataEvent;
import com.lornerel.connect.view.event.GetNotificationListEvent;
import com.lornerel.connect.view.event.GetStaffAvailabilityByDateEvent;
import com.lornerel.connect.view.event.GetStaffProfileEvent;
import com.lornerel.connect.view.event.GetStaffRequestDetailForSubEvent;
import com.lornerel.connect.view.event.GetUnreadMessageEvent;
import com.lornerel.connect.view.event.GetUserListForDirectorRoleEvent;
import com.lornerel.connect.view.event.GoogleMapEvent;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.HideFilterLoadingEvent;
import com.lornerel.connect.view.event.JobScheduleHourListEvent;
import com.lornerel.connect.view.event.LoadOpenSubRequestEvent;
import com.lornerel.connect.view.event.MarkStaffAsUnAvailableEvent;
import com.lornerel.connect.view.event.MatchedCityListEvent;
import com.lornerel.connect.view.event.MatchedSubRequestEvent;
import com.lornerel.connect.view.event.ServerFailedEvent;
import com.lornerel.connect.view.event.SetReminderEvent;
import com.lornerel.connect.view.event.ShowDialogEvent;
import com.lornerel.connect.view.event.ShowFilterLoadingEvent;
import com.lornerel.connect.view.event.StaffAttendanceSignInEvent;
import com.lornerel.connect.view.event.StaffDirectorMPinLoginEvent;
import com.lornerel.connect.view.event.StaffLoginEvent;
import com.lornerel.connect.view.event.StaffPasswordOrPinForgotOrChangeEvent;
import com.lornerel.connect.view.event.TimeoutEvent;
import com.lornerel.connect.view.event.TodayScheduledSubRequestEvent;
import com.lornerel.connect.view.event.UpcomingSubRequestEvent;
import com.lornerel.connect.view.event.UpdateStaffOrSubProfileImageUploadEvent;
import com.lornerel.connect.view.event.UpdateSubLocationEvent;
import com.lornerel.connect.view.event.UpdateSubRequestEvent;
import com.lornerel.connect.view.event.getStaffAvailabilityEvent;
import com.lornerel.connect.view.event.saveEnquiryUserInfoViaStaffEvent;
import com.lornerel.connect.view.event.updateSubAvailabilityEvent;
import com.lornerel.connect.view.event.updateSubProfileEvent;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * LorneRelStaffServiceManager.
 */
public class LorneRelStaffServiceManager {
    /**
     * Wraps each LorneRelStaffService call. Every method enqueues asynchronously and returns at
     * once. Outcomes reach callers only as events on the default EventBus, never as return values.
     */
    private LorneRelStaffService lorneRelStaffService;

    /**
     * The service is the manager's only state, and every request method reads it. It is not
     * null-checked here, so a null argument only shows up as a NullPointerException when the first
     * request method runs.
     */
    public LorneRelStaffServiceManager(LorneRelStaffService lorneRelStaffService) {
        this.lorneRelStaffService = lorneRelStaffService;
    }

    /**
     * Shared failure sink for every callback's onFailure. It decides between the two failure
     * events, and the callbacks have already posted their hide event by the time it runs.
     */
    public void serverError(Throwable t) {
        // Logged under the tag "error" before any event is chosen, so the throwable's full text
        // reaches logcat on both the timeout and the non-timeout branch.
        Log.e("error", t.toString());
        // The test reads the throwable's string form, which starts with its class name. A
        // SocketTimeoutException therefore always matches and posts TimeoutEvent. An HttpException
        // built from a bodiless reply prints as retrofit2.HttpException followed by its message,
        // so it falls through to ServerFailedEvent. A timeout wrapped inside another exception
        // matches only if its name appears in the outer exception's message.
        if (t.toString().contains("java.net.SocketTimeoutException")) {
            EventBus.getDefault().post(new TimeoutEvent());
        } else {
            EventBus.getDefault().post(new ServerFailedEvent());
        }
    }

    /**
     * API call for Login as staff
     * @param companyUserVO
     */
    public void validateApplicationUser(CompanyUserVO companyUserVO, String roleSelectedIntentValue) {
        // The dialog is shown before enqueueing. It is hidden on failure or when any reply
        // arrives.
        EventBus.getDefault().post(new ShowDialogEvent());

        // The role value is never sent to the server. The anonymous callback captures it, and it
        // reaches the subscriber inside StaffLoginEvent next to the user object the server
        // returned.
        this.lorneRelStaffService.ValidateApplicationUser(companyUserVO).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                // Retrofit calls onResponse for every HTTP reply, including error statuses, and
                // for those body() is null. Only a non-null body posts StaffLoginEvent; otherwise
                // the dialog is hidden and ServerFailedEvent is posted.
                if (response.body() != null) {
                    // HideDialogEvent is posted before the result event. EventBus delivers posts
                    // made on one thread in order, so the dialog shown at the start is dismissed
                    // before subscribers react to the login result.
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new StaffLoginEvent(response.body(), roleSelectedIntentValue));
                } else {
                    // Wrapping the Response keeps its status code and status message in the text
                    // that serverError logs. For example, a 401 reply with no body is logged as
                    // retrofit2.HttpException with HTTP 401 and the reply's message, and then
                    // takes the non-timeout branch.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<CompanyUserVO> call, Throwable t) {
                // This hide covers both genuine transport failures and the bodiless replies
                // rerouted from onResponse. As a result the dialog posted at the start receives a
                // matching hide on every path out of this call.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for Created the staff M-PIN
     * @param companyUserVO
     */
    public void createSubMPin(CompanyUserVO companyUserVO) {
        // The dialog is shown before the call. It is hidden on failure or on any reply; a non-null
        // body is followed by CreateStaffMPinEvent.
        EventBus.getDefault().post(new ShowDialogEvent());

        // Only the reply body is forwarded in CreateStaffMPinEvent. The CompanyUserVO passed in is
        // used just as the request payload and is not kept by the manager.
        this.lorneRelStaffService.createSubMPin(companyUserVO).enqueue(new Callback<CompanyUserVO>() {
            @Override
            public void onResponse(Call<CompanyUserVO> call, Response<CompanyUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new CreateStaffMPinEvent(response.body()));
                } else {
                    // Any reply without a body is treated as a failure here, whatever its HTTP
                    // status, including a 2xx with an empty body.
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
     * API call for Login via Staff M-PIN
     * @param subUserVO
     */
    public void subMPinLogin(SubUserVO subUserVO) {
        // The dialog is shown before the call and hidden when a reply or a failure arrives.
        EventBus.getDefault().post(new ShowDialogEvent());

        // The request and the reply are both SubUserVO. The reply object goes to the subscriber as
        // returned, with no fields read or altered here.
        this.lorneRelStaffService.subMPinLogin(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    // StaffDirectorMPinLoginEvent is posted with null as its second argument.
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new StaffDirectorMPinLoginEvent(response.body(),null));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubUserVO> call, Throwable t) {
                // The dialog is hidden before serverError runs, so the dialog has already been
                // dismissed when TimeoutEvent or ServerFailedEvent is delivered.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for load Upcoming Sub request for logged Staff
     * @param subRequestList
     */
    public void getUpcomingSubRequest(SubRequestListVO subRequestList) {
        // This overload and the FilterVO overload further down both post UpcomingSubRequestEvent
        // on success. The event type alone therefore does not tell a subscriber which overload
        // produced the list.
        EventBus.getDefault().post(new ShowDialogEvent());

        // Java picks between the two getUpcomingSubRequest overloads by the argument's static
        // type. A bare null argument would be ambiguous and would not compile.
        this.lorneRelStaffService.getUpcomingSubRequest(subRequestList).enqueue(new Callback<SubRequestListVO>() {
            @Override
            public void onResponse(Call<SubRequestListVO> call, Response<SubRequestListVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new UpcomingSubRequestEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestListVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for load matched Sub request for logged Staff
     * @param subRequestList
     */
    public void getMatchedSubRequest(SubRequestListVO subRequestList) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.getMatchedSubRequest(subRequestList).enqueue(new Callback<SubRequestListVO>() {
            @Override
            public void onResponse(Call<SubRequestListVO> call, Response<SubRequestListVO> response) {
                if (response.body() != null) {
                    // In this method the success branch posts MatchedSubRequestEvent alone. The
                    // only HideDialogEvent is sent from onFailure, which runs for transport errors
                    // and for rerouted bodiless replies.
                    EventBus.getDefault().post(new MatchedSubRequestEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestListVO> call, Throwable t) {
                // This hide answers the ShowDialogEvent posted when the call started, for both
                // transport errors and empty replies.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for load today scheduled Sub request for logged Staff
     * @param subRequestList
     */
    public void loadTodayScheduledSubRequest(SubRequestListVO subRequestList) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.loadTodayScheduledSubRequest(subRequestList).enqueue(new Callback<SubRequestListVO>() {
            @Override
            public void onResponse(Call<SubRequestListVO> call, Response<SubRequestListVO> response) {
                if (response.body() != null) {
                    // As in getMatchedSubRequest, success posts only the result event, and
                    // HideDialogEvent comes from onFailure.
                    EventBus.getDefault().post(new TodayScheduledSubRequestEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestListVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for updating the status of Sub request
     * @param subRequestMatchedVO
     * @param lstAvailableJobRequest
     * @param holderPosition
     * @param isFromAccept
     * @param requestStatus
     */
    public void updateSubRequestStatus(SubRequestMatchedVO subRequestMatchedVO,
                                       ArrayList<AssignedSubRequestVO> lstAvailableJobRequest,
                                       int holderPosition, boolean isFromAccept,
                                       String requestStatus, String attendanceSignInOrOutType) {
        // Only subRequestMatchedVO is sent. The list, position, accept flag, status and
        // sign-in/out type stay on the client and are captured by the callback so they can be
        // echoed back in UpdateSubRequestEvent.
        EventBus.getDefault().post(new ShowDialogEvent());

        // The list captured by the callback is the same object the caller passed, not a copy. Any
        // change made to it between this call and the reply is what the subscriber sees.
        this.lorneRelStaffService.updateSubRequestStatus(subRequestMatchedVO).enqueue(new Callback<SubRequestMatchedVO>() {
            @Override
            public void onResponse(Call<SubRequestMatchedVO> call, Response<SubRequestMatchedVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The echoed values are passed in parameter order and left unchanged. For
                    // example, a call with holderPosition 3, isFromAccept true and requestStatus
                    // "X" produces an event carrying 3, true and "X" next to the server's reply.
                    EventBus.getDefault().post(new UpdateSubRequestEvent(response.body(),
                            lstAvailableJobRequest, holderPosition, isFromAccept, requestStatus,attendanceSignInOrOutType));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestMatchedVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * Overloaded by the FilterVO version further down. Both post LoadOpenSubRequestEvent on
     * success, and Java chooses between them at compile time from the argument's declared type.
     */
    public void loadOpenSubRequest(SubRequestListVO subRequestList) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.loadOpenSubRequest(subRequestList).enqueue(new Callback<SubRequestListVO>() {
            @Override
            public void onResponse(Call<SubRequestListVO> call, Response<SubRequestListVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The dialog is hidden first and then the list is delivered. An empty reply
                    // never reaches this line, because onResponse sends it to onFailure.
                    EventBus.getDefault().post(new LoadOpenSubRequestEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestListVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * isFromMyScheduleActivity selects the event type for the reply. The list, position and accept
     * flag are used only in the UpdateSubRequestEvent branch.
     */
    public void cancelSubRequestBySub(SubRequestMatchedVO subRequestMatchedVO,
                                      ArrayList<AssignedSubRequestVO> lstAvailableJobRequest,
                                      int holderPosition, boolean isFromAccept, boolean isFromMyScheduleActivity) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.cancelSubRequestBySub(subRequestMatchedVO).enqueue(new Callback<SubRequestMatchedVO>() {
            @Override
            public void onResponse(Call<SubRequestMatchedVO> call, Response<SubRequestMatchedVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (!isFromMyScheduleActivity) {
                        // This branch fills the status and sign-in/out slots with null, whereas
                        // updateSubRequestStatus forwards caller values there.
                        // UpdateSubRequestEvent subscribers therefore see null in those slots for
                        // a cancellation.
                        EventBus.getDefault().post(new UpdateSubRequestEvent(response.body(),
                                lstAvailableJobRequest, holderPosition, isFromAccept, null,null));
                    } else {
                        // Only the reply body travels in this event. The list, holder position and
                        // accept flag passed by the caller are not forwarded on this branch.
                        EventBus.getDefault().post(new CancelScheduledSubRequestInScheduleMenu(response.body()));
                    }
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestMatchedVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * Sign-in and sign-out below differ only in the service method they call. Both share the same
     * dialog handling and the same result event type.
     */
    public void subAttendanceSignIn(SubRequestMatchedVO subRequestMatchedVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.subAttendanceSignIn(subRequestMatchedVO).enqueue(new Callback<SubRequestMatchedVO>() {
            @Override
            public void onResponse(Call<SubRequestMatchedVO> call, Response<SubRequestMatchedVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The reply body is the only content of the event. The request object sent
                    // above is not forwarded.
                    EventBus.getDefault().post(new StaffAttendanceSignInEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestMatchedVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    public void subAttendanceSignOut(SubRequestMatchedVO subRequestMatchedVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.subAttendanceSignOut(subRequestMatchedVO).enqueue(new Callback<SubRequestMatchedVO>() {
            @Override
            public void onResponse(Call<SubRequestMatchedVO> call, Response<SubRequestMatchedVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // Sign-out replies are posted as StaffAttendanceSignInEvent, the type sign-in
                    // uses. Subscribers of that event receive both, and this method adds nothing
                    // beyond the reply body to mark the reply as a sign-out.
                    EventBus.getDefault().post(new StaffAttendanceSignInEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestMatchedVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * The FilterVO overload of this method posts the same GetAssignedSubRequestByStatusEvent. A
     * subscriber handles filtered and unfiltered replies in one place unless the body itself
     * differs.
     */
    public void getAssignedSubRequestByStatus(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.getAssignedSubRequestByStatus(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new GetAssignedSubRequestByStatusEvent(response.body()));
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

    public void SubRequestDetailForSub(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // The service method is called with the SubRequestVO exactly as given, and the reply is
        // forwarded as GetStaffRequestDetailForSubEvent.
        this.lorneRelStaffService.getSubRequestDetailForSub(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new GetStaffRequestDetailForSubEvent(response.body()));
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
     * The location, destination and waypoint strings go to the service as they are, without checks
     * here. route is never sent and only rides along in GoogleMapEvent.
     */
    public void getRouteOnGoogleMap(String geoLoaction, String googleDestination,
                                    String geoWayPoints, String route) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.getRouteOnGoogleMap(geoLoaction, googleDestination, geoWayPoints).enqueue(new Callback<GoogleMapResponse>() {
            @Override
            public void onResponse(Call<GoogleMapResponse> call, Response<GoogleMapResponse> response) {
                // This method has no body check. Every HTTP reply, including an error status whose
                // body is null, is posted as GoogleMapEvent, so the response inside the event can
                // be null. Only transport failures reach serverError.
                EventBus.getDefault().post(new HideDialogEvent());
                EventBus.getDefault().post(new GoogleMapEvent(response.body(), route));
            }

            @Override
            public void onFailure(Call<GoogleMapResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * Posts getStaffAvailabilityEvent for a non-null body; otherwise ServerFailedEvent.
     */
    public void getSubAvailability(SubAvailabilityVO subAvailabilityVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Request and reply share the type SubAvailabilityVO, and the same object type comes back
        // inside getStaffAvailabilityEvent.
        this.lorneRelStaffService.getSubAvailability(subAvailabilityVO).enqueue(new Callback<SubAvailabilityVO>() {
            @Override
            public void onResponse(Call<SubAvailabilityVO> call, Response<SubAvailabilityVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new getStaffAvailabilityEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubAvailabilityVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * Posts AddOrRemoveSubAvailabilityEvent with a SubAvailabilityVO. createSubAvailability posts
     * the same event type with a SubRequestVO, so the event's constructor accepts both types.
     */
    public void removeSubAvailability(SubAvailabilityVO subAvailabilityVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.removeSubAvailability(subAvailabilityVO).enqueue(new Callback<SubAvailabilityVO>() {
            @Override
            public void onResponse(Call<SubAvailabilityVO> call, Response<SubAvailabilityVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new AddOrRemoveSubAvailabilityEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubAvailabilityVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * Shares its result event type with removeSubAvailability. Subscribers of
     * AddOrRemoveSubAvailabilityEvent receive both create and remove replies.
     */
    public void createSubAvailability(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.createSubAvailability(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new AddOrRemoveSubAvailabilityEvent(response.body()));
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
     * Posts its own updateSubAvailabilityEvent rather than the add-or-remove event, so update
     * replies go to subscribers of a separate event type from create and remove.
     */
    public void updateSubAvailability(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.updateSubAvailability(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new updateSubAvailabilityEvent(response.body()));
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
     * The same SubRequestVO type serves as both request and reply here, and the reply is forwarded
     * whole as GetNotificationListEvent.
     */
    public void getNotificationList(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.getNotificationList(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new GetNotificationListEvent(response.body()));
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
     * The request is a CalendarVO but the reply is a SubCalendarVO. The Callback's type parameter
     * must match the Call type the service declares for this method.
     */
    public void getMonthlyCalendarData(CalendarVO calendarVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.getMonthlyCalendarData(calendarVO).enqueue(new Callback<SubCalendarVO>() {
            @Override
            public void onResponse(Call<SubCalendarVO> call, Response<SubCalendarVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new GetMonthlyCalendarDataEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubCalendarVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * The date-specific reply is posted as GetStaffAvailabilityByDateEvent, a different type from
     * the one getSubAvailability uses.
     */
    public void getSubAvailabilityByDate(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.getSubAvailabilityByDate(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new GetStaffAvailabilityByDateEvent(response.body()));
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
     * isForgetPassword is not sent to the server. It is echoed into
     * StaffPasswordOrPinForgotOrChangeEvent, which four methods here post: forgot PIN, forgot
     * password, change password and change PIN. The flag is the only extra value the event
     * carries.
     */
    public void subForgotPIN(SubUserVO subUserVO, boolean isForgetPassword) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.subForgotPIN(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The caller's flag travels unchanged. For example, passing true here yields
                    // an event whose flag is true, which is identical to what subForgotPassword
                    // posts for true.
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(), isForgetPassword));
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

    /**
     * The reply is posted as MarkStaffAsUnAvailableEvent. The request object is not forwarded.
     */
    public void markSubAsUnAvailable(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.markSubAsUnAvailable(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new MarkStaffAsUnAvailableEvent(response.body()));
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
     * Identical to subForgotPIN apart from the service method. Both echo the caller's
     * isForgetPassword into the same event type.
     */
    public void subForgotPassword(SubUserVO subUserVO, boolean isForgetPassword) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.subForgotPassword(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(), isForgetPassword));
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

    /**
     * Also echoes the caller's flag. A change-password call made with false reaches subscribers
     * with the same flag value as subChangePIN.
     */
    public void subChangePassword(SubUserVO subUserVO, boolean isForgetPassword) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.subChangePassword(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(), isForgetPassword));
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

    public void subChangePIN(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.subChangePIN(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The flag is fixed at false here. A PIN change therefore reaches subscribers
                    // with the same flag value as a password change made with false.
                    EventBus.getDefault().post(new StaffPasswordOrPinForgotOrChangeEvent(response.body(), false));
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

    /**
     * The fetched profile is posted as GetStaffProfileEvent after the dialog is hidden. An empty
     * reply becomes ServerFailedEvent through onFailure.
     */
    public void getSubProfile(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.getSubProfile(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new GetStaffProfileEvent(response.body()));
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

    /**
     * The upload posts no ShowDialogEvent before enqueueing. The multipart image part and the
     * extra RequestBody are handed to the service as received.
     */
    public void updateSubProfilePicture(MultipartBody.Part requestImage, RequestBody requestBody) {
        this.lorneRelStaffService.updateSubProfilePicture(requestImage, requestBody).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                // There is no body check here. Every HTTP reply, including an error status with a
                // null body, becomes UpdateStaffOrSubProfileImageUploadEvent, so HTTP errors post
                // no ServerFailedEvent and the event can carry null.
                EventBus.getDefault().post(new UpdateStaffOrSubProfileImageUploadEvent(response.body()));
            }

            @Override
            public void onFailure(Call<SubUserVO> call, Throwable t) {
                // Only transport failures reach this branch, because onResponse never reroutes to
                // it.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * The reply body is posted as UpdateSubLocationEvent. A bodiless reply goes through onFailure
     * like the other checked methods.
     */
    public void updateSubLocation(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.updateSubLocation(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new UpdateSubLocationEvent(response.body()));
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

    /**
     * The updated profile returned by the server is what subscribers receive in
     * updateSubProfileEvent, not the SubUserVO passed in.
     */
    public void updateSubProfile(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.updateSubProfile(subUserVO).enqueue(new Callback<SubUserVO>() {
            @Override
            public void onResponse(Call<SubUserVO> call, Response<SubUserVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new updateSubProfileEvent(response.body()));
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

    /**
     * Forwards to the service's cancelAllMatchedSubRequestBySub and posts the reply as
     * CancelAllMatchedSubRequestBySubEvent after hiding the dialog.
     */
    public void CancelAllMatchedSubRequestBySub(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.cancelAllMatchedSubRequestBySub(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new CancelAllMatchedSubRequestBySubEvent(response.body()));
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
     * The reply to the reminder request is posted as SetReminderEvent. Failures and empty replies
     * hide the dialog and go to serverError.
     */
    public void setSubRequestRemainder(SubRequestMatchedVO subRequestMatchedVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        this.lorneRelStaffService.setSubRequestRemainder(subRequestMatchedVO).enqueue(new Callback<SubRequestMatchedVO>() {
            @Override
            public void onResponse(Call<SubRequestMatchedVO> call, Response<SubRequestMatchedVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new SetReminderEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestMatchedVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for load all matched cities
     * @param subRequestVO
     */
    public void loadAllMatchedCities(SubRequestVO subRequestVO) {
        // Uses the filter loading indicator instead of the dialog. HideFilterLoadingEvent follows
        // on failure or on any reply.
        EventBus.getDefault().post(new ShowFilterLoadingEvent());

        this.lorneRelStaffService.loadAllMatchedCities(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideFilterLoadingEvent());
                    EventBus.getDefault().post(new MatchedCityListEvent(response.body()));
                } else {
                    // The rerouted failure lands in this callback's onFailure, which hides the
                    // filter indicator rather than the dialog, matching the ShowFilterLoadingEvent
                    // posted at the start.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideFilterLoadingEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for filtering the open sub request for logged in staff
     * @param filterVO
     */
    public void loadOpenSubRequest(FilterVO filterVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Calls the service's FilterVO overload of loadOpenSubRequest. Its success event,
        // LoadOpenSubRequestEvent, is the same as the SubRequestListVO version's.
        this.lorneRelStaffService.loadOpenSubRequest(filterVO).enqueue(new Callback<SubRequestListVO>() {
            @Override
            public void onResponse(Call<SubRequestListVO> call, Response<SubRequestListVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new LoadOpenSubRequestEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestListVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for filtering the assigned sub request by status for logged in staff
     * @param filterVO
     */
    public void getAssignedSubRequestByStatus(FilterVO filterVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Same result event as the SubRequestVO overload. Only the request payload type and the
        // service overload differ.
        this.lorneRelStaffService.getAssignedSubRequestByStatus(filterVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new GetAssignedSubRequestByStatusEvent(response.body()));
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
     * API call for filtering the upcoming sub request for logged in staff
     * @param filterVO
     */
    public void getUpcomingSubRequest(FilterVO filterVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Uses the service's FilterVO overload and posts UpcomingSubRequestEvent, the event the
        // list-based overload posts.
        this.lorneRelStaffService.getUpcomingSubRequest(filterVO).enqueue(new Callback<SubRequestListVO>() {
            @Override
            public void onResponse(Call<SubRequestListVO> call, Response<SubRequestListVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    EventBus.getDefault().post(new UpcomingSubRequestEvent(response.body()));
                } else {
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestListVO> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for load all the hours of sub job for logged in staff
     * @param vo
     */
    public void loadJobScheduleHourForSub(SubRequestVO vo) {
        // Uses the filter loading indicator instead of the dialog. HideFilterLoadingEvent follows
        // on failure or on any reply.
        EventBus.getDefault().post(new ShowFilterLoadingEvent());

        this.lorneRelStaffService.loadJobScheduleHourForSub(vo).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new HideFilterLoadingEvent());
                    EventBus.getDefault().post(new JobScheduleHourListEvent(response.body()));
                } else {
                    // The bodiless reply is routed to onFailure, so the filter indicator shown at
                    // the start is hidden on this path too.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {
                EventBus.getDefault().post(new HideFilterLoadingEvent());
                serverError(t);
            }
        });
    }

    /**
     * API call for save enquiry user via staff
     * @param subUserVO
     */
    public void saveEnquiryUserInfoViaStaff(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // The saved enquiry user returned by the server is posted as
        // saveEnquiryUserInfoViaStaffEvent.
        this.lorneRelStaffService.saveEnquiryUserInfoViaStaff(subUserVO).enqueue(new Callback<SubUserVO>() {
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

    public void saveStaffEnquiry(SubUserVO subUserVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Calls a different service method from saveEnquiryUserInfoViaStaff but posts the same
        // saveEnquiryUserInfoViaStaffEvent. Subscribers cannot tell the two calls apart by event
        // type.
        this.lorneRelStaffService.saveStaffEnquiry(subUserVO).enqueue(new Callback<SubUserVO>() {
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

    /**
     * API call for getting all the staff users for director role
     * @param subRequestVO
     */
    public void getUserListForStaffRole(SubRequestVO subRequestVO) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // The service method's name mentions the staff role while the result event's name mentions
        // the director role. The reply still flows straight from one to the other.
        this.lorneRelStaffService.getUserListForStaffRole(subRequestVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // There is no body check. Every HTTP reply is posted as
                // GetUserListForDirectorRoleEvent, with a null body for error statuses, and only
                // transport failures reach serverError.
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

    /**
     * API call for getting all unread messages
     * @param chatUserVO
     * @param isFromStaffRoleLogin
     */
    public void getUnreadChatMessageCount(ChatUserVO chatUserVO, boolean isFromStaffRoleLogin) {
        // Posts no dialog or loading event before or after the call. isFromStaffRoleLogin is not
        // sent and only travels back inside GetUnreadMessageEvent.
        this.lorneRelStaffService.getUnreadChatMessageCount(chatUserVO).enqueue(new Callback<SubRequestVO>() {
            @Override
            public void onResponse(Call<SubRequestVO> call, Response<SubRequestVO> response) {
                // Any HTTP reply, including one with an error status and a null body, is posted as
                // GetUnreadMessageEvent, so the event's body can be null.
                EventBus.getDefault().post(new GetUnreadMessageEvent(response.body(), isFromStaffRoleLogin));
            }

            @Override
            public void onFailure(Call<SubRequestVO> call, Throwable t) {

            }
        });
    }
}
