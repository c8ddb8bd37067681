/*
 * Shows a paged list of open sub requests and handles the actions on its rows through an event
 * bus. Requests go out through the injected staff service manager, and their results come back as
 * subscribed events. Those handlers rebuild the list adapter, append to it, patch or remove single
 * rows, or post error, warning and dialog events onward. The isFilterApplied flag and the stored
 * filter decide whether each reload runs the plain or the filtered query, and a shared-preference
 * flag carries that choice across resume. The last accept, decline or cancel choice is remembered
 * so that a warning confirmation can send it again.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.common.valueobjects.FilterVO;
import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestListVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.AcceptDeclineCancelConfirmationEvent;
import com.lornerel.connect.view.event.CallingHealthScreenQuestionDialogEvent;
import com.lornerel.connect.view.event.CallingValidateEventDialogEvent;
import com.lornerel.connect.view.event.ConfirmationEventHandleClick;
import com.lornerel.connect.view.event.FilterApplyingEvent;
import com.lornerel.connect.view.event.HandleQrCodeNotNowAction;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.LoadOpenSubRequestEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.SetReminderEvent;
import com.lornerel.connect.view.event.ShowHealthScreeningQuestionsDialogEvent;
import com.lornerel.connect.view.event.StaffAttendanceSignInEvent;
import com.lornerel.connect.view.event.SubHealthScreeningReportEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpdateSubRequestEvent;
import com.lornerel.connect.view.event.WarningConfirmationDialogueEvent;
import com.lornerel.connect.view.event.WarningDialogueEvent;
import com.lornerel.connect.view.presenter.StaffRequestedListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the swipe listener so that a pull-down reloads the first page in whichever mode is
 * active.
 */
