package com.lornerel.connect.view.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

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
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AssignedSubRequestVO;
import com.lornerel.connect.common.valueobjects.FilterVO;
import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;
import com.lornerel.connect.common.valueobjects.JobscheduleHourVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestListVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.AcceptDeclineCancelConfirmationEvent;
import com.lornerel.connect.view.event.ConfirmationEventHandleClick;
import com.lornerel.connect.view.event.FilterApplyingEvent;
import com.lornerel.connect.view.event.FilterBottomSheetselectEvent;
import com.lornerel.connect.view.event.HandleQrCodeNotNowAction;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.JobScheduleHourListEvent;
import com.lornerel.connect.view.event.MatchedCityListEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.SetReminderEvent;
import com.lornerel.connect.view.event.SetSubRequestReminderEvent;
import com.lornerel.connect.view.event.ShowBottomSheetActionViewsEvent;
import com.lornerel.connect.view.event.ShowSubAttendanceDialogueView;
import com.lornerel.connect.view.event.StaffAttendanceSignInEvent;
import com.lornerel.connect.view.event.SubHealthScreeningReportEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpcomingSubRequestEvent;
import com.lornerel.connect.view.event.UpdateSubRequestEvent;
import com.lornerel.connect.view.event.WarningConfirmationDialogueEvent;
import com.lornerel.connect.view.event.WarningDialogueEvent;
import com.lornerel.connect.view.presenter.RenderBottomSheetDialogueAdapter;
import com.lornerel.connect.view.presenter.StaffMultipleAttendanceListAdapter;
import com.lornerel.connect.view.presenter.StaffRequestedListAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as navigation, swipe-refresh, ZXing result and permission-result listener. Navigation item
 * selection returns false, so no menu item is consumed here.
 */
