/*
 * Shows a director a paged list of staff requests filtered by status, starting with completed
 * ones, and lets the user switch the status from a bottom sheet. Requests go out through
 * getCompletedSubRequests, which builds a 10-item page request for the director service manager.
 * Responses arrive as a CompletedStaffRequestEvent, which replaces the list on page 0 or appends
 * later pages. The fields start, isLastPage and nexsubStatus hold the paging cursor and the active
 * filter shared by the refresh, pagination and selection handlers. callResume stops onResume from
 * reloading once a successful response has arrived.
 */
package com.lornerel.connect.view.activities;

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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.NexSubStatusVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.CompletedStaffRequestEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.RenderNewStaffRequestEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.presenter.LorneRelDirectorStaffRequestedListAdapter;
import com.lornerel.connect.view.presenter.RenderDirectorBottomSheetDialogueAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p> A fragment representing director viewing the list of completed staff request.</p>
 */
public class LorneRelDirectorCompletedStaffRequestFragment extends BaseFragmentV4 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by the component's inject call in onCreateView, so it is null until that line runs.
     */
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    @BindView(R.id.completed_sub_request_swipe_refresh)
    SwipeRefreshLayout mCompletedSwipeRefresh;
    @BindView(R.id.completed_sub_request_recycler_view)
    RecyclerView mCompletedRecyclerView;
    @BindView(R.id.completed_sub_request_empty)
    CommonTextMedium mCompletedEmpty;
    /**
     * Replaced with a new adapter on each non-empty page-0 result and reused for appending later
     * pages; it stays null until the first such result, so appending needs page 0 to have arrived
     * first.
     */
    private LorneRelDirectorStaffRequestedListAdapter adapter;
    /**
     * 0 until the first successful response, then 1; while it is 0, each onResume fetches page 0
     * of the completed status.
     */
    private int callResume;
    /**
     * Copied from the last successful response; when true, PaginationEvent requests nothing more.
     */
    private boolean isLastPage;
    /**
     * Page number of the last successful response, raised by one just before each next-page
     * request.
     */
    private int start;
    @BindView(R.id.status_name_layout)
    LinearLayoutCompat status_name_layout;
    @BindView(R.id.status_name)
    CommonTextMedium status_name;
    /**
     * Status key sent with requests; it is set to the completed key on the first onResume and to
     * the chosen entry after a selection.
     */
    private String nexsubStatus;
    BottomSheetDialog bottomSheetDialog;
    private RenderDirectorBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * Display texts for the bottom sheet, in the order whose index RenderNewStaffRequestEvent
     * reports back.
     */
    ArrayList<String> statusList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View completeStaffsFragment = inflater.inflate(R.layout.fragment_completed_staff_request, container, false);
        // Binding must come before any use of the view fields, and injection must come before the
        // first fetch in onResume.
        ButterKnife.bind(this, completeStaffsFragment);
        LorneRelConnectApplication.get(getActivity()).applicationComponent(getActivity()).inject(this);
        mCompletedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCompletedRecyclerView.setHasFixedSize(true);
        mCompletedSwipeRefresh.setOnRefreshListener(this);
        loadstatus();
        return completeStaffsFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callResume == 0) {
            getCompletedSubRequests(0, LorneRelConnectTextConstants.COMPLETED.getKey());
            nexsubStatus = LorneRelConnectTextConstants.COMPLETED.getKey();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 0 with the currently selected status; the spinner is
        // stopped in the CompletedStaffRequestEvent handler.
        getCompletedSubRequests(0, nexsubStatus);
        EventBus.getDefault().post(new HideLoadingEvent());
    }

    /**
     * Clears statusList before refilling it, so creating the view again does not duplicate
     * entries; the label starts at the completed text, matching the first fetch.
     */
    private void loadstatus() {
        statusList.clear();
        status_name.setText(LorneRelConnectTextConstants.COMPLETED.getMessage());
        statusList.add(LorneRelConnectTextConstants.COMPLETED.getMessage());
        statusList.add(LorneRelConnectTextConstants.DELETED.getMessage());
        statusList.add(LorneRelConnectTextConstants.EXPIRED.getMessage());
        statusList.add(LorneRelConnectTextConstants.ALL.getMessage());
        status_name_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The RenderNewStaffRequestEvent handler acts only on events whose key equals the
                // completed key, which is the key passed here.
                renderSheetViewDialogueData("Select Status", LorneRelConnectTextConstants.COMPLETED.getKey(), statusList);
            }
        });
    }

    /**
     * Builds and shows a new sheet on each call and overwrites bottomSheetDialog; the list gets an
     * adapter only when key is the completed key.
     */
    private void renderSheetViewDialogueData(String title, String key, ArrayList<String> valuesList) {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.director_bottom_sheet_layout, null);
        RecyclerView listView = dialogView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextHeavy titleView = dialogView.findViewById(R.id.sheet_view_title);
        CommonTextMedium cancel = dialogView.findViewById(R.id.sheet_view_cancel_view);
        titleView.setText(title);
        bottomSheetDialog.setContentView(dialogView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setHasFixedSize(true);
        // A height of 75 pixels applies unless the completed-key branch below replaces it.
        listView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 75, 0.0f));
        if (key.equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            bottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(getActivity(), key, valuesList.size(), valuesList);
            // Fewer than four entries get a fixed 400-pixel list, and four or more wrap their
            // content; with the four statuses from loadstatus the size is 4, so WRAP_CONTENT
            // applies.
            if (valuesList.size() < 4) {
                listView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 400, 0.0f));
            } else {
                listView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0.0f));
            }
            listView.setAdapter(bottomSheetDialogueAdapter);
        }
        bottomSheetDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(RenderNewStaffRequestEvent event) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        if (event.getKey().equals(LorneRelConnectTextConstants.COMPLETED.getKey())) {
            status_name.setText(statusList.get(event.getGroupIdPosition()));
            // The chosen display text, upper-cased, becomes the status sent to the server; for
            // example, index 2 sends the EXPIRED message in capitals.
            nexsubStatus = statusList.get(event.getGroupIdPosition()).toUpperCase();
            // A cancelled choice is sent as its key rather than as its upper-cased text.
            if (nexsubStatus.equalsIgnoreCase(LorneRelConnectTextConstants.CANCELLED.getMessage())) {
                nexsubStatus = LorneRelConnectTextConstants.CANCELLED.getKey();
            }
            // A new filter always starts at page 0, which makes the response handler build a fresh
            // adapter.
            getCompletedSubRequests(0, nexsubStatus);
        }
    }

    /**
     * Sends the status both as the filter and as the ordering tab, with a 10-item page at the
     * given page number; the service call returns nothing used here.
     */
    private void getCompletedSubRequests(final int start, String nexsubStatus) {
        SubRequestVO subRequestVO = new SubRequestVO();
        NexSubStatusVO nexSubStatusVO = new NexSubStatusVO();
        nexSubStatusVO.setNexSubStatus(nexsubStatus);
        subRequestVO.setNexSubStatusVO(nexSubStatusVO);
        PageableVO pageableVO = new PageableVO();
        // With 10 items per page, page 0 covers items 1 to 10 and page 1 covers items 11 to 20.
        pageableVO.setSize(10);
        pageableVO.setPageNumber(start);
        subRequestVO.setPageableVO(pageableVO);
        subRequestVO.setOrderByStatusGroupTab(nexsubStatus);
        lorneRelDirectorServiceManager.getSubRequestByStatus(subRequestVO);
    }

    @Subscribe
    public void onEvent(CompletedStaffRequestEvent event) {
        // The refresh spinner stops for every response, including errors and a null payload.
        mCompletedSwipeRefresh.setRefreshing(false);
        if (event.getSubRequestVO() != null) {
            if (event.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                callResume = 1;
                // Paging state follows the page number in the reply, not the page requested, so
                // the next PaginationEvent asks for the reply's page plus one.
                start = event.getSubRequestVO().getPageableVO().getPageNumber();
                isLastPage = event.getSubRequestVO().getPageableVO().isLastPage();
                if (event.getSubRequestVO().getLstSubRequest() != null && event.getSubRequestVO().getLstSubRequest().size() > 0) {
                    mCompletedRecyclerView.setVisibility(View.VISIBLE);
                    mCompletedEmpty.setVisibility(View.GONE);
                    // The adapter is always given the completed key, whichever status filter is
                    // active.
                    if (event.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                        adapter = new LorneRelDirectorStaffRequestedListAdapter(getActivity(), event.getSubRequestVO().getLstSubRequest(), LorneRelConnectTextConstants.COMPLETED.getKey(), null);
                        mCompletedRecyclerView.setAdapter(adapter);
                    } else {
                        adapter.addSubRequests(event.getSubRequestVO().getLstSubRequest(), LorneRelConnectTextConstants.COMPLETED.getKey());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    mCompletedRecyclerView.setVisibility(View.GONE);
                    mCompletedEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-success status leaves the list unchanged and forwards the server's error
                // message and status for display.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getSubRequestVO().getErrorMessage(), event.getSubRequestVO().getStatus(), false, false, false));
            }
        }
    }

    @Subscribe
    public void onEvent(PaginationEvent event) {
        // For example, after a reply for page 1 with isLastPage false, start becomes 2 and page 2
        // is fetched.
        if (!isLastPage) {
            getCompletedSubRequests(++start, nexsubStatus);
        }
    }
}
