/*
 * Shows a staff member's sub-request list, swapping between an open and a completed fragment from
 * the bottom navigation and placing a side drawer, a filter panel and a per-request action panel
 * on top. Filter choices live in two layers: the rad* flags and on-screen texts hold the pending
 * selection, while the fltr* fields hold the last applied snapshot, which onApplyFilterClick fills
 * and posts as a FilterApplyingEvent. The city and hour pick lists arrive over EventBus in a
 * chain: opening the panel asks for cities, and the city reply asks for hours. Bottom-sheet picks
 * return as FilterBottomSheetselectEvent. A ShowBottomSheetActionViewsEvent from a list fragment
 * stores the tapped request, which the view-details and reminder buttons read later.
 */
package com.lornerel.connect.view.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.FilterVO;
import com.lornerel.connect.common.valueobjects.JobscheduleHourVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.FilterApplyingEvent;
import com.lornerel.connect.view.event.FilterBottomSheetselectEvent;
import com.lornerel.connect.view.event.JobScheduleHourListEvent;
import com.lornerel.connect.view.event.MatchedCityListEvent;
import com.lornerel.connect.view.event.SetSubRequestReminderEvent;
import com.lornerel.connect.view.event.ShowBottomSheetActionViewsEvent;
import com.lornerel.connect.view.presenter.RenderBottomSheetDialogueAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LorneRelStaffRequestListActivity extends FilterEventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    //Permission request codes
    private static final int ZXING_CAMERA_PERMISSION=1;
    private static final int CALENDAR_PERMISSION=2;
    /**
     * Injected in onCreate through the application component, so it must not be used before the
     * inject call in onCreate.
     */
    @Inject
    LorneRelStaffServiceManager nexSubStaffServiceManager;
    /**
     * Start and end of the selected request, built by the set-reminder button and later handed to
     * readCalendarAndSetReminder in onResume; both stay null until a reminder is first attempted.
     */
    Date starTimeDate,endTimeDate;
    @BindView(R.id.errmsg_month)
    CommonTextMedium errmsgMonth;
    @BindView(R.id.cityandhours_layout)
    LinearLayoutCompat cityAndHoursLayoutView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.errmsg_city_name)
    CommonTextMedium errmsgCity;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.sub_request_frame_layout)
    FrameLayout subRequestFrameLayout;
    @BindView(R.id.fab_button)
    FloatingActionButton fabButton;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;
    @BindView(R.id.filter_icon)
    ImageView filterIcon;
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.upcoming_txt_view)
    CommonTextMedium upcominTextView;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.day_segment)
    SegmentedGroup segmentDayView;
    @BindView(R.id.filter_date)
    CommonTextMedium filterDate;
    @BindView(R.id.segment_day)
    LinearLayoutCompat segmentDay;
    @BindView(R.id.view_details_layout)
    RelativeLayout viewDetailsLayout;
    @BindView(R.id.radio_month)
    RadioButton radioMonth;
    @BindView(R.id.radio_date)
    RadioButton radioDate;
    @BindView(R.id.radio_day)
    RadioButton radioDay;
    @BindView(R.id.month)
    CommonTextMedium filterMonth;
    @BindView(R.id.filter_select_month)
    RelativeLayout filterSelectMonth;
    @BindView(R.id.filter_select_date)
    RelativeLayout filterSelectDate;
    @BindView(R.id.city_name)
    CommonTextMedium filtercityName;
    @BindView(R.id.hour)
    CommonTextMedium filterhour;
    @BindView(R.id.sun)
    RadioButton radioSunday;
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
    @BindView(R.id.errmsg_day)
    CommonTextMedium errmsgday;
    @BindView(R.id.errmsg_date)
    CommonTextMedium errmsgDate;
    @BindView(R.id.errmsg_hour_name)
    CommonTextMedium errmsgHour;
    @BindView(R.id.view_details)
    CommonTextMedium viewDetailsSection;
    @BindView(R.id.set_reminder)
    CommonTextMedium setReminderSection;
    @BindView(R.id.cancel_view)
    CommonTextHeavy cancelSection;
    //variables
    private boolean filterLayoutShow = false;
    /**
     * True once a filter has been applied and not cleared; closing the panel while it is false
     * discards the pending choices.
     */
    private boolean filterAppliedorNot = false;
    /**
     * Set true by a reset and back to false by a clear.
     */
    private boolean isResetted = false;
    /**
     * Tracks which fragment is showing; it decides the date picker's bound (past dates for
     * completed, future for open) and whether applied filters carry a sort.
     */
    private boolean isCompletedFragment = false;
    /**
     * Pending mode flags: at most one is true at a time, and each is set by onRadioButtonClicked.
     */
    private boolean radMonthChecked = false;
    private boolean radDateChecked = false;
    private boolean radDayChecked = false;
    /**
     * Applied-snapshot mode flags, copied from the rad* flags on apply and used to restore the
     * panel when it is reopened after a reset.
     */
    private boolean fltrMonthChecked = false;
    private boolean fltrDateChecked = false;
    private boolean fltrDayChecked = false;
    private boolean isRemainderSet;
    /**
     * Set true by resetFilter; when the panel reopens while it is true, the applied snapshot is
     * written back into the controls.
     */
    private boolean resetClicked = false;
    private String fltrCity;
    /**
     * Pending weekday from 1 (Sunday) to 7 (Saturday), the same numbering as Calendar.DAY_OF_WEEK;
     * 0 means no day chosen.
     */
    private int daySelected = 0;
    private String fltrHour;
    private int fltrDay;
    private String fltrDate;
    private String fltrMonth;
    /**
     * Both are filled from the event's matched id: subRequestId is sent to the details screen and
     * subRequestMatchedId to the reminder lookup in onResume.
     */
    private long subRequestMatchedId, subRequestId;
    private BottomSheetDialog bottomSheetDialog;
    private RenderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * Kept in the same order as hourList, so a bottom-sheet position picked from hourList indexes
     * the matching hour object here.
     */
    private ArrayList<JobscheduleHourVO> jobscheduleHourVOArrayList = new ArrayList<>();
    private ArrayList<String> cityList = new ArrayList<>();
    private ArrayList<String> hourList = new ArrayList<>();
    private ArrayList<String> monthList = new ArrayList<>();
    /**
     * Names the list most recently shown in the bottom sheet ("Month", "City" or "Hours"), so the
     * selection handler knows which field to fill.
     */
    private String typename;
    private CharSequence franchiseName;
    private String subRequestStartTime, subRequestEndTime, subRequestDate;
    private int listPosition;
    /**
     * Rebuilt on each resume; the previous instance is kept here so it can be detached first.
     */
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lornerel_staff_request_list);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Dagger injection of the service manager and any other @Inject fields.
        LorneRelConnectApplication.get(this).applicationComponent(LorneRelStaffRequestListActivity.this).inject(this);
        toolBarProfileIcon.setVisibility(View.VISIBLE);
        mMenuVersionTxt.setText("Version: 1.0(8)");
        // The filter toolbar icon and the panel start hidden; the floating button is what toggles
        // the panel.
        filterIcon.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        String[] months = this.getResources().getStringArray(R.array.month);
        monthList.addAll(Arrays.asList(months));
        cityAndHoursLayoutView.setVisibility(View.GONE);
        navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
            }
        });
        // A stored profile image URL is loaded with Picasso's memory and network caches bypassed,
        // so a changed picture shows up; with no URL a placeholder is shown.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        } else {
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));

            }
        });
        Typeface customFont = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Medium.otf");
        radioMonth.setTypeface(customFont);
        radioDay.setTypeface(customFont);
        radioDate.setTypeface(customFont);
        // Toggle for the filter panel: hiding it with no applied filter wipes the half-made
        // choices, while an applied filter's controls are left as they are.
        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterLayoutShow) {
                    if (!filterAppliedorNot) {
                        resetFilter();
                    }
                    filterLayoutShow = false;
                    filterLayout.setVisibility(View.GONE);
                } else {
                    filterLayoutShow = true;
                    filterLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each tab swap clears the filter first (inside renderSubDetailsInFragment), so a filter
        // never carries over between the open and completed lists.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_open:
                        renderSubDetailsInFragment(LorneRelConnectTextConstants.NEW.getMessage(), LorneRelStaffRequestListActivity.this);
                        break;
                    case R.id.navigation_completed:
                        renderSubDetailsInFragment(LorneRelConnectTextConstants.COMPLETED.getMessage(), LorneRelStaffRequestListActivity.this);
                        break;
                }
                return true;
            }
        });

        // Tapping the dimmed action layer outside its buttons dismisses it.
        viewDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDetailsLayout.setVisibility(View.GONE);
            }
        });

        // Opens the details screen for the request stored by the last
        // ShowBottomSheetActionViewsEvent; the boolean extras tell that screen it was reached from
        // the open list's adapter.
        viewDetailsSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDetailsLayout.setVisibility(View.GONE);
                Intent intent = new Intent(getApplicationContext(), LorneRelStaffRequestDetailsViewActivity.class);
                intent.putExtra("subRequestID", subRequestId);
                intent.putExtra("isFromAdapterPage", true);
                intent.putExtra("isFromNew", true);
                intent.putExtra("fromPage", true);
                startActivity(intent);
            }
        });
        setReminderSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewDetailsLayout.setVisibility(View.GONE);
                // Without READ_CALENDAR granted, no reminder is built: on Android M and later the
                // user either gets a settings dialog (if "never ask again" was recorded) or the
                // runtime prompt. Below M this branch does nothing.
                if (ContextCompat.checkSelfPermission(activity,
                        "android.permission.READ_CALENDAR")
                        != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.neverAskAgainSelected(
                                activity,
                                "android.permission.READ_CALENDAR")) {
                            displayNeverAskAgainDialog(getResources().getString(R.string.calendar_permission_access_txt));

                        } else {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{"android.permission.READ_CALENDAR"},
                                    CALENDAR_PERMISSION);

                        }
                    }
                } else {
                    try {
                        // Joins the stored date string with each time converted to 24-hour form,
                        // e.g. a date with start "9:00 AM" gives that date at 09:00. Any parse
                        // failure lands in the catch below and only shows a toast.
                        starTimeDate = LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(subRequestDate), LorneRelConnectDateUtility.convert24Hours(subRequestStartTime));
                        endTimeDate = LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(subRequestDate), LorneRelConnectDateUtility.convert24Hours(subRequestEndTime));

                        // The event carries the raw strings and list position; the parsed Date
                        // fields are kept on the activity for the calendar check in onResume.
                        EventBus.getDefault().post(new SetSubRequestReminderEvent(subRequestDate, subRequestStartTime, subRequestEndTime, franchiseName, listPosition));
                    } catch (Exception e) {
                        Toast.makeText(LorneRelStaffRequestListActivity.this, "Unable to set reminder.", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        cancelSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDetailsLayout.setVisibility(View.GONE);
            }
        });

        upcominTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Resets the stored FILTER_REFRESH flag to false at each creation of the screen.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("FILTER_REFRESH", false);
        // Selecting the tab in code runs the listener above, which loads the open-request
        // fragment.
        bottomNavigationView.setSelectedItemId(R.id.navigation_open);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        prepareMenuData();
        populateExpandableList();
        // Detaching the old toggle first stops drawer listeners from piling up across repeated
        // resumes.
        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Uses the dates and flags from the last reminder attempt; before any attempt these are
        // null or zero.
        readCalendarAndSetReminder(starTimeDate,endTimeDate,isRemainderSet,subRequestMatchedId);
        ((CommonTextHeavy) navigationView.getHeaderView(0).findViewById(R.id.sub_name)).setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
        // Repeats the onCreate image logic for both the drawer header avatar and the toolbar icon,
        // so an image changed on the profile screen appears on return.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences()
                    .getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit()
                    .centerInside().into(((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)));
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences()
                    .getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit()
                    .centerInside().into(toolBarProfileIcon);
        } else {
            (((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image))).setImageResource(R.mipmap.profile_pic_placeholder);
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);

        }
    }

    /**
     * Drawer item taps are not consumed here; returning false leaves the item unselected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        return false;
    }

    /****
     * Method is used to load local city data from backend through service
     *********/
    private void getCityList() {
        // An empty request object is sent; the reply arrives later as a MatchedCityListEvent.
        SubRequestVO subRequestVO = new SubRequestVO();
        nexSubStaffServiceManager.loadAllMatchedCities(subRequestVO);
    }

    /**
     * Replaces the city pick list with the returned cities, keeping the old list when the payload
     * is null, then always asks for the hour list so both lists refresh together.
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

    /****
     * Method is used to load local hour data from backend through service
     *********/
    private void getHourList() {
        // The reply arrives as a JobScheduleHourListEvent.
        SubRequestVO subRequestVO = new SubRequestVO();
        nexSubStaffServiceManager.loadJobScheduleHourForSub(subRequestVO);
    }

    /**
     * Keeps the raw hour objects and builds the parallel list of display names; the selection
     * handler relies on both having the same order.
     */
    @Subscribe
    public void onEvent(JobScheduleHourListEvent jobScheduleHourListEvent) {
        if (jobScheduleHourListEvent.getSubRequestVO() != null) {
            jobscheduleHourVOArrayList = jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList();
            hourList.clear();
            for (int i = 0; i < jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList().size(); i++) {
                hourList.add(jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList().get(i).getJobScheduleHourDisplayName());
            }
        }
    }

    /**
     * Handles the Month/Date/Day mode radios: shows only the matching input, makes its rad* flag
     * the only true one, and blanks the other inputs' texts.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        errormsgTxtHide();
        switch (view.getId()) {
            case R.id.radio_month:
                if (checked) {
                    // Leaving Day mode unchecks the weekday group; setradioButtonChecked below
                    // also zeroes daySelected.
                    segmentDayView.clearCheck();
                    segmentDay.setVisibility(View.GONE);
                    filterSelectMonth.setVisibility(View.VISIBLE);
                    filterSelectDate.setVisibility(View.GONE);
                    radMonthChecked = true;
                    radDayChecked = false;
                    radDateChecked = false;
                    daySelected=0;
                    filterDate.setText("");
                    setradioButtonChecked(daySelected,false);

                }
                break;
            case R.id.radio_date:
                if (checked) {
                    segmentDayView.clearCheck();
                    filterSelectMonth.setVisibility(View.GONE);
                    segmentDay.setVisibility(View.GONE);
                    filterSelectDate.setVisibility(View.VISIBLE);
                    // Date mode is prefilled with today, so validateFilter never rejects it for an
                    // empty date.
                    filterDate.setText(LorneRelConnectDateUtility.getCurrentDate());
                    radMonthChecked = false;
                    radDateChecked = true;
                    radDayChecked = false;
                    daySelected=0;
                    filterMonth.setText("");
                    setradioButtonChecked(daySelected,false);
                }
                break;
            case R.id.radio_day:
                if (checked) {
                    filterSelectMonth.setVisibility(View.GONE);
                    filterSelectDate.setVisibility(View.GONE);
                    segmentDay.setVisibility(View.VISIBLE);
                    radMonthChecked = false;
                    radDayChecked = true;
                    radDateChecked = false;
                    filterDate.setText("");
                    filterMonth.setText("");
                    // Passing false unchecks any previously chosen weekday and sets daySelected to
                    // 0, so Day mode always starts with no day picked; e.g. a stale 3 unchecks
                    // Tuesday and becomes 0.
                    setradioButtonChecked(daySelected,false);
                }
                break;
        }
    }

    /**
     * Maps the tapped weekday radio to 1–7 with Sunday first; an unchecked event leaves
     * daySelected as it was.
     */
    public void onDayRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        errormsgTxtHide();
        // Check which radio button was clicked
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
     * Opens a date picker on today and writes the pick into the date field formatted by the date
     * utility.
     */
    private void datePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        // Calendar.MONTH is zero-based, as is the month the picker hands back, so
                        // it is set without adjustment.
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        filterDate.setText(LorneRelConnectDateUtility.getDateToString(c.getTime()));
                    }
                }, mYear, mMonth, mDay);
        dialog.setTitle("");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        final DatePicker DatePicker = dialog.getDatePicker();
        // The completed list may only be filtered by dates up to now, and the open list by dates
        // from now on.
        if (isCompletedFragment)
            DatePicker.setMaxDate(System.currentTimeMillis());
        else
            DatePicker.setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @OnClick(R.id.apply_filter)
    public void onApplyFilterClick() {
        if (validateFilter()) {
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
            // An empty hour field becomes 0 and an empty date becomes null in the request.
            int subRequestHours = fltrHour.equals("") ? 0 : Integer.parseInt(fltrHour);
            String subRequestDate = fltrDate.equals("") ? null : fltrDate;
            FilterVO filterVO = new FilterVO();
            PageableVO pageableVO = new PageableVO();
            ArrayList<String> cityList = new ArrayList<>();
            // Every applied filter starts again from page 0 with 5 items per page.
            pageableVO.setSize(5);
            pageableVO.setPageNumber(0);
            // Only the open list gets an explicit ascending sort; the completed list is sent with
            // no sort set.
            if (!isCompletedFragment) {
                pageableVO.setSortDir("asc");
                //sort by sub request start date and time
                pageableVO.setSortValue(LorneRelConnectTextConstants.SUBREQUESTSTARTDATETIME.getMessage());
            }
            filterVO.setPageableVO(pageableVO);

            filterVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
            filterVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
            filterVO.setSubRequestDate(subRequestDate);
            filterVO.setSubRequestedDay(fltrDay);
            filterVO.setSubRequestHowManyHours(subRequestHours);
            filterVO.setSubRequestedMonth(LorneRelConnectDateUtility.getMonthInNumber(fltrMonth));
            // An empty city gives an empty city list.
            if (!fltrCity.equals("")) {
                cityList.add(fltrCity);
            }
            filterVO.setLstCities(cityList);
            // false marks this as an applied filter; the clear action posts the same event type
            // with true.
            EventBus.getDefault().post(new FilterApplyingEvent(filterVO, false));
            // The filled icon shows that a filter is in effect until clearFilter restores the
            // plain one.
            fabButton.setImageResource(R.mipmap.ic_filter_filled);
        }
    }

    /**
     * Checks in order, showing the first failure's error text: Month mode with no month, then no
     * mode chosen (shown in the hour error view), then Day mode with no weekday. Date mode and the
     * optional city and hour never fail here.
     */
    private boolean validateFilter() {
        if (radMonthChecked
                && ((filterMonth.getText().toString().length() == 0) || filterMonth.getText().toString().isEmpty())) {
            errmsgMonth.setVisibility(View.VISIBLE);
            return false;
        }
        if (!radMonthChecked && !radDayChecked && !radDateChecked) {
            errmsgHour.setVisibility(View.VISIBLE);
            errmsgHour.setText("Select any one filter.");
            return false;
        }
        if (radDayChecked && daySelected == 0) {
            errmsgday.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    @OnClick(R.id.clear_filter)
    public void onClearFilterClick() {
        clearFilter();
        filterLayoutShow = false;
        filterLayout.setVisibility(View.GONE);
        FilterVO filterVO = new FilterVO();
        EventBus.getDefault().post(new FilterApplyingEvent(filterVO, true));
        isResetted = false;
    }

    @OnClick(R.id.reset_layout)
    public void onResetFilterClick() {
        resetFilter();
        isResetted = true;
    }

    @OnClick(R.id.close_button)
    public void onHideFilterClick() {
        resetFilter();
        filterLayoutShow = false;
        filterLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.month_layout)
    public void onMonthFilterClick() {
        renderFilterBottomsheet("Month", monthList);
    }

    @OnClick(R.id.city_layout)
    public void onCityFilterClick() {
        // Shows the city list from the most recent MatchedCityListEvent; before the first reply it
        // is empty.
        renderFilterBottomsheet("City", cityList);
    }

    @OnClick(R.id.hours_layout)
    public void onHoursFilterClick() {
        renderFilterBottomsheet("Hours", hourList);
    }

    @OnClick(R.id.filter_select_date)
    public void onDateFilterClick() {
        datePicker();
    }

    /**
     * Full wipe: resetFilter clears the controls, then every fltr* field goes back to empty.
     * resetClicked ends false, so the next open shows a blank panel.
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
     * Clears the pending controls and rad* flags and hides all mode inputs. The weekday is
     * unchecked before daySelected is zeroed, because setradioButtonChecked needs the old value to
     * find the button.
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
        setradioButtonChecked(daySelected,false);
        daySelected = 0;
    }

    private void errormsgTxtHide() {
        errmsgday.setVisibility(View.GONE);
        errmsgDate.setVisibility(View.GONE);
        errmsgMonth.setVisibility(View.GONE);
        errmsgHour.setVisibility(View.GONE);
        errmsgCity.setVisibility(View.GONE);
    }

    @OnClick(R.id.fab_button)
    public void onFilterToggleClick() {
        getCityList();
        errormsgTxtHide();
        if (filterLayoutShow) {
            if (!filterAppliedorNot) {
                resetFilter();
            }
            filterLayoutShow = false;
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayoutShow = true;
            filterLayout.setVisibility(View.VISIBLE);
            // On reopening after a reset, the applied snapshot is copied back into the texts and
            // the mode radio that was active when it was applied. Example: an applied Day filter
            // with fltrDay 6 shows the day row with Friday checked and daySelected 6.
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
                    setradioButtonChecked(daySelected,true);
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
     * Clears any filter, records which list is active, then replaces the frame's fragment; a type
     * matching neither constant still commits an empty transaction.
     */
    public void renderSubDetailsInFragment(String subrequestType, FragmentActivity context) {
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (subrequestType.equals(LorneRelConnectTextConstants.NEW.getMessage())) {
            clearFilter();
            isCompletedFragment = false;
            ft.replace(R.id.sub_request_frame_layout, new NewStaffRequestFragment());
        } else if (subrequestType.equals(LorneRelConnectTextConstants.COMPLETED.getMessage())) {
            clearFilter();
            isCompletedFragment = true;
            ft.replace(R.id.sub_request_frame_layout, new CompletedSubRequestFragment());
        }
        ft.commit();
    }

    /**
     * Stores the tapped request's id, times, date, franchise name, reminder state and list
     * position, then shows the action layer whose buttons use them.
     */
    @Subscribe
    public void onEvent(ShowBottomSheetActionViewsEvent event) {
        subRequestId = event.getSubRequestMatchedId();
        franchiseName = event.getFranchiseName();
        subRequestStartTime = event.getSubRequestStartTime();
        subRequestEndTime = event.getSubRequestEndTime();
        subRequestDate = event.getSubRequestDate();
        viewDetailsLayout.setVisibility(View.VISIBLE);
        subRequestMatchedId= event.getSubRequestMatchedId();
        isRemainderSet= event.isReminderset();
        listPosition=event.getPosition();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        } else {
            if (ZXING_CAMERA_PERMISSION ==  requestCode ) {
                PermissionUtils.setShouldShowStatus(activity,"android.permission.CAMERA");
            } else if (CALENDAR_PERMISSION ==  requestCode) {
                PermissionUtils.setShouldShowStatus(activity,"android.permission.READ_CALENDAR");
            }
        }
    }

    /**
     * Builds a fresh bottom sheet for the given list; the parameter holds whichever list is passed
     * (month, city or hour names), not only cities. The second layout params replace the first, so
     * the list wraps its content.
     */
    private void renderFilterBottomsheet(String type,ArrayList<String> cityList) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        CommonTextMedium cancelView = view.findViewById(R.id.sheet_view_cancel_view);
        CommonTextHeavy titleView =  view.findViewById(R.id.sheet_view_title);
        RecyclerView bottomSheetListView = view.findViewById(R.id.bottom_sheet_list_view);
        titleView.setText("Select "+type);
        // Read by the FilterBottomSheetselectEvent handler to route the selection.
        typename=type;
        bottomSheetDialog.setContentView(view);
        bottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetListView.setHasFixedSize(true);
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, 75, 0);
        bottomSheetListView.setLayoutParams(lp);
        // Rows are bound to the list passed in; a tap in the adapter comes back through
        // FilterBottomSheetselectEvent.
        bottomSheetDialogueAdapter = new RenderBottomSheetDialogueAdapter(getApplicationContext(), cityList, true);
        lp = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0);
        bottomSheetListView.setLayoutParams(lp);
        bottomSheetListView.setAdapter(bottomSheetDialogueAdapter);
        bottomSheetDialog.show();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
    }
    @Subscribe
    public void onEvent(final FilterBottomSheetselectEvent event) {
        bottomSheetDialog.dismiss();
        if (typename.equals("City")) {
            filtercityName.setText(event.getSelectedValue());
            errmsgCity.setVisibility(View.GONE);
        } else if (typename.equals("Hours")) {
            filterhour.setText(String.valueOf(jobscheduleHourVOArrayList.get(event.getPosition()).getJobScheduleHour()));
            errmsgHour.setVisibility(View.GONE);
        } else {
            filterMonth.setText(event.getSelectedValue());
            errmsgMonth.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the weekday radio at position 1–7 (Sunday first) to rActivate and keeps daySelected in
     * step: the position when checking, 0 when unchecking. Any other position changes nothing.
     */
    private void setradioButtonChecked(int position,boolean rActivate) {
        switch (position) {
            case 1:
                radioSunday.setChecked(rActivate);
                daySelected = rActivate ?  1 : 0;
                break;
            case 2:
                radioMonday.setChecked(rActivate);
                daySelected = rActivate ?  2 : 0;
                break;
            case 3:
                radioTuesday.setChecked(rActivate);
                daySelected = rActivate ?  3 : 0;
                break;
            case 4:
                radioWednesday.setChecked(rActivate);
                daySelected = rActivate ?  4 : 0;
                break;
            case 5:
                radiothursday.setChecked(rActivate);
                daySelected = rActivate ?  5 : 0;
                break;
            case 6:
                radioFriday.setChecked(rActivate);
                daySelected = rActivate ?  6 : 0;
                break;
            case 7:
                radioSaturday.setChecked(rActivate);
                daySelected = rActivate ?  7 : 0;
                break;

     }
    }
}
