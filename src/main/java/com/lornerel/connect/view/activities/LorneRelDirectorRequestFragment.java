/*
 * Shows the open sub requests in a paged list and keeps that list in step with the director
 * service's answers, which arrive as EventBus events. onResume, pull-to-refresh and
 * PaginationEvent call getNewSubRequests, and the NewSubRequestEvent response either builds the
 * adapter (page 0) or appends to it. Row actions such as upgrade, cancel, change staff, add or
 * remove staff and edit staff need arrive as events, may pass through a confirmation dialog, call
 * the service, and their response events patch the adapter's row list and its parallel per-row
 * menu list at a position, or reload page 0. Handlers share fields between calls: paging state,
 * the position and dialog from PassIdEvent, add/remove flags read when the staff dialog closes,
 * and the selected-staff chip list.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectConstantsIcon;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.JobMenuActionsVO;
import com.lornerel.connect.common.valueobjects.MatchedStaffStatusGroupVO;
import com.lornerel.connect.common.valueobjects.NexSubStatusVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.AddStaffForSubRequestEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelResponseEvent;
import com.lornerel.connect.view.event.ChangeStaffEvent;
import com.lornerel.connect.view.event.GetSelectedStaffListEvent;
import com.lornerel.connect.view.event.HandleChangeStaffCloseEvent;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.NewSubRequestEvent;
import com.lornerel.connect.view.event.OpenEditStaffNeedCountDialog;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.PassIdEvent;
import com.lornerel.connect.view.event.RemoveStaffConfirmationEvent;
import com.lornerel.connect.view.event.RemoveStaffForSubRequest;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.TriggerShowAddOrEditStaffNeedEvent;
import com.lornerel.connect.view.event.UpdateNumberOfStaffsEvent;
import com.lornerel.connect.view.presenter.LorneRelDirectorStaffRequestedListAdapter;
import com.lornerel.connect.view.presenter.ShowMultipleStaffActionViewAdapter;
import com.lornerel.connect.view.presenter.StaffChipViewAdapter;
import com.lornerel.connect.view.presenter.StaffSelectionListDialogAdapter;
import com.lornerel.connect.view.presenter.UpdateStaffSelectionListViewEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnRefreshListener so that the pull gesture on mOpenSwipeRefresh reloads the list from
 * page 0 through onRefresh.
 */