public class LorneRelStaffTodayUpcomingListActivity extends FilterEventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
        , SwipeRefreshLayout.OnRefreshListener, ZXingScannerView.ResultHandler, ActivityCompat.OnRequestPermissionsResultCallback {


    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;
    @BindView(R.id.today_sub_request_recycler_view)
    RecyclerView mTodayRecyclerView;
    @BindView(R.id.today_sub_request_swipe_refresh)
    SwipeRefreshLayout mTodaySwipeRefresh;
    @BindView(R.id.fab_button)
    FloatingActionButton fabButton;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_month)
    RadioButton radioMonth;
    @BindView(R.id.radio_day)
    RadioButton radioDay;
    @BindView(R.id.radio_date)
    RadioButton radioDate;
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    @BindView(R.id.city_name)
    CommonTextMedium filtercityName;
    @BindView(R.id.hour)
    CommonTextMedium filterhour;
    @BindView(R.id.day_segment)
    SegmentedGroup segmentDayView;
    @BindView(R.id.filter_select_month)
    RelativeLayout filterSelectMonth;
    @BindView(R.id.filter_select_date)
    RelativeLayout filterSelectDate;
    @BindView(R.id.month)
    CommonTextMedium filterMonth;
    @BindView(R.id.filter_date)
    CommonTextMedium filterDate;
    @BindView(R.id.segment_day)
    LinearLayoutCompat segmentDay;
    @BindView(R.id.errmsg_month)
    CommonTextMedium errmsgMonth;
    @BindView(R.id.errmsg_city_name)
    CommonTextMedium errmsgCity;
    @BindView(R.id.errmsg_hour_name)
    CommonTextMedium errmsgHour;
    @BindView(R.id.errmsg_date)
    CommonTextMedium errmsgDate;
    @BindView(R.id.errmsg_day)
    CommonTextMedium errmsgday;
    @BindView(R.id.mon)
    RadioButton radioMonday;
    @BindView(R.id.tue)
    RadioButton radioTuesday;
    @BindView(R.id.wed)
    RadioButton radioWednesday;
    @BindView(R.id.thu)
    RadioButton radiothursday;
    @BindView(R.id.fri)
    RadioButton radioFriday;
    @BindView(R.id.sat)
    RadioButton radioSaturday;
    @BindView(R.id.sun)
    RadioButton radioSunday;
    @BindView(R.id.filter_icon)
    ImageView filterIcon;
    @BindView(R.id.new_sub_request_empty)
    CommonTextMedium mNewEmpty;
    @BindView(R.id.view_details_layout)
    RelativeLayout viewDetailsLayout;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.view_details)
    CommonTextMedium viewDetailsSection;
    @BindView(R.id.set_reminder)
    CommonTextMedium setReminderSection;
    @BindView(R.id.cancel_view)
    CommonTextHeavy cancelSection;
    /**
     * Adapter for the attendance-times dialog; a new one replaces it every time that dialog is
     * shown.
     */
    StaffMultipleAttendanceListAdapter staffMultipleAttendanceListAdapter;
    /**
     * Start and end of the reminder being set. They are built when Set Reminder is tapped with
     * calendar permission, and onResume passes them on every resume. They stay null until that
     * first happens.
     */
    Date starTimeDate, endTimeDate;
    @BindView(R.id.upcoming_txt_view)
    CommonTextMedium upcominTextView;
    /**
     * True while the filter panel is visible. It is toggled by the filter icon and by the FAB
     * handler onClick6, and forced false whenever the panel is closed by apply, clear or cancel.
     */
    private boolean filterLayoutShow = false;
    /**
     * filterAppliedorNot becomes true once a valid filter is applied and false after a full clear.
     * While it is false, closing the panel wipes whatever was being edited. isResetted is set by
     * the reset and clear buttons.
     */
    private boolean filterAppliedorNot = false, isResetted = false;
    /**
     * Which filter mode radio is selected in the panel right now; validateFilter checks these. At
     * most one is true at a time, because every radio branch sets all three.
     */
    private boolean radMonthChecked = false, radDateChecked = false, radDayChecked = false;
    /**
     * Snapshot of the mode flags taken when a filter is applied, so onClick6 can re-check the same
     * radio when the panel is reopened.
     */
    private boolean fltrMonthChecked = false, fltrDateChecked = false, fltrDayChecked = false;
    /**
     * Weekday being edited: 1 is Sunday through 7 Saturday, the same numbering as
     * Calendar.DAY_OF_WEEK, and 0 means none chosen. It is sent as subRequestedDay when the filter
     * is applied.
     */
    private int daySelected = 0;
    /**
     * Set true by every resetFilter call and false by clearFilter. onClick6 refills the panel from
     * the applied snapshot only while it is true.
     */
    private boolean resetClicked = false;
    /**
     * Hour entries as returned by the server, in the same order as hourList. A bottom-sheet
     * position can therefore be mapped back to its numeric hour.
     */
    private ArrayList<JobscheduleHourVO> jobscheduleHourVOArrayList = new ArrayList<>();
    /**
     * Option lists for the city, hour and month bottom sheets. The month list is filled once from
     * resources in onCreate; the other two are refilled on each server response.
     */
    private ArrayList<String> cityList = new ArrayList<>();
    private ArrayList<String> hourList = new ArrayList<>();
    private ArrayList<String> monthList = new ArrayList<>();
    /**
     * Null until the first successful page-0 response creates it. Handlers that patch rows assume
     * it already exists.
     */
    private StaffRequestedListAdapter adapter;
    /**
     * Current page number. It is overwritten with the page number of each successful response and
     * advanced by one before each pagination fetch.
     */
    private int start;
    /**
     * Last-page flag from the most recent successful response; once true, PaginationEvent stops
     * requesting more pages.
     */
    private boolean isLastPage;
    /**
     * Last applied filter. getSubRequestListFilter reuses it, with a new pageable and timestamp,
     * for later pages, refreshes and post-action reloads.
     */
    FilterVO filterVO = new FilterVO();
    /**
     * Chooses between the filtered and the plain upcoming query on every reload path in this
     * class.
     */
    private boolean isFilterApplied = false;
    private RenderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * typename holds the title of the open bottom sheet ("City", "Hours" or "Month") so the
     * selection handler knows which field to fill. subRequestStatus is the status from the last
     * accept/decline confirmation, resent by the warning retry.
     */
    private String typename, subRequestStatus;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Ids of the row picked in the action overlay. subRequestMatchedId is also overwritten by each
     * accept/decline/cancel confirmation, and the warning retry uses whichever came last.
     */
    private long subRequestId, subRequestMatchedId;
    /**
     * Start and end times as text for the chosen row; Set Reminder converts them to 24-hour form.
     */
    private String subRequestStartTime, subRequestEndTime;
    private String subRequestDate;
    private CharSequence franchiseName;
    /**
     * Adapter position of the row picked in the action overlay. The reminder result handler
     * updates the row at this position.
     */
    private int listPosition;
    /**
     * Whether the chosen row already has a reminder; passed along to readCalendarAndSetReminder on
     * resume.
     */
    private boolean isRemainderSet;
    /**
     * Request codes that onRequestPermissionsResult uses to tell camera denials from calendar
     * denials.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    private static final int CALENDAR_PERMISSION = 2;
    /**
     * assignedSubRequestVOArrayList keeps the rows of the last non-empty page.
     * assignedSubRequestVOS is the list carried by the latest update event, which is changed in
     * place before it is handed back to the adapter.
     */
    private ArrayList<AssignedSubRequestVO> assignedSubRequestVOArrayList;
    private ArrayList<AssignedSubRequestVO> assignedSubRequestVOS;
    /**
     * Applied filter values, copied from the panel when a filter is applied. They are used to
     * refill the panel when it is reopened and emptied by clearFilter.
     */
    private String fltrCity;
    private String fltrHour;
    private int fltrDay;
    private String fltrMonth;
    private String fltrDate;
    /**
     * Stays 0 until the first successful list response, then becomes 1. After that, onResume no
     * longer reloads the unfiltered list, so the loaded pages and scroll state survive returning
     * to this screen.
     */
    private int callResume;
    /**
     * Recreated on every resume; the previous toggle is removed first so drawer listeners do not
     * pile up.
     */
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_upcoming_sub_request_list);
        // Binding has to run before any bound view field is touched below.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // The toolbar title is hidden and the home button is shown; the drawer toggle added in
        // onResume drives that button.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Dependencies are injected before any service call is made here or in onResume.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        toolBarProfileIcon.setVisibility(View.VISIBLE);
        mMenuVersionTxt.setText("Version: 1.0(8)");
        // The filter icon and panel both start hidden; the panel is opened through the FAB.
        filterIcon.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        // Month display names from resources. When a filter is applied, the chosen name is turned
        // into a month number by getMonthInNumber.
        String[] months = getResources().getStringArray(R.array.month);
        monthList.addAll(Arrays.asList(months));
        // Single-column list; fixed size means item changes do not resize the RecyclerView itself.
        mTodayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTodayRecyclerView.setHasFixedSize(true);
        mTodaySwipeRefresh.setOnRefreshListener(this);

         /* Prepare Navigation view contents */
        View headerView = navigationView.getHeaderView(0);
        CommonTextHeavy mSubName = headerView.findViewById(R.id.sub_name);
        mSubName.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
        // A non-empty stored profile image URL is loaded into both the drawer header and the
        // toolbar icon, with network and memory caching off so an updated photo shows, and an
        // animated placeholder while it loads. An empty URL shows the static placeholder image
        // instead.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into((CircleImageView) headerView.findViewById(R.id.sub_profile_image));
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        } else {
            ((CircleImageView) headerView.findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // Tapping the header photo or the toolbar icon opens the staff profile screen.
        headerView.findViewById(R.id.sub_profile_image).setOnClickListener(v -> {
            Intent subProfileIntent = new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class);
            startActivity(subProfileIntent);
        });
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        } else {
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        toolBarProfileIcon.setOnClickListener(v -> {
            Intent subProfileIntent = new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class);
            startActivity(subProfileIntent);
        });
        // Loads the medium font from assets and applies it to the three filter-mode radios.
        Typeface face = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Medium.otf");
        radioMonth.setTypeface(face);
        radioDay.setTypeface(face);
        radioDate.setTypeface(face);
        // Toggles the panel. Closing it while no filter is applied clears the unsaved edits; once
        // a filter is applied, the edits are left as they are.
        filterIcon.setOnClickListener(view -> {
            if (filterLayoutShow) {
                if (filterAppliedorNot == false) {
                    resetFilter();
                }
                filterLayoutShow = false;
                filterLayout.setVisibility(View.GONE);
            } else {
                filterLayoutShow = true;
                filterLayout.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the overlay background dismisses the row action overlay without doing anything
        // else.
        viewDetailsLayout.setOnClickListener(v -> viewDetailsLayout.setVisibility(View.GONE));
        // Opens the request details screen for the row captured by
        // ShowBottomSheetActionViewsEvent. The boolean extras mark that it was opened from this
        // list.
        viewDetailsSection.setOnClickListener(v -> {
            viewDetailsLayout.setVisibility(View.GONE);
            Intent bookingDetailsIntent = new Intent(getApplicationContext(), LorneRelStaffRequestDetailsViewActivity.class);
            bookingDetailsIntent.putExtra("subRequestID", subRequestId);
            bookingDetailsIntent.putExtra("isFromAdapterPage", true);
            bookingDetailsIntent.putExtra("isFromNew", true);
            bookingDetailsIntent.putExtra("fromTodaySchedulePage", true);
            startActivity(bookingDetailsIntent);

        });
        // Without READ_CALENDAR permission on API 23 and above, this shows the settings dialog if
        // the user chose "never ask again", and otherwise asks for the permission. With
        // permission, it joins the row's date with its 24-hour start and end times into Dates and
        // posts SetSubRequestReminderEvent with the row's position. If date or time parsing
        // throws, nothing is posted.
        setReminderSection.setOnClickListener(v -> {
            viewDetailsLayout.setVisibility(View.GONE);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EventedBasedAppCompatActivity.PermissionUtils.neverAskAgainSelected(activity, Manifest.permission.READ_CALENDAR)) {
                        displayNeverAskAgainDialog(getResources().getString(R.string.calendar_permission_access_txt));
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CALENDAR}, CALENDAR_PERMISSION);
                    }
                }
            } else {
                try {
                    starTimeDate = LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(subRequestDate), LorneRelConnectDateUtility.convert24Hours(subRequestStartTime));
                    endTimeDate = LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(subRequestDate), LorneRelConnectDateUtility.convert24Hours(subRequestEndTime));
                    EventBus.getDefault().post(new SetSubRequestReminderEvent(subRequestDate, subRequestStartTime, subRequestEndTime, franchiseName, listPosition));

                } catch (Exception e) {

                }
            }
        });
        // Each new instance starts unfiltered, so the first onResume takes the plain loading path.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes any dialog still showing from a screen this activity is returning from.
        EventBus.getDefault().post(new HideDialogEvent());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Rebuilds the drawer menu on every resume.
        prepareMenuData();
        populateExpandableList();
        // The filtered query is re-run only when both FILTER_REFRESH and MANAGE_REFRESH are true.
        // MANAGE_REFRESH is set back to false first, so this happens once per flag set. Otherwise
        // the unfiltered page 0 is loaded only while callResume is still 0, meaning before the
        // first successful response.
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("FILTER_REFRESH") && LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("MANAGE_REFRESH")) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("MANAGE_REFRESH", false);
            getSubRequestListFilter(0);
        } else {
            if (callResume == 0) {
                loadUpcomingSubRequestList(0);
            }
        }
        // Removes the old toggle before adding a new one, so a drawer event does not reach several
        // toggles.
        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Passes the stored reminder dates, reminder flag and matched id on every resume. The
        // dates keep whatever the last Set Reminder tap computed, or null if there was none.
        readCalendarAndSetReminder(starTimeDate, endTimeDate, isRemainderSet, subRequestMatchedId);
    }

    /**
     * Requests the matched cities. The response arrives as MatchedCityListEvent, whose handler
     * then requests the hour list, so cities always load before hours.
     */
    private void getCityList() {
        SubRequestVO subRequestVO = new SubRequestVO();
        lorneRelStaffServiceManager.loadAllMatchedCities(subRequestVO);
    }


    /**
     * Requests one unfiltered page: 5 rows, ascending by start date-time, stamped with the current
     * date and time. It also clears both filter markers, so later reloads stay unfiltered until a
     * filter is applied again. The result comes back as UpcomingSubRequestEvent.
     */
    private void loadUpcomingSubRequestList(int number) {
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", false);
        isFilterApplied = false;
        SubRequestListVO subRequestListVO = new SubRequestListVO();
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(5);
        pageableVO.setPageNumber(number);
        subRequestListVO.setPageableVO(pageableVO);
        pageableVO.setSortDir("asc");
        pageableVO.setSortValue(LorneRelConnectTextConstants.SUBREQUESTSTARTDATETIME.getMessage());
        subRequestListVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestListVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        lorneRelStaffServiceManager.getUpcomingSubRequest(subRequestListVO);
    }

    /**
     * Re-sends the stored filterVO for the given page. Its pageable and timestamp are replaced in
     * place, so the stored filter always carries the latest page asked for. FILTER_REFRESH is set
     * true so onResume can repeat the filtered query.
     */
    private void getSubRequestListFilter(int number) {
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", true);
        PageableVO pageable = new PageableVO();
        pageable.setSize(5);
        pageable.setPageNumber(number);
        pageable.setSortDir("asc");
        pageable.setSortValue(LorneRelConnectTextConstants.SUBREQUESTSTARTDATETIME.getMessage());
        filterVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        filterVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        filterVO.setPageableVO(pageable);
        lorneRelStaffServiceManager.getUpcomingSubRequest(filterVO);
    }

    /**
     * Replaces the city options with the server's list, then chains the hour request even if the
     * response carried no payload.
     */
    @Subscribe
    public void onEvent(MatchedCityListEvent matchedCityListEvent) {
        if (matchedCityListEvent.getSubRequestVO() != null) {
            cityList.clear();
            for (int i = 0; i < matchedCityListEvent.getSubRequestVO().getLstCities().size(); i++) {
                cityList.add(matchedCityListEvent.getSubRequestVO().getLstCities().get(i));
            }

        }
        getHourList();
    }

    private void getHourList() {
        SubRequestVO subRequestVO = new SubRequestVO();
        lorneRelStaffServiceManager.loadJobScheduleHourForSub(subRequestVO);
    }

    /**
     * Keeps the server's hour entries and builds their display names in the same order. Display
     * name i and entry i then describe the same hour, which the bottom-sheet selection relies on.
     */
    @Subscribe
    public void onEvent(JobScheduleHourListEvent jobScheduleHourListEvent) {
        if (jobScheduleHourListEvent.getSubRequestVO() != null) {
            jobscheduleHourVOArrayList = jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList();
            hourList.clear();
            for (int i = 0; i < jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList().size(); i++) {
                JobscheduleHourVO jobscheduleHourVO = jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList().get(i);
                String hour = jobscheduleHourVO.getJobScheduleHourDisplayName();
                hourList.add(hour);
            }
        }
    }

    /**
     * Handles both the plain and the filtered list responses, since both requests use
     * getUpcomingSubRequest.
     */
    @Subscribe
    public void onEvent(UpcomingSubRequestEvent upcomingSubRequestEvent) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        mTodaySwipeRefresh.setRefreshing(false);
        if (upcomingSubRequestEvent.getSubRequestListVO() != null) {
            if (upcomingSubRequestEvent.getSubRequestListVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // Marks that a list has loaded, so later resumes skip the unfiltered reload.
                callResume = 1;
                // Pagination state is taken from the response rather than from the request. For
                // example, a reply for page 2 with its last-page flag set leaves start at 2 and
                // blocks further fetches.
                start = upcomingSubRequestEvent.getSubRequestListVO().getPageableVO().getPageNumber();
                isLastPage = upcomingSubRequestEvent.getSubRequestListVO().getPageableVO().isLastPage();
                // An empty first page hides the list and shows the empty-state text; an empty
                // later page keeps the rows already shown.
                if (upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest().size() > 0) {
                    mTodayRecyclerView.setVisibility(View.VISIBLE);
                    mNewEmpty.setVisibility(View.GONE);
                    assignedSubRequestVOArrayList = upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest();
                    // Page 0 builds a fresh adapter, which replaces everything shown; later pages
                    // are appended. For example, page 0 with 5 rows shows 5, then page 1 with 3
                    // rows makes 8.
                    if (upcomingSubRequestEvent.getSubRequestListVO().getPageableVO().getPageNumber() == 0) {
                        adapter = new StaffRequestedListAdapter(this, upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest(), true);
                        mTodayRecyclerView.setAdapter(adapter);
                    } else {
                        adapter.addSubRequests(upcomingSubRequestEvent.getSubRequestListVO().getLstAssignedSubRequest(), true);
                        adapter.notifyDataSetChanged();
                    }
                } else if (start == 0) {
                    mTodayRecyclerView.setVisibility(View.GONE);
                    mNewEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-success status is passed on as an error event carrying the server's
                // message and status.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(upcomingSubRequestEvent.getSubRequestListVO().getErrorMessage(), upcomingSubRequestEvent.getSubRequestListVO().getStatus(), false, false, false));
            }
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right away and a loading-hide event is posted. The list arrives
        // later through UpcomingSubRequestEvent.
        mTodaySwipeRefresh.setRefreshing(false);
        EventBus.getDefault().post(new HideLoadingEvent());
        // The page requested is always 0, and the response resets start from its page number. For
        // example, start 2 becomes 3, page 0 is fetched, and start ends at 0 with the list
        // rebuilt.
        start++;
        if (isFilterApplied) {
            getSubRequestListFilter(0);
        } else {
            loadUpcomingSubRequestList(0);
        }
    }

    /**
     * Fetches the next page after start unless the last page has been reached, using whichever
     * query is active. For example, start 1 with isLastPage false requests page 2, filtered if
     * isFilterApplied.
     */
    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        if (!isLastPage) {
            int realPosition = start;
            start = realPosition + 1;
            if (isFilterApplied) {
                getSubRequestListFilter(start);
            } else {
                loadUpcomingSubRequestList(start);
            }
        }

    }


    /**
     * Switches the filter mode so that only one mode's input is shown. Each branch clears the
     * inputs of the other modes, so a stale month, date or weekday cannot leak into the applied
     * filter.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        errormsgTxtHide();
        switch (view.getId()) {
            case R.id.radio_month:
                if (checked) {
                    // Month mode unchecks any weekday and clears the date, keeping only a month
                    // choice.
                    segmentDayView.clearCheck();
                    filterSelectMonth.setVisibility(View.VISIBLE);
                    filterSelectDate.setVisibility(View.GONE);
                    segmentDay.setVisibility(View.GONE);
                    radMonthChecked = true;
                    radDayChecked = false;
                    radDateChecked = false;
                    daySelected = 0;
                    filterDate.setText("");
                    setradioButtonChecked(daySelected, false);

                }
                break;
            case R.id.radio_day:
                if (checked) {
                    filterSelectMonth.setVisibility(View.GONE);
                    filterSelectDate.setVisibility(View.GONE);
                    // Day mode shows the weekday row and clears the date and month texts.
                    segmentDay.setVisibility(View.VISIBLE);
                    radMonthChecked = false;
                    radDayChecked = true;
                    radDateChecked = false;
                    filterDate.setText("");
                    filterMonth.setText("");

                    // Unchecks the previously chosen weekday and sets daySelected to 0, so a
                    // weekday must be picked again. For example, with daySelected 3, Tuesday is
                    // unchecked and validateFilter will block applying until another day is
                    // tapped.
                    setradioButtonChecked(daySelected, false);

                }
                break;
            case R.id.radio_date:
                if (checked) {
                    segmentDayView.clearCheck();
                    filterSelectMonth.setVisibility(View.GONE);
                    segmentDay.setVisibility(View.GONE);
                    filterSelectDate.setVisibility(View.VISIBLE);
                    // Date mode pre-fills today's date, so validateFilter has no empty-date case
                    // to catch.
                    filterDate.setText(LorneRelConnectDateUtility.getCurrentDate());
                    radMonthChecked = false;
                    radDateChecked = true;
                    radDayChecked = false;
                    daySelected = 0;
                    filterMonth.setText("");
                    setradioButtonChecked(daySelected, false);
                }
                break;

        }

    }

    /**
     * Records the tapped weekday, 1 for Sunday up to 7 for Saturday. An unchecked tap leaves
     * daySelected unchanged.
     */
    public void onDayRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        errormsgTxtHide();
        switch (view.getId()) {
            case R.id.sun:
                if (checked)
                    daySelected = 1;
                break;
            case R.id.mon:
                if (checked)
                    daySelected = 2;
                break;
            case R.id.tue:
                if (checked)
                    daySelected = 3;
                break;
            case R.id.wed:
                if (checked)
                    daySelected = 4;
                break;
            case R.id.thu:
                if (checked)
                    daySelected = 5;
                break;
            case R.id.fri:
                if (checked)
                    daySelected = 6;
                break;
            case R.id.sat:
                if (checked)
                    daySelected = 7;
                break;
        }

    }


    /**
     * Opens a date picker on today's date. The Calendar month is 0-based and is passed through
     * unchanged, so the picker and the chosen date agree.
     */
    private void datePicker() {
        int year, month, day;
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog picker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DATE, dayOfMonth);
                // The picked date is formatted with the shared date utility into the text that
                // onClick later sends as subRequestDate.
                filterDate.setText(LorneRelConnectDateUtility.getDateToString(c.getTime()));
            }

        }, year, month, day);
        picker.setTitle("");
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // The minimum date is now, so past dates cannot be picked.
        picker.getDatePicker().setMinDate(System.currentTimeMillis());
        picker.show();
    }


    /**
     * Applies the filter once validateFilter passes. It copies the panel into the fltr* snapshot,
     * closes the panel and builds a new FilterVO for page 0. The request is posted as a non-reset
     * FilterApplyingEvent rather than sent directly, and the handler stores the VO as the active
     * filter.
     */
    @OnClick(R.id.fab_button)
    public void onClick() {
        if (validateFilter()) {
            // The hour text holds the numeric hour written by the hours bottom-sheet handler, not
            // its display name, which is why it can be parsed below.
            fltrHour = filterhour.getText().toString();
            fltrDay = daySelected;
            fltrMonth = filterMonth.getText().toString().trim();
            fltrCity = filtercityName.getText().toString();
            fltrDate = filterDate.getText().toString().trim();
            fltrDateChecked = radDateChecked;
            fltrDayChecked = radDayChecked;
            fltrMonthChecked = radMonthChecked;
            filterAppliedorNot = true;
            filterLayoutShow = false;
            filterLayout.setVisibility(View.GONE);
            // An empty hour becomes 0. For example, "" gives 0, and a chosen hour of 4 gives 4.
            int fltrhours = 0;
            if (!fltrHour.equals("")) {
                fltrhours = Integer.parseInt(fltrHour);
            }
            // An empty date is sent as null instead of an empty string.
            String fltrdate = "";
            if (fltrDate.equals("")) {
                fltrdate = null;
            } else {
                fltrdate = fltrDate;
            }
            // This local VO shadows the field; the field is only replaced when the
            // FilterApplyingEvent handler receives this object.
            FilterVO filterVO = new FilterVO();
            PageableVO pageable = new PageableVO();
            ArrayList<String> fltrCitylst = new ArrayList<>();
            pageable.setSize(5);
            pageable.setPageNumber(0);
            pageable.setSortDir("asc");
            pageable.setSortValue(LorneRelConnectTextConstants.SUBREQUESTSTARTDATETIME.getMessage());
            filterVO.setPageableVO(pageable);
            filterVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
            filterVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
            filterVO.setSubRequestDate(fltrdate);
            filterVO.setSubRequestedDay(fltrDay);
            filterVO.setSubRequestHowManyHours(fltrhours);
            // The month name picked from the sheet is turned into the month number the server
            // expects; an empty month still goes through this conversion.
            String monthnum = LorneRelConnectDateUtility.getMonthInNumber(fltrMonth);
            filterVO.setSubRequestedMonth(monthnum);
            // The city list is empty, or holds the single city chosen.
            if (!fltrCity.equals("")) {
                fltrCitylst.add(fltrCity);
            }
            filterVO.setLstCities(fltrCitylst);
            EventBus.getDefault().post(new FilterApplyingEvent(filterVO, false));
            // The filled filter icon marks that a filter is active until clearFilter restores the
            // outline icon.
            fabButton.setImageResource(R.mipmap.ic_filter_filled);
        }
    }

    /**
     * A reset event drops the filter and loads the plain page 0. Otherwise the carried VO becomes
     * the stored filter used by later pages and refreshes, and is requested right away.
     */
    @Subscribe
    public void onEvent(FilterApplyingEvent filterApplyingEvent) {
        if (filterApplyingEvent.isReset()) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", false);
            isFilterApplied = false;
            loadUpcomingSubRequestList(0);
        } else if (filterApplyingEvent.getFilterVO() != null) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", true);
            isFilterApplied = true;
            filterVO = filterApplyingEvent.getFilterVO();
            lorneRelStaffServiceManager.getUpcomingSubRequest(filterApplyingEvent.getFilterVO());
        }
    }

    /**
     * Three rules block applying: month mode with no month chosen, no mode and no hour and no
     * city, and day mode with no weekday (daySelected 0). Date mode always passes because its date
     * is pre-filled. For example, only a city chosen with no mode passes.
     */
    private boolean validateFilter() {
        if (radMonthChecked && (filterMonth.getText().toString().length() == 0 || filterMonth.getText().toString().isEmpty())) {
            errmsgMonth.setVisibility(View.VISIBLE);
            return false;
        } else if (!radMonthChecked && !radDayChecked && !radDateChecked && (filterhour.getText().toString().length() == 0 && filterhour.getText().toString().isEmpty()) && (filtercityName.getText().toString().length() == 0 && filtercityName.getText().toString().isEmpty())) {
            errmsgHour.setVisibility(View.VISIBLE);
            // The generic "any one filter" message reuses the hour error field.
            errmsgHour.setText("Select Any One Filter.");
            return false;
        } else if (radDayChecked && daySelected == 0) {
            errmsgday.setVisibility(View.VISIBLE);
            return false;
        } else
            return true;
    }

    /**
     * Fully clears the filter, closes the panel and posts a reset event, which loads the plain
     * page 0.
     */
    @OnClick(R.id.clear_filter)
    public void onClick12() {
        clearFilter();
        filterLayoutShow = false;
        filterLayout.setVisibility(View.GONE);
        FilterVO filtVo = new FilterVO();
        EventBus.getDefault().post(new FilterApplyingEvent(filtVo, true));
        isResetted = false;
    }

    /**
     * Clears only the panel inputs. The applied filter, its snapshot and isFilterApplied stay as
     * they are, so the list keeps its current filter.
     */
    @OnClick(R.id.filter_reset_btnlayout)
    public void onClick5() {
        resetFilter();
        isResetted = true;
    }

    /**
     * Cancel discards the panel edits and closes it; the list query is not touched.
     */
    @OnClick(R.id.cancel_view)
    public void onClick1() {
        resetFilter();
        filterLayoutShow = false;
        filterLayout.setVisibility(View.GONE);
    }

    /**
     * Each picker opens a bottom sheet titled with its type. The title becomes typename, which
     * routes the selection back to the right field.
     */
    @OnClick(R.id.filter_select_month)
    public void onClick4() {
        renderFilterBottomsheet("Month", monthList);
    }

    @OnClick(R.id.filter_select_city)
    public void onClick2() {
        renderFilterBottomsheet("City", cityList);
    }

    @OnClick(R.id.filter_select_hour)
    public void onClick3() {
        renderFilterBottomsheet("Hours", hourList);
    }

    /**
     * Opens the date picker; the chosen date is written straight into filterDate.
     */
    @OnClick(R.id.filter_select_date)
    public void onClick11() {
        datePicker();
    }


    /**
     * Does everything resetFilter does, then forgets the applied snapshot and restores the outline
     * icon. resetClicked ends false, so reopening the panel does not refill old values.
     */
    private void clearFilter() {
        resetFilter();
        fabButton.setImageResource(R.mipmap.ic_filter);
        radioGroup.clearCheck();
        segmentDayView.clearCheck();
        filterAppliedorNot = false;
        resetClicked = false;
        fltrHour = "";
        fltrDay = 0;
        fltrMonth = "";
        fltrCity = "";
        fltrDate = "";
        fltrDateChecked = false;
        fltrDayChecked = false;
        fltrMonthChecked = false;
    }

    /**
     * Clears every panel input and mode flag and hides all mode-specific inputs.
     */
    private void resetFilter() {
        radioGroup.clearCheck();
        segmentDayView.clearCheck();
        errormsgTxtHide();
        filtercityName.setText("");
        filterhour.setText("");
        filterMonth.setText("");
        filterDate.setText("");
        radMonthChecked = false;
        radDayChecked = false;
        radDateChecked = false;
        resetClicked = true;
        filterSelectMonth.setVisibility(View.GONE);
        filterSelectDate.setVisibility(View.GONE);
        segmentDay.setVisibility(View.GONE);
        // This has to run before daySelected is set to 0: it unchecks the weekday radio for the
        // current value. With the lines swapped, the call would receive 0, match no case, and
        // leave that weekday checked.
        setradioButtonChecked(daySelected, false);
        daySelected = 0;
    }

    /**
     * Hides every validation message; each mode change and weekday tap calls this first.
     */
    private void errormsgTxtHide() {
        errmsgday.setVisibility(View.GONE);
        errmsgDate.setVisibility(View.GONE);
        errmsgMonth.setVisibility(View.GONE);
        errmsgHour.setVisibility(View.GONE);
        errmsgCity.setVisibility(View.GONE);
    }

    /**
     * Also bound to the FAB. Every tap fetches fresh cities, and then hours through the chained
     * handler, before toggling the panel. Closing without an applied filter wipes the edits.
     * Opening after a reset refills the panel from the applied snapshot.
     */
    @OnClick(R.id.fab_button)
    public void onClick6() {
        getCityList();
        errormsgTxtHide();
        if (filterLayoutShow) {
            if (filterAppliedorNot == false) {
                resetFilter();
            }
            filterLayoutShow = false;
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayoutShow = true;
            filterLayout.setVisibility(View.VISIBLE);
            // The refill covers the texts and, for the applied mode, the matching radio and input.
            // For example, an applied Day filter for Wednesday (4) re-checks the Day radio, sets
            // daySelected to 4 and checks Wednesday.
            if (resetClicked) {
                filtercityName.setText(fltrCity);
                filterhour.setText(fltrHour);
                filterMonth.setText(fltrMonth);
                filterDate.setText(fltrDate);
                if (fltrMonthChecked) {
                    filterSelectMonth.setVisibility(View.VISIBLE);
                    filterSelectDate.setVisibility(View.GONE);
                    segmentDay.setVisibility(View.GONE);
                    radioMonth.setChecked(true);
                    radMonthChecked = fltrMonthChecked;
                }
                if (fltrDayChecked) {
                    filterSelectMonth.setVisibility(View.GONE);
                    filterSelectDate.setVisibility(View.GONE);
                    segmentDay.setVisibility(View.VISIBLE);
                    radioDay.setChecked(true);
                    daySelected = fltrDay;
                    radDayChecked = fltrDayChecked;
                    Log.e("else 2", fltrDay + "");
                    setradioButtonChecked(fltrDay, true);
                }
                if (fltrDateChecked) {
                    filterSelectMonth.setVisibility(View.GONE);
                    filterSelectDate.setVisibility(View.VISIBLE);
                    segmentDay.setVisibility(View.GONE);
                    radioDate.setChecked(true);
                    radDateChecked = fltrDateChecked;
                }

            }
        }

    }

    /**
     * Stores the tapped row's id, times, date, franchise name, matched id, reminder flag and
     * position, then shows the action overlay. The View Details and Set Reminder handlers read
     * these fields.
     */
    @Subscribe
    public void onEvent(ShowBottomSheetActionViewsEvent bottomSheetActionViewsEvent) {
        subRequestId = bottomSheetActionViewsEvent.getSubRequestId();
        franchiseName = bottomSheetActionViewsEvent.getFranchiseName();
        subRequestStartTime = bottomSheetActionViewsEvent.getSubRequestStartTime();
        subRequestEndTime = bottomSheetActionViewsEvent.getSubRequestEndTime();
        subRequestDate = bottomSheetActionViewsEvent.getSubRequestDate();
        viewDetailsLayout.setVisibility(View.VISIBLE);
        subRequestMatchedId = bottomSheetActionViewsEvent.getSubRequestMatchedId();
        isRemainderSet = bottomSheetActionViewsEvent.isReminderset();
        listPosition = bottomSheetActionViewsEvent.getPosition();
    }

    /**
     * Keeps the matched id and status so the warning retry can resend them. A cancel goes to
     * cancelSubRequestBySub; every other status goes to updateSubRequestStatus. The first attempt
     * always sends removeUnAvailableDay false.
     */
    @Subscribe
    public void onEvent(AcceptDeclineCancelConfirmationEvent attandenceConfirmationEvent) {
        subRequestMatchedId = attandenceConfirmationEvent.getSubRequestMatchedId();
        subRequestStatus = attandenceConfirmationEvent.getStatus();
        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        subRequestMatchedVO.setSubRequestMatchedId(attandenceConfirmationEvent.getSubRequestMatchedId());
        subRequestMatchedVO.setSubRequestStatus(attandenceConfirmationEvent.getStatus());
        subRequestMatchedVO.setRemoveUnAvailableDay(false);
        if (attandenceConfirmationEvent.getStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())) {
            lorneRelStaffServiceManager.cancelSubRequestBySub(subRequestMatchedVO, attandenceConfirmationEvent.getLstAvailableJobRequest(), attandenceConfirmationEvent.getPosition(), attandenceConfirmationEvent.isFromAccept(), false);
        } else {
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, attandenceConfirmationEvent.getLstAvailableJobRequest(), attandenceConfirmationEvent.getPosition(), attandenceConfirmationEvent.isFromAccept(), attandenceConfirmationEvent.getStatus(), attandenceConfirmationEvent.getAttendanceSignInOrOutType());
        }

    }

    /**
     * Handles status-change results. Success from an accept patches that row in place. Any other
     * success removes the row. A warning opens the warning dialog, and anything else is shown as
     * an error.
     */
    @Subscribe
    public void onEvent(UpdateSubRequestEvent updateSubRequestEvent) {
        if (updateSubRequestEvent.getSubRequestMatchedVO() != null) {
            if (updateSubRequestEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (updateSubRequestEvent.isFromAccept()) {
                    assignedSubRequestVOS = updateSubRequestEvent.getLstAvailableJobRequest();
                    // Copies the server's new permissions and next status into the row at the
                    // event's position, so the buttons shown for that row match the new state
                    // without a reload.
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setShowDisabledSignIn(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isShowDisabledSignIn());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToCancel(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToCancel());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToConfirm(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToConfirm());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToSignIn(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToSignIn());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getSubRequest().setAllowToSignOut(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isAllowToSignOut());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getNexSubStatusVO().setNexSubStatus(updateSubRequestEvent.getSubRequestMatchedVO().getNexSubStatusVO().getNexSubStatus());
                    assignedSubRequestVOS.get(updateSubRequestEvent.getPosition()).getNexSubStatusVO().setNexSubStatusDisplayName(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().getNexSubStatusVO().getNexSubStatusDisplayName());
                    adapter.updateSubRequests(assignedSubRequestVOS, true);
                    adapter.notifyDataSetChanged();
                    // A confirmed result for a request whose daily health screening applies to
                    // staff then asks whether to do the screening now.
                    if (updateSubRequestEvent.getSubRequestMatchedVO().getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey()) &&
                            updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningApplicable() &&
                            updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningByStaffOrBoth()) {
                        showHealthScreenOnConfirmButtonAction(updateSubRequestEvent.getSubRequestMatchedVO().getSubRequest().getHealthScreeningQuestionList(), updateSubRequestEvent.getPosition(), updateSubRequestEvent.getRequestStatus());
                    }

                } else {
                    assignedSubRequestVOS = updateSubRequestEvent.getLstAvailableJobRequest();
                    // An empty list arrives from the warning retry, which sends a new empty list
                    // with position 0. Removing from it would throw, so the active query is
                    // reloaded instead.
                    if (assignedSubRequestVOS.isEmpty()) {
                        if (isFilterApplied) {
                            getSubRequestListFilter(0);
                        } else {
                            loadUpcomingSubRequestList(0);
                        }
                        return;
                    }
                    // Removes by index, because the position is an int. For example, removing
                    // position 2 from 5 rows leaves 4.
                    assignedSubRequestVOS.remove(updateSubRequestEvent.getPosition());
                    adapter.updateSubRequests(assignedSubRequestVOS, true);
                    adapter.notifyDataSetChanged();
                    // The last row removed switches to the empty-state text.
                    if (assignedSubRequestVOS == null || assignedSubRequestVOS.size() == 0) {
                        mTodayRecyclerView.setVisibility(View.GONE);
                        mNewEmpty.setVisibility(View.VISIBLE);
                    }
                }

            } else if (updateSubRequestEvent.getSubRequestMatchedVO().getWarningCode() != null || updateSubRequestEvent.getSubRequestMatchedVO().getWarningMessage() != null) {
                EventBus.getDefault().post(new WarningDialogueEvent(updateSubRequestEvent.getSubRequestMatchedVO().getWarningMessage(), updateSubRequestEvent.getSubRequestMatchedVO().getStatus(), updateSubRequestEvent.getSubRequestMatchedVO().getWarningCode(), false, null, null, false));
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(updateSubRequestEvent.getSubRequestMatchedVO().getErrorMessage(), updateSubRequestEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
            }

        }
    }

    /**
     * A successful sign-in reloads page 0 of the active query so the row's new attendance state
     * shows. A warning status shows its warning message; any other status shows the error message.
     */
    @Subscribe
    public void onEvent(StaffAttendanceSignInEvent staffAttendanceSignInEvent) {
        if (staffAttendanceSignInEvent.getSubRequestMatchedVO() != null) {
            if (staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (isFilterApplied) {
                    getSubRequestListFilter(0);
                } else {
                    loadUpcomingSubRequestList(0);
                }
            } else if (staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(staffAttendanceSignInEvent.getSubRequestMatchedVO().getWarningMessage(), staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(staffAttendanceSignInEvent.getSubRequestMatchedVO().getErrorMessage(), staffAttendanceSignInEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
            }
        }
    }

    /**
     * If the request is already assigned, the active query is reloaded. Otherwise the last
     * confirmation is resent with removeUnAvailableDay true, an empty list and position 0, so its
     * result reaches the empty-list branch of the UpdateSubRequestEvent handler and reloads.
     */
    @Subscribe
    public void onEvent(WarningConfirmationDialogueEvent warningConfirmationDialogueEvent) {
        if (warningConfirmationDialogueEvent.isSubAlreadyAssigned()) {
            if (isFilterApplied) {
                getSubRequestListFilter(0);
            } else {
                loadUpcomingSubRequestList(0);
            }
        } else {
            SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
            subRequestMatchedVO.setSubRequestMatchedId(subRequestMatchedId);
            subRequestMatchedVO.setSubRequestStatus(subRequestStatus);
            subRequestMatchedVO.setRemoveUnAvailableDay(true);
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, new ArrayList<>(), 0, false, null, null);
        }
    }

    /**
     * Lists the row's attendance times in a dialog. It ignores the back button but can be
     * dismissed by touching outside or by the close icon.
     */
    @Subscribe
    @Override
    public void onEvent(ShowSubAttendanceDialogueView showSubAttendanceDialogueView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogueView = inflater.inflate(R.layout.staff_attendance_dialogue, null);
        ImageView closeIcon = dialogueView.findViewById(R.id.dialog_close);
        RecyclerView recyclerView = dialogueView.findViewById(R.id.sub_attendance_time_list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        staffMultipleAttendanceListAdapter = new StaffMultipleAttendanceListAdapter(this, showSubAttendanceDialogueView.getLstSubAttendance());
        recyclerView.setAdapter(staffMultipleAttendanceListAdapter);
        builder.setView(dialogueView);
        builder.create();
        AlertDialog alertDialog = builder.show();
        alertDialog.setCanceledOnTouchOutside(true);
        closeIcon.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * A denial, including an empty result array, is recorded through PermissionUtils for the
     * matching permission, which neverAskAgainSelected can later check. A grant takes no action
     * here, so the reminder has to be tapped again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (ZXING_CAMERA_PERMISSION == requestCode) {
                EventedBasedAppCompatActivity.PermissionUtils.setShouldShowStatus(activity, Manifest.permission.CAMERA);
            } else if (CALENDAR_PERMISSION == requestCode) {
                EventedBasedAppCompatActivity.PermissionUtils.setShouldShowStatus(activity, Manifest.permission.READ_CALENDAR);
            }
        }
    }

    /**
     * Shows a selectable list in a bottom sheet. The parameter is any option list, not only hours.
     * The tapped item comes back as FilterBottomSheetselectEvent. The layout params are set twice,
     * and the final one is full width by wrap content.
     */
    private void renderFilterBottomsheet(String title, ArrayList<String> hourList) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View bottomsheetview = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        CommonTextMedium cancelView = bottomsheetview.findViewById(R.id.sheet_view_cancel_view);
        CommonTextHeavy selectTitle = bottomsheetview.findViewById(R.id.sheet_view_title);
        RecyclerView recyclerView = bottomsheetview.findViewById(R.id.bottom_sheet_list_view);
        selectTitle.setText("Select " + title);
        // Remembered so the selection handler knows which field to fill.
        typename = title;
        bottomSheetDialog.setContentView(bottomsheetview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 75, 0);
        recyclerView.setLayoutParams(lp);
        bottomSheetDialogueAdapter = new RenderBottomSheetDialogueAdapter(getApplicationContext(), hourList, true);
        lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0);
        recyclerView.setLayoutParams(lp);
        recyclerView.setAdapter(bottomSheetDialogueAdapter);
        bottomSheetDialog.show();
        cancelView.setOnClickListener(view -> bottomSheetDialog.dismiss());
    }

    /**
     * Closes the sheet and writes the choice into the field named by typename; any title other
     * than City or Hours is treated as Month.
     */
    @Subscribe
    public void onEvent(FilterBottomSheetselectEvent bottomSheetselectEvent) {
        bottomSheetDialog.dismiss();
        if (typename.equals("City")) {
            filtercityName.setText(bottomSheetselectEvent.getSelectedValue());
            errmsgCity.setVisibility(View.GONE);
        } else if (typename.equals("Hours")) {
            // Hours stores the numeric hour of the entry at the tapped position, not the displayed
            // name. For example, tapping the third item stores the third entry's hour, which
            // onClick later parses as an int.
            filterhour.setText(String.valueOf(jobscheduleHourVOArrayList.get(bottomSheetselectEvent.getPosition()).getJobScheduleHour()));
            errmsgHour.setVisibility(View.GONE);
        } else {
            filterMonth.setText(bottomSheetselectEvent.getSelectedValue());
            errmsgMonth.setVisibility(View.GONE);
        }
    }

    /**
     * Back closes an open drawer first and only finishes the activity when the drawer is closed.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return false;
    }

    /**
     * On success, updates the reminder flag of the row at the stored listPosition and refreshes
     * the list. This needs the adapter to exist and its list to be non-empty. Failure is shown as
     * an error event.
     */
    @Subscribe
    public void onEvent(SetReminderEvent setReminderEvent) {
        if (setReminderEvent.getSubRequestMatchedVO() != null) {
            if (setReminderEvent.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                ArrayList<AssignedSubRequestVO> subRequestedList = adapter.getSubRequestedList();
                if (subRequestedList != null && subRequestedList.size() > 0) {
                    subRequestedList.get(listPosition).setSubRequestRemainder(setReminderEvent.getSubRequestMatchedVO().isSubRequestRemainder());
                    adapter.updateSubRequests(subRequestedList, true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(setReminderEvent.getSubRequestMatchedVO().getErrorMessage(), setReminderEvent.getSubRequestMatchedVO().getStatus(), false, false, false));
            }
        }
    }

    /**
     * Maps 1 to 7 onto the Sunday-to-Saturday radios. It sets that radio's checked state, and sets
     * daySelected to the value when checking or to 0 when unchecking. Any other value, such as 0,
     * changes nothing. For example, (4, true) checks Wednesday and sets daySelected to 4.
     */
    private void setradioButtonChecked(int daySelected, boolean checked) {
        switch (daySelected) {
            case 1:
                radioSunday.setChecked(checked);
                if (checked) {
                    this.daySelected = 1;
                } else {
                    this.daySelected = 0;
                }
                break;

            case 2:
                radioMonday.setChecked(checked);
                if (checked) {
                    this.daySelected = 2;
                } else {
                    this.daySelected = 0;
                }
                break;
            case 3:
                radioTuesday.setChecked(checked);
                if (checked) {
                    this.daySelected = 3;
                } else {
                    this.daySelected = 0;
                }
                break;
            case 4:
                radioWednesday.setChecked(checked);
                if (checked) {
                    this.daySelected = 4;
                } else {
                    this.daySelected = 0;
                }
                break;
            case 5:
                radiothursday.setChecked(checked);
                if (checked) {
                    this.daySelected = 5;
                } else {
                    this.daySelected = 0;
                }
                break;
            case 6:
                radioFriday.setChecked(checked);
                if (checked) {
                    this.daySelected = 6;
                } else {
                    this.daySelected = 0;
                }
                break;
            case 7:
                radioSaturday.setChecked(checked);
                if (checked) {
                    this.daySelected = 7;
                } else {
                    this.daySelected = 0;
                }
                break;
        }
    }

    /**
     * After a successful health report, the question dialog is dismissed and the plain page 0 is
     * reloaded even if a filter is active. If a follow-up action is needed, a reported health
     * issue opens the confirmation dialog; otherwise the QR type opens the QR dialog and any other
     * type validates the PIN. Without a follow-up, a health issue still opens the confirmation and
     * otherwise a completion message is shown.
     */
    @Subscribe
    public void onEvent(SubHealthScreeningReportEvent subHealthScreeningReportEvent) {
        if (subHealthScreeningReportEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {

            if (healthQuestionDialog != null) {
                healthQuestionDialog.dismiss();
            }
            loadUpcomingSubRequestList(0);

            if (subHealthScreeningReportEvent.isSuccessCallActionNeeded()) {
                if (subHealthScreeningReportEvent.getSubRequestVO().isReporterHasHealthIssue()) {
                    ShowHealthScreenConfirmationDialog(subHealthScreeningReportEvent.getSubRequestVO(), subHealthScreeningReportEvent.getScheduledListPosition(), subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getRequestStatus());
                } else {
                    if (subHealthScreeningReportEvent.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.QR_CODE.getKey())) {
                        dialogQrCode(subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getSubRequestMatchedId());
                    } else {
                        validateSignInOut(subHealthScreeningReportEvent.getNewmPinValue(), subHealthScreeningReportEvent.getSubRequestMatchedId(), "", subHealthScreeningReportEvent.isFromSignIn());
                    }
                }
            } else {
                if (subHealthScreeningReportEvent.getSubRequestVO().isReporterHasHealthIssue()) {
                    ShowHealthScreenConfirmationDialog(subHealthScreeningReportEvent.getSubRequestVO(), subHealthScreeningReportEvent.getScheduledListPosition(), subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getRequestStatus());
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.health_screening_completed_msg), LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue(), false, false, false));
                }
            }

        } else {
            // A failed report is shown as an error, with the fourth flag set true unlike the other
            // error events here.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(subHealthScreeningReportEvent.getSubRequestVO().getErrorMessage(), subHealthScreeningReportEvent.getSubRequestVO().getStatus(), false, true, false));
        }
    }

    /**
     * Any confirmation click reloads the plain page 0.
     */
    @Subscribe
    public void onEvent(ConfirmationEventHandleClick confirmationEventHandleClick) {
        loadUpcomingSubRequestList(0);
    }

    /**
     * Asks "screen now or later" by reusing the role-confirmation layout. The director button
     * becomes a grey Later button, the staff button becomes Yes, and the third button is hidden.
     * Yes opens the screening questions for the confirmed row; Later just reloads the plain list.
     */
    private void showHealthScreenOnConfirmButtonAction(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionList, int updatePosition, String requestStatus) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogueConfirmationView = inflater.inflate(R.layout.role_confirmation_dialog, null);
        CommonTextMedium description = dialogueConfirmationView.findViewById(R.id.custom_description);
        description.setText(R.string.health_screen_need_or_not_confirmation);
        LinearLayoutCompat buttonLayouts = dialogueConfirmationView.findViewById(R.id.button_layouts);
        CommonTextMedium directorButton = dialogueConfirmationView.findViewById(R.id.director_btn);
        directorButton.setBackgroundColor(getResources().getColor(R.color.shade_grey));
        directorButton.setText(R.string.later_txt);
        CommonTextMedium staffButton = dialogueConfirmationView.findViewById(R.id.staff_btn);
        staffButton.setText(R.string.yes);
        CommonTextMedium noneOfTheActionButton = dialogueConfirmationView.findViewById(R.id.none_of_the_above_btn);
        noneOfTheActionButton.setVisibility(View.GONE);
        buttonLayouts.setOrientation(LinearLayoutCompat.HORIZONTAL);
        alertDialogBuilder.setView(dialogueConfirmationView);
        alertDialogBuilder.create();
        AlertDialog customAlertDialog = alertDialogBuilder.show();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        customAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        staffButton.setOnClickListener(v -> {
            customAlertDialog.dismiss();
            showHealthScreeningQuestionsDialog(healthScreeningQuestionList, false, "0", 0L, updatePosition, requestStatus, true, false, false, null);
        });
        directorButton.setOnClickListener(v -> {
            customAlertDialog.dismiss();
            loadUpcomingSubRequestList(0);
        });
    }

    /**
     * The QR "not now" event is received but no action is taken on this screen.
     */
    @Subscribe
    public void onEvent(HandleQrCodeNotNowAction handleQrCodeNotNowAction) {

    }
}
