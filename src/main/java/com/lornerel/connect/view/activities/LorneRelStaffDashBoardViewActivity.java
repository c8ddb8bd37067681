/*
 * Shows a staff member's dashboard. It has a horizontal pager of upcoming assigned sub requests
 * and a vertical list of matched available jobs. A home layout appears when the upcoming list
 * comes back empty and no matched jobs are added. Loading runs as a chain over EventBus: onResume
 * asks the staff service manager for upcoming requests, and the UpcomingSubRequestEvent handler
 * sizes and fills the pager and then requests matched jobs. The MatchedSubRequestEvent handler
 * then fills the jobs list and decides on the home layout from the showHomepage flag that the
 * first handler left. Replies to status changes, sign-in, reminders and health screening arrive as
 * further events, and several of them reload the upcoming list on success. Fields stored when an
 * upcoming item's action sheet opens are read later by the sheet's buttons and by onResume.
 */
package com.lornerel.connect.view.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestListVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.AcceptDeclineCancelConfirmationEvent;
import com.lornerel.connect.view.event.CallingChatCountUpdateEvent;
import com.lornerel.connect.view.event.ConfirmationEventHandleClick;
import com.lornerel.connect.view.event.HandleQrCodeNotNowAction;
import com.lornerel.connect.view.event.HeaderScheduleChangeEvent;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.MatchedSubRequestEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.SetReminderEvent;
import com.lornerel.connect.view.event.SetSubRequestReminderEvent;
import com.lornerel.connect.view.event.ShowBottomSheetActionViewsEvent;
import com.lornerel.connect.view.event.ShowDialogEvent;
import com.lornerel.connect.view.event.StaffAttendanceSignInEvent;
import com.lornerel.connect.view.event.SubHealthScreeningReportEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpcomingSubRequestEvent;
import com.lornerel.connect.view.event.UpdateSubRequestEvent;
import com.lornerel.connect.view.event.WarningConfirmationDialogueEvent;
import com.lornerel.connect.view.event.WarningDialogueEvent;
import com.lornerel.connect.view.presenter.DashboardAvailableJobsAdapter;
import com.lornerel.connect.view.presenter.DashboardUpcomingScheduleAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LorneRelStaffDashBoardViewActivity extends EventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, ZXingScannerView.ResultHandler {

    /**
     * Request code passed to requestPermissions for READ_CALENDAR and matched again in
     * onRequestPermissionsResult.
     */
    private static final int CALENDAR_PERMISSION = 2;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.no_available_jobs_available)
    CommonTextMedium noAvailableJobsTextView;
    @BindView(R.id.nexsub_home_layout)
    LinearLayoutCompat nexsubHomeLayout;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.upcoming_schedule_header)
    CommonTextHeavy upcomingScheduleHeader;
    @BindView(R.id.upcoming_schedule_view_all)
    CommonTextHeavy upcomingScheduleViewAll;
    @BindView(R.id.upcoming_schedule_recycler_view)
    RecyclerView upcomingScheduleRecyclerView;
    @BindView(R.id.upcoming_schedule_layout)
    LinearLayoutCompat upcomingScheduleLayout;
    @BindView(R.id.available_jobs_view_all)
    CommonTextHeavy availableJobsViewAll;
    @BindView(R.id.upcoming_txt_view)
    CommonTextMedium upcominTextView;
    @BindView(R.id.view_details_layout)
    RelativeLayout viewDetailsLayout;
    @BindView(R.id.view_details)
    CommonTextMedium viewDetailsSection;
    @BindView(R.id.set_reminder)
    CommonTextMedium setReminderSection;
    @BindView(R.id.cancel_view)
    CommonTextHeavy cancelSection;
    /**
     * Filled by the injection call in onCreate, so every load method depends on onCreate having
     * run first; the service manager answers through events rather than return values.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    /**
     * Null until an upcoming response holds more than one entry; each such response removes the
     * old decoration before adding a new one, so page dots never stack.
     */
    CirclePagerIndicatorDecoration circlePagerIndicatorDecoration;
    @BindView(R.id.available_jobs_recycler_view)
    RecyclerView availableJobRecyclerView;
    @BindView(R.id.available_jobs_layout)
    LinearLayoutCompat availableJobLayout;
    @BindView(R.id.available_jobs_swipe_refresh)
    SwipeRefreshLayout available_jobs_swipe_refresh;
    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;
    /**
     * Computed by layoutHeightResizing and applied to the upcoming pager only when the device
     * resource flags mark a tablet or a mobile; if no branch there assigns it, the previous value
     * stays.
     */
    LinearLayoutCompat.LayoutParams layoutParams;
    /**
     * Paging state for the available jobs list; both are overwritten from every successful matched
     * response and read by the PaginationEvent handler.
     */
    private boolean isLastPage;
    /**
     * Set true by the upcoming handler when its list is empty and set false whenever either list
     * has entries; the matched handler reads it last to show or hide the home layout.
     */
    private boolean showHomepage = false;
    private int start;
    private String subRequestStatus;
    /**
     * Written both by the accept/decline/cancel event and by the action sheet event, so it holds
     * whichever came last; the warning retry and the reminder check in onResume read it.
     */
    private long subRequestMatchedId;
    private String staffProfilePic;
    private DashboardAvailableJobsAdapter dashboardAvailableJobsAdapter;
    private ArrayList<AssignedSubRequestVO> newUpcomingList;
    private DashboardUpcomingScheduleAdapter dashboardUpcomingScheduleAdapter;
    private boolean tabletSize, xLargeTablet;
    /**
     * Together with the fields down to endTimeDate, this describes the upcoming item whose action
     * sheet was opened last; all are filled by ShowBottomSheetActionViewsEvent except the two
     * dates, which the set-reminder button computes.
     */
    private long subRequestId;
    private String subRequestDate;
    private String subRequestStartTime;
    private CharSequence franchiseName;
    private String subRequestEndTime;
    private Date starTimeDate;
    private Date endTimeDate;
    /**
     * Reminder state of the last item tapped, passed to readCalendarAndSetReminder on every
     * resume.
     */
    private boolean isRemainderSet;
    /**
     * Replaced by the full list of each successful upcoming response, not the first-ten copy shown
     * in the pager; SetReminderEvent indexes it with listPosition.
     */
    ArrayList<AssignedSubRequestVO> UpcomingList = new ArrayList<>();
    /**
     * Adapter position of the item whose action sheet was opened, used to update that entry once a
     * reminder reply arrives.
     */
    private int listPosition;
    /**
     * Stays 0 until the first successful upcoming response sets it to 1; after that onResume
     * reloads only when the MANAGE_REFRESH preference is set.
     */
    private int callResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_dashboard_layout);
        // Binding has to come before any use of the @BindView fields below, or they are still
        // null.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fills lorneRelStaffServiceManager; onResume's load call relies on this having happened.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        toolBarProfileIcon.setVisibility(View.VISIBLE);
        available_jobs_swipe_refresh.setOnRefreshListener(this);
        mMenuVersionTxt.setText("Version - 1.0 (8)");
        // The drawer header is index 0 of the navigation view; its profile image is looked up here
        // and again in onResume.
        CircleImageView sub_profile_img = navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image);

        sub_profile_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header is only reachable while the drawer is open, so onBackPressed closes
                // the drawer here before the profile screen starts.
                onBackPressed();
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
            }
        });
        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
            }
        });
        // Profile image URL passed in by the starting screen; the images in onResume are loaded
        // from the stored preference instead.
        staffProfilePic = getIntent().getStringExtra("staffProfileImage");
        // Build app Navigation Drawer Component
        prepareMenuData();
        populateExpandableList();
        // syncState after the listener is added makes the toolbar toggle icon match the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Available jobs scroll vertically; the upcoming pager gets a horizontal manager in its
        // event handler each time data arrives.
        availableJobRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        availableJobRecyclerView.setHasFixedSize(true);

        // The view-all links start the full list screens; nothing on this screen is reloaded by
        // them.
        upcomingScheduleViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTodaySubRequest(0);
            }
        });
        availableJobsViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOpenSubRequest(0);
            }
        });
        // Tapping the action sheet's background dismisses it without any action.
        viewDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDetailsLayout.setVisibility(View.GONE);
            }
        });
        // Posts a ShowDialogEvent before the details screen starts, passing the id stored by the
        // last ShowBottomSheetActionViewsEvent together with the fromPage extra.
        viewDetailsSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDetailsLayout.setVisibility(View.GONE);
                EventBus.getDefault().post(new ShowDialogEvent());
                Intent intent = new Intent(getApplicationContext(), LorneRelStaffRequestDetailsViewActivity.class);
                intent.putExtra("subRequestID", subRequestId);
                intent.putExtra("fromPage", true);
                startActivity(intent);
            }
        });
        setReminderSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDetailsLayout.setVisibility(View.GONE);
                // Without calendar permission no reminder is built; the first tap only asks for
                // permission, or explains through a dialog when the user chose never ask again,
                // and granting it does not complete the reminder, so the user has to tap again.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Runtime permission requests exist only from API 23, so below that a missing
                    // permission leaves the tap with no effect.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (PermissionUtils.neverAskAgainSelected(activity, Manifest.permission.READ_CALENDAR)) {
                            displayNeverAskAgainDialog(getResources().getString(R.string.calendar_permission_access_txt));
                        } else ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CALENDAR}, CALENDAR_PERMISSION);
                    }
                } else {
                    try {
                        // Combines the stored date with each time into the start and end Date
                        // values that onResume passes to readCalendarAndSetReminder.
                        starTimeDate = LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(subRequestDate), LorneRelConnectDateUtility.convert24Hours(subRequestStartTime));
                        endTimeDate = LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(subRequestDate), LorneRelConnectDateUtility.convert24Hours(subRequestEndTime));
                        // If any of the date parsing above throws, the catch skips this post, so
                        // no reminder request is sent for that tap.
                        EventBus.getDefault().post(new SetSubRequestReminderEvent(subRequestDate, subRequestStartTime, subRequestEndTime,franchiseName,listPosition));
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Cancel closes the action sheet and keeps every stored field as it is.
        cancelSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDetailsLayout.setVisibility(View.GONE);
            }
        });
        upcominTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference acts as a one-time switch: once stored as true, later resumes skip the
        // chat count update until something resets it.
        if (!LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_CHAT_NOTIFICATION_COUNT_UPDATED")){
            //Called Once to update Chat Notification count on this view.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHAT_NOTIFICATION_COUNT_UPDATED", true);
            EventBus.getDefault().post(new CallingChatCountUpdateEvent());
        }
        // Hides any loading indicator left over from a screen that was opened from here.
        EventBus.getDefault().post(new HideLoadingEvent());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Runs on every resume with the values from the last action sheet; before any sheet has
        // been opened these are null dates, false and 0.
        readCalendarAndSetReminder(starTimeDate, endTimeDate, isRemainderSet, subRequestMatchedId);
        // Loads on the first resume, or when another screen has set MANAGE_REFRESH; the flag is
        // cleared before the request so one set flag causes exactly one reload.
        if (callResume == 0 || LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("MANAGE_REFRESH")) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("MANAGE_REFRESH", false);
            loadUpcomingSubRequestList(0);
        }
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("INIT_SET_REMINDER", false);
        CommonTextHeavy sub_name = navigationView.getHeaderView(0).findViewById(R.id.sub_name);
        sub_name.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
        CommonTextLightItalic company_name = navigationView.getHeaderView(0).findViewById(R.id.sub_company_name);
        company_name.setText("");
        // Both caches are bypassed, so a new picture stored under the same URL shows on the next
        // resume; with no stored URL both the header and toolbar icons fall back to the
        // placeholder.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image));
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);

        } else {
            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }

    }

    /**
     * Opens the full available requests screen; this dashboard keeps its own list state.
     */
    private void loadOpenSubRequest(int i) {
        Intent intent = new Intent(this, LorneRelStaffRequestListActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the full today and upcoming schedule screen.
     */
    private void loadTodaySubRequest(int i) {
        Intent intent = new Intent(this, LorneRelStaffTodayUpcomingListActivity.class);
        startActivity(intent);
    }

    /**
     * Pull to refresh reloads the jobs from page 0, so the handler rebuilds the adapter instead of
     * appending; the spinner stops when the MatchedSubRequestEvent arrives.
     */
    @Override
    public void onRefresh() {
        loadMatchedAvailableJobSubRequestList(0);
        EventBus.getDefault().post(new HideLoadingEvent());
    }

    /**
     * load Upcoming sub request list
     *
     * @param start page number
     */
    private void loadUpcomingSubRequestList(int start) {
        // Builds the page request with the device's current date and time; the service replies
        // through UpcomingSubRequestEvent, whose handler goes on to request matched jobs.
        SubRequestListVO subRequestListVO = new SubRequestListVO();
        PageableVO pageableVO = new PageableVO();
        // Page size 10 matches the cap that the handler applies when it copies entries into the
        // pager.
        pageableVO.setSize(10);
        pageableVO.setPageNumber(start);
        pageableVO.setSortDir("asc");
        pageableVO.setSortValue(LorneRelConnectTextConstants.SUBREQUESTSTARTDATETIME.getMessage());
        subRequestListVO.setPageableVO(pageableVO);
        subRequestListVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestListVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        lorneRelStaffServiceManager.getUpcomingSubRequest(subRequestListVO);
    }



    /**
     * Scheduler View height resizing
     *
     * @param tmeEntriesSpace     Revised time visibility
     * @param healthIssueCount    HealthIssue count
     * @param allowConfirmButton  Available Sign-IN or Out actions
     * @param healthScreeningTime Count of confirmed requests with daily health screening
     * @param size                Upcoming list size
     */
    private void layoutHeightResizing(boolean tmeEntriesSpace, int healthIssueCount, boolean allowConfirmButton, int healthScreeningTime, int size) {
        // tabletSize is also read by the event handler after this returns, to decide whether the
        // new layoutParams get applied.
        tabletSize = getResources().getBoolean(R.bool.isTablet);
        xLargeTablet = getResources().getBoolean(R.bool.isxLargeTablet);
        // Heights are raw screen pixels and the numbers below are pixel heights for the pager;
        // width is not used in any branch.
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // A single entry needs no page dots, so any decoration from an earlier multi-entry
        // response is removed.
        if (size == 1) {
            upcomingScheduleRecyclerView.removeItemDecoration(circlePagerIndicatorDecoration);
        }
        // Tablets taller than 1400 px get 550 when time entries need space, otherwise 500; shorter
        // tablets get 600.
        if (tabletSize) {
            if (height > 1400) {
                if (tmeEntriesSpace)
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 550);
                else
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 500);
            } else {
                layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 600);
            }
        }
        // This runs after the tablet check, so if both resource flags are true the mobile value
        // replaces the tablet one.
        if (getResources().getBoolean(R.bool.ismobile)) {
            // For example, a 900 px high phone gets 800 with time entries and 700 without.
            if (height < 960) {
                if (tmeEntriesSpace)
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 800);
                else
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 700);
            } else if (height < 1420) {
                // Heights from 960 up to 1419 get 470 with time entries, otherwise 380.
                if (tmeEntriesSpace)
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 470);
                else
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 380);
            } else if (height > 1420) {
                // Above 1420 px all three of action buttons, health issues and time entries add
                // height: 3 entries with all three present give 730, a single entry 720. A height
                // of exactly 1420 matches none of these tests and gets 580.
                if (allowConfirmButton && healthIssueCount > 0 && tmeEntriesSpace) {
                    if (size > 1)
                        layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 730);
                    else
                        layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 720);
                } else if ((allowConfirmButton && healthIssueCount > 0) || (allowConfirmButton && tmeEntriesSpace) || (healthIssueCount > 0 && tmeEntriesSpace)) {
                    // Exactly two of the three conditions hold here; for example, buttons plus
                    // time entries with 2 entries give 670, and with no buttons the health and
                    // time pair gives 640 or 620.
                    if (healthIssueCount > 0 && allowConfirmButton) {
                        if (size > 1)
                            layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 620);
                        else
                            layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 600);
                    } else if (allowConfirmButton && tmeEntriesSpace) {
                        if (size > 1)
                            layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 670);
                        else
                            layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 650);
                    } else {
                        if (size > 1)
                            layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 640);
                        else
                            layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 620);
                    }
                } else if (allowConfirmButton && size > 1)
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 550);
                else if (allowConfirmButton)
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 500);
                else
                    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 450);
            } else {
                // Reached only when height is exactly 1420 px on a mobile.
                layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 580);
            }
        }
    }

    /**
     * First step after an upcoming request; whatever happens, it ends by requesting matched jobs
     * at the bottom.
     */
    @Subscribe
    public void onEvent(final UpcomingSubRequestEvent upcomingSubRequestEvent) {
        // Hides any progress dialog before the response is checked, so a null or failed response
        // also clears it.
        EventBus.getDefault().post(new HideDialogEvent());
        if (upcomingSubRequestEvent.getSubRequestListVO() != null) {
            Log.e("List", "___________________________" + new Gson().toJson(upcomingSubRequestEvent.getSubRequestListVO().getPageableVO()));
        }
        if (upcomingSubRequestEvent.getSubRequestListVO() != null) {
            // On any status other than success, callResume stays as it was, so a failed first load
            // is retried on the next resume.
            if (upcomingSubRequestEvent.getSubRequestListVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                callResume = 1;
                boolean allowConfirmButton = false;
                int healthCount = 0;
                int healthScreeningTime = 0;
                UpcomingList = upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest();
                // One pass gives the inputs for sizing: the number of entries with a staff health
                // issue, the number of confirmed entries with daily screening, and whether any
                // entry offers a sign-in, sign-out, cancel, confirm or disabled sign-in button.
                for (AssignedSubRequestVO assignedSubRequestVO : UpcomingList) {
                    if (assignedSubRequestVO.getSubRequest().isStaffHasHealthIssue()) {
                        healthCount++;
                    }
                    if (assignedSubRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey()) && assignedSubRequestVO.getSubRequest().isDailyHealthScreeningApplicable()) {
                        healthScreeningTime++;
                    }
                    if (assignedSubRequestVO.getSubRequest().isAllowToSignIn() || assignedSubRequestVO.getSubRequest().isAllowToCancel() || assignedSubRequestVO.getSubRequest().isAllowToSignOut() || assignedSubRequestVO.getSubRequest().isAllowToConfirm() || assignedSubRequestVO.getSubRequest().isShowDisabledSignIn())
                        allowConfirmButton = true;
                }
                // The size passed is the whole response list, before the first-ten cap below.
                layoutHeightResizing(upcomingSubRequestEvent.getSubRequestListVO().isNeedTmeEntriesSpace(), healthCount, allowConfirmButton, healthScreeningTime, upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest().size());
                upcomingScheduleRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // On a device flagged as neither tablet nor mobile the pager keeps its height from
                // the layout file.
                if (tabletSize || this.getResources().getBoolean(R.bool.ismobile)) // check current device is a tablet or a mobile
                {
                    upcomingScheduleRecyclerView.setLayoutParams(layoutParams);
                }
                upcomingScheduleRecyclerView.setHasFixedSize(true);
                upcomingScheduleViewAll.setVisibility(View.VISIBLE);
                // The view-all link was already made visible above and is hidden again only in the
                // empty branch.
                if (upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest().size() > 0) {
                    showHomepage = false;
                    newUpcomingList = new ArrayList<>();
                    // Counts entries and keeps only the first ten; for 12 entries the pager shows
                    // 10 while UpcomingList still holds 12.
                    int PAGE_START = 0;
                    for (AssignedSubRequestVO assignedSubRequestVO : upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest()) {
                        PAGE_START++;
                        if (PAGE_START <= 10)
                            newUpcomingList.add(assignedSubRequestVO);
                    }
                    upcomingScheduleRecyclerView.setVisibility(View.VISIBLE);
                    upcomingScheduleLayout.setVisibility(View.VISIBLE);
                    Log.e("List", "_________IN_ADAPTER___________" + new Gson().toJson(newUpcomingList));
                    // Page 0, the only page this screen requests, builds a new adapter; any other
                    // page number appends to the existing adapter.
                    if (upcomingSubRequestEvent.getSubRequestListVO().getPageableVO().getPageNumber() == 0) {
                        dashboardUpcomingScheduleAdapter = new DashboardUpcomingScheduleAdapter(activity, newUpcomingList, upcomingSubRequestEvent.getSubRequestListVO().isNeedTmeEntriesSpace());
                        upcomingScheduleRecyclerView.setAdapter(dashboardUpcomingScheduleAdapter);
                    } else {
                        dashboardUpcomingScheduleAdapter.addUpcomingSchedule(newUpcomingList);
                        dashboardUpcomingScheduleAdapter.notifyDataSetChanged();
                    }
                    // The old decoration is removed before adding a new one sized to the displayed
                    // list, otherwise several dot rows would be drawn.
                    if (upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest().size() > 1) {
                        upcomingScheduleRecyclerView.removeItemDecoration(circlePagerIndicatorDecoration);
                        circlePagerIndicatorDecoration = new CirclePagerIndicatorDecoration(newUpcomingList.size(), getResources(), newUpcomingList);
                        upcomingScheduleRecyclerView.addItemDecoration(circlePagerIndicatorDecoration);
                    } else {
                        // With one entry the header switches to the today message only when that
                        // entry is on the current day; otherwise it keeps its last text.
                        if (newUpcomingList.get(0).getSubRequest().isCurrentDay()) {
                            upcomingScheduleHeader.setText(R.string.today_schedule_msg);
                        }
                    }
                } else {
                    // An empty upcoming list hides the pager section and lets the matched handler
                    // decide whether to show the home layout.
                    showHomepage = true;
                    upcomingScheduleRecyclerView.setVisibility(View.GONE);
                    upcomingScheduleViewAll.setVisibility(View.GONE);
                    upcomingScheduleLayout.setVisibility(View.GONE);
                }
            } else {
                // Failures are shown through a shared error event; the three false flags are
                // passed as they stand.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(upcomingSubRequestEvent.getSubRequestListVO().getErrorMessage(), upcomingSubRequestEvent.getSubRequestListVO().getStatus(), false, false,false));
            }
        }
        // Runs for success, failure and a null response alike, so the jobs list is always loaded
        // after every upcoming reply.
        loadMatchedAvailableJobSubRequestList(0);
    }

    /**
     * Same page size as the upcoming request but without sort fields; the reply arrives as
     * MatchedSubRequestEvent.
     */
    private void loadMatchedAvailableJobSubRequestList(int start) {
        SubRequestListVO subRequestListVO = new SubRequestListVO();
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(10);
        pageableVO.setPageNumber(start);
        subRequestListVO.setPageableVO(pageableVO);
        subRequestListVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestListVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        lorneRelStaffServiceManager.getMatchedSubRequest(subRequestListVO);
    }

    @Subscribe
    public void onEvent(final MatchedSubRequestEvent matchedSubRequestEvent) {
        // Stops the pull-to-refresh spinner for every reply, including failures and null
        // responses.
        available_jobs_swipe_refresh.setRefreshing(false);
        EventBus.getDefault().post(new HideDialogEvent());
        if (matchedSubRequestEvent.getSubRequestListVO() != null) {
            if (matchedSubRequestEvent.getSubRequestListVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // The page number that the server returns replaces the one that PaginationEvent
                // advanced ahead of the reply.
                start = matchedSubRequestEvent.getSubRequestListVO().getPageableVO().getPageNumber();
                isLastPage = matchedSubRequestEvent.getSubRequestListVO().getPageableVO().isLastPage();
                // Any matched jobs clear showHomepage, so the home layout stays hidden even when
                // the upcoming list was empty.
                if (matchedSubRequestEvent.getSubRequestListVO().getLstMatchedSubRequest().size() > 0) {
                    showHomepage = false;
                    availableJobRecyclerView.setVisibility(View.VISIBLE);
                    availableJobLayout.setVisibility(View.VISIBLE);
                    availableJobsViewAll.setVisibility(View.VISIBLE);
                    noAvailableJobsTextView.setVisibility(View.GONE);
                    // Page 0, from the first load or a refresh, replaces the adapter; later pages
                    // append and redraw the whole list.
                    if (matchedSubRequestEvent.getSubRequestListVO().getPageableVO().getPageNumber() == 0) {
                        dashboardAvailableJobsAdapter = new DashboardAvailableJobsAdapter(getApplicationContext(), matchedSubRequestEvent.getSubRequestListVO().getLstMatchedSubRequest());
                        availableJobRecyclerView.setAdapter(dashboardAvailableJobsAdapter);
                    } else {
                        dashboardAvailableJobsAdapter.addAvailableJobs(matchedSubRequestEvent.getSubRequestListVO().getLstMatchedSubRequest());
                        dashboardAvailableJobsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The jobs section stays visible with its empty message; the home-layout check
                    // below may still hide it.
                    availableJobRecyclerView.setVisibility(View.GONE);
                    noAvailableJobsTextView.setVisibility(View.VISIBLE);
                    availableJobsViewAll.setVisibility(View.GONE);
                    availableJobLayout.setVisibility(View.VISIBLE);
                }
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(matchedSubRequestEvent.getSubRequestListVO().getErrorMessage(), matchedSubRequestEvent.getSubRequestListVO().getStatus(), false, false,false));
            }
        }
        // Reads the flag from this reply and from the upcoming reply before it; for example, an
        // empty upcoming list and zero matched jobs show the home layout and hide the jobs
        // section.
        if (showHomepage) {
            nexsubHomeLayout.setVisibility(View.VISIBLE);
            noAvailableJobsTextView.setVisibility(View.GONE);
            availableJobLayout.setVisibility(View.GONE);
        } else {
            nexsubHomeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the pager tell the screen whether the item in view is today's, switching the header
     * text to match.
     */
    @Subscribe
    public void onEvent(final HeaderScheduleChangeEvent headerScheduleChangeEvent) {
        if (headerScheduleChangeEvent.isTodaySchedule()) {
            upcomingScheduleHeader.setText(R.string.today_schedule_msg);
        } else {
            upcomingScheduleHeader.setText(R.string.upcoming_schedule_msg);
        }
    }

    /**
     * No drawer item is handled here and none is marked as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    /**
     * With the drawer closed, back sends the user to the launcher instead of finishing this
     * activity, so it stays in the task.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    // Paginator Code starts

    /**
     * Available Jobs pagination event
     *
     * @param paginationEvent
     */
    @Subscribe
    public void onEvent(final PaginationEvent paginationEvent) {
        // The pre-increment moves start ahead before the reply; from start 0 this requests page 1,
        // and the reply then sets start to the page it returned.
        if (!isLastPage) {
            loadMatchedAvailableJobSubRequestList(++start);
        }
    }

    @Subscribe
    public void onEvent(final AcceptDeclineCancelConfirmationEvent acceptDeclineCancelConfirmationEvent) {
        // The id and status are kept so that the warning confirmation handler can send the same
        // change again.
        subRequestMatchedId = acceptDeclineCancelConfirmationEvent.getSubRequestMatchedId();
        subRequestStatus = acceptDeclineCancelConfirmationEvent.getStatus();
        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        subRequestMatchedVO.setSubRequestMatchedId(acceptDeclineCancelConfirmationEvent.getSubRequestMatchedId());
        subRequestMatchedVO.setSubRequestStatus(acceptDeclineCancelConfirmationEvent.getStatus());
        subRequestMatchedVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestMatchedVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        // The first attempt keeps unavailable days; the retry after a warning sends true instead.
        subRequestMatchedVO.setRemoveUnAvailableDay(false);
        // A cancellation goes through the sub cancel call, and every other status goes through the
        // general status update with the sign-in or sign-out type.
        if (acceptDeclineCancelConfirmationEvent.getStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())) {
            lorneRelStaffServiceManager.cancelSubRequestBySub(subRequestMatchedVO, acceptDeclineCancelConfirmationEvent.getLstAvailableJobRequest(), acceptDeclineCancelConfirmationEvent.getPosition(), acceptDeclineCancelConfirmationEvent.isFromAccept(), false);
        } else {
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, acceptDeclineCancelConfirmationEvent.getLstAvailableJobRequest(), acceptDeclineCancelConfirmationEvent.getPosition(), acceptDeclineCancelConfirmationEvent.isFromAccept(), acceptDeclineCancelConfirmationEvent.getStatus(), acceptDeclineCancelConfirmationEvent.getAttendanceSignInOrOutType());
        }
    }


    @Subscribe
    public void onEvent(final UpdateSubRequestEvent updateSubRequestEvent) {
        if (updateSubRequestEvent.getSubRequestMatchedVO() != null) {
            // On success the upcoming list is reloaded before the optional health screening
            // prompt, so the pager is refreshed whichever button the user picks.
            if (updateSubRequestEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                loadUpcomingSubRequestList(0);
                // The prompt appears only when all three conditions hold: the new status is
                // confirmed, daily screening applies, and screening is done by the staff member or
                // by both.
                if(updateSubRequestEvent.getSubRequestMatchedVO().getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey()) && updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningApplicable()&& updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningByStaffOrBoth())
                    showHealthScreenOnConfirmButtonAction(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().getHealthScreeningQuestionList(), updateSubRequestEvent.getPosition(), updateSubRequestEvent.getRequestStatus(), updateSubRequestEvent.getAttendanceSignInOrOutType());
            } else {
                // A failure carrying neither a warning code nor a warning message is shown as an
                // error; otherwise a warning dialog event is posted with the code.
                if (updateSubRequestEvent.getSubRequestMatchedVO().getWarningCode() == null && updateSubRequestEvent.getSubRequestMatchedVO().getWarningMessage() == null)
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(updateSubRequestEvent.getSubRequestMatchedVO().getErrorMessage(), updateSubRequestEvent.getSubRequestMatchedVO().getStatus(), false, false,false));
                else
                    EventBus.getDefault().post(new WarningDialogueEvent(updateSubRequestEvent.getSubRequestMatchedVO().getWarningMessage(), updateSubRequestEvent.getSubRequestMatchedVO().getStatus(), updateSubRequestEvent.getSubRequestMatchedVO().getWarningCode(), false, null, null, false));
            }
        }
    }

    /**
     * Asks whether to do the health screening now; the dialog cannot be cancelled, so one of its
     * two buttons has to close it.
     */
    private void showHealthScreenOnConfirmButtonAction(ArrayList<HealthScreeningQuestionVO> healthQuestionList, int updatePosition, String role, String attendanceSignInOrOutType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View mDialogView = getLayoutInflater().inflate(R.layout.role_confirmation_dialog, null);
        CommonTextMedium common_text_view_description = (CommonTextMedium) mDialogView.findViewById(R.id.custom_description);
        common_text_view_description.setText(R.string.health_screen_need_or_not_confirmation);
        LinearLayoutCompat buttonLayouts = mDialogView.findViewById(R.id.button_layouts);
        // Reuses the role confirmation layout: its director button becomes Later, its staff button
        // becomes Yes, and its third button is hidden.
        CommonTextMedium later = mDialogView.findViewById(R.id.director_btn);
        later.setBackgroundColor(getResources().getColor(R.color.shade_grey));
        later.setText(R.string.later_txt);
        CommonTextMedium yes = mDialogView.findViewById(R.id.staff_btn);
        yes.setText(R.string.yes);
        CommonTextMedium none_btn = mDialogView.findViewById(R.id.none_of_the_above_btn);
        none_btn.setVisibility(View.GONE);
        buttonLayouts.setOrientation(LinearLayoutCompat.HORIZONTAL);
        builder.setView(mDialogView);
        builder.create();
        // show creates and displays the dialog; the transparent window background lets the
        // layout's own background show through.
        AlertDialog alert = builder.show();
        alert.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Yes hands the question list, position, status and sign-in type on to the shared
                // questions dialog.
                showHealthScreeningQuestionsDialog(healthQuestionList, false, "0", 0L, updatePosition, role, true, false, false, attendanceSignInOrOutType);
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                // Later only reloads the list, so the screening can be started again from the
                // pager.
                loadUpcomingSubRequestList(0);
            }
        });
    }

    @Subscribe
    public void onEvent(final WarningConfirmationDialogueEvent warningConfirmationDialogueEvent) {
        // If the sub is not already assigned, the change saved by the last accept/decline/cancel
        // event is sent again; otherwise the list is only reloaded.
        if (!warningConfirmationDialogueEvent.isSubAlreadyAssigned()) {
            SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
            subRequestMatchedVO.setSubRequestMatchedId(subRequestMatchedId);
            subRequestMatchedVO.setSubRequestStatus(subRequestStatus);
            // True here is the only difference from the first attempt's flags, and it is what lets
            // the retry go through.
            subRequestMatchedVO.setRemoveUnAvailableDay(true);
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, new ArrayList<>(), 0, false, null, null);
        } else {
            loadUpcomingSubRequestList(0);
        }
    }

    // End of paginator and other sections code

     @Subscribe
    public void onEvent(final ShowBottomSheetActionViewsEvent showBottomSheetActionViewsEvent){
        // Stores the tapped item's details for the View details, Set reminder and onResume steps,
        // then opens the action sheet; subRequestId and subRequestMatchedId receive the same
        // value.
        subRequestId=showBottomSheetActionViewsEvent.getSubRequestMatchedId();
        franchiseName=showBottomSheetActionViewsEvent.getFranchiseName();
        subRequestStartTime=showBottomSheetActionViewsEvent.getSubRequestStartTime();
        subRequestEndTime=showBottomSheetActionViewsEvent.getSubRequestEndTime();
        subRequestDate=showBottomSheetActionViewsEvent.getSubRequestDate();
        subRequestMatchedId = showBottomSheetActionViewsEvent.getSubRequestMatchedId();
        // Passed to readCalendarAndSetReminder on the next resume.
        isRemainderSet = showBottomSheetActionViewsEvent.isReminderset();
        viewDetailsLayout.setVisibility(View.VISIBLE);
        // Stored last, after the sheet is shown; it is the index into UpcomingList that
        // SetReminderEvent uses.
        listPosition = showBottomSheetActionViewsEvent.getPosition();
    }
    /**
     * Staff Checks for  SignIn or Out action
     * @param staffAttendanceSignInEvent
     */
    @Subscribe
    public  void onEvent(final StaffAttendanceSignInEvent staffAttendanceSignInEvent){
        // Sign-in replies: success reloads the pager, a warning status shows the warning message,
        // and any other status shows the error message; a null reply does nothing.
        if(staffAttendanceSignInEvent.getSubRequestMatchedVO()!=null){
            if(staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                loadUpcomingSubRequestList(0);
            } else if (staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(staffAttendanceSignInEvent.getSubRequestMatchedVO().getWarningMessage(), staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus(), false, false,false));
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(staffAttendanceSignInEvent.getSubRequestMatchedVO().getErrorMessage(), staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus(), false, false,false));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // A denial or an empty result for the calendar request code is passed to
        // PermissionUtils.setShouldShowStatus; a grant leaves the reminder to the user's next tap.
        if ((grantResults.length <= 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                && (CALENDAR_PERMISSION == requestCode))
            PermissionUtils.setShouldShowStatus(activity, Manifest.permission.READ_CALENDAR);
        if ((grantResults.length <= 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                && (CALENDAR_PERMISSION == requestCode))
            PermissionUtils.setShouldShowStatus(activity, Manifest.permission.READ_CALENDAR);
    }
    @Subscribe
    public void onEvent(final SetReminderEvent setReminderEvent) {
        // Updates the one entry in place instead of reloading, so the pager keeps its scroll
        // position.
        if (setReminderEvent.getSubRequestMatchedVO() != null) {
            if (setReminderEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // Set the Reminder
                UpcomingList.get(listPosition).setSubRequestRemainder(setReminderEvent.getSubRequestMatchedVO().isSubRequestRemainder());
                // The adapter is given the whole of UpcomingList, which can hold more entries than
                // the first ten it was built with.
                dashboardUpcomingScheduleAdapter.updateUpcomingSchedule(UpcomingList);
                dashboardUpcomingScheduleAdapter.notifyDataSetChanged();
            } else
                EventBus.getDefault().post(new SuccessFailureErrorEvent(setReminderEvent.getSubRequestMatchedVO().getErrorMessage(), setReminderEvent.getSubRequestMatchedVO().getStatus(), false, false,false));
        }
    }

    @Subscribe
    public void onEvent(final SubHealthScreeningReportEvent subHealthScreeningReportEvent) {
        // Any status other than success is shown as an error event whose fourth flag is true,
        // unlike the other error posts here.
        if(subHealthScreeningReportEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())){
            // The questions dialog may not exist yet, hence the null check before dismissing it.
            if(healthQuestionDialog!=null){
                healthQuestionDialog.dismiss();
            }
            // Reloads before choosing the follow-up, so the pager reflects the report whatever
            // dialog comes next.
            loadUpcomingSubRequestList(0);
            // When the report was part of a sign-in or sign-out, a reported health issue leads to
            // the confirmation dialog. Otherwise the flow continues by QR code scan or by PIN,
            // depending on the attendance type.
            if(subHealthScreeningReportEvent.isSuccessCallActionNeeded()){
                if(subHealthScreeningReportEvent.getSubRequestVO().isReporterHasHealthIssue()) {
                    ShowHealthScreenConfirmationDialog(subHealthScreeningReportEvent.getSubRequestVO(), subHealthScreeningReportEvent.getScheduledListPosition(), subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getRequestStatus());
                }else {
                    // The QR path opens the scanner dialog and the PIN path validates the PIN with
                    // an empty third argument.
                    if(subHealthScreeningReportEvent.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.QR_CODE.getKey())) {
                        dialogQrCode(subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getSubRequestMatchedId());
                    }else {
                        validateSignInOut(subHealthScreeningReportEvent.getNewmPinValue(), subHealthScreeningReportEvent.getSubRequestMatchedId(), "", subHealthScreeningReportEvent.isFromSignIn());
                    }
                }
            }else {
                if(subHealthScreeningReportEvent.getSubRequestVO().isReporterHasHealthIssue())
                    ShowHealthScreenConfirmationDialog(subHealthScreeningReportEvent.getSubRequestVO(), subHealthScreeningReportEvent.getScheduledListPosition(), subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getRequestStatus());
                else{
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.health_screening_completed_msg), LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue(), false, false,false));
                }
            }
        }else{
            // Failure leaves the questions dialog open, since it is dismissed only on success
            // above.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(subHealthScreeningReportEvent.getSubRequestVO().getErrorMessage(), subHealthScreeningReportEvent.getSubRequestVO().getStatus(), false, true,false));
        }
    }
    @Subscribe
    public void onEvent(final ConfirmationEventHandleClick confirmationEvent){
        // Any confirmation dialog click reloads the upcoming list from page 0.
        loadUpcomingSubRequestList(0);

    }
    /**
     * Handle Not Now button click action after scan barcode/QR Code Failure
     * @param handleQrCodeNotNowAction
     */
    @Subscribe
    public void onEvent(final HandleQrCodeNotNowAction handleQrCodeNotNowAction){
    }
}