public class LorneRelDirectorRequestFragment extends BaseFragmentV4 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound by ButterKnife in onCreateView. It is shown when a page arrives with rows and hidden
     * when page 0 comes back empty.
     */
    @BindView(R.id.open_sub_request_recycler_view)
    RecyclerView mOpenRecyclerView;

    /**
     * Empty-list text, always given the opposite visibility of mOpenRecyclerView.
     */
    @BindView(R.id.new_sub_request_empty)
    CommonTextMedium mNewEmpty;

    /**
     * Its spinner is stopped at the start of every NewSubRequestEvent, including failed or null
     * responses.
     */
    @BindView(R.id.open_sub_request_swipe_refresh)
    SwipeRefreshLayout mOpenSwipeRefresh;

    /**
     * Injected in onCreateView through the application component, which runs before onResume makes
     * the first service call.
     */
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    /**
     * Created only when page 0 arrives with rows. The other handlers read its list and menu list,
     * so they expect such a page to have been loaded first.
     */
    private LorneRelDirectorStaffRequestedListAdapter adapter;
    /**
     * Stays 0 until the first successful page arrives and is then set to 1, so later onResume
     * calls do not reload the list.
     */
    private int callResume;
    /**
     * Holds the list carried by the last upgrade response, whose entry at the event position is
     * patched in place before being handed to the adapter.
     */
    private ArrayList<SubRequestVO> lstSubRequest;
    /**
     * Copied from the last successful response. While true, PaginationEvent requests nothing.
     */
    private boolean isLastPage;
    /**
     * Page index used by pagination. Each response first resets it to lastpagenumber, and a
     * success then sets it to the page number the server returned.
     */
    private int start;
    /**
     * Page number of the last successfully received response. It lets start fall back after a
     * failed page request.
     */
    private int lastpagenumber;

    /**
     * Adapter row saved from PassIdEvent and redrawn when the ChangeStaffEvent response arrives.
     */
    private int mposition;
    /**
     * Dialog saved from PassIdEvent and dismissed by the ChangeStaffEvent handler whatever the
     * response status.
     */
    AlertDialog alertDialog;
    /**
     * Per-row menu action lists. On page 0 it is a fresh list; on later pages it is the adapter's
     * own list, extended for the new rows.
     */
    List<List<JobMenuActionsVO>> jobMenuActionsVOList;
    /**
     * Set by a successful staff removal. On dialog close it makes refreshPageBasedOnCellRefresh
     * reload page 0, and that method then clears it.
     */
    private boolean isSelectedStaffRemovedFromList=false;
    /**
     * Set by a successful staff add and cleared after the single-row refresh. An add takes
     * precedence over a removal when both are set.
     */
    private boolean isStaffAddedFromDialog=false;
    StaffSelectionListDialogAdapter multipleStaffSelectionListDialogAdapter;
    /**
     * Staff currently picked in the add-staff dialog. It is created lazily on the first tap and
     * replaced with an empty list on dialog close and after a successful add.
     */
    ArrayList<SubUserVO> staffChipsArrayListView;
    StaffChipViewAdapter staffChipViewAdapter;
    /**
     * Last staff-removal response, kept so that the dialog-close handler can pass it to
     * refreshPageBasedOnCellRefresh.
     */
    SubRequestVO singleCellRefreshSubRequestVO;
    /**
     * Adapter for the dialog's grouped staff list, rebuilt after each successful removal that
     * still returns staff groups.
     */
    ShowMultipleStaffActionViewAdapter showMultipleStaffActionViewAdapter;
    /**
     * Sub request id from the last RemoveStaffConfirmationEvent, passed to the grouped staff
     * adapter built after the removal response.
     */
    Long subRequestedIdFromDialog;
    /**
     * Loader view from PassIdEvent, hidden when the ChangeStaffEvent response arrives.
     */
    RelativeLayout filterLoader=null;
    /**
     * Flattened list of header entries and staff groups handed to
     * ShowMultipleStaffActionViewAdapter. constructMatchedStaffListDataForRendering rebuilds it on
     * each call.
     */
    private ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS=new ArrayList<>();


    /**
     * Binding must come before the views are configured, and injection must come before onResume
     * calls the service manager.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_new_staff_request, container, false);
        ButterKnife.bind(this, view);
        LorneRelConnectApplication.get(getActivity()).applicationComponent(getActivity()).inject(this);
        mOpenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row size changes do not change the RecyclerView's own size, which lets it skip a full
        // relayout when items change.
        mOpenRecyclerView.setHasFixedSize(true);
        mOpenSwipeRefresh.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 0 only until a successful response has set callResume to 1. Returning to the
        // fragment after that keeps the rows already shown.
        if (callResume == 0) {
            getNewSubRequests(0);
        }
    }

    @Override
    public void onRefresh() {
        // Always restarts from page 0. The NewSubRequestEvent handler then rebuilds the adapter
        // and stops the spinner.
        getNewSubRequests(0);
        // Posted right away, without waiting for the response to arrive.
        EventBus.getDefault().post(new HideLoadingEvent());
    }

    /**
     * Requests one page of open sub requests from the service.
     */
    private void getNewSubRequests(final int pageNumber) {
        // Both the status filter and the ordering tab use the OPEN key. The result is not returned
        // here; it comes back later as a NewSubRequestEvent.
        final SubRequestVO subRequestVO = new SubRequestVO();
        final NexSubStatusVO nexSubStatusVO = new NexSubStatusVO();
        nexSubStatusVO.setNexSubStatus(LorneRelConnectTextConstants.OPEN.getKey());
        subRequestVO.setNexSubStatusVO(nexSubStatusVO);
        final PageableVO pageableVO = new PageableVO();
        // Ten rows per page, so page 2, for example, covers rows 20 to 29 of the open requests.
        pageableVO.setSize(10);
        pageableVO.setPageNumber(pageNumber);
        subRequestVO.setOrderByStatusGroupTab(LorneRelConnectTextConstants.OPEN.getKey());
        subRequestVO.setPageableVO(pageableVO);
        lorneRelDirectorServiceManager.getSubRequestByStatus(subRequestVO);
    }

    /**
     * Handles every page response, whether the request came from onResume, refresh, pagination or
     * a removal reload.
     */
    @Subscribe
    public void onEvent(final NewSubRequestEvent newSubRequestEvent) {
        mOpenSwipeRefresh.setRefreshing(false);
        // Runs before the status check, so a failed or null response rolls start back. For
        // example, with page 2 loaded, pagination sets start to 3; if that fails, start returns to
        // 2, and the next PaginationEvent asks for page 3 again.
        start = lastpagenumber;
        if (newSubRequestEvent.getSubRequestVO() != null) {
            if (newSubRequestEvent.getSubRequestVO().getStatus().equals(
                    LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                callResume = 1;//Flag so that onResume does not reload once data has been received
                start = newSubRequestEvent.getSubRequestVO().getPageableVO().getPageNumber();
                isLastPage = newSubRequestEvent.getSubRequestVO().getPageableVO().isLastPage();
                lastpagenumber = newSubRequestEvent.getSubRequestVO().getPageableVO().getPageNumber();
                if (newSubRequestEvent.getSubRequestVO().getLstSubRequest() != null
                        && newSubRequestEvent.getSubRequestVO().getLstSubRequest().size() > 0) {
                    // Tags the first row of this page with its page number.
                    newSubRequestEvent.getSubRequestVO().getLstSubRequest().get(0).setPageNumber(start);
                    mOpenRecyclerView.setVisibility(View.VISIBLE);
                    mNewEmpty.setVisibility(View.GONE);
                    // Page 0 replaces the adapter and its menu lists; any other page appends to
                    // the existing adapter.
                    if (newSubRequestEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                        // A fresh menu list, so menus from an earlier load are not carried into
                        // the rebuilt adapter.
                        jobMenuActionsVOList = new ArrayList<>();
                        List<List<JobMenuActionsVO>> jobMenuActions = getJobMenuActions(newSubRequestEvent.getSubRequestVO()
                                .getLstSubRequest(), jobMenuActionsVOList);
                        adapter = new LorneRelDirectorStaffRequestedListAdapter(
                                getActivity(), newSubRequestEvent.getSubRequestVO().getLstSubRequest(),
                                LorneRelConnectTextConstants.OPEN.getKey(),
                                jobMenuActions);
                        mOpenRecyclerView.setAdapter(adapter);
                    } else {
                        // Passes the adapter's existing menu lists to getJobMenuActions and stores
                        // the result, so the menu list stays aligned with rows that are appended
                        // below.
                        jobMenuActionsVOList = adapter.getJobMenuItemsList();
                        List<List<JobMenuActionsVO>> jobMenuActions = getJobMenuActions(newSubRequestEvent.getSubRequestVO()
                                .getLstSubRequest(), jobMenuActionsVOList);
                        adapter.updateJobItems(jobMenuActions);
                        // Appends this page's rows after the ones already shown. A full
                        // notifyDataSetChanged follows because both the rows and the menus
                        // changed.
                        adapter.addSubRequests(newSubRequestEvent.getSubRequestVO().getLstSubRequest(),
                                LorneRelConnectTextConstants.OPEN.getKey());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty first page hides the list and shows the empty text instead.
                    if (start == 0) {
                        // An empty page beyond page 0 skips this block, so the rows from earlier
                        // pages stay visible.
                        mOpenRecyclerView.setVisibility(View.GONE);
                        mNewEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {//failure part
                // Reports the server's message and status. The list and paging state stay as they
                // were, apart from start, which has been rolled back.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(
                        newSubRequestEvent.getSubRequestVO().getErrorMessage(),
                        newSubRequestEvent.getSubRequestVO().getStatus(),
                        false, false,false));
            }
        }
    }

    @Subscribe
    public void onEvent(final PaginationEvent paginationEvent) {
        // Appends the next page only while the previous response said more pages exist.
        if (!isLastPage) {
            // start is moved to the requested page before the call. The response then overwrites
            // it with the page number the server returns, or with the last loaded page if it failed.
            start = start + 1;
            getNewSubRequests(start);
        }
    }

    @Subscribe
    public void onEvent(final PassIdEvent passIdEvent) {
        // Stores the row, dialog and loader that the next ChangeStaffEvent handler uses, so this
        // event must arrive before that response.
        mposition = passIdEvent.getPosition();
        alertDialog = passIdEvent.getAlertDialog();
        filterLoader=passIdEvent.getFilterLoader();
    }

    @Subscribe
    public void onEvent(final ChangeStaffEvent changeStaffEvent) {
        // Hides the loader and dismisses the dialog before the status check, so both close on
        // failure too.
        filterLoader.setVisibility(View.GONE);
        alertDialog.dismiss();
        if (changeStaffEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (changeStaffEvent.getSubRequestVO().getLstMatchedUsers() != null) {
                // Refreshes the staff names from the matched users, then redraws only the row
                // saved from PassIdEvent.
                adapter.updateStaffName(changeStaffEvent.getSubRequestVO().getLstMatchedUsers());
                adapter.notifyItemChanged(mposition);
            }
        } else {
            // The error is shown with the second flag set to true, unlike the list-load failure.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(
                    changeStaffEvent.getSubRequestVO().getErrorMessage(),
                    changeStaffEvent.getSubRequestVO().getStatus(),
                    false, true,false));
        }
    }

    @Subscribe
    public void onEvent(final AutoUpgradeCancelEvent autoUpgradeCancelEvent) {
        // Upgrade goes straight to the service, while cancel first asks for confirmation. Only the
        // sub request id is copied into the request.
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestId(autoUpgradeCancelEvent.getSubRequestVO().getSubRequestId());
        if (autoUpgradeCancelEvent.isUpGrade()) {
            // The position and row list are passed through so that the
            // AutoUpgradeCancelResponseEvent can patch that row.
            lorneRelDirectorServiceManager.manualUpgrade(subRequestVO, autoUpgradeCancelEvent.isUpGrade(),
                    autoUpgradeCancelEvent.getPosition(), autoUpgradeCancelEvent.getLstSubRequest());
        } else {
            // The remove-staff event is null, so the dialog's confirm button takes the cancel
            // branch.
            showDialogforCancelConfirm(autoUpgradeCancelEvent,
                    null,getResources().getString(R.string.delete_job),
                    getResources().getString(R.string.delete_job_text));
        }
    }

    @Subscribe
    public void onEvent(final AutoUpgradeCancelResponseEvent autoUpgradeCancelResponseEvent) {
        if (autoUpgradeCancelResponseEvent.getSubRequestVO() != null) {
            // Success with a non-empty server message only shows that message and leaves the rows
            // unchanged. Without a message, the list is patched locally.
            if (autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS
                    .getValue())) {
                if (autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage() != null &&
                        !autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage().isEmpty()) {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(
                            autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage(),
                            autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(),
                            false, true,false));
                } else {
                    // Upgrade: shows a fixed success text and copies four flags from the response
                    // onto the row at the event position.
                    if (autoUpgradeCancelResponseEvent.isUpGrade()) {
                        EventBus.getDefault().post(new SuccessFailureErrorEvent(
                                getResources().getString(R.string.staff_request_upgraded_success_txt),
                                autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(),
                                false, false,false));
                        lstSubRequest = autoUpgradeCancelResponseEvent.getLstSubRequest();
                        lstSubRequest.get(autoUpgradeCancelResponseEvent.getPosition()).setAllowToCancel(
                                autoUpgradeCancelResponseEvent.getSubRequestVO().isAllowToCancel());
                        lstSubRequest.get(autoUpgradeCancelResponseEvent.getPosition()).setAllowAutoUpgrade(
                                autoUpgradeCancelResponseEvent.getSubRequestVO().isAllowAutoUpgrade());
                        lstSubRequest.get(autoUpgradeCancelResponseEvent.getPosition()).setUpgradedLevel(
                                autoUpgradeCancelResponseEvent.getSubRequestVO().getUpgradedLevel());
                        lstSubRequest.get(autoUpgradeCancelResponseEvent.getPosition()).setShowResendNotification(
                                autoUpgradeCancelResponseEvent.getSubRequestVO().isShowResendNotification());
                        // Gives the patched list back to the adapter and redraws every row.
                        adapter.updateSubRequests(autoUpgradeCancelResponseEvent.getLstSubRequest());
                        adapter.notifyDataSetChanged();
                    } else {//Cancel
                        // Removes the row and its menu list at the same index so the two lists
                        // stay aligned. For example, cancelling row 3 of 5 leaves 4 rows, and the
                        // old row 4, with its menu, moves to index 3.
                        if (adapter.getAdapterList().size() > 0) {
                            adapter.getAdapterList().remove(autoUpgradeCancelResponseEvent.getPosition());
                            adapter.getJobMenuItemsList().remove(autoUpgradeCancelResponseEvent.getPosition());
                            adapter.updateSubRequests(autoUpgradeCancelResponseEvent.getLstSubRequest());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                // A failed upgrade or cancel only reports the error and leaves the rows unchanged.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(
                        autoUpgradeCancelResponseEvent.getSubRequestVO().getErrorMessage(),
                        autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(),
                        false, false,false));
            }
        }
    }

    /**
     * Builds the shared confirmation dialog. Exactly one of the two event arguments is non-null,
     * and it decides what the confirm button does. The title comes from the CONFIRMATION constant
     * and the body text from message.
     */
    private void showDialogforCancelConfirm(final AutoUpgradeCancelEvent autoUpgradeCancelEvent,
                                            final RemoveStaffConfirmationEvent removeStaffConfirmationEvent,
                                            final String heading,final String message) {
        // Asks other dialogs to close before this one opens.
        EventBus.getDefault().post(new HideDialogEvent());
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // Not cancelable, so back or an outside tap cannot close it; only the two buttons do.
        alertDialog.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = null;
        int iconImage = LorneRelConnectConstantsIcon.CONFIRMATION_ICON.getIcon();
        String headerText = LorneRelConnectTextConstants.CONFIRMATION.getMessage();
        int color = getResources().getColor(R.color.textDark);
        alertLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView errorIcon = alertLayout.findViewById(R.id.image_icon);
        errorIcon.setImageResource(iconImage);
        // The icon is set but then hidden, so the confirmation shows only the title and text.
        errorIcon.setVisibility(View.GONE);
        LinearLayoutCompat commonActionButtonLayout =(LinearLayoutCompat) alertLayout.findViewById(R.id.dafault_button_action);
        // Hides the default button row and shows the change-job row, which holds nobutton and
        // yesbutton.
        commonActionButtonLayout.setVisibility(View.GONE);
        LinearLayoutCompat changeJobActionLayout =(LinearLayoutCompat) alertLayout.findViewById(R.id.change_job_action_layout);
        changeJobActionLayout.setVisibility(View.VISIBLE);
        CommonTextMedium errorMessage = alertLayout.findViewById(R.id.custom_description);
        errorMessage.setText(message);
        CommonTextHeavy errorTitle = alertLayout.findViewById(R.id.custom_title);
        errorTitle.setText(headerText);
        errorTitle.setTextColor(color);
        // nobutton is the dismiss action; it closes the dialog without calling the service.
        CommonTextMedium okButton = alertLayout.findViewById(R.id.nobutton);
        okButton.setVisibility(View.VISIBLE);
        CommonTextMedium submitButton = alertLayout.findViewById(R.id.yesbutton);
        Drawable mDrawable1 = submitButton.getBackground();
        // Tints the confirm button's background green with SRC_ATOP, so the drawable's shape is
        // kept.
        mDrawable1.setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
        alertDialog.setView(alertLayout);
        alertDialog.create();
        // The dialog returned by show() is the one both click listeners dismiss.
        final AlertDialog alert = alertDialog.show();
        // A transparent window background lets the custom layout's own background show as the
        // dialog's shape.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the service call, so the request's progress shows on
                // the row or loader instead.
                alert.dismiss();
                if(autoUpgradeCancelEvent!=null){
                    // A cancel request carries the id together with the device's current date and
                    // time.
                    final SubRequestVO subRequestVO = new SubRequestVO();
                    subRequestVO.setSubRequestId(autoUpgradeCancelEvent.getSubRequestVO().getSubRequestId());
                    subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                    subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
                    lorneRelDirectorServiceManager.cancelSubRequestByStaff(subRequestVO,
                        autoUpgradeCancelEvent.isUpGrade(), autoUpgradeCancelEvent.getPosition(), autoUpgradeCancelEvent.getLstSubRequest());
                }else if(removeStaffConfirmationEvent!=null) {
                    // Shows the staff dialog's loader while the removal runs. The
                    // RemoveStaffForSubRequest handler hides it again.
                    if(removeStaffConfirmationEvent.getStaffListDialogLoader()!=null) {
                        removeStaffConfirmationEvent.getStaffListDialogLoader().setVisibility(View.VISIBLE);
                    }
                    SubRequestVO subRequestVO = new SubRequestVO();
                    subRequestVO.setSubRequestId(removeStaffConfirmationEvent.getSubRequestId());
                    // The ids to remove come from the event, one id for a single remove or many
                    // for remove-all.
                    subRequestVO.setSelectedStaffList(removeStaffConfirmationEvent.getStaffListIdToBeRemoved());
                    subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                    subRequestVO.setOrderByStatusGroupTab(LorneRelConnectTextConstants.OPEN.getKey());
                    // The confirmation event is passed along so that the response can reach its
                    // dialog views.
                    lorneRelDirectorServiceManager.removeStaffForSubRequest(subRequestVO,removeStaffConfirmationEvent);
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }
    /**
     * Saves the sub request id for the adapter that is built after the removal response. Single
     * and all removals share the same heading and differ only in message.
     */
    @Subscribe
    public void onEvent(final RemoveStaffConfirmationEvent removeStaffConfirmationEvent) {
        subRequestedIdFromDialog=removeStaffConfirmationEvent.getSubRequestId();
        String message;
        String heading;
        if(removeStaffConfirmationEvent.isSingleStaffRemove()) {
            message=getResources().getString(R.string.remove_staff_confirmation);
            heading=getResources().getString(R.string.confirmation_txt);
        } else {
            message=getResources().getString(R.string.remove_all_staff_confirmation);
            heading=getResources().getString(R.string.confirmation_txt);
        }
        showDialogforCancelConfirm(null,removeStaffConfirmationEvent,heading,message);
    }

    @Subscribe
    public void onEvent(final RemoveStaffForSubRequest removeStaffForSubRequest) {
        if(removeStaffForSubRequest.getSubRequestVO()!=null) {
            // Stored before the status check, so even a failed response replaces the value used
            // when the dialog closes.
            singleCellRefreshSubRequestVO=removeStaffForSubRequest.getSubRequestVO();
            // Hidden for every status, including ones that are neither success nor failure.
            if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader()!=null) {
                removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader().setVisibility(View.GONE);
            }

            if(removeStaffForSubRequest.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader()!=null) {
                    removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader().setVisibility(View.GONE);
                }
                if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable()!=null) {
                    removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setVisibility(View.GONE);
                }
                // Marks a removal for the close handler and clears the add flag, so closing the
                // dialog reloads page 0 instead of replacing a single row.
                isSelectedStaffRemovedFromList=true;
                isStaffAddedFromDialog=false;
                // The server's isAllowRemoveAllStaff flag decides whether the remove-all control
                // stays visible.
                if(removeStaffForSubRequest.getSubRequestVO().isAllowRemoveAllStaff()) {
                    if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout()!=null) {
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout().setVisibility(View.VISIBLE);
                    }
                } else {
                    if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout()!=null) {
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout().setVisibility(View.GONE);
                    }
                }
                if(removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS()!=null &&
                        removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS().size()>0) {
                    // Rebuilds the grouped list and gives the dialog's recycler a new adapter over
                    // it. The recycler must be present on the event for this to work.
                    constructMatchedStaffListDataForRendering(removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS());
                    showMultipleStaffActionViewAdapter = new ShowMultipleStaffActionViewAdapter(getContext(),
                            constructedMatchedStaffStatusGroupVOS,
                            subRequestedIdFromDialog,
                            removeStaffForSubRequest.getRemoveStaffConfirmationEvent(),0, null);
                    removeStaffForSubRequest.getRemoveStaffConfirmationEvent().
                            getMultipleStaffSelectionListRecyclerView().
                            setAdapter(showMultipleStaffActionViewAdapter);
                } else {
                    // With no staff groups left, the dialog shows a fixed empty message and hides
                    // its list.
                    if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable()!=null) {
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setVisibility(View.VISIBLE);
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setText("No Staff have been requested");
                    }
                    if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getMultipleStaffSelectionListRecyclerView()!=null) {
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().
                                getMultipleStaffSelectionListRecyclerView().setVisibility(View.GONE);
                    }
                }
            } else if (removeStaffForSubRequest.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_FAILURE.getValue())) {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(
                        removeStaffForSubRequest.getSubRequestVO().getErrorMessage(),
                        removeStaffForSubRequest.getSubRequestVO().getStatus(),
                        false, false,false));
            }
        }
    }

    @Subscribe
    public void onEvent(final UpdateStaffSelectionListViewEvent updateStaffSelectionListViewEvent) {
        // Hidden first and shown again only while at least one staff is selected, so deselecting
        // the last one leaves it hidden.
        updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setVisibility(View.GONE);
        // The event carries the state before the tap, so the stored flag is set to its opposite.
        updateStaffSelectionListViewEvent.getLstMatchedStaffs().get(updateStaffSelectionListViewEvent.getPosition()).
                setStaffSelectionChecked(!updateStaffSelectionListViewEvent.isStaffSelectionChecked());
        updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter().updateStaffSelectionList(getContext(),
                updateStaffSelectionListViewEvent.getLstMatchedStaffs(),
                true, false ,
                updateStaffSelectionListViewEvent.getLstMatchedStaffs().size());
        // Redraws only the tapped row after the list has been handed back to the adapter.
        updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter().notifyItemChanged(updateStaffSelectionListViewEvent.getPosition());
        if(staffChipsArrayListView==null) {
            staffChipsArrayListView = new ArrayList<SubUserVO>();
        }
        // A newly checked staff causes a sweep of the whole list that adds every checked staff not
        // already present. ArrayList.contains compares entries with SubUserVO.equals.
        if(!updateStaffSelectionListViewEvent.isStaffSelectionChecked()) {
            if(updateStaffSelectionListViewEvent.getLstMatchedStaffs()!=null &&
                    updateStaffSelectionListViewEvent.getLstMatchedStaffs().size()>0) {
                for(SubUserVO staffUser:updateStaffSelectionListViewEvent.getLstMatchedStaffs()) {
                    if(!staffChipsArrayListView.contains(staffUser) && staffUser.isStaffSelectionChecked()) {
                        staffChipsArrayListView.add(staffUser);
                    }
                }
            }
        }
        // A newly unchecked staff causes every unchecked staff to be removed from the chips. For
        // example, with chips [A, B] and B tapped off, the chips become [A] and the header reads
        // "(1)".
        if(updateStaffSelectionListViewEvent.isStaffSelectionChecked()) {
            if(updateStaffSelectionListViewEvent.getLstMatchedStaffs()!=null &&
                    updateStaffSelectionListViewEvent.getLstMatchedStaffs().size()>0) {
                for(SubUserVO staffUser:updateStaffSelectionListViewEvent.getLstMatchedStaffs()) {
                    if(staffChipsArrayListView.contains(staffUser) && !staffUser.isStaffSelectionChecked()) {
                        staffChipsArrayListView.remove(staffUser);
                    }
                }
            }
        }
        // When no staff is selected, the header and chip views are left untouched, apart from the
        // layout hidden earlier.
        if(staffChipsArrayListView.size()>0) {
            //capture no of selectedStaff and assign a value
            if(updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount()!=null) {
                updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount().setText(getContext().getString(R.string.selected_staff_txt)
                        + " " + "(" + staffChipsArrayListView.size() + ")" + " ");
            }
            //Limit the chip area height once more than 6 staff are selected
            if(staffChipsArrayListView.size()>6) {
                // For example, with 7 selected the chip area is fixed at 350 pixels, while 6 or
                // fewer wrap to their content.
                LinearLayoutCompat.LayoutParams layoutparams=new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 350);
                updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setLayoutParams(layoutparams);
            } else {
                LinearLayoutCompat.LayoutParams layoutparams=new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setLayoutParams(layoutparams);
            }
            updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setVisibility(View.VISIBLE);
            updateStaffSelectionListViewEvent.getSelectedStaffChipsRecyclerView().setVisibility(View.VISIBLE);
            //call the adapter to dynamically add chips in view
            staffChipViewAdapter = new StaffChipViewAdapter(getContext(),
                    staffChipsArrayListView,
                    updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter(),
                    updateStaffSelectionListViewEvent.getLstMatchedStaffs(),
                    updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount());
            // A new chip adapter is built on every tap over the shared chip list and handed the
            // dialog adapter, the full staff list and the header.
            updateStaffSelectionListViewEvent.getSelectedStaffChipsRecyclerView().setAdapter(staffChipViewAdapter);
            staffChipViewAdapter.updateAdapter(staffChipViewAdapter);
            staffChipViewAdapter.notifyDataSetChanged();
        }
        // Posted after every tap, even when the selection is empty, so listeners always get the
        // current chips.
        EventBus.getDefault().post(new GetSelectedStaffListEvent(staffChipsArrayListView));
    }

    @Subscribe
    public void onEvent(final HandleChangeStaffCloseEvent handleChangeStaffCloseEvent) {
        // Applies any refresh left pending by an add or removal, using the last removal response,
        // then empties the chip selection for the next dialog.
        refreshPageBasedOnCellRefresh(isSelectedStaffRemovedFromList,
                isStaffAddedFromDialog,
                handleChangeStaffCloseEvent.getAdapterPosition(),
                singleCellRefreshSubRequestVO);
        staffChipsArrayListView=new ArrayList<SubUserVO>();
    }

    @Subscribe
    public void onEvent(final AddStaffForSubRequestEvent addStaffForSubRequestEvent) {
        // Hidden before the null check, so the loader goes away even without a response.
        if(addStaffForSubRequestEvent.getAddNewStaffListDialogLoader()!=null) {
            addStaffForSubRequestEvent.getAddNewStaffListDialogLoader().setVisibility(View.GONE);
        }
        if(addStaffForSubRequestEvent.getSubRequestVO()!=null) {
            if(addStaffForSubRequestEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // Marks an add and clears the removal flag, so the refresh below replaces a single
                // row instead of reloading.
                isStaffAddedFromDialog=true;
                isSelectedStaffRemovedFromList=false;
                //remove the contents of the List used for storing the selected staffList
                staffChipsArrayListView=new ArrayList<SubUserVO>();
                // The add dialog closes only on success; on failure it stays open with the error
                // shown.
                if(addStaffForSubRequestEvent.getAddNewStaffListDialog()!=null) {
                    addStaffForSubRequestEvent.getAddNewStaffListDialog().dismiss();
                }
                // Refreshes immediately. The flags are cleared inside, so a later close event does
                // nothing unless another change succeeds.
                refreshPageBasedOnCellRefresh(isSelectedStaffRemovedFromList,
                        isStaffAddedFromDialog,
                        addStaffForSubRequestEvent.getJobPosition(),
                        addStaffForSubRequestEvent.getSubRequestVO());
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(
                        addStaffForSubRequestEvent.getSubRequestVO().getErrorMessage(),
                        addStaffForSubRequestEvent.getSubRequestVO().getStatus(),
                        false, false,false));
            }
        }
    }

    /**
     * An add replaces only the affected row and its menu with the returned request, while a removal reloads
     * page 0. An add wins if both flags are set. Both flags are cleared afterwards, so a second
     * close does nothing until another add or removal succeeds.
     */
    private void refreshPageBasedOnCellRefresh(final boolean isSelectedStaffRemoved,
                                               final boolean isStaffAdded,
                                               final int adapterPosition,
                                               final SubRequestVO addOrRemoveStaffFromSubRequestVO) {
        // adapterPosition must be a valid index into both the adapter's row list and its menu
        // list; both are replaced at that index from the returned request.
        if(isStaffAdded) {
            adapter.getJobMenuItemsList().set(adapterPosition,getMenuActionSheetList(addOrRemoveStaffFromSubRequestVO));
            adapter.getAdapterList().set(adapterPosition,addOrRemoveStaffFromSubRequestVO);
            // Hands the edited list back to the adapter before redrawing that single row.
            adapter.updateEditedSubRequestedList(getContext(),adapter.getAdapterList());
            adapter.notifyItemChanged(adapterPosition);
        } else if(isSelectedStaffRemoved) {
            // The removal path ignores the position and the request and reloads page 0; the
            // NewSubRequestEvent handler rebuilds the adapter.
            getNewSubRequests(0);
        }
        isSelectedStaffRemovedFromList=false;
        isStaffAddedFromDialog=false;
    }

    @Subscribe
    public void onEvent(final OpenEditStaffNeedCountDialog openEditStaffNeedCountDialog) {
        // Passes every field on unchanged as a TriggerShowAddOrEditStaffNeedEvent.
        // showErrorDialog's Close button also ends up here.
        EventBus.getDefault().post(new TriggerShowAddOrEditStaffNeedEvent(
                openEditStaffNeedCountDialog.isFromCreateJob(),
                openEditStaffNeedCountDialog.getStaffCount(),
                openEditStaffNeedCountDialog.getSubRequestId(),
                openEditStaffNeedCountDialog.getPosition(),
                openEditStaffNeedCountDialog.getFromFragmentPage()));
    }

    @Subscribe
    public void onEvent(final UpdateNumberOfStaffsEvent updateNumberOfStaffsEvent) {
        // The need-count dialog is closed first for every outcome.
        if(updateNumberOfStaffsEvent.getAlertDialog()!=null) {
            updateNumberOfStaffsEvent.getAlertDialog().dismiss();
        }
        if(updateNumberOfStaffsEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if(updateNumberOfStaffsEvent.getStaffNeedLoader()!=null) {
                updateNumberOfStaffsEvent.getStaffNeedLoader().setVisibility(View.GONE);
            }
            // Replaces the row and its menu at the list position from the response, the same way
            // an add does, and redraws only that row.
            List<JobMenuActionsVO> getJobMenuActionsVOList = getMenuActionSheetList(updateNumberOfStaffsEvent.getSubRequestVO());
            adapter.getJobMenuItemsList().set(updateNumberOfStaffsEvent.getListPosition(),getJobMenuActionsVOList);
            adapter.getAdapterList().set(updateNumberOfStaffsEvent.getListPosition(),updateNumberOfStaffsEvent.getSubRequestVO());
            adapter.updateEditedSubRequestedList(getContext(),adapter.getAdapterList());
            adapter.notifyItemChanged(updateNumberOfStaffsEvent.getListPosition());
        } else if(updateNumberOfStaffsEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_FAILURE.getValue())) {
            // A failure shows an error dialog whose Close button reopens the edit dialog with the
            // same count, id and position.
            showErrorDialog(updateNumberOfStaffsEvent.getSubRequestVO().getErrorMessage(),
                    updateNumberOfStaffsEvent.getAlertDialog(),
                    updateNumberOfStaffsEvent.getListPosition(),
                    updateNumberOfStaffsEvent.getSubRequestId(),
                    updateNumberOfStaffsEvent.getStaffNeededCount());
        } else {
            // Any status other than success or failure is reported as a general error, with the
            // second flag set to true.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(
                    updateNumberOfStaffsEvent.getSubRequestVO().getErrorMessage(),
                    updateNumberOfStaffsEvent.getSubRequestVO().getStatus(),
                    false, true,false));
        }
    }

    /**
     * Flattens the groups for the adapter. Each group with a status gets a header entry before it,
     * and a group without a status is added without one. For example, groups [NEW g1, X g2] give
     * [header PENDING, g1, header X, g2].
     */
    private void constructMatchedStaffListDataForRendering(ArrayList<MatchedStaffStatusGroupVO> matchedStaffStatusGroupVOS) {
        constructedMatchedStaffStatusGroupVOS=new ArrayList<>();
        if(matchedStaffStatusGroupVOS!=null && matchedStaffStatusGroupVOS.size()>0) {
            for(MatchedStaffStatusGroupVO matchedStaffStatusGroupVO:matchedStaffStatusGroupVOS) {
                if(matchedStaffStatusGroupVO.getNexSubStatusVO()!=null ){
                    ArrayList<Long> staffStatusBasedIds=new ArrayList<>();
                    // Header entry for the status group, followed by the group itself
                    MatchedStaffStatusGroupVO matchedStaffStatusGroupForViewAdapterRender=new MatchedStaffStatusGroupVO();
                    // A group whose display name equals the NEW message gets a header that shows
                    // the PENDING message instead.
                    if(matchedStaffStatusGroupVO.getNexSubStatusVO().
                            getNexSubStatusDisplayName().
                            equals(LorneRelConnectTextConstants.NEW.getMessage())) {
                        matchedStaffStatusGroupForViewAdapterRender.setStatusHeader(LorneRelConnectTextConstants.
                                PENDING.getMessage());
                    } else {
                        matchedStaffStatusGroupForViewAdapterRender.setStatusHeader(matchedStaffStatusGroupVO.getNexSubStatusVO().
                                getNexSubStatusDisplayName());
                    }
                    // The header holds the matched ids of every staff in its group, together with
                    // the group's remove-all permission.
                    for(SubRequestMatchedVO subRequestMatchedVO:matchedStaffStatusGroupVO.getMatchedUserVOS() ){
                        staffStatusBasedIds.add(subRequestMatchedVO.getSubRequestMatchedId());
                    }
                    matchedStaffStatusGroupForViewAdapterRender.setStatusBasedStaffIds(staffStatusBasedIds);
                    matchedStaffStatusGroupForViewAdapterRender.setAllowRemoveAllStaff(matchedStaffStatusGroupVO.isAllowRemoveAllStaff());
                    constructedMatchedStaffStatusGroupVOS.add(matchedStaffStatusGroupForViewAdapterRender);
                }
                // The group itself is added after its header, or alone when it has no status.
                constructedMatchedStaffStatusGroupVOS.add(matchedStaffStatusGroupVO);
            }
        }
    }

    /**
     * Shows a failure message with the alert icon and a red title. Its single Close button leads
     * back to the staff-need edit dialog.
     */
    public void showErrorDialog(final String errordata,
                                final AlertDialog needCountDialog,
                                final int listPosition,
                                final Long subRequestedId,
                                final int staffNeededCount) {
        // Other dialogs are asked to close before this one opens.
        EventBus.getDefault().post(new HideDialogEvent());
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // Not cancelable, so the only way out is the Close button, which also reopens the edit
        // dialog.
        alertDialog.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = null;
        int iconImage = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
        String headerText = LorneRelConnectTextConstants.MESSAGE.getMessage();
        int color = getResources().getColor(R.color.status_red);
        alertLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView errorIcon = alertLayout.findViewById(R.id.image_icon);
        errorIcon.setImageResource(iconImage);
        CommonTextMedium errorMessage = alertLayout.findViewById(R.id.custom_description);
        errorMessage.setText(errordata);
        CommonTextHeavy errorTitle = alertLayout.findViewById(R.id.custom_title);
        errorTitle.setText(headerText);
        errorTitle.setTextColor(color);
        CommonTextLight cancelButton = alertLayout.findViewById(R.id.cancel_text);
        // The cancel text is hidden, so the dialog has one button, whose label is set to "Close".
        cancelButton.setVisibility(View.GONE);
        CommonTextMedium submitButton = alertLayout.findViewById(R.id.ok_text);
        submitButton.setText("Close");
        Drawable mDrawable1 = submitButton.getBackground();
        // SRC mode paints the button background entirely in shade_grey, replacing its original
        // colours.
        mDrawable1.setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);
        alertDialog.setView(alertLayout);
        alertDialog.create();
        final AlertDialog alert = alertDialog.show();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses, then posts OpenEditStaffNeedCountDialog with the first flag true and
                // the OPEN key. This fragment's own handler relays it as a
                // TriggerShowAddOrEditStaffNeedEvent.
                alert.dismiss();
                EventBus.getDefault().post(new OpenEditStaffNeedCountDialog(true,
                        staffNeededCount,
                        subRequestedId,
                        listPosition,
                        LorneRelConnectTextConstants.OPEN.getKey()));
            }
        });
    }
}
