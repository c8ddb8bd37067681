/*
 * Runs the director dashboard screen, showing sub request counts, three status ring charts, and a
 * breakdown chart with a legend list for the selected month. onCreate binds the views, injects the
 * service manager and wires the drawer and click targets. onResume, a month pick
 * (RenderStatisticsDetailsEvent) and a franchise pick (RenderNewStaffRequestEvent) all call
 * getDashboardRecords; the screen is then redrawn only when a successful DashboardEvent arrives.
 * The fields selectedStatsMonth, lstFranchise and bottomSheetDialog carry state between these
 * event handlers. The chosen franchise's name, id and feature flags are written to shared
 * preferences.
 */
package com.lornerel.connect.view.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.AgeGroupVO;
import com.lornerel.connect.common.valueobjects.CommonVO;
import com.lornerel.connect.common.valueobjects.ExpandableMenuModal;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.PositionVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.CallingChatCountUpdateEvent;
import com.lornerel.connect.view.event.DashboardEvent;
import com.lornerel.connect.view.event.RenderNewStaffRequestEvent;
import com.lornerel.connect.view.event.RenderStatisticsDetailsEvent;
import com.lornerel.connect.view.presenter.BottomSheetForMonthSelectionAdapter;
import com.lornerel.connect.view.presenter.ExpandableListAdapter;
import com.lornerel.connect.view.presenter.RenderDirectorBottomSheetDialogueAdapter;
import com.lornerel.connect.view.presenter.StaffRequestMonthlyStatisticsAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**===========================================================================
 LorneRelDirectorDashBoardViewActivity extends EventedBasedAppCompatActivity is used
 as Main Dashboard screen for Director/Area Head Based Role
 ============================================================================**/
