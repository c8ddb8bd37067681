package com.lornerel.connect.view.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.common.valueobjects.FilterVO;
import com.lornerel.connect.common.valueobjects.NexSubStatusVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.FilterApplyingEvent;
import com.lornerel.connect.view.event.GetAssignedSubRequestByStatusEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.presenter.StaffMultipleAttendanceListAdapter;
import com.lornerel.connect.view.presenter.StaffRequestedListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists completed sub-requests five per page. Supports swipe refresh, loading more pages on
 * PaginationEvent, and a filtered mode set by FilterApplyingEvent.
 */
public class CompletedSubRequestFragment extends BaseFragmentV4 implements SwipeRefreshLayout.OnRefreshListener {

    // LorneRelStaff Service Manager
    @Inject
    LorneRelStaffServiceManager nexSubStaffServiceManager;

    // Assigned Sub Request List
    private ArrayList<AssignedSubRequestVO> assignedSubRequestVOS;

    // LorneRelStaff Assigned Sub Request Adapter
    private StaffMultipleAttendanceListAdapter staffMultipleAttendanceListAdapter;

    // Completed Sub Request List Adapter
    private StaffRequestedListAdapter staffRequestedListAdapter;

    // Pagination
    private int start;
    /**
     * start holds the last page number the server returned, and isLastPage comes from the same
     * response; together they drive the next page request.
     */
    private boolean isLastPage;
    /**
     * Stays 0 until the first successful response. After that, onResume no longer reloads page 0,
     * so pages already loaded are kept when the fragment resumes.
     */
    private int callResume;

    FilterVO filterVO = new FilterVO();

    /**
     * Chooses whether refresh and pagination rebuild the unfiltered request or reuse filterVO.
     */
    private boolean isFilterApplied = false;

    @BindView(R.id.completed_sub_request_swipe_refresh)
    SwipeRefreshLayout mCompletedSwipeRefresh;

    @BindView(R.id.completed_sub_request_recycler_view)
    RecyclerView mCompletedRecyclerView;

    @BindView(R.id.completed_sub_request_empty)
    CommonTextMedium mCompletedEmpty;

    /**
     * Overriding onCreateView LorneRel Fragment LifeCycle method to modify layout file
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate Fragment Layout
        View view = inflater.inflate(R.layout.fragment_completed_sub_request, container, false);

        // Butter Knife Binding
        ButterKnife.bind(this, view);

        // Inject Dependencies Through Application Component
        LorneRelConnectApplication.get(getActivity()).applicationComponent(getActivity()).inject(this);

        // Layout Manager For RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // Setting LayoutManager To RecyclerView
        mCompletedRecyclerView.setLayoutManager(linearLayoutManager);

        // Reattach Rows Already Loaded When The View Is Recreated
        if (staffRequestedListAdapter != null) {
            mCompletedRecyclerView.setAdapter(staffRequestedListAdapter);
        }

        // RecyclerView Size Does Not Depend On Adapter Content
        mCompletedRecyclerView.setHasFixedSize(true);

        // Set Listener To SwipeLayout
        mCompletedSwipeRefresh.setOnRefreshListener(this);

        // The stored FILTER_REFRESH flag is reset to false each time the view is created.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH",false);

        return view;
    }

    /**
     * Overriding onResume LorneRel Fragment LifeCycle method to get completed data from server
     */
    @Override
    public void onResume() {
        super.onResume();

        if (callResume == 0) {
            getAssignedSubRequest(0);
        }
    }

    /**
     * Method To Get Completed Sub Request Of Particular LorneRel
     */

    private void getAssignedSubRequest(final int pageNumber) {

        // Request: page pageNumber with size 5, status COMPLETED, and the current date and time.
        SubRequestVO subRequestVO = new SubRequestVO();
        NexSubStatusVO nexSubStatusVO = new NexSubStatusVO();
        PageableVO pageableVO = new PageableVO();


        pageableVO.setSize(5);
        pageableVO.setPageNumber(pageNumber);

        subRequestVO.setPageableVO(pageableVO);

        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        nexSubStatusVO.setNexSubStatus(LorneRelConnectTextConstants.COMPLETED.getKey());
        subRequestVO.setNexSubStatusVO(nexSubStatusVO);

        // Load 5 Completed Sub Requests
        lorneRelStaffServiceManager.getAssignedSubRequestByStatus(subRequestVO);

    }