public class NewStaffRequestFragment extends BaseFragmentV4 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page number of the most recent successful list response; pagination asks for the page after
     * it.
     */
    private int start;
    /**
     * Set from each successful response; while it is true, pagination events are ignored.
     */
    private boolean isLastPage;
    /**
     * Stays zero until the first successful list response sets it to 1. onResume starts the plain
     * load only while it is still zero, so returning to the fragment keeps the list it already
     * has.
     */
    private int callResume;
    private StaffRequestedListAdapter adapter;
    /**
     * Holds the list that an update event carried; it is edited in place and handed back to the
     * adapter.
     */
    private ArrayList<AssignedSubRequestVO> assignedSubRequestVOS;
    /**
     * Last applied filter; filtered reloads reuse it and overwrite its paging and current date and
     * time.
     */
    FilterVO filterVO = new FilterVO();
    /**
     * Chooses between the filtered and the plain query for every reload, refresh and next page.
     */
    private boolean isFilterApplied = false;
    /**
     * Status and matched id of the last accept, decline or cancel choice, kept so that a warning
     * confirmation can send that choice again.
     */
    private String subRequestStatus;
    private Long subRequestMatchedId;

    /**
     * Filled by the members injector from the same provider that also sets
     * lorneRelStaffServiceManager.
     */
    @Inject
    LorneRelStaffServiceManager nexSubStaffServiceManager;

    @BindView(R.id.open_sub_request_recycler_view)
    RecyclerView mOpenRecyclerView;

    @BindView(R.id.open_sub_request_swipe_refresh)
    SwipeRefreshLayout mOpenSwipeRefresh;

    @BindView(R.id.new_sub_request_empty)
    CommonTextMedium mNewEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_sub_request, container, false);
        ButterKnife.bind(this, view);
        // Injection runs after view binding and before any request, because every loader calls the
        // service manager field that the injector fills.
        LorneRelConnectApplication.get(getActivity()).applicationComponent(getActivity()).inject(this);
        mOpenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOpenRecyclerView.setHasFixedSize(true);
        mOpenSwipeRefresh.setOnRefreshListener(this);
        // Starts each new view in plain mode, so onResume's filtered branch needs this flag set to
        // true again by a filtered load.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filtered reload runs only when FILTER_REFRESH and MANAGE_REFRESH are both true.
        // MANAGE_REFRESH is cleared first so the next resume does not repeat it. Otherwise the
        // plain first page loads only if no successful list response has arrived yet.
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("FILTER_REFRESH") && LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("MANAGE_REFRESH")) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("MANAGE_REFRESH", false);
            getSubRequestListFilter(0);
        } else {
            if (callResume == 0)
                getSubRequestList(0);
        }
    }

    /**
     * Requests one page of the plain list: five rows per page, ascending by sub request start date
     * and time, with the device's current date and time. The response handler replaces the list
     * for page 0 and appends later pages.
     */
    private void getSubRequestList(int pageNumber) {
        // Records plain mode in preferences so that a later resume does not run the filtered
        // query.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", false);
        SubRequestListVO subRequestListVO = new SubRequestListVO();
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(5);
        pageableVO.setPageNumber(pageNumber);
        pageableVO.setSortDir("asc");
        pageableVO.setSortValue(LorneRelConnectTextConstants.SUBREQUESTSTARTDATETIME.getMessage());
        subRequestListVO.setPageableVO(pageableVO);
        subRequestListVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestListVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        lorneRelStaffServiceManager.loadOpenSubRequest(subRequestListVO);
    }

    //calling filter api
    @Subscribe
    public void onEvent(FilterApplyingEvent filterApplyingEvent) {
        // A reset returns to plain mode and reloads from page 0.
        if (filterApplyingEvent.isReset()) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", false);
            isFilterApplied = false;
            getSubRequestList(0);
        } else {
            // A non-null filter is stored and sent as it arrived, with whatever paging it carries;
            // a null filter without a reset does nothing.
            if (filterApplyingEvent.getFilterVO() != null) {
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", true);
                isFilterApplied = true;
                // This keeps a reference to the event's own object, so later filtered reloads
                // change its page, date and time as well.
                this.filterVO = filterApplyingEvent.getFilterVO();
                lorneRelStaffServiceManager.loadOpenSubRequest(filterApplyingEvent.getFilterVO());
            }
        }
    }

    /**
     * Uses the same paging as the plain query but applies it to the stored filter, which is
     * changed in place before it is sent.
     */
    private void getSubRequestListFilter(int pageNumber) {
        // Records filtered mode so that onResume can repeat this query when MANAGE_REFRESH is also
        // set.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", true);
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(5);
        pageableVO.setPageNumber(pageNumber);
        pageableVO.setSortDir("asc");
        pageableVO.setSortValue(LorneRelConnectTextConstants.SUBREQUESTSTARTDATETIME.getMessage());
        filterVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        filterVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        filterVO.setPageableVO(pageableVO);
        lorneRelStaffServiceManager.loadOpenSubRequest(filterVO);
    }

    //getting open subs list response
    @Subscribe
    public void onEvent(LoadOpenSubRequestEvent subRequestEvent) {
        // The refresh spinner stops for every response, including null and failed ones.
        mOpenSwipeRefresh.setRefreshing(false);
        if (subRequestEvent.getSubRequestListVO() != null) {
            if (subRequestEvent.getSubRequestListVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // Any successful response, even an empty one, stops onResume from reloading the
                // plain list.
                callResume = 1;
                // Example: with page 0 shown and isLastPage false, a pagination event sets start
                // to 1 and asks for page 1. Its rows are appended below, and start is set to 1
                // here from the response.
                start = subRequestEvent.getSubRequestListVO().getPageableVO().getPageNumber();
                isLastPage = subRequestEvent.getSubRequestListVO().getPageableVO().isLastPage();
                if (subRequestEvent.getSubRequestListVO().getLstMatchedSubRequest().size() > 0) {
                    mOpenRecyclerView.setVisibility(View.VISIBLE);
                    mNewEmpty.setVisibility(View.GONE);
                    // Page 0 builds a new adapter and drops the old rows. Later pages rely on the
                    // adapter that a non-empty page 0 created.
                    if (subRequestEvent.getSubRequestListVO().getPageableVO().getPageNumber() == 0) {
                        adapter = new StaffRequestedListAdapter(getActivity(), subRequestEvent.getSubRequestListVO().getLstMatchedSubRequest(), false);
                        mOpenRecyclerView.setAdapter(adapter);
                    } else {
                        adapter.addSubRequests(subRequestEvent.getSubRequestListVO().getLstMatchedSubRequest(), false);
                        adapter.notifyDataSetChanged();
                    }
                } else if (start == 0) {
                    // A successful first page with no rows hides the list and shows the empty
                    // text; an empty later page keeps the rows already shown.
                    mOpenRecyclerView.setVisibility(View.GONE);
                    mNewEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed status is passed on as an error event with the server's message.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(subRequestEvent.getSubRequestListVO().getErrorMessage(), subRequestEvent.getSubRequestListVO().getStatus(), false, false, false));
            }
        }
    }

    //sending accept, decline or cancel request for subs
    @Subscribe
    public void onEvent(AcceptDeclineCancelConfirmationEvent confirmationEvent) {
        // The id and status are kept for a possible resend after a warning confirmation.
        subRequestMatchedId = confirmationEvent.getSubRequestMatchedId();
        subRequestStatus = confirmationEvent.getStatus();
        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        subRequestMatchedVO.setSubRequestMatchedId(confirmationEvent.getSubRequestMatchedId());
        subRequestMatchedVO.setSubRequestStatus(confirmationEvent.getStatus());
        subRequestMatchedVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestMatchedVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        // The first attempt keeps unavailable days; only the resend after a warning confirmation
        // sets this to true.
        subRequestMatchedVO.setRemoveUnAvailableDay(false);

        // Cancellation goes through its own service call. Accept and decline share the status
        // update, which also takes the sign-in or sign-out type.
        if (confirmationEvent.getStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())) {
            lorneRelStaffServiceManager.cancelSubRequestBySub(subRequestMatchedVO, confirmationEvent.getLstAvailableJobRequest(), confirmationEvent.getPosition(), confirmationEvent.isFromAccept(), false);
        } else {
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, confirmationEvent.getLstAvailableJobRequest(), confirmationEvent.getPosition(), confirmationEvent.isFromAccept(), null, confirmationEvent.getAttendanceSignInOrOutType());
        }
    }

    //getting close and cancel response only for subs
    @Subscribe
    public void onEvent(UpdateSubRequestEvent updateSubRequestEvent) {
        // A null response is ignored.
        if (updateSubRequestEvent.getSubRequestMatchedVO() != null) {
            if (updateSubRequestEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // An accept keeps the row and copies the server's permission flags and status into
                // it in place. Any other result removes the row at that position from the event's
                // list, or reloads page 0 when that list has no row at that position.
                if (updateSubRequestEvent.isFromAccept()) {
                    // The position must index the event's list, since get throws for a position
                    // outside it.
                    assignedSubRequestVOS = updateSubRequestEvent.getLstAvailableJobRequest();
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).setAllowToSetRemainder(updateSubRequestEvent.getSubRequestMatchedVO().isAllowToSetRemainder());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setShowDisabledSignIn(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isShowDisabledSignIn());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToCancel(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToCancel());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToConfirm(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToConfirm());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToSignIn(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToSignIn());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToSignOut(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToSignOut());
                    // The status code comes from the response's top-level status object, while the
                    // display name comes from the one nested in its sub request.
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getNexSubStatusVO().setNexSubStatus(updateSubRequestEvent.getSubRequestMatchedVO().getNexSubStatusVO().getNexSubStatus());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getNexSubStatusVO().setNexSubStatusDisplayName(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().getNexSubStatusVO().getNexSubStatusDisplayName());
                    adapter.updateSubRequests(assignedSubRequestVOS, false);
                    adapter.notifyDataSetChanged();
                    //Confirm Health Screening
                    if (updateSubRequestEvent.getSubRequestMatchedVO().getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
                        if (updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningApplicable()) {
                            if (updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningByStaffOrBoth()) {
                                showHealthScreenOnConfirmButtonAction(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().getHealthScreeningQuestionList(), updateSubRequestEvent.getPosition(), updateSubRequestEvent.getRequestStatus(), updateSubRequestEvent.getAttendanceSignInOrOutType());
                            }
                        }
                    }

                } else if (updateSubRequestEvent.getPosition() >= updateSubRequestEvent.getLstAvailableJobRequest().size()) {
                    if (isFilterApplied) {
                        getSubRequestListFilter(0);
                    } else {
                        getSubRequestList(0);
                    }
                } else {
                    assignedSubRequestVOS = updateSubRequestEvent.getLstAvailableJobRequest();
                    assignedSubRequestVOS.remove(updateSubRequestEvent.getPosition());
                    adapter.updateSubRequests(assignedSubRequestVOS, false);
                    adapter.notifyDataSetChanged();
                    // When the last row is removed, the list is hidden and the empty text is
                    // shown.
                    if (assignedSubRequestVOS == null || assignedSubRequestVOS.size() == 0) {
                        mOpenRecyclerView.setVisibility(View.GONE);
                        mNewEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A failed response with a warning code or a warning message opens a warning
                // dialog; only one with neither shows the plain error.
                if (updateSubRequestEvent.getSubRequestMatchedVO().getWarningCode() == null && updateSubRequestEvent.getSubRequestMatchedVO().getWarningMessage() == null) {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(updateSubRequestEvent.getSubRequestMatchedVO().getErrorMessage(), updateSubRequestEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
                } else {
                    EventBus.getDefault().post(new WarningDialogueEvent(updateSubRequestEvent.getSubRequestMatchedVO().getWarningMessage(), updateSubRequestEvent.getSubRequestMatchedVO().getStatus(), updateSubRequestEvent.getSubRequestMatchedVO().getWarningCode(), false, null, null, false));
                }
            }
        }
    }

    @Subscribe
    public void onEvent(WarningConfirmationDialogueEvent warningConfirmationDialogueEvent) {
        // An already-assigned answer only reloads page 0 in the active mode.
        if (warningConfirmationDialogueEvent.isSubAlreadyAssigned()) {
            if (isFilterApplied) {
                getSubRequestListFilter(0);
            } else {
                getSubRequestList(0);
            }
        } else {
            // Otherwise the saved choice is sent again with removeUnAvailableDay set. The empty
            // list, position 0 and fromAccept false make its success response reload page 0
            // instead of patching a row.
            SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
            subRequestMatchedVO.setSubRequestMatchedId(subRequestMatchedId);
            subRequestMatchedVO.setSubRequestStatus(subRequestStatus);
            subRequestMatchedVO.setRemoveUnAvailableDay(true);
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, new ArrayList<AssignedSubRequestVO>(), 0, false, null, null);
        }
    }

    //refresh
    @Override
    public void onRefresh() {
        // The swipe indicator and any loading overlay are cleared before the request goes out, and
        // the reload starts from page 0 in both modes.
        mOpenSwipeRefresh.setRefreshing(false);
        EventBus.getDefault().post(new HideLoadingEvent());
        start++;
        if (isFilterApplied) {
            getSubRequestListFilter(0);
        } else {
            getSubRequestList(0);
        }
    }


    //pagination
    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        // Does nothing once the last page has arrived; otherwise it requests the page after start
        // in the active mode.
        if (!isLastPage) {
            start = start + 1;
            if (isFilterApplied) {
                getSubRequestListFilter(start);
            } else {
                getSubRequestList(start);
            }
        }
    }

    @Subscribe
    public void onEvent(StaffAttendanceSignInEvent signInEvent) {
        if (signInEvent.getSubRequestMatchedVO() != null) {
            // A successful sign-in reloads page 0 so that the row shows its new state. A warning
            // status shows the warning message, and any other status shows the error message.
            if (signInEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (isFilterApplied) {
                    getSubRequestListFilter(0);
                } else {
                    getSubRequestList(0);
                }

            } else {
                if (signInEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(signInEvent.getSubRequestMatchedVO().getWarningMessage(), signInEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(signInEvent.getSubRequestMatchedVO().getErrorMessage(), signInEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
                }

            }
        }
    }

    @Subscribe
    public void onEvent(SetReminderEvent setReminderEvent) {
        if (setReminderEvent.getSubRequestMatchedVO() != null) {
            if (setReminderEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // Sets the reminder flag on every row of the adapter's current list whose matched
                // id equals the response's, then hands the list back to the adapter.
                ArrayList<AssignedSubRequestVO> assignedSubRequestVOArrayList = adapter.getSubRequestedList();
                for (AssignedSubRequestVO assignedSubRequestVO : assignedSubRequestVOArrayList) {
                    if (setReminderEvent.getSubRequestMatchedVO().getSubRequestMatchedId().equals(assignedSubRequestVO.getSubRequestMatchedId())) {
                        assignedSubRequestVO.setSubRequestRemainder(setReminderEvent.getSubRequestMatchedVO().isSubRequestRemainder());
                    }
                }
                adapter.updateSubRequests(assignedSubRequestVOArrayList, false);
                adapter.notifyDataSetChanged();
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(setReminderEvent.getSubRequestMatchedVO().getErrorMessage(), setReminderEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
            }
        }
    }

    /**
     * Asks, in a dialog that cannot be cancelled, whether to do health screening now. Yes posts
     * the event that opens the question dialog with the row position, request status and sign-in
     * or sign-out type. Later reloads page 0 in the active mode. The layout's third button is
     * hidden and the other two are laid out side by side.
     */
    private void showHealthScreenOnConfirmButtonAction(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList, int updatePosition, String requestStatus,String attendanceSignInOrOutType) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.role_confirmation_dialog, null);
        CommonTextMedium title = dialogView.findViewById(R.id.custom_description);
        title.setText(R.string.health_screen_need_or_not_confirmation);
        LinearLayoutCompat linearLayout = dialogView.findViewById(R.id.button_layouts);
        final CommonTextMedium directBtn = dialogView.findViewById(R.id.director_btn);
        directBtn.setBackgroundColor(getResources().getColor(R.color.shade_grey));
        directBtn.setText(R.string.later_txt);
        final CommonTextMedium staffBtn = dialogView.findViewById(R.id.staff_btn);
        staffBtn.setText(R.string.yes);
        CommonTextMedium accommBtn = dialogView.findViewById(R.id.none_of_the_above_btn);
        accommBtn.setVisibility(View.GONE);
        linearLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
        builder.setView(dialogView);
        builder.create();
        final AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        staffBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                EventBus.getDefault().post(new ShowHealthScreeningQuestionsDialogEvent(healthScreeningQuestionList, false, "0", 0L, updatePosition,requestStatus,true,false,false,attendanceSignInOrOutType));
            }
        });
        directBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (isFilterApplied) {
                    getSubRequestListFilter(0);
                } else {
                    getSubRequestList(0);
                }
            }
        });
    }

    //below method success or failure of health screening report
    @Subscribe
    public void onEvent(SubHealthScreeningReportEvent subHealthScreeningReportEvent) {
        // On success the question dialog, if one was passed, is closed and page 0 reloads before
        // the follow-up event is posted.
        if (subHealthScreeningReportEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (subHealthScreeningReportEvent.getHealthQuestionDialog() != null) {
                subHealthScreeningReportEvent.getHealthQuestionDialog().dismiss();
            }
            if (isFilterApplied) {
                getSubRequestListFilter(0);
            } else {
                getSubRequestList(0);
            }
            // A reported health issue posts the health-question event in both branches. With no
            // issue, a needed success action opens the validation dialog with the PIN value and
            // matched id; otherwise a completed message is shown.
            if (subHealthScreeningReportEvent.isSuccessCallActionNeeded()) {
                if (subHealthScreeningReportEvent.getSubRequestVO().isReporterHasHealthIssue()) {
                    EventBus.getDefault().post(new CallingHealthScreenQuestionDialogEvent(subHealthScreeningReportEvent.getSubRequestVO(), subHealthScreeningReportEvent.getScheduledListPosition(), subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getRequestStatus()));
                }else {
                    EventBus.getDefault().post(new CallingValidateEventDialogEvent(subHealthScreeningReportEvent.getNewmPinValue(), subHealthScreeningReportEvent.getSubRequestMatchedId(), "",subHealthScreeningReportEvent.isFromSignIn(),subHealthScreeningReportEvent.getAttendanceSignInOrOutType()));
                }
            } else {
                if (subHealthScreeningReportEvent.getSubRequestVO().isReporterHasHealthIssue()) {
                    EventBus.getDefault().post(new CallingHealthScreenQuestionDialogEvent(subHealthScreeningReportEvent.getSubRequestVO(), subHealthScreeningReportEvent.getScheduledListPosition(), subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getRequestStatus()));
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.health_screening_completed_msg), LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue(), false, false, false));
                }

            }
        } else {
            // A failure shows the server's error, with the fourth flag set unlike the other error
            // events here.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(subHealthScreeningReportEvent.getSubRequestVO().getErrorMessage(), subHealthScreeningReportEvent.getSubRequestVO().getStatus(), false, true, false));
        }
    }

    @Subscribe
    public void onEvent(HandleQrCodeNotNowAction action){

    }

    @Subscribe
    public void onEvent(ConfirmationEventHandleClick eventHandleClick) {
        // Reloads page 0 in the active mode.
        if (isFilterApplied) {
            getSubRequestListFilter(0);
        } else {
            getSubRequestList(0);
        }
    }

}
