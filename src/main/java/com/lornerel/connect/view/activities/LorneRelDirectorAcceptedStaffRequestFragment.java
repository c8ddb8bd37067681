/*
 * Shows the sub-requests in the open-accepted status group as a paged list and handles the actions
 * taken on its rows: upgrade, cancel, removing or adding staff, and editing the staff-needed
 * count. Requests go out through the injected service manager, and the results come back as
 * EventBus events that the @Subscribe methods handle. The adapter holds the rows and a menu-action
 * list with one entry per row, so every change by position must touch both lists. Two flags record
 * whether staff were removed or added while a staff dialog was open, and they are applied and
 * reset when that dialog closes. Page 0 must arrive before any later page, because only page 0
 * creates the adapter.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.lornerel.connect.view.event.AcceptedSubRequestEvent;
import com.lornerel.connect.view.event.AddStaffForSubRequestEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelResponseEvent;
import com.lornerel.connect.view.event.GetSelectedStaffListEvent;
import com.lornerel.connect.view.event.HandleChangeStaffCloseEvent;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.OpenEditStaffNeedCountDialog;
import com.lornerel.connect.view.event.PaginationEvent;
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

public class LorneRelDirectorAcceptedStaffRequestFragment extends BaseFragmentV4 implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used for every server call here, so it must be injected in onCreateView before onResume
     * triggers the first page load.
     */
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    /**
     * Number of the page most recently loaded; PaginationEvent increments it to request the next
     * page.
     */
    private int start;
    /**
     * Stays 0 until a successful list response arrives, so onResume reloads page 0 on each resume
     * until data has been shown once.
     */
    private int callResume;
    /**
     * Points at the row list carried by the last upgrade or cancel response, which is edited in
     * place before it is handed back to the adapter.
     */
    private ArrayList<SubRequestVO> lstSubRequest;
    /**
     * Set from the last successful response; while true, PaginationEvent requests nothing more.
     */
    private boolean isLastPage;
    /**
     * Last page number from a successful response; it is copied into start before each response is
     * checked, so a failed response leaves paging where it was.
     */
    private int lastpagenumber;
    private LorneRelDirectorStaffRequestedListAdapter adapter;
    /**
     * Menu actions for each row, in row order; page 0 starts it fresh and later pages continue
     * from the adapter's copy.
     */
    List<List<JobMenuActionsVO>> jobMenuActionsVOList;
    @BindView(R.id.open_sub_request_recycler_view)
    RecyclerView mOpenRecyclerView;

    @BindView(R.id.new_sub_request_empty)
    CommonTextMedium mNewEmpty;

    @BindView(R.id.open_sub_request_swipe_refresh)
    SwipeRefreshLayout mOpenSwipeRefresh;

    StaffSelectionListDialogAdapter multipleStaffSelectionListDialogAdapter;
    StaffChipViewAdapter staffChipViewAdapter;
    ShowMultipleStaffActionViewAdapter showMultipleStaffActionViewAdapter;
    /**
     * Staff currently checked in the add-staff dialog, shown as chips; it is cleared when that
     * dialog closes or staff are added successfully.
     */
    ArrayList<SubUserVO> staffChipsArrayListView;
    /**
     * Latest sub-request returned by a remove-staff call, passed along when the staff dialog
     * closes.
     */
    SubRequestVO singleCellRefreshSubRequestVO;
    /**
     * Becomes true after a successful staff removal; on dialog close it makes the whole list
     * reload from page 0.
     */
    private boolean isSelectedStaffRemovedFromList=false;
    /**
     * Becomes true after staff are added successfully; it causes a single-row refresh instead of a
     * full reload.
     */
    private boolean isStaffAddedFromDialog=false;
    /**
     * Flattened group list built for the staff action view, rebuilt on each successful removal.
     */
    private ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS=new ArrayList<>();
    /**
     * Sub-request id from the latest remove confirmation, reused when the staff action adapter is
     * rebuilt after the removal succeeds.
     */
    Long subRequestedIdFromDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_staff_request, container, false);
        // Binding must come before the recycler and swipe views are used just below, or they are
        // still null.
        ButterKnife.bind(this, v);
        // Injection fills lorneRelDirectorServiceManager, which onResume and onRefresh need
        // straight away.
        LorneRelConnectApplication.get(getActivity()).applicationComponent(getActivity()).inject(this);
        mOpenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list's size is declared fixed, so item changes don't trigger a relayout of the
        // RecyclerView itself.
        mOpenRecyclerView.setHasFixedSize(true);
        mOpenSwipeRefresh.setOnRefreshListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a successful response has set callResume to 1, coming back to this screen keeps the
        // rows already loaded instead of fetching again.
        if (callResume == 0) {
            getNewSubRequests(0);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at page 0, which rebuilds the adapter when the response
        // arrives.
        getNewSubRequests(0);
        EventBus.getDefault().post(new HideLoadingEvent());
    }


    /**
     * Builds the list request: status and tab are both the open-accepted key, pages hold 10 rows,
     * sorted ascending by the SORT_VALUE field. The response is rendered by the
     * AcceptedSubRequestEvent handler.
     */
    private void getNewSubRequests(int pageNumber) {
        SubRequestVO subRequestVO = new SubRequestVO();
        NexSubStatusVO nexSubStatusVO = new NexSubStatusVO();
        nexSubStatusVO.setNexSubStatus(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey());
        subRequestVO.setNexSubStatusVO(nexSubStatusVO);
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(10);
        pageableVO.setPageNumber(pageNumber);
        pageableVO.setSortDir("asc");
        pageableVO.setSortValue(LorneRelConnectTextConstants.SORT_VALUE.getMessage());
        subRequestVO.setPageableVO(pageableVO);
        subRequestVO.setOrderByStatusGroupTab(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey());
        lorneRelDirectorServiceManager.getSubRequestByStatus(subRequestVO);
    }

    @Subscribe
    public void onEvent(AcceptedSubRequestEvent acceptedSubRequestEvent) {
        // The refresh spinner stops on any response, including a null or failed one.
        mOpenSwipeRefresh.setRefreshing(false);
        // Restores the page counter first, so that a failed or null response leaves pagination at
        // the last good page.
        start = lastpagenumber;
        if (acceptedSubRequestEvent.getSubRequestVO() != null) {
            if (acceptedSubRequestEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                callResume = 1;
                // On success the page number echoed by the server becomes the current page; for
                // example, after page 2 loads, start is 2 and the next PaginationEvent asks for
                // page 3.
                start = acceptedSubRequestEvent.getSubRequestVO().getPageableVO().getPageNumber();
                isLastPage = acceptedSubRequestEvent.getSubRequestVO().getPageableVO().isLastPage();
                lastpagenumber = acceptedSubRequestEvent.getSubRequestVO().getPageableVO().getPageNumber();
                if (acceptedSubRequestEvent.getSubRequestVO().getLstSubRequest() != null && acceptedSubRequestEvent.getSubRequestVO().getLstSubRequest().size() > 0) {
                    // Only the first row of each page is stamped with that page's number.
                    acceptedSubRequestEvent.getSubRequestVO().getLstSubRequest().get(0).setPageNumber(start);
                    mOpenRecyclerView.setVisibility(View.VISIBLE);
                    mNewEmpty.setVisibility(View.GONE);
                    // Page 0 replaces the whole list with a new adapter and a new menu list. Any
                    // later page appends to the existing adapter, so the adapter created for page
                    // 0 must already exist.
                    if (acceptedSubRequestEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                        jobMenuActionsVOList = new ArrayList<>();
                        List<List<JobMenuActionsVO>> lstMenuAction = getJobMenuActions(acceptedSubRequestEvent.getSubRequestVO().getLstSubRequest(), jobMenuActionsVOList);
                        adapter = new LorneRelDirectorStaffRequestedListAdapter(getActivity(), acceptedSubRequestEvent.getSubRequestVO().getLstSubRequest(), LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey(), lstMenuAction);
                        mOpenRecyclerView.setAdapter(adapter);
                    } else {
                        // Continues from the adapter's current menu list so the menu entries stay
                        // aligned with the appended rows.
                        jobMenuActionsVOList = adapter.getJobMenuItemsList();
                        List<List<JobMenuActionsVO>> lstMenuAction = getJobMenuActions(acceptedSubRequestEvent.getSubRequestVO().getLstSubRequest(), jobMenuActionsVOList);
                        adapter.updateJobItems(lstMenuAction);
                        adapter.addSubRequests(acceptedSubRequestEvent.getSubRequestVO().getLstSubRequest(), LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey());
                        adapter.notifyDataSetChanged();
                    }
                } else if (start == 0) {
                    // This runs only for page 0. An empty later page keeps the rows already
                    // shown.
                    mOpenRecyclerView.setVisibility(View.GONE);
                    mNewEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-success status is shown through the shared message event, using the
                // server's error text.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(acceptedSubRequestEvent.getSubRequestVO().getErrorMessage(), acceptedSubRequestEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }
    }

    @Subscribe
    public void onEvent(PaginationEvent pagination) {
        // Does nothing once the last page is reached, so scrolling past the end sends no further
        // requests.
        if (!(isLastPage)) {
            start = start + 1;
            getNewSubRequests(start);
        }
    }

    /**
     * Upgrading is sent straight away, while cancelling first asks for confirmation in a dialog.
     * Both carry the row position and list so the response can update the right row.
     */
    @Subscribe
    public void onEvent(AutoUpgradeCancelEvent autoUpgradeCancelEvent) {
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestId(autoUpgradeCancelEvent.getSubRequestVO().getSubRequestId());
        if (autoUpgradeCancelEvent.isUpGrade()) {
            lorneRelDirectorServiceManager.manualUpgrade(subRequestVO, autoUpgradeCancelEvent.isUpGrade(), autoUpgradeCancelEvent.getPosition(), autoUpgradeCancelEvent.getLstSubRequest());
        } else {
            showDialogforCancelConfirm(autoUpgradeCancelEvent, null,getResources().getString(R.string.delete_job),
                    getResources().getString(R.string.delete_job_text));
        }
    }

    @Subscribe
    public void onEvent(AutoUpgradeCancelResponseEvent autoUpgradeCancelResponseEvent) {
        if (autoUpgradeCancelResponseEvent.getSubRequestVO() != null) {
            if (autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // A non-empty success message from the server is shown, and the rows are left as
                // they are.
                if (autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage() != null && !autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage().isEmpty()) {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage(), autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(), false, true, false));
                } else if (autoUpgradeCancelResponseEvent.isUpGrade()) {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.staff_request_upgraded_success_txt), autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(), false, false, false));
                    lstSubRequest = autoUpgradeCancelResponseEvent.getLstSubRequest();
                    // After an upgrade the row stays in the list; only its cancel, auto-upgrade
                    // and upgraded-level values are copied from the response into the row at that
                    // position.
                    lstSubRequest.get(autoUpgradeCancelResponseEvent.getPosition()).setAllowToCancel(autoUpgradeCancelResponseEvent.getSubRequestVO().isAllowToCancel());
                    lstSubRequest.get(autoUpgradeCancelResponseEvent.getPosition()).setAllowAutoUpgrade(autoUpgradeCancelResponseEvent.getSubRequestVO().isAllowAutoUpgrade());
                    lstSubRequest.get(autoUpgradeCancelResponseEvent.getPosition()).setUpgradedLevel(autoUpgradeCancelResponseEvent.getSubRequestVO().getUpgradedLevel());
                    adapter.updateSubRequests(autoUpgradeCancelResponseEvent.getLstSubRequest());
                    adapter.notifyDataSetChanged();
                } else {
                    lstSubRequest = autoUpgradeCancelResponseEvent.getLstSubRequest();
                    // A cancelled row is removed from both the row list and the adapter's menu
                    // list at the same index, so the two lists keep one menu entry per row.
                    lstSubRequest.remove(autoUpgradeCancelResponseEvent.getPosition());
                    adapter.getJobMenuItemsList().remove(autoUpgradeCancelResponseEvent.getPosition());
                    adapter.updateSubRequests(autoUpgradeCancelResponseEvent.getLstSubRequest());
                    adapter.notifyDataSetChanged();
                }
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(autoUpgradeCancelResponseEvent.getSubRequestVO().getErrorMessage(), autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }
    }

    /**
     * One confirmation dialog serves two flows: cancelling a job when autoUpgradeCancelEvent is
     * set, or removing staff when removeStaffConfirmationEvent is set. Yes runs whichever is
     * non-null, checked in that order.
     */
    private void showDialogforCancelConfirm(AutoUpgradeCancelEvent autoUpgradeCancelEvent, RemoveStaffConfirmationEvent removeStaffConfirmationEvent,String title, String description) {
        // Any other dialog is closed first, so the confirmation is the only one on screen.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog can't be dismissed by tapping outside it or pressing back, only with the yes
        // or no buttons.
        builder.setCancelable(false);
        LayoutInflater dialogLayout = getLayoutInflater();
        int iconTOSet = LorneRelConnectConstantsIcon.CONFIRMATION_ICON.getIcon();
        String titleTextToSet = LorneRelConnectTextConstants.CONFIRMATION.getMessage();
        int titleDisplayColor = getResources().getColor(R.color.textDark);

        View viewDialog = dialogLayout.inflate(R.layout.custom_error_dialogue, null);
        ImageView dialogIcon = viewDialog.findViewById(R.id.image_icon);
        dialogIcon.setImageResource(iconTOSet);
        // The icon is hidden, and the default action row is swapped for the two-button layout used
        // for a yes/no choice.
        dialogIcon.setVisibility(View.GONE);
        LinearLayoutCompat dafaultActionButtons = viewDialog.findViewById(R.id.dafault_button_action);
        dafaultActionButtons.setVisibility(View.GONE);
        LinearLayoutCompat changeJobActionButtons = viewDialog.findViewById(R.id.change_job_action_layout);
        changeJobActionButtons.setVisibility(View.VISIBLE);
        CommonTextMedium dialogMessage = viewDialog.findViewById(R.id.custom_description);
        dialogMessage.setText(description);
        CommonTextHeavy dialogTitle = viewDialog.findViewById(R.id.custom_title);
        dialogTitle.setText(titleTextToSet);
        dialogTitle.setTextColor(titleDisplayColor);
        CommonTextMedium noButton = viewDialog.findViewById(R.id.nobutton);
        noButton.setVisibility(View.VISIBLE);
        CommonTextMedium okTextView = viewDialog.findViewById(R.id.yesbutton);
        okTextView.getBackground().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
        builder.setView(viewDialog);
        builder.create();
        // show() returns the dialog, and the button listeners below use it to dismiss it.
        final AlertDialog alertDialog = builder.show();
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (autoUpgradeCancelEvent != null) {
                    SubRequestVO cancelsubRequestVO = new SubRequestVO();
                    cancelsubRequestVO.setSubRequestId(autoUpgradeCancelEvent.getSubRequestVO().getSubRequestId());
                    // The cancel request carries the device's current date and time along with the
                    // sub-request id.
                    cancelsubRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                    cancelsubRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
                    lorneRelDirectorServiceManager.cancelSubRequestByStaff(cancelsubRequestVO, autoUpgradeCancelEvent.isUpGrade(), autoUpgradeCancelEvent.getPosition(), autoUpgradeCancelEvent.getLstSubRequest());
                }else if(removeStaffConfirmationEvent!=null){
                    if (removeStaffConfirmationEvent.getStaffListDialogLoader() != null) {
                        // Shows the staff dialog's loader while the removal is in flight; the
                        // RemoveStaffForSubRequest handler hides it again.
                        removeStaffConfirmationEvent.getStaffListDialogLoader().setVisibility(View.VISIBLE);
                    }
                    SubRequestVO subRequestVO = new SubRequestVO();
                    subRequestVO.setSubRequestId(removeStaffConfirmationEvent.getSubRequestId());
                    // The staff ids to remove come from the confirmation event, so one call
                    // removes one staff member or all of them depending on what the event carries.
                    subRequestVO.setSelectedStaffList(removeStaffConfirmationEvent.getStaffListIdToBeRemoved());
                    subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                    subRequestVO.setOrderByStatusGroupTab(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey());
                    lorneRelDirectorServiceManager.removeStaffForSubRequest(subRequestVO,removeStaffConfirmationEvent);
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(RemoveStaffConfirmationEvent removeStaffConfirmationEvent){
        // The id is stored for the RemoveStaffForSubRequest handler, which builds the refreshed
        // staff adapter with it.
        subRequestedIdFromDialog=removeStaffConfirmationEvent.getSubRequestId();
        String confirmationText;
        String confirmationTitle;
        // Single removals and remove-all use different confirmation text but the same title.
        if (removeStaffConfirmationEvent.isSingleStaffRemove()){
             confirmationText=getResources().getString(R.string.remove_staff_confirmation);
             confirmationTitle=getResources().getString(R.string.confirmation_txt);
        }else{
            confirmationText=getResources().getString(R.string.remove_all_staff_confirmation);
            confirmationTitle=getResources().getString(R.string.confirmation_txt);
        }
        showDialogforCancelConfirm(null,removeStaffConfirmationEvent, confirmationTitle,confirmationText);
    }

    @Subscribe
    public void onEvent(RemoveStaffForSubRequest removeStaffForSubRequest){
       if (removeStaffForSubRequest.getSubRequestVO()!=null){
           // Stored even when the call failed, so that the next dialog close gets the latest
           // sub-request.
           singleCellRefreshSubRequestVO=removeStaffForSubRequest.getSubRequestVO();
           // The loader is hidden before the status is checked, so it disappears on failure as
           // well.
           if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader() != null) {
               removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader().setVisibility(View.GONE);
           }
           if(removeStaffForSubRequest.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())){
               if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader() != null) {
                   removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader().setVisibility(View.GONE);
               }
               if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable() != null) {
                   removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setVisibility(View.GONE);
               }
               // Marks that the list must be reloaded from page 0 when the staff dialog closes.
               isSelectedStaffRemovedFromList=true;
               // The remove-all option is shown only while the server still allows it for this
               // sub-request.
               if (removeStaffForSubRequest.getSubRequestVO().isAllowRemoveAllStaff()){
                   if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout()!=null ){
                       removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout().setVisibility(View.VISIBLE);
                   }
               }else{
                   if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout()!=null) {
                       removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout().setVisibility(View.GONE);
                   }
               }
               // When staff remain, the groups are flattened and a new action adapter replaces the
               // old one. When none remain, an empty message is shown and the list is hidden.
               if (removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS() != null && removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS().size() > 0) {
                   constructMatchedStaffListDataForRendering(removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS());
                   showMultipleStaffActionViewAdapter = new ShowMultipleStaffActionViewAdapter(getContext(), constructedMatchedStaffStatusGroupVOS, subRequestedIdFromDialog, removeStaffForSubRequest.getRemoveStaffConfirmationEvent(),0,null);
                   removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getMultipleStaffSelectionListRecyclerView().setAdapter(showMultipleStaffActionViewAdapter);
               } else {
                   if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable() != null) {
                       removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setVisibility(View.VISIBLE);
                       removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setText("No Staff have been requested");
                   }
                   if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getMultipleStaffSelectionListRecyclerView() != null) {
                       removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getMultipleStaffSelectionListRecyclerView().setVisibility(View.GONE);
                   }
               }

           }
           else{
               // Only an explicit failure status shows an error; any other non-success status is
               // ignored here.
               if (removeStaffForSubRequest.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_FAILURE.getValue())) {
                   EventBus.getDefault().post(new SuccessFailureErrorEvent(removeStaffForSubRequest.getSubRequestVO().getErrorMessage(), removeStaffForSubRequest.getSubRequestVO().getStatus(), false, false, false));
               }
           }
       }
    }

    @Subscribe
    public void onEvent(UpdateStaffSelectionListViewEvent updateStaffSelectionListViewEvent){
        // The chip area is hidden first and shown again below only if at least one staff member is
        // still selected.
        updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setVisibility(View.GONE);
        // isStaffSelectionChecked is the state before the tap; the row at that position is set to
        // the opposite value.
        updateStaffSelectionListViewEvent.getLstMatchedStaffs().get(updateStaffSelectionListViewEvent.getPosition()).setStaffSelectionChecked(!updateStaffSelectionListViewEvent.isStaffSelectionChecked());
        updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter().updateStaffSelectionList(getContext(),updateStaffSelectionListViewEvent.getLstMatchedStaffs(),true,false, updateStaffSelectionListViewEvent.getLstMatchedStaffs().size());
        updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter().notifyItemChanged(updateStaffSelectionListViewEvent.getPosition());
        if (staffChipsArrayListView == null) {
            staffChipsArrayListView = new ArrayList<>();
        }
        // The row was unchecked before the tap, so checked staff not yet shown as chips are added.
        // The contains check keeps duplicates out.
        if (!updateStaffSelectionListViewEvent.isStaffSelectionChecked() && updateStaffSelectionListViewEvent.getLstMatchedStaffs() != null && updateStaffSelectionListViewEvent.getLstMatchedStaffs().size() > 0) {
            for (SubUserVO subUserVO : updateStaffSelectionListViewEvent.getLstMatchedStaffs()) {
                if (!(staffChipsArrayListView.contains(subUserVO))) {
                    if (subUserVO.isStaffSelectionChecked()) {
                        staffChipsArrayListView.add(subUserVO);
                    }
                }
            }
        }
        // The row was checked before the tap, so staff no longer checked are removed from the
        // chips.
        if (updateStaffSelectionListViewEvent.isStaffSelectionChecked() && updateStaffSelectionListViewEvent.getLstMatchedStaffs() != null && updateStaffSelectionListViewEvent.getLstMatchedStaffs().size() > 0) {
            for (SubUserVO subUserVO : updateStaffSelectionListViewEvent.getLstMatchedStaffs()) {
                if (staffChipsArrayListView.contains(subUserVO)) {
                    if (!subUserVO.isStaffSelectionChecked()) {
                        staffChipsArrayListView.remove(subUserVO);
                    }
                }
            }
        }

        if (staffChipsArrayListView.size() > 0) {
            if (updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount() != null) {
                updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount().setText(getContext().getString(R.string.selected_staff_txt) + " (" + staffChipsArrayListView.size() + ") ");

            }
            // More than six chips get a fixed height of 350 px instead of wrap content; for
            // example, 7 chips give the 350 height and 6 chips wrap their content.
            if (staffChipsArrayListView.size() > 6) {
                LinearLayoutCompat.LayoutParams paramsHeightWrap = new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        350);
                updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setLayoutParams(paramsHeightWrap);
            } else {
                LinearLayoutCompat.LayoutParams paramsHeightWrap = new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setLayoutParams(paramsHeightWrap);
            }
            updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setVisibility(View.VISIBLE);
            updateStaffSelectionListViewEvent.getSelectedStaffChipsRecyclerView().setVisibility(View.VISIBLE);
            // A new chip adapter is built on each tap from the current chip list and the dialog's
            // list adapter.
            staffChipViewAdapter = new StaffChipViewAdapter(getContext(), staffChipsArrayListView, updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter(), updateStaffSelectionListViewEvent.getLstMatchedStaffs(), updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount());
            updateStaffSelectionListViewEvent.getSelectedStaffChipsRecyclerView().setAdapter(staffChipViewAdapter);
            staffChipViewAdapter.updateAdapter(staffChipViewAdapter);
            staffChipViewAdapter.notifyDataSetChanged();
        }
        // Posted every time, even with no chips, so listeners always get the current selection.
        EventBus.getDefault().post(new GetSelectedStaffListEvent(staffChipsArrayListView));
    }

    @Subscribe
    public void onEvent(HandleChangeStaffCloseEvent handleChangeStaffCloseEvent){
        // On close the flags recorded during the dialog decide whether one row is refreshed or the
        // list reloads. The chip selection is then cleared for the next dialog.
        refreshPageBasedOnCellRefresh(isSelectedStaffRemovedFromList, isStaffAddedFromDialog,handleChangeStaffCloseEvent.getAdapterPosition(),singleCellRefreshSubRequestVO);
        staffChipsArrayListView=new ArrayList<>();
    }

    @Subscribe
    public void onEvent(AddStaffForSubRequestEvent addStaffForSubRequestEvent){
        // The loader is hidden before the status check, so it clears on failure as well.
        if (addStaffForSubRequestEvent.getAddNewStaffListDialogLoader() != null) {
            addStaffForSubRequestEvent.getAddNewStaffListDialogLoader().setVisibility(View.GONE);
        }
        if(addStaffForSubRequestEvent.getSubRequestVO()!=null){
            if (addStaffForSubRequestEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
               // Setting added and clearing removed makes refreshPageBasedOnCellRefresh replace
               // just this row instead of reloading the list.
               isStaffAddedFromDialog=true;
                isSelectedStaffRemovedFromList=false;
                staffChipsArrayListView=new ArrayList<>();
               if (addStaffForSubRequestEvent.getAddNewStaffListDialog()!=null){
                   addStaffForSubRequestEvent.getAddNewStaffListDialog().dismiss();
               }
               refreshPageBasedOnCellRefresh(isSelectedStaffRemovedFromList,isStaffAddedFromDialog,addStaffForSubRequestEvent.getJobPosition(),addStaffForSubRequestEvent.getSubRequestVO());
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(addStaffForSubRequestEvent.getSubRequestVO().getErrorMessage(), addStaffForSubRequestEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }
    }

    @Subscribe
    public void onEvent(OpenEditStaffNeedCountDialog openEditStaffNeedDialog) {
        // Forwards the request unchanged as a TriggerShowAddOrEditStaffNeedEvent, tagged with this
        // fragment's source page.
        EventBus.getDefault().post(new TriggerShowAddOrEditStaffNeedEvent(openEditStaffNeedDialog.isFromCreateJob(), openEditStaffNeedDialog.getStaffCount(), openEditStaffNeedDialog.getSubRequestId(), openEditStaffNeedDialog.getPosition(), openEditStaffNeedDialog.getFromFragmentPage()));
    }

    @Subscribe
    public void onEvent(UpdateNumberOfStaffsEvent updateNumberOfStaffsEvent) {
        // The dialog and loader are closed before the result is checked, so both close whether the
        // update worked or failed.
        if (updateNumberOfStaffsEvent.getAlertDialog() != null) {
            updateNumberOfStaffsEvent.getAlertDialog().dismiss();
        }
        if (updateNumberOfStaffsEvent.getStaffNeedLoader() != null) {
            updateNumberOfStaffsEvent.getStaffNeedLoader().setVisibility(View.GONE);
        }
        if (updateNumberOfStaffsEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            List<JobMenuActionsVO> resultList = getMenuActionSheetList(updateNumberOfStaffsEvent.getSubRequestVO());
            // On success, the row and its menu entry at the same position are both replaced, and
            // only that item is redrawn.
            adapter.getJobMenuItemsList().set(updateNumberOfStaffsEvent.getListPosition(), resultList);
            adapter.getAdapterList().set(updateNumberOfStaffsEvent.getListPosition(), updateNumberOfStaffsEvent.getSubRequestVO());
            adapter.updateEditedSubRequestedList(getContext(), adapter.getAdapterList());
            adapter.notifyItemChanged(updateNumberOfStaffsEvent.getListPosition());
        } else {
            if (updateNumberOfStaffsEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_FAILURE.getValue())) {
                // A failure status opens an error dialog whose Close button reopens the edit flow
                // with the same sub-request, position and count. Other statuses go to the shared
                // message event.
                showErrorDialog(updateNumberOfStaffsEvent.getSubRequestVO().getErrorMessage(), updateNumberOfStaffsEvent.getAlertDialog(), updateNumberOfStaffsEvent.getListPosition(), updateNumberOfStaffsEvent.getSubRequestId(), updateNumberOfStaffsEvent.getStaffNeededCount());
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(updateNumberOfStaffsEvent.getSubRequestVO().getErrorMessage(), updateNumberOfStaffsEvent.getSubRequestVO().getStatus(), false, true, false));
            }
        }
    }


    /**
     * Flattens the server's status groups for the staff action view. For each group with a status,
     * a header group is added first: it holds the display name, or the PENDING text when the name
     * equals NEW, plus the matched ids and the remove-all flag. The group itself follows. Groups
     * without a status are added as they are, so two groups with a status give four entries.
     */
    private void constructMatchedStaffListDataForRendering(ArrayList<MatchedStaffStatusGroupVO> matchedStaffStatusGroupVOS){
        // The list is replaced rather than cleared, so an adapter built earlier keeps its own
        // list.
        constructedMatchedStaffStatusGroupVOS=new ArrayList<>();
        if(matchedStaffStatusGroupVOS!=null && matchedStaffStatusGroupVOS.size()>0) {
            for (MatchedStaffStatusGroupVO matchedStaffStatusGroupVO : matchedStaffStatusGroupVOS) {
                if (matchedStaffStatusGroupVO.getNexSubStatusVO()!=null){
                    ArrayList<Long> subUserVOS=new ArrayList<>();
                    MatchedStaffStatusGroupVO constructedStatusGroupVO=new MatchedStaffStatusGroupVO();
                    if(matchedStaffStatusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName().equals(LorneRelConnectTextConstants.NEW.getMessage())){
                        constructedStatusGroupVO.setStatusHeader(LorneRelConnectTextConstants.PENDING.getMessage());
                    }else {
                        constructedStatusGroupVO.setStatusHeader(matchedStaffStatusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName());
                    }
                    for (SubRequestMatchedVO subRequestMatchedVO: matchedStaffStatusGroupVO.getMatchedUserVOS()){
                        subUserVOS.add(subRequestMatchedVO.getSubRequestMatchedId());
                    }
                    constructedStatusGroupVO.setStatusBasedStaffIds(subUserVOS);
                    constructedStatusGroupVO.setAllowRemoveAllStaff(matchedStaffStatusGroupVO.isAllowRemoveAllStaff());
                    constructedMatchedStaffStatusGroupVOS.add(constructedStatusGroupVO);
                }
                constructedMatchedStaffStatusGroupVOS.add(matchedStaffStatusGroupVO);

            }
        }
    }

    /**
     * An add takes priority over a removal. An add replaces only the row at listPosition with the
     * returned sub-request, while a removal reloads from page 0. With neither flag set, nothing is
     * refreshed.
     */
    private void refreshPageBasedOnCellRefresh(boolean isSelectedStaffRemovedFromList,boolean isStaffAddedFromDialog,int listPosition,SubRequestVO subRequestVO){
        if (isStaffAddedFromDialog){
            List<JobMenuActionsVO> resultList = getMenuActionSheetList(subRequestVO);
            // The menu list and the row list are updated at the same index to keep them aligned.
            adapter.getJobMenuItemsList().set(listPosition, resultList);
            adapter.getAdapterList().set(listPosition, subRequestVO);
            adapter.updateEditedSubRequestedList(getContext(), adapter.getAdapterList());
            adapter.notifyItemChanged(listPosition);
        }else{
            if (isSelectedStaffRemovedFromList){
                getNewSubRequests(0);
            }

        }
        // The parameters shadow the fields, so this. is needed to reset the fragment's own flags;
        // both reset whichever branch ran.
        this.isSelectedStaffRemovedFromList=false;
        this.isStaffAddedFromDialog=false;
    }

    /**
     * Shows the server's failure text in a dialog that can't be dismissed except with its single
     * button. That button reopens the staff-count editor for the same row.
     */
    public void showErrorDialog(String errorMsg, AlertDialog alertDialog, int position, Long subRequestId, int staffCount) {
        // Closes any open dialog first, so this error dialog is the only one on screen.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        LayoutInflater dialogLayout = getLayoutInflater();
        int iconTOSet = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
        String titleTextToSet = LorneRelConnectTextConstants.MESSAGE.getMessage();
        int titleDisplayColor = getResources().getColor(R.color.status_red);

        View viewDialog = dialogLayout.inflate(R.layout.custom_error_dialogue, null);
        ImageView dialogIcon = viewDialog.findViewById(R.id.image_icon);
        dialogIcon.setImageResource(iconTOSet);
        CommonTextMedium dialogMessage = viewDialog.findViewById(R.id.custom_description);
        dialogMessage.setText(errorMsg);
        CommonTextHeavy dialogTitle = viewDialog.findViewById(R.id.custom_title);
        dialogTitle.setText(titleTextToSet);
        dialogTitle.setTextColor(titleDisplayColor);
        CommonTextLight cancelTextView = viewDialog.findViewById(R.id.cancel_text);
        // The cancel option is hidden, leaving Close as the only way out.
        cancelTextView.setVisibility(View.GONE);
        CommonTextMedium okTextView = viewDialog.findViewById(R.id.ok_text);
        okTextView.setText("Close");
        okTextView.getBackground().setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);
        builder.setView(viewDialog);
        builder.create();
        final AlertDialog alertDialog2 = builder.show();
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                // Posts OpenEditStaffNeedCountDialog, which this fragment's own handler turns into
                // TriggerShowAddOrEditStaffNeedEvent, so the user goes straight back to editing
                // the count.
                EventBus.getDefault().post(new OpenEditStaffNeedCountDialog(true, staffCount, subRequestId, position, LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey()));
            }
        });
    }


}