public class LorneRelDirectorDashBoardViewActivity extends EventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Class Level Variable to initialize and used by the class
     */
    @BindView(R.id.total_sub_request)
    CommonTextMedium mTotalSubRequestCount;
    /**
     * Although the name suggests otherwise, the DashboardEvent handler puts the current-day
     * request count here, while mTotalSubRequestCount above receives the current-month count.
     */
    @BindView(R.id.current_month_sub_request)
    CommonTextMedium mTotalMonthlySubRequestCount;
    /**
     * Each of the open, completed and accepted charts is a two-slice ring built by setChartData.
     * Tapping the accepted or completed ring opens the request list with a DISPLAY extra for that
     * status; tapping the open ring passes no extra.
     */
    @BindView(R.id.open_sub_request)
    PieChartView openSubRequest;
    @BindView(R.id.completed_sub_request)
    PieChartView completedSubRequest;
    @BindView(R.id.accepted_sub_request)
    PieChartView acceptedSubRequest;
    /**
     * Both the position renderer and the age group renderer draw into this one chart, so it shows
     * whichever breakdown ran last.
     */
    @BindView(R.id.month_stat_sub_request)
    PieChartView monthAndPosBasedStatSubRequest;
    @BindView(R.id.current_date)
    CommonTextHeavy mCurrentDate;
    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;
    /**
     * Shows the month name from the last month picked in the bottom sheet.
     */
    @BindView(R.id.stats_month)
    CommonTextHeavy stasMonthView;

    @BindView(R.id.center_dashboard_details_view)
    RelativeLayout centerDashBoardHeaderView;
    @BindView(R.id.month_stats_recycler_view)
    RecyclerView monthStatsRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;
    @BindView(R.id.navigationmenu)
    ExpandableListView expandableList;
    @BindView(R.id.stat_month_header_view)
    TextView statMonthHeaderView;
    /**
     * This empty-state text and the two stat layouts below are shown in turn: the text appears
     * only when the month has no requests, and the layouts only when it has some.
     */
    @BindView(R.id.dashboard_empty_txt)
    CommonTextMedium mEmptyText;
    @BindView(R.id.sub_request_other_stat_layout)
    LinearLayoutCompat mOtherStatLayout;
    @BindView(R.id.sub_request_status_stat_layout)
    LinearLayoutCompat mStatusStatLayout;
    @BindView(R.id.sr_stats_title)
    CommonTextHeavy mSRStatsTitle;
    /**
     * These two labels act as a pair of tabs. The active one is coloured textDark and the other
     * grey_b6 by whichever breakdown renderer ran last.
     */
    @BindView(R.id.staff_position_txt_view)
    CommonTextLight mStaffPositionTextView;
    @BindView(R.id.staff_age_group_txt_view)
    CommonTextLight mStaffAgeGroupTextView;
    @BindView(R.id.staff_add_request)
    LinearLayoutCompat staffAddRequest;
    BottomSheetForMonthSelectionAdapter renderBottomSheetForProfileAdapter;
    /**
     * The month sheet and the franchise sheet both store their dialog here, so each new sheet
     * replaces the reference. The event handlers can only dismiss the most recently opened one.
     */
    BottomSheetDialog bottomSheetDialog;
    private String staffProfilePic;
    private ExpandableListAdapter mMenuAdapter;
    private RenderDirectorBottomSheetDialogueAdapter renderDirectorBottomSheetDialogueAdapter;
    private List<ExpandableMenuModal> listDataHeader;
    private HashMap<ExpandableMenuModal, List<ExpandableMenuModal>> listDataChild;
    @BindView(R.id.franchise_location_layout)
    LinearLayoutCompat franchise_location_layout;
    @BindView(R.id.franchise_name)
    CommonTextHeavy franchise_name;
    /**
     * Assigned only when a successful dashboard response lists more than one franchise.
     * RenderNewStaffRequestEvent reads entries from it by the position the event carries.
     */
    ArrayList<FranchiseVO> lstFranchise;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    private StaffRequestMonthlyStatisticsAdapter staffRequestMonthlyStatisticsAdapter;
    /**
     * Null until the user first picks a month. Until then, every reload falls back to
     * LorneRelConnectDateUtility.getCurrentMonth().
     */
    private Integer selectedStatsMonth;
    /**
     * onCreate(Bundle savedInstanceState) method is used as entry point for the class
     * Method will load all the necessary data to the screen in Initial Page Load
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.director_dashboard_layout);
        // Binding must happen before any @BindView field is used; setSupportActionBar on the next
        // line already reads drawerToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Dependency injection fills lorneRelDirectorServiceManager. It runs in onCreate, so the
        // field is set before onResume makes the first getDashboardRecords call.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

        // The legend list gets its layout manager once here; each breakdown render only swaps in a
        // new adapter.
        monthStatsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        monthStatsRecyclerView.setHasFixedSize(true);

        // The header card and the open-requests ring both start the request list with no DISPLAY
        // extra.
        centerDashBoardHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actionIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                startActivity(actionIntent);
            }
        });

        openSubRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actionIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                startActivity(actionIntent);
            }
        });

        acceptedSubRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actionIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                actionIntent.putExtra("DISPLAY",LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey());
                startActivity(actionIntent);
            }
        });

        completedSubRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actionIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                actionIntent.putExtra("DISPLAY",LorneRelConnectTextConstants.COMPLETED.getKey());
                startActivity(actionIntent);
            }
        });

        // Gives the breakdown chart a listener that does nothing, so tapping it has no effect.
        monthAndPosBasedStatSubRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Do nothing
            }
        });

        mMenuVersionTxt.setText("Version: 1.0(8)");

        CommonTextHeavy userNameTxt = navigationView.getHeaderView(0).findViewById(R.id.sub_name);
        userNameTxt.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));

        CommonTextLightItalic companyNameTxt = navigationView.getHeaderView(0).findViewById(R.id.sub_company_name);
        companyNameTxt.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                "FRANCHISE_NAME"));

        // The drawer header photo is loaded with Picasso's network and memory caches bypassed, so
        // a changed picture at the same URL is fetched again. With no stored URL, the bundled
        // placeholder is shown instead.
        if(!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                "USER_PROFILE_IMAGE")))
        {
            Picasso.get()
                    .load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                            "USER_PROFILE_IMAGE"))
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .fit()
                    .centerInside()
                    .into((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image));
        }
        else
        {
            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
        }

        ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed closes the drawer when it is open. When the drawer is closed, it
                // starts the home-screen intent just before the profile screen is started.
                onBackPressed();
                Intent actionIntent = new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class);
                startActivity(actionIntent);
            }
        });

        staffProfilePic = getIntent().getStringExtra("staffProfileImage");

        prepareDirectorMenuData();

        populateDirectorExpandableList();

        // The toggle ties the toolbar's home button to the drawer. syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * createSubRequest() method is used to redirect the end user
     * to the sub request creation page to create a sub request.
     */
    @OnClick(R.id.staff_add_request)
    public void createSubRequest()
    {
        Intent intent = new Intent(getApplicationContext(), DirectorStaffRequestActivity.class);
        startActivity(intent);
    }

    /**
     * Tapping the month selector opens the month bottom sheet. The pick comes back through
     * onEvent(RenderStatisticsDetailsEvent).
     */
    @OnClick(R.id.sr_stats_month_view)
    public void initMonthChange()
    {
        renderMonthListInView();
    }

    /**
     * renderMonthListInView() method is used to display the list of months in bottom sheet
     * so that the user can select one to change the statistics month
     */
    private void renderMonthListInView() {
        // A new dialog and a new inflated layout are built on every call, and the field is
        // overwritten.
        bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView bottomSheetListView = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextHeavy sheetViewTitle = sheetView.findViewById(R.id.sheet_view_title);
        CommonTextMedium sheetViewCancel = sheetView.findViewById(R.id.sheet_view_cancel_view);

        sheetViewTitle.setText("Select Month");
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        sheetViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetListView.setHasFixedSize(true);
        // The list height is set in raw pixels: 300 when the isTablet resource is true, 600
        // otherwise.
        if(getResources().getBoolean(R.bool.isTablet))
        {
            bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300, 0.0f));
        }
        else
        {
            bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600, 0.0f));
        }
        // The adapter lists the months from LorneRelConnectDateUtility.getMonths(). A selection
        // comes back as a RenderStatisticsDetailsEvent.
        renderBottomSheetForProfileAdapter = new BottomSheetForMonthSelectionAdapter(LorneRelConnectDateUtility.getMonths(), getApplicationContext());
        bottomSheetListView.setAdapter(renderBottomSheetForProfileAdapter);
    }

    @Subscribe
    public void onEvent(RenderStatisticsDetailsEvent event)
    {
        // The null check covers the event arriving before any sheet has been opened on this
        // screen.
        if (bottomSheetDialog!=null)
        {
            bottomSheetDialog.dismiss();
        }
        stasMonthView.setText(event.getMonthName());
        // Storing the month number makes later resumes and franchise switches reload this month
        // instead of the current one.
        selectedStatsMonth = event.getMonthNumber();

        getDashboardRecords(event.getMonthNumber());
    }

    /**
     * onResume() method is used to refresh all necessary data and UI elements of current running activity when
     * the app resumes from background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both the drawer header photo and the toolbar icon are refreshed on every resume, so a
        // picture changed on the profile screen shows up on return.
        ProfileIcon.setVisibility(View.VISIBLE);
        if(!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                "USER_PROFILE_IMAGE"))) {
            Picasso.get()
                    .load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                            "USER_PROFILE_IMAGE"))
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .fit()
                    .centerInside()
                    .into((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image));
            // This second load uses the same cache-bypassing settings, but it targets the toolbar
            // icon.
            Picasso.get()
                    .load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                            "USER_PROFILE_IMAGE"))
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .fit()
                    .centerInside()
                    .into(ProfileIcon);
        }
        else {
            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            ProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // Like the drawer photo, the toolbar icon first calls onBackPressed and then opens the
        // profile screen.
        ProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                Intent profileIntent = new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class);
                startActivity(profileIntent);
            }
        });

        // The flag is set to true before the event is posted. As long as it stays true, later
        // resumes skip posting CallingChatCountUpdateEvent.
        if(!LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().
                getBoolean("IS_CHAT_NOTIFICATION_COUNT_UPDATED")) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().
                    storeBoolean("IS_CHAT_NOTIFICATION_COUNT_UPDATED",true);
            EventBus.getDefault().post(new CallingChatCountUpdateEvent());
        }

        // The dashboard is reloaded on every resume for the chosen month, or the current month if
        // none was chosen. This includes returning from the request list or the profile screen.
        getDashboardRecords(selectedStatsMonth != null ? selectedStatsMonth : LorneRelConnectDateUtility.getCurrentMonth());
    }

    /**
     * onBackPressed()
     * closes the drawer if it is open, otherwise sends the user to the home screen
     */
    @Override
    public void onBackPressed() {
        // Back never finishes this activity: it either closes the drawer or sends the app to the
        // device home screen using ACTION_MAIN with CATEGORY_HOME.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else
        {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * getDashboardRecords() method is used to get
     * the main dashboard records of the director/ area head
     */
    private void getDashboardRecords(int currentMonth) {
        // The request carries the month to report on plus the device's current date and time,
        // taken from LorneRelConnectDateUtility when the call is made. For example, choosing month
        // 3 still sends today's date.
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setCurrentMonth(currentMonth);
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        // Nothing is drawn here; the screen changes only when a DashboardEvent is delivered to the
        // handler below.
        lorneRelDirectorServiceManager.getDashboardRecord(subRequestVO);
    }

    /**
     * onEvent() method is delivered for dashboard records success or failure events
     * @param event is used to define success or failure of dashboard records retrieval
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEvent(DashboardEvent event)
    {
        // Only a non-null response whose status equals STATUS_SUCCESS updates the screen. Any
        // other status, or a null value object or status, leaves the previous figures in place.
        if (event.getSubRequestVO()!=null && event.getSubRequestVO().getStatus() != null &&
                event.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            // Appending an empty string turns the numeric counts into text for the views.
            mTotalSubRequestCount.setText(event.getSubRequestVO().getCurrentMonthRequestCount()+"");
            mTotalMonthlySubRequestCount.setText(event.getSubRequestVO().getCurrentDayRequestCount()+"");
            mCurrentDate.setText(LorneRelConnectDateUtility.getMMMDate(LorneRelConnectDateUtility.getCurrentDate()));

            // Set Chart Data
            openSubRequest.setPieChartData(setChartData(event.getSubRequestVO().getCurrentMonthOpenRequestCount(),
                    event.getSubRequestVO().getCurrentMonthOpenRequestPercentage(),R.color.light_blue));

            acceptedSubRequest.setPieChartData(setChartData(event.getSubRequestVO().getCurrentMonthAcceptedRequestCount(),
                    event.getSubRequestVO().getCurrentMonthAcceptedRequestPercentage(),
                    R.color.green));

            completedSubRequest.setPieChartData(setChartData(event.getSubRequestVO().getCurrentMonthCompletedRequestCount(),
                    event.getSubRequestVO().getCurrentMonthCompletedRequestPercentage(),
                    R.color.purple));

            // A month with zero requests hides both stat layouts and shows the empty text, so
            // neither breakdown chart is rendered.
            if(event.getSubRequestVO().getCurrentMonthRequestCount() > 0) {
                mStatusStatLayout.setVisibility(View.VISIBLE);
                mOtherStatLayout.setVisibility(View.VISIBLE);
                mEmptyText.setVisibility(View.GONE);
                // Position is the default breakdown after each successful load. The two listeners
                // below keep this event, so tapping a label redraws from this response's lists
                // until the next success replaces the listeners.
                renderStatOfMonthChartForPosition(event.getSubRequestVO().getLstPosition());
                mStaffPositionTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        renderStatOfMonthChartForPosition(event.getSubRequestVO().getLstPosition());
                    }
                });
                mStaffAgeGroupTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        renderStatOfMonthChartForAgeGroup(event.getSubRequestVO().getLstAgeGroup());
                    }
                });
            }
            else {
                mEmptyText.setVisibility(View.VISIBLE);
                mStatusStatLayout.setVisibility(View.GONE);
                mOtherStatLayout.setVisibility(View.GONE);
            }
            // The location picker only appears for users with two or more franchises. With one or
            // none, this handler does not change the layout's visibility.
            if(event.getSubRequestVO().getRequestedUser().getLstFranchise().size()>1)
            {
                lstFranchise = event.getSubRequestVO().getRequestedUser().getLstFranchise();
                franchise_location_layout.setVisibility(View.VISIBLE);
                franchise_name.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                        "FRANCHISE_NAME"));
                franchise_location_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The literal "COMPANYADMIN" is passed as the key.
                        // renderSheetViewDialogueData compares it with
                        // LorneRelConnectTextConstants.COMPANYADMIN.getKey().
                        renderSheetViewDialogueData("Select Location","COMPANYADMIN",lstFranchise);
                    }
                });
            }
        }
    }

    /**
     * Builds and shows a franchise picker in a bottom sheet. The list adapter is attached only
     * when the key argument matches the COMPANYADMIN constant's key; otherwise the sheet opens
     * with an empty 75-pixel list. The pick is reported back as a RenderNewStaffRequestEvent.
     */
    private void renderSheetViewDialogueData(String title, String COMPANYADMIN, ArrayList<FranchiseVO> lstFranchise) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.director_bottom_sheet_layout, null);
        RecyclerView bottomSheetListView = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextHeavy sheetViewTitle = sheetView.findViewById(R.id.sheet_view_title);
        CommonTextMedium sheetViewCancel = sheetView.findViewById(R.id.sheet_view_cancel_view);

        sheetViewTitle.setText(title);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetListView.setHasFixedSize(true);
        // This 75-pixel height is the default. It is replaced below when the COMPANYADMIN branch
        // runs.
        bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 75, 0.0f));
        if(COMPANYADMIN.equals(LorneRelConnectTextConstants.COMPANYADMIN.getKey()))
        {
            renderDirectorBottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(this,lstFranchise,COMPANYADMIN,lstFranchise.size());

            // Fewer than four franchises get a fixed 400-pixel list, and four or more wrap their
            // content. For example, 3 locations use 400 pixels and 5 locations use WRAP_CONTENT.
            if(lstFranchise.size()<4) {
                bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400, 0.0f));
            }
            else
            {
                bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
            }

            bottomSheetListView.setAdapter(renderDirectorBottomSheetDialogueAdapter);
        }

        // The sheet is shown after the adapter and height are settled, and the cancel listener is
        // attached after show().
        bottomSheetDialog.show();
        sheetViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * onNavigationItemSelected(MenuItem item) method
     * @param item is the selected navigation menu item; the selection is not handled here
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false reports that the item was not handled, because this listener ignores
        // menu item selections.
        return false;
    }

    /**
     * onEvent() method is delivered for render new franchise/location events
     * @param event is used to define success for render new franchise/location
     */
    @Subscribe
    public void onEvent(RenderNewStaffRequestEvent event)
    {
        // Dismisses whichever sheet bottomSheetDialog holds before applying the choice.
        if (bottomSheetDialog!=null)
        {
            bottomSheetDialog.dismiss();
        }
        // Only events whose key matches the COMPANYADMIN constant change the franchise; other keys
        // are ignored apart from the dismissal above.
        if(event.getKey().equals(LorneRelConnectTextConstants.COMPANYADMIN.getKey()))
        {
            // getGroupIdPosition indexes lstFranchise, which is the list stored by the last
            // successful dashboard load that had more than one franchise.
            franchise_name.setText(lstFranchise.get(event.getGroupIdPosition()).getFranchiseName());
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().
                    storeString("FRANCHISE_NAME",lstFranchise.get(event.getGroupIdPosition()).getFranchiseName());

            // The new franchise's name and id are written to preferences before the reload request
            // below is issued.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().
                    storeLong("FRANCHISE_ID",lstFranchise.get(event.getGroupIdPosition()).getFranchiseId());
            // The reload keeps the month the user picked earlier, or the current month if none was
            // picked.
            getDashboardRecords(selectedStatsMonth != null ? selectedStatsMonth : LorneRelConnectDateUtility.getCurrentMonth());

            // The drawer header's company line is read back from the FRANCHISE_NAME value just
            // stored, so it matches the toolbar selector.
            CommonTextLightItalic companyNameTxt = navigationView.getHeaderView(0).findViewById(R.id.sub_company_name);
            companyNameTxt.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(
                    "FRANCHISE_NAME"));
            // Daily health screening counts as applicable only if both the company configuration
            // and the franchise's own configuration enable it. For example, company true and
            // franchise false stores false.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().
                    storeBoolean("IS_HEALTH_SCREEN_APPLICABLE",
                            lstFranchise.get(event.getGroupIdPosition()).getCompany().getCompanyConfigurationVO().
                            isDailyHealthScreeningApplicable()
                            && lstFranchise.get(event.getGroupIdPosition()).getConfigurationVO().
                                    isDailyHealthScreeningApplicable());

            // Chat follows the same rule: it is enabled only when both the company and franchise
            // configurations allow it.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().
                    storeBoolean("IS_CHAT_SERVICE_ENABLED",
                            lstFranchise.get(event.getGroupIdPosition()).getCompany().getCompanyConfigurationVO().
                            isChatService()
                            && lstFranchise.get(event.getGroupIdPosition()).getConfigurationVO().
                                    isChatService());
            // The drawer menu is rebuilt last, after every franchise value above has been stored.
            prepareDirectorMenuData();

            populateDirectorExpandableList();
        }
    }

    /**
     * setChartData() method builds the pie chart data for a status chart
     * from its total count, percentage and highlight color
     */
    @SuppressLint("SetTextI18n")
    private PieChartData setChartData(float totalCount, float percentage, int percentageColor) {
        // set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Heavy.otf");

        // set data
        List<SliceValue> values = new ArrayList<>();

        // set color and slice
        values.add(new SliceValue(100-percentage,getResources().getColor(R.color.greylight)).setLabel(""));
        // The grey slice fills the rest of a 100-point ring. For example, a percentage of 35 gives
        // a grey slice of 65 and a coloured slice of 35. The percentage is assumed to be on a
        // 0–100 scale.
        values.add(new SliceValue(percentage,getResources().getColor(percentageColor)).setLabel(""));

        // set chart data
        PieChartData data = new PieChartData(values);
        data.setHasLabels(true).setValueLabelTextSize(14);
        // The centre text is the count cast to int, so a count of 12.0 shows as "12" and 12.9 as
        // "12". The centre circle covers 70% of the radius, which turns the pie into a ring.
        data.setHasCenterCircle(true).setCenterCircleScale(0.7F).setCenterText1((int) totalCount+"").
                setCenterText1FontSize(14).setCenterText1Typeface(typeface).
                setCenterText1Color(getResources().getColor(R.color.textDark));
        return data;
    }

    /**
     * renderStatOfMonthChartForPosition() method will set data to the
     * Chart View based on the data related to positions
     */
    @SuppressLint("SetTextI18n")
    private void renderStatOfMonthChartForPosition(ArrayList<PositionVO> lstPosition) {
        // Colours the position label as the active tab and the age group label as inactive, then
        // changes the title to match.
        mStaffPositionTextView.setTextColor(getResources().getColor(R.color.textDark));
        mStaffAgeGroupTextView.setTextColor(getResources().getColor(R.color.grey_b6));
        mSRStatsTitle.setText("Stats by Position");
        int index = 0;
        int totalRequestCount = 0;
        // set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Heavy.otf");
        // set data
        List<SliceValue> values = new ArrayList<>();
        ArrayList<CommonVO> statisticRecords = new ArrayList<>();

        // set color and slice
        for(PositionVO positionVO : lstPosition)
        {
            // Colours come from the list index, so the Nth position always gets the Nth colour.
            // Each PositionVO is given its colour, which changes the objects in the response list.
            int getColorByIndex700 = LorneRelConnectUtility.getColorByIndex700(this,index);
            positionVO.setPositionColor(getColorByIndex700);

            // Positions with a zero count are left out of the legend, but they still get a slice
            // and still advance the index. For example, counts 3, 0 and 5 give three slices, two
            // legend rows and a centre total of 8.
            if(positionVO.getTotalCount() > 0) {
                CommonVO commonVO = new CommonVO();
                commonVO.setCommonName(positionVO.getPositionDisplayName());
                commonVO.setCommonColor(getColorByIndex700);
                commonVO.setCommonCount(positionVO.getTotalCount());
                statisticRecords.add(commonVO);
            }

            values.add(new SliceValue(positionVO.getTotalCount(),getColorByIndex700).setLabel(""));
            totalRequestCount = totalRequestCount+positionVO.getTotalCount();
            index++;
        }

        // Set chart data
        PieChartData data = new PieChartData(values);
        data.setHasLabels(true).setValueLabelTextSize(18);
        data.setCenterCircleScale(0.7F);

        data.setHasCenterCircle(true).setCenterText1(totalRequestCount+"").setCenterText1FontSize(18).
                setCenterText1Typeface(typeface).setCenterText1Color(getResources().getColor(R.color.textDark));

        // Replaces whatever breakdown was in the shared chart. A new legend adapter follows, so
        // the chart and the list always describe the same grouping.
        monthAndPosBasedStatSubRequest.setPieChartData(data);

        staffRequestMonthlyStatisticsAdapter = new StaffRequestMonthlyStatisticsAdapter(this, statisticRecords);
        monthStatsRecyclerView.setAdapter(staffRequestMonthlyStatisticsAdapter);
    }

    /**
     * renderStatOfMonthChartForAgeGroup() method will set data to the
     * Chart View based on the data related to age groups
     */
    @SuppressLint("SetTextI18n")
    private void renderStatOfMonthChartForAgeGroup(ArrayList<AgeGroupVO> lstAgeGroupVO) {
        // Marks age group as the active tab; the rest of this method mirrors the position
        // renderer.
        mStaffPositionTextView.setTextColor(getResources().getColor(R.color.grey_b6));
        mStaffAgeGroupTextView.setTextColor(getResources().getColor(R.color.textDark));
        mSRStatsTitle.setText("Stats by Age Group");
        int index = 0;
        int totalRequestCount = 0;

        // set data
        List<SliceValue> values = new ArrayList<>();
        ArrayList<CommonVO> statisticRecords = new ArrayList<>();

        // set color and slice
        for(AgeGroupVO ageGroupVO : lstAgeGroupVO)
        {
            // Age groups take their colours from getColorByIndex500, while positions use
            // getColorByIndex700. Each AgeGroupVO is assigned its colour by index.
            int getColorByIndex500 = LorneRelConnectUtility.getColorByIndex500(this,index);
            ageGroupVO.setAgeGroupColor(getColorByIndex500);
            if(ageGroupVO.getTotalCount() > 0) {
                CommonVO commonVO = new CommonVO();
                commonVO.setCommonName(ageGroupVO.getAgeGroupDisplayName());
                commonVO.setCommonColor(getColorByIndex500);
                commonVO.setCommonCount(ageGroupVO.getTotalCount());
                statisticRecords.add(commonVO);
            }

            values.add(new SliceValue(ageGroupVO.getTotalCount(),getColorByIndex500).setLabel(""));
            totalRequestCount = totalRequestCount+ageGroupVO.getTotalCount();
            index++;
        }

        // Set chart data
        PieChartData data = new PieChartData(values);
        data.setHasLabels(true).setValueLabelTextSize(18);
        data.setCenterCircleScale(0.7F);

        // set Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Heavy.otf");
        // The centre shows the sum of every age group's count, including groups that are left out
        // of the legend because their count is zero.
        data.setHasCenterCircle(true).setCenterText1Typeface(typeface).setCenterText1FontSize(18).
                setCenterText1Color(getResources().getColor(R.color.textDark)).setCenterText1(totalRequestCount+"");

        monthAndPosBasedStatSubRequest.setPieChartData(data);

        staffRequestMonthlyStatisticsAdapter = new StaffRequestMonthlyStatisticsAdapter(this, statisticRecords);
        monthStatsRecyclerView.setAdapter(staffRequestMonthlyStatisticsAdapter);
    }
}