    /**
     * Subscribe To Filter Applying Event
     */
    @Subscribe
    public void onEvent(FilterApplyingEvent filterApplyingEvent) {
        // A reset goes back to unfiltered page 0. An event that is not a reset and has no FilterVO
        // is ignored.
        if(filterApplyingEvent.isReset()) {
            isFilterApplied = false;
            getAssignedSubRequest(0);

        }else if(filterApplyingEvent.getFilterVO() != null){
            isFilterApplied = true;
            filterVO = filterApplyingEvent.getFilterVO();
            // Sent with whatever paging the FilterVO already carries; later pages go through
            // getAssignedSubRequestFilter.
            lorneRelStaffServiceManager.getAssignedSubRequestByStatus(filterApplyingEvent.getFilterVO());
        }
    }

    /**
     * Reuses the last filter, replacing its paging with size 5 at page pageNumber.
     */
    private void getAssignedSubRequestFilter(final int pageNumber){
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(5);
        pageableVO.setPageNumber(pageNumber);
        filterVO.setPageableVO(pageableVO);
        lorneRelStaffServiceManager.getAssignedSubRequestByStatus(filterVO);
    }
    /**
     * Overriding LorneRel Event Bus Subscribe Event To Receive Completed Sub Request List From Server
     */

    @Subscribe
    public void onEvent(GetAssignedSubRequestByStatusEvent getAssignedSubRequestByStatusEvent) {
        // getSubRequestVO() must not be null here. If the list is null, the only change is that
        // refreshing stops.
        assignedSubRequestVOS = getAssignedSubRequestByStatusEvent.getSubRequestVO().getLstAssignedSubRequest();

        //Stop Refreshing
        mCompletedSwipeRefresh.setRefreshing(false);

        // Check Response Is Not A Null Pointer
        if (null != assignedSubRequestVOS) {
            //Check Response Success Or Not
            if (getAssignedSubRequestByStatusEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {

                // Set only on success, so onResume keeps retrying page 0 until a request succeeds.
                callResume = 1;//this is for call resume method once

                //initializing the values to startt and isLastPage
                start = getAssignedSubRequestByStatusEvent.getSubRequestVO().getPageableVO().getPageNumber();
                isLastPage = getAssignedSubRequestByStatusEvent.getSubRequestVO().getPageableVO().isLastPage();

                //Checking Completed Sub Request List is empty
                if (assignedSubRequestVOS.size() > 0) {
                    // Page 0 creates a new adapter and drops earlier rows. Later pages append to
                    // the existing adapter, so a page 0 response must have arrived first.
                    mCompletedRecyclerView.setVisibility(View.VISIBLE);
                    mCompletedEmpty.setVisibility(View.GONE);

                    //get Page number
                    if(getAssignedSubRequestByStatusEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {

                        //initializing RequestedListAdapter
                        staffRequestedListAdapter = new StaffRequestedListAdapter(getActivity(), assignedSubRequestVOS,false);

                        //Setting RecyclerView Adapter
                        mCompletedRecyclerView.setAdapter(staffRequestedListAdapter);
                    }
                    else {
                        // Passing Next Page Of Completed Sub Requests To Adapter
                        staffRequestedListAdapter.addSubRequests(assignedSubRequestVOS,false);
                        staffRequestedListAdapter.notifyDataSetChanged();
                    }
                }  else if (start == 0) {

                    // Hiding RecyclerView
                    mCompletedRecyclerView.setVisibility(View.GONE);
                    // An empty first page hides the list and shows the empty text; an empty later
                    // page keeps the rows already shown.
                    mCompletedEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // Showing Error Message To User
                EventBus.getDefault().post(new SuccessFailureErrorEvent(getAssignedSubRequestByStatusEvent.getSubRequestVO().getErrorMessage(), getAssignedSubRequestByStatusEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }

        // Logging Completed Sub Request List Response
        Log.e("List", "getAssignedSubRequestByStatus" + new Gson().toJson(getAssignedSubRequestByStatusEvent.getSubRequestVO()));

    }

    /**
     * Overriding Refresh SwipeRefreshLayout Listener Method
     */
    @Override
    public void onRefresh() {

        //Stop Refreshing
        mCompletedSwipeRefresh.setRefreshing(false);

        //Hide Loading
        EventBus.getDefault().post(new HideLoadingEvent());

        // Get Completed Sub Requests List
        if(isFilterApplied) {
            // A refresh restarts at page 0 in the current mode, filtered or not.
            getAssignedSubRequestFilter(0);
        }else{
            getAssignedSubRequest(0);
        }
    }

    /**
     * For Pagination Visible Implementation
     */

    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        // start advances before the response arrives; the response then sets it to the page number
        // the server returned.
        if (!isLastPage) {
            start = start + 1;
            // Get Assigned Completed Requested Sub Requests List
            if(isFilterApplied) {
                getAssignedSubRequestFilter(start);
            }else {
                getAssignedSubRequest(start);
            }
        }
    }
}
