/*
 * Builds the form a director uses to request staff: date, start time, hours, age group, position,
 * ECE unit, staff source and staff count. Reference data arrives as a chain: onResume requests age
 * groups, and the age-group, position and ECE-unit load handlers each request the next list,
 * ending with job-schedule hours. Bottom sheets, pickers and dialogs write into shared selection
 * flags and value objects, and the RenderNewStaffRequestEvent handler applies bottom-sheet picks
 * by key. Once age group, start time, hours, staff source and staff count are all set, the form
 * asks the service manager for matched staff, and the reply fills total hours, end time and lunch
 * details. The staff-selection dialog reuses that same matched-staff request, and a flag decides
 * whether the reply fills the dialog or the form.
 */
package com.lornerel.connect.view.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.constants.StaffAvailabiltyConstants;
import com.lornerel.connect.common.valueobjects.AgeGroupVO;
import com.lornerel.connect.common.valueobjects.ECEUnitVO;
import com.lornerel.connect.common.valueobjects.JobscheduleHourVO;
import com.lornerel.connect.common.valueobjects.PositionVO;
import com.lornerel.connect.common.valueobjects.StaffAvailabilityVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.AutoupgradeIsNeededEvent;
import com.lornerel.connect.view.event.CalculateEstimatedRateEvent;
import com.lornerel.connect.view.event.CreateStaffRequestEvent;
import com.lornerel.connect.view.event.DirectorStaffRequestMatchedStaffEvent;
import com.lornerel.connect.view.event.JobScheduleHourListEvent;
import com.lornerel.connect.view.event.LoadAgeGroupEvent;
import com.lornerel.connect.view.event.LoadECEUnitEvent;
import com.lornerel.connect.view.event.LoadPositionEvent;
import com.lornerel.connect.view.event.ManageWarningEvent;
import com.lornerel.connect.view.event.RemoveStaffSelectionListViewEvent;
import com.lornerel.connect.view.event.RenderNewStaffRequestEvent;
import com.lornerel.connect.view.event.StaffRequestCreateWithWarningEvent;
import com.lornerel.connect.view.event.StaffRequestMatchedStaffEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpdateAddOrEditStaffNeedCountEvent;
import com.lornerel.connect.view.presenter.RenderDirectorBottomSheetDialogueAdapter;
import com.lornerel.connect.view.presenter.StaffSelectionListDialogAdapter;
import com.lornerel.connect.view.presenter.UpdateStaffSelectionListViewEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class DirectorStaffRequestActivity extends EventedBasedAppCompatActivity {
    /**
     * Injected in onCreate through the application component. Every request this screen sends goes
     * through it, so injection has to finish before onResume starts the age-group load.
     */
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    @BindView(R.id.layout_request_date)
    LinearLayoutCompat mRequestDateLayout;
    @BindView(R.id.layout_start_time)
    LinearLayoutCompat mStartTimeLayout;
    @BindView(R.id.layout_end_time)
    LinearLayoutCompat mEndTimeLayout;
    @BindView(R.id.layout_ending_time)
    LinearLayoutCompat mlayoutReqEndingTime;
    @BindView(R.id.layout_staff_invite)
    LinearLayoutCompat mMatchedStaffView;
    @BindView(R.id.age_group_layout)
    LinearLayoutCompat mAgeGroupView;
    @BindView(R.id.position_layout)
    LinearLayoutCompat mPositionview;
    @BindView(R.id.ece_units_layout)
    LinearLayoutCompat mECEUnitLayout;
    @BindView(R.id.auto_upgrade_layout)
    LinearLayoutCompat mAutoUpgradeLayout;
    @BindView(R.id.btn_cancel)
    LinearLayoutCompat btnCancel;
    @BindView(R.id.btn_submit)
    LinearLayoutCompat btnSubmit;
    /**
     * lunch_hours_layout and end_time_layout are shown by the estimate and matched-staff replies,
     * while mLunchLayout is kept hidden by those same replies.
     */
    @BindView(R.id.lunch_hours_layout)
    LinearLayoutCompat lunch_hours_layout;
    @BindView(R.id.end_time_layout)
    LinearLayoutCompat end_time_layout;
    @BindView(R.id.layout_lunch_hours)
    LinearLayoutCompat mLunchLayout;
    @BindView(R.id.location_layout)
    LinearLayoutCompat location_layout;
    @BindView(R.id.tv_location_name)
    CommonTextHeavy tv_location_name;
    @BindView(R.id.auto_upgrade_switch)
    SwitchView mAutoUpgradeSwitch;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;
    @BindView(R.id.tv_ending_time)
    CommonTextHeavy mReqEndingtime;
    @BindView(R.id.tv_request_date)
    CommonTextHeavy mRequestDate;
    @BindView(R.id.age_group_txt_view)
    CommonTextHeavy ageGroupTxtView;
    @BindView(R.id.ece_units_txt_view)
    CommonTextHeavy eceUnitsTxtView;
    @BindView(R.id.staff_position_txt_view)
    CommonTextHeavy staffPositionTxtView;
    @BindView(R.id.tv_start_time)
    CommonTextHeavy mRequestStartTime;
    @BindView(R.id.tv_end_time)
    CommonTextHeavy mRequestEndTime;
    @BindView(R.id.tv_lunch_hours)
    CommonTextHeavy mLunchHrs;
    @BindView(R.id.tv_endtime_lunch_hours)
    CommonTextLight tv_endtime_lunch_hours;
    @BindView(R.id.tv_invited_staff)
    CommonTextHeavy mInvitedStaff;
    @BindView(R.id.tv_total_hours)
    CommonTextMedium mTotalHours;
    @BindView(R.id.tv_rect_endtime)
    CommonTextMedium tv_rect_endtime;
    @BindView(R.id.tv_rect_lunch_time)
    CommonTextMedium tv_rect_lunch_time;
    @BindView(R.id.tv_estimated_rate)
    CommonTextMedium mEstimatedRate;
    @BindView(R.id.required_staff_separator)
    LinearLayoutCompat requiredStaffSeparator;
    /**
     * Positions from the last successful load. Index 0 is an "N/A" placeholder with id 0, followed
     * by the loaded positions, and an index picked in the bottom sheet is read straight from this
     * list.
     */
    private ArrayList<PositionVO> lstPositions;
    private ArrayList<String> lstStrECEUnit = null;
    private ArrayList<ECEUnitVO> lstECEUnits;
    private ArrayList<AgeGroupVO> lstAgeGroups;
    /**
     * Matched staff from the last reply handled on the form path. The matched-staff row opens its
     * sheet only while this list is non-empty.
     */
    private ArrayList<SubUserVO> lstMatchedStaffs;
    /**
     * Sent as the selected-staff list on submit when no staff were added through the dialog. The
     * matched-staff handlers clear it when it is non-null.
     */
    private ArrayList<Long> lstStaff;
    /**
     * Request built from the form. createSubRequest and the warning-proceed handler replace it
     * with a new object each time, while the pick and load handlers write into whichever instance
     * is current.
     */
    private SubRequestVO subRequestVO = new SubRequestVO();
    private AgeGroupVO ageGroupVO = new AgeGroupVO();
    private ECEUnitVO eceUnitVO = new ECEUnitVO();
    private PositionVO positionVO = new PositionVO();
    /**
     * Age group, start time, end time (hours) and the staff-availability and staff-count flags
     * further down together gate the matched-staff request. isPositionSelected and isStaffSelected
     * are tracked but are not part of that gate.
     */
    private boolean isAgeGroupSelected = false;
    private boolean isPositionSelected = false;
    private boolean isStartTimeSelected = false;
    private boolean isEndTimeSelected = false;
    private boolean isStaffSelected = false;
    /**
     * Minimum and maximum estimates from the last estimate reply. The matched-staff replies reset
     * both to 0, and submit sends whatever values they hold.
     */
    private double estimatedMinRate = 0.00;
    private double estimatedMaxRate = 0.00;
    /**
     * End-time text from the last estimate or matched-staff reply. Submit sends it as the request
     * end time, so it stays null until one of those replies has arrived.
     */
    private String endDate = null;
    /**
     * These two lists are kept index-aligned. The hours sheet shows hourList, and the pick handler
     * reads jobscheduleHourVOArrayList at the index that was picked.
     */
    private ArrayList<JobscheduleHourVO> jobscheduleHourVOArrayList = new ArrayList<>();
    private ArrayList<String> hourList = new ArrayList<>();
    /**
     * Three constant keys that updateStaffAvailabiltyTypes turns into rows. Index 0 is the "select
     * from" placeholder, and the last entry is the other-shared-staff option, which is dropped
     * when the location does not allow shared staff.
     */
    private String[] staffAvailabityListViewData = new String[]{StaffAvailabiltyConstants.SELECT_FROM.getKey(),
            StaffAvailabiltyConstants.YOUR_CENTER_STAFF.getKey(), StaffAvailabiltyConstants.OTHER_SHARED_STAFF.getKey()};
    /**
     * Rows built from staffAvailabityListViewData. After the shared-staff row is dropped it holds
     * two rows, so an index picked in the sheet is always read against the current list.
     */
    ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList;
    /**
     * Value of the chosen staff source, sent as the only staff-select criterion in matched-staff
     * requests. It is empty while shared staff are allowed and no real source has been chosen.
     */
    private String selectedStaffAvailabity;
    /**
     * Starts from isStaffGroupIdSelected. Several handlers then turn it off while other required
     * picks are still missing. When it is false the staff-add UI hides and the selected staff are
     * cleared.
     */
    private boolean isStaffAvailabilitySelected = false;
    private boolean isFromGetStaffSelectionDialogMatchedList = false;
    /**
     * Rows shown in the staff-selection dialog. The toggle handler writes the check state into
     * these objects, and the dialog's OK button reads it back.
     */
    private ArrayList<SubUserVO> updatedStaffSelectionLstMatchedStaffsData = new ArrayList<>();
    /**
     * Set when a staff count is picked from the sheet. Nothing in this class sets it back to
     * false.
     */
    private boolean isRequiredStaffSelected = false;
    /**
     * Looked up again from each new staff-selection dialog. The toggle handler hides it, so that
     * handler expects a dialog to have been opened.
     */
    LinearLayoutCompat selectStaffErrorView;
    @BindView(R.id.staff_need_count)
    CommonTextHeavy staffNeededCount;
    @BindView(R.id.staff_need_count_layout)
    LinearLayoutCompat staffNeededCountLayout;
    @BindView(R.id.staff_availabilty_view)
    CommonTextHeavy staffAvailabiltyView;
    @BindView(R.id.staff_availability_layout)
    LinearLayoutCompat staffAvailabilityLayout;
    @BindView(R.id.selected_staff_header_view)
    CommonTextMedium selectedStaffHeaderView;
    @BindView(R.id.selected_staff_layout)
    RelativeLayout selectStaffLayout;
    @BindView(R.id.selected_staff_recycler_view)
    RecyclerView selectedStaffRecyclerView;
    @BindView(R.id.add_selected_staff_btn_layout)
    LinearLayoutCompat addSelectedStaffBtnLayout;
    @BindView(R.id.add_staff_btn_layout)
    LinearLayoutCompat addStaffBtnLayout;
    @BindView(R.id.add_staff_btn_divider)
    LinearLayoutCompat addStaffBtnDivider;
    @BindView(R.id.create_job_actions_layout)
    LinearLayoutCompat createJobActionsLayout;
    /**
     * True when a real staff source has been chosen, or forced true when shared staff are not
     * allowed. Most handlers rebuild isStaffAvailabilitySelected starting from this value.
     */
    boolean isStaffGroupIdSelected = false;
    /**
     * Index of the chosen staff source within staffAvailabilityVOArrayList. It is kept while that
     * list is rebuilt, so the load and matched-staff handlers can restore the label and value from
     * it.
     */
    int staffAvailabilitySelectedGroupIdPosition = 0;

    /**
     * The bottom sheet opened most recently. Each open replaces it with a new dialog, and the pick
     * handler dismisses it.
     */
    private BottomSheetDialog bottomSheetDialog;
    private RenderDirectorBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * Intent extra naming the page that opened this screen. Cancel passes it back as DISPLAY to
     * the request list, or goes to the dashboard when the utility reports it empty.
     */
    private String fromFragmentPage;
    /**
     * Ids taken from selectedStaffList, rebuilt before each request that sends selected or
     * previously selected staff.
     */
    ArrayList<Long> selectStaffListId;
    /**
     * Staff added through the dialog. Changing the date, start time, age group, position, ECE unit
     * or hours replaces it with an empty list, so staff added under the old settings are not sent.
     */
    ArrayList<SubUserVO> selectedStaffList;
    /**
     * Set after the first successful age-group load. Until then, every onResume starts the
     * reference-data chain again.
     */
    private boolean isResumeneed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_staff_request);
        // Views have to be bound before any listener below touches them, and the service manager
        // has to be injected before onResume calls loadAllAgeGroups.
        ButterKnife.bind(this);
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The date label starts at today. Every request reads it back through getDateStringToDate,
        // and the date picker writes it with getDateToString.
        mRequestDate.setText(LorneRelConnectDateUtility.getCurrentDate());
        fromFragmentPage = getIntent().getStringExtra("fromFragmentPage");
        mMatchedStaffView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This sheet and the next three open only once their list has loaded and is
                // non-empty. Taps before the load chain reaches them do nothing.
                if (lstMatchedStaffs != null
                        && lstMatchedStaffs.size() > 0) {
                    renderSheetViewDialogueData("Select Staff",
                            LorneRelConnectTextConstants.MATCHING_STAFFS.getKey());
                }
            }
        });
        mAgeGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lstAgeGroups != null
                        && lstAgeGroups.size() > 0) {
                    renderSheetViewDialogueData("Select Age Group",
                            LorneRelConnectTextConstants.AGE_GROUP.getKey());
                }
            }
        });
        mPositionview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lstPositions != null
                        && lstPositions.size() > 0) {
                    renderSheetViewDialogueData("Select Position",
                            LorneRelConnectTextConstants.POSITION.getKey());
                }
            }
        });

        mECEUnitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lstECEUnits != null
                        && lstECEUnits.size() > 0) {
                    renderSheetViewDialogueData("Select ECE Unit",
                            LorneRelConnectTextConstants.ECE_UNITS.getKey());
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit is ignored until an hours option has been picked. createSubRequest parses
                // the hours label with Integer.parseInt, and the "Select Hours" placeholder would
                // throw NumberFormatException.
                if (isEndTimeSelected) {
                    createSubRequest(true);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LorneRelConnectUtility.isEmpty(fromFragmentPage)) {
                    // This activity is not finished here, so it stays on the back stack below the
                    // screen it opens.
                    Intent dashboardIntent = new Intent(DirectorStaffRequestActivity.this.getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                    dashboardIntent.putExtra("DISPLAY", fromFragmentPage);
                    startActivity(dashboardIntent);
                } else {
                    startActivity(new Intent(DirectorStaffRequestActivity.this.getApplicationContext(), LorneRelDirectorDashBoardViewActivity.class));
                }

            }
        });
        // The location row shows only when the stored role flag says the user is not only staff,
        // and it displays the stored franchise name.
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("ROLE_NOT_ONLY_STAFF")) {
            location_layout.setVisibility(View.VISIBLE);
            tv_location_name.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("FRANCHISE_NAME"));
        } else {
            location_layout.setVisibility(View.GONE);
        }
        addStaffBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled for 1000 ms after a tap, so a quick double tap cannot
                // build two selection dialogs and send two matched-staff requests.
                addStaffBtnLayout.setClickable(false);
                addStaffBtnLayout.setEnabled(false);
                showStaffSelectionDialog();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addStaffBtnLayout.setClickable(true);
                        addStaffBtnLayout.setEnabled(true);
                    }
                }, 1000);
            }
        });
        addSelectedStaffBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 1000 ms guard as the add-staff button. Both buttons open the same dialog,
                // and the dialog adds to the existing selection rather than replacing it.
                addSelectedStaffBtnLayout.setClickable(false);
                addSelectedStaffBtnLayout.setEnabled(false);
                showStaffSelectionDialog();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addSelectedStaffBtnLayout.setClickable(true);
                        addSelectedStaffBtnLayout.setEnabled(true);
                    }
                }, 1000);
            }
        });
        // The availability list has to exist before the next line reads index 0, which is the
        // "select from" placeholder label.
        updateStaffAvailabiltyTypes();
        staffAvailabiltyView.setText(staffAvailabilityVOArrayList.get(0).getStaffAvailabilityText());
        staffAvailabilityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renderSheetViewDialogueData(getResources().getString(R.string.select_from_txt),
                        LorneRelConnectTextConstants.STAFF_AVAILABILITY.getKey());
            }
        });
        staffNeededCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renderSheetViewDialogueData(getResources().getString(R.string.select_required_staff),
                        LorneRelConnectTextConstants.STAFF_REQUIRED.getKey());
            }
        });
        ProfileIcon.setVisibility(View.GONE);
        // Starts with every selection flag false and the start, hours, total and rate labels
        // showing placeholders. initTimePicker uses the "Select Start Time" text to tell that no
        // start time has been picked.
        disableViews();
    }

    /**
     * Rebuilds the list from scratch on every call, so the load and matched-staff handlers get all
     * three rows back before they may drop the last one. Each key is looked up with valueOf, so
     * every key must equal an enum constant name or valueOf throws IllegalArgumentException.
     */
    private void updateStaffAvailabiltyTypes() {
        staffAvailabilityVOArrayList = new ArrayList<>();
        for (String staffAvailabilityString : staffAvailabityListViewData) {
            StaffAvailabilityVO staffAvailabilityVO = new StaffAvailabilityVO();
            staffAvailabilityVO.setStaffAvailabilityText(StaffAvailabiltyConstants.valueOf(staffAvailabilityString).getHeader());
            staffAvailabilityVO.setStaffAvailabilityValue(StaffAvailabiltyConstants.valueOf(staffAvailabilityString).getValue());
            staffAvailabilityVOArrayList.add(staffAvailabilityVO);
        }
    }

    private void enableSubmitButton() {
        btnSubmit.setClickable(true);
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha((float) 1.0);
    }

    private void disableSubmitButton() {
        btnSubmit.setClickable(false);
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha((float) 0.3);
    }

    /**
     * Builds a new bottom sheet on every call and chooses the adapter and list height by key.
     * Heights are raw pixels: 75 by default, then 400, 200 or wrap content depending on the key
     * and the row count.
     */
    private void renderSheetViewDialogueData(String headerText, String key) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.director_bottom_sheet_layout, null);
        RecyclerView bottom_sheet_list_view = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextHeavy sheet_view_title = sheetView.findViewById(R.id.sheet_view_title);
        CommonTextMedium sheet_view_cancel_view = sheetView.findViewById(R.id.sheet_view_cancel_view);
        sheet_view_title.setText(headerText);
        bottomSheetDialog.setContentView(sheetView);
        bottom_sheet_list_view.setLayoutManager(new LinearLayoutManager(this));
        bottom_sheet_list_view.setHasFixedSize(true);
        bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 75, 0f));
        // Age groups and ECE units with fewer than four rows get a fixed 400-pixel list. The
        // placeholder counts as a row, so three loaded items (four rows) already switch to wrap
        // content.
        if (key.equals(LorneRelConnectTextConstants.AGE_GROUP.getKey())) {
            bottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(lstAgeGroups, DirectorStaffRequestActivity.this, key, lstAgeGroups.size());
            if (lstAgeGroups.size() < 4) {
                bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0f));
            } else {
                bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
            }
            bottom_sheet_list_view.setAdapter(bottomSheetDialogueAdapter);
        } else if (key.equals(LorneRelConnectTextConstants.ECE_UNITS.getKey())) {
            bottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(DirectorStaffRequestActivity.this,
                    lstECEUnits.size(), lstECEUnits, key, lstStrECEUnit);
            if (lstECEUnits.size() < 4) {
                bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0f));
            } else {
                bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
            }
            bottom_sheet_list_view.setAdapter(bottomSheetDialogueAdapter);
        } else if (key.equals(LorneRelConnectTextConstants.POSITION.getKey())) {
            bottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(lstPositions.size(), key, DirectorStaffRequestActivity.this, lstPositions);
            // Positions use the opposite test. More than four rows, placeholder included, get a
            // fixed 200-pixel list, and four or fewer wrap their content.
            if (lstPositions.size() > 4) {
                bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200, 0f));
            } else {
                bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
            }
            bottom_sheet_list_view.setAdapter(bottomSheetDialogueAdapter);
        } else if (key.equals(LorneRelConnectTextConstants.HOW_MANY_HOURS.getKey())) {
            // Uses hourList, which stays empty until the job-schedule hour reply has filled it.
            bottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(DirectorStaffRequestActivity.this,
                    key, hourList);
            bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0f));
            bottom_sheet_list_view.setAdapter(bottomSheetDialogueAdapter);
        } else if (key.equals(LorneRelConnectTextConstants.STAFF_AVAILABILITY.getKey())) {
            bottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(key, DirectorStaffRequestActivity.this, staffAvailabilityVOArrayList, staffAvailabilityVOArrayList.size());
            bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0f));
            bottom_sheet_list_view.setAdapter(bottomSheetDialogueAdapter);
        } else if (key.equals(LorneRelConnectTextConstants.STAFF_REQUIRED.getKey())) {
            // Offers staff counts 1 through 25. The pick handler reads the chosen count from the
            // event's getStaffRequiredCount.
            ArrayList<Integer> staffRequiredList = new ArrayList<>();
            for (int i = 1; i <= 25; i++) {
                staffRequiredList.add(i);
            }
            bottomSheetDialogueAdapter = new RenderDirectorBottomSheetDialogueAdapter(key, DirectorStaffRequestActivity.this, staffRequiredList.size(), staffRequiredList);
            bottom_sheet_list_view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0f));
            bottom_sheet_list_view.setAdapter(bottomSheetDialogueAdapter);
        }
        bottomSheetDialog.show();
        sheet_view_cancel_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Applies a bottom-sheet pick identified by key and index. Most branches rebuild
     * isStaffAvailabilitySelected the same way: false, then true if a staff source is set, then
     * false again if another required pick is missing. They also discard selectedStaffList, so
     * staff added under the old settings are dropped.
     */
    @Subscribe
    public void onEvent(RenderNewStaffRequestEvent renderNewStaffRequestEvent) {
        // Null until the first bottom sheet has been opened.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        if (renderNewStaffRequestEvent.getKey().equals(LorneRelConnectTextConstants.AGE_GROUP.getKey())) {
            isStaffAvailabilitySelected = false;
            if (isStaffGroupIdSelected) {
                isStaffAvailabilitySelected = true;
            }
            selectedStaffList = new ArrayList<>();
            isAgeGroupSelected = false;
            isStaffSelected = false;
            // Id 0 belongs to the placeholder at index 0, so only a positive id counts as a chosen
            // age group. Choosing the placeholder also turns the staff-availability flag off.
            if (renderNewStaffRequestEvent.getGroupId() > 0) {
                isAgeGroupSelected = true;
                if (!isStartTimeSelected || !isEndTimeSelected) {
                    isStaffAvailabilitySelected = false;
                }
            } else {
                isStaffAvailabilitySelected = false;
            }
            ageGroupTxtView.setText(lstAgeGroups.get(renderNewStaffRequestEvent.getGroupIdPosition()).getAgeGroupDisplayName());
            // ageGroupVO is the same object already held by subRequestVO, so its id changes in
            // place and every later request picks up the new value.
            ageGroupVO.setAgeGroupId(renderNewStaffRequestEvent.getGroupId());
            subRequestVO.setAgeGroupVO(ageGroupVO);

        } else if (renderNewStaffRequestEvent.getKey().equals(LorneRelConnectTextConstants.ECE_UNITS.getKey())) {
            isStaffSelected = false;
            selectedStaffList = new ArrayList<>();
            eceUnitsTxtView.setText(lstECEUnits.get(renderNewStaffRequestEvent.getGroupIdPosition()).geteCEUnitDisplayName());
            // Index 0 is the "N/A" placeholder, and picking it sends no ECE unit (null). A real
            // unit gets a new ECEUnitVO in the field. This branch leaves the staff-availability
            // flag unchanged.
            if (renderNewStaffRequestEvent.getGroupIdPosition() >= 1) {
                eceUnitVO = new ECEUnitVO();
                eceUnitVO.seteCEUnitId(renderNewStaffRequestEvent.getGroupId());
            } else {
                eceUnitVO = null;
            }
        } else if (renderNewStaffRequestEvent.getKey().equals(LorneRelConnectTextConstants.POSITION.getKey())) {
            isStaffAvailabilitySelected = false;
            if (isStaffGroupIdSelected) {
                isStaffAvailabilitySelected = true;
            }
            isPositionSelected = false;
            isStaffSelected = false;
            selectedStaffList = new ArrayList<>();
            // A position with id 0 (N/A) leaves isPositionSelected false. The position is still
            // sent either way, and it is not part of the five-flag gate.
            if (renderNewStaffRequestEvent.getGroupId() > 0) {
                isPositionSelected = true;
            }
            staffPositionTxtView.setText(lstPositions.get(renderNewStaffRequestEvent.getGroupIdPosition()).getPositionDisplayName());
            positionVO.setPositionId(renderNewStaffRequestEvent.getGroupId());
            subRequestVO.setPositionVO(positionVO);
        } else if (renderNewStaffRequestEvent.getKey().equals(LorneRelConnectTextConstants.HOW_MANY_HOURS.getKey())) {
            isStaffAvailabilitySelected = false;
            if (isStaffGroupIdSelected) {
                isStaffAvailabilitySelected = true;
            }
            // Hours count as the end time. Besides a staff source, the staff-availability flag
            // here also needs a start time and an age group.
            if (!isStartTimeSelected || !isAgeGroupSelected) {
                isStaffAvailabilitySelected = false;
            }
            selectedStaffList = new ArrayList<>();
            isEndTimeSelected = true;
            isStaffSelected = false;
            // The label gets the display name, and createSubRequest and the dialog later parse
            // this label as an int. Schedule-hour display names therefore have to be plain
            // integers such as "8".
            mRequestEndTime.setText("" + jobscheduleHourVOArrayList.get(renderNewStaffRequestEvent.getGroupIdPosition()).getJobScheduleHourDisplayName());
            // The numeric hour goes into the current subRequestVO, but createSubRequest builds a
            // new object and reads the label instead.
            subRequestVO.setSubRequestHowManyHours(jobscheduleHourVOArrayList.get(renderNewStaffRequestEvent.getGroupIdPosition()).getJobScheduleHour());
        } else if (renderNewStaffRequestEvent.getKey().equals(LorneRelConnectTextConstants.STAFF_AVAILABILITY.getKey())) {
            // Picking a source does not check the other fields here. The five-flag checks below
            // still hold the request back until everything is set.
            isStaffAvailabilitySelected = false;
            staffAvailabilitySelectedGroupIdPosition = renderNewStaffRequestEvent.getGroupIdPosition();
            selectedStaffAvailabity = staffAvailabilityVOArrayList.get(renderNewStaffRequestEvent.getGroupIdPosition()).getStaffAvailabilityValue();
            staffAvailabiltyView.setText(staffAvailabilityVOArrayList.get(renderNewStaffRequestEvent.getGroupIdPosition()).getStaffAvailabilityText());
            isStaffGroupIdSelected = false;
            if (renderNewStaffRequestEvent.getGroupIdPosition() > 0) {
                // Position 0 is the "select from" placeholder
                isStaffGroupIdSelected = true;
                isStaffAvailabilitySelected = true;
            }
        } else if (renderNewStaffRequestEvent.getKey().equals(LorneRelConnectTextConstants.STAFF_REQUIRED.getKey())) {
            // The count is stored only in the label. Submit and the warning-proceed handler parse
            // it back with Integer.parseInt.
            isRequiredStaffSelected = true;
            staffNeededCount.setText("" + renderNewStaffRequestEvent.getStaffRequiredCount());
            isStaffAvailabilitySelected = false;
            if (isStaffGroupIdSelected) {
                isStaffAvailabilitySelected = true;
            }
        }
        // Updates the staff-add UI for the new flags. When all five flags hold and the key is not
        // the staff-required key, the helper also sends the matched-staff request.
        handleStaffAddOrSelectionList(renderNewStaffRequestEvent.getKey());
        // For the staff-required key, this check is the only place that sends the matched-staff
        // request. For other keys it sends a second request after the one from the helper.
        if (isAgeGroupSelected && isStartTimeSelected && isEndTimeSelected && isStaffAvailabilitySelected && isRequiredStaffSelected) {
            calculateTotalHourAndEstimatedRate();
        }
    }

    /**
     * Formats decimal hours to two places, swaps the point for a colon and pads a one-digit whole
     * part. For example, 7.5 becomes "7.50", then "7:50", then "07:50". The part after the colon
     * is hundredths of an hour, not minutes.
     */
    private String compactDecimalValue(double resultDecimal) {
        String totalHour = String.format("%.2f", resultDecimal).replace(".", ":");
        String beforeSplit = totalHour.split(":")[0];
        if (beforeSplit.length() == 1) {
            totalHour = "0" + totalHour;
        }
        return totalHour;
    }

    /**
     * Computes total hours locally by joining the date label with the start and end labels
     * converted to 24-hour time, then shows the result through compactDecimalValue along with an
     * estimate from the date utility. Any exception is printed, and the labels not yet set keep
     * their old text.
     */
    private void calculateTotalHourAndEstimation() {
        try {
            double resultDecimal = LorneRelConnectDateUtility.getTimeDifferenceInHours(LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(mRequestDate.getText().toString()),
                    LorneRelConnectDateUtility.convert24Hours(mRequestStartTime.getText().toString())), LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(mRequestDate.getText().toString()),
                    LorneRelConnectDateUtility.convert24Hours(mRequestEndTime.getText().toString())));

            mTotalHours.setText("" + compactDecimalValue(resultDecimal));

            mEstimatedRate.setText("" + LorneRelConnectDateUtility.getSubRequestEstimatedRate(LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(mRequestDate.getText().toString()),
                    LorneRelConnectDateUtility.convert24Hours(mRequestStartTime.getText().toString())), LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(mRequestDate.getText().toString()),
                    LorneRelConnectDateUtility.convert24Hours(mRequestEndTime.getText().toString()))));
        } catch (Exception parseException) {
            parseException.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the reference-data chain on every resume until an age-group load succeeds.
        // After that, returning to the screen keeps the loaded lists and the current selections.
        if (!isResumeneed) {
            loadAllAgeGroups();
        }
    }

    private void disableViews() {
        isAgeGroupSelected = false;
        isPositionSelected = false;
        isStartTimeSelected = false;
        isEndTimeSelected = false;
        isStaffSelected = false;
        // initTimePicker compares against this exact placeholder text, so changing it here
        // requires the same change there.
        mRequestStartTime.setText("Select Start Time");
        mRequestEndTime.setText("Select Hours");
        mTotalHours.setText("-");
        mEstimatedRate.setText("-");
    }

    @OnClick(R.id.layout_start_time)
    public void initStartTimePicker() {
        initTimePicker();
    }

    @OnClick(R.id.layout_end_time)
    public void initEndTimePicker() {
        renderSheetViewDialogueData("Select Hours", LorneRelConnectTextConstants.HOW_MANY_HOURS.getKey());
    }

    @OnClick(R.id.layout_request_date)
    public void initRequestDatePicker() {
        initDatePicker();
    }

    private void initDatePicker() {
        // Opens on today's date. onDateSet applies a valid pick, and the dismiss listener then
        // clears added staff and may refresh the matched-staff request.
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(DirectorStaffRequestActivity.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // A new Calendar carries the current time of day, so only the year, month and day
                // change.
                Calendar mcurrentDate = Calendar.getInstance();
                mcurrentDate.set(Calendar.YEAR, selectedyear);
                mcurrentDate.set(Calendar.MONTH, selectedmonth);
                mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                // The picked day keeps the current clock time, and the check compares it against
                // the start of today. A past day is rejected and leaves the date label as it was.
                boolean isValidDate = validateDate(mcurrentDate.getTime());
                if (isValidDate) {
                    mRequestDate.setText(LorneRelConnectDateUtility.getDateToString(mcurrentDate.getTime()));
                    isStaffSelected = false;
                }
            }
        }, mYear, mMonth, mDay);
        mDatePicker.setTitle("");
        // The dismiss listener also runs after a cancel or a rejected past date, so added staff
        // are dropped even when the date did not change.
        mDatePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //When date is changed, old selected staff has to removed
                selectedStaffList = new ArrayList<>();
                // An empty key is never the staff-required key, so when all five flags hold the
                // helper sends the matched-staff request and the check below sends another.
                handleStaffAddOrSelectionList("");
                if (isAgeGroupSelected && isStartTimeSelected && isEndTimeSelected && isStaffAvailabilitySelected && isRequiredStaffSelected) {
                    calculateTotalHourAndEstimatedRate(); // Date change event - to calculate total Hours AND ESTIMATED RATE
                }
            }
        });
        mDatePicker.show();
    }

    private boolean validateDate(Date requestDate) {
        // Accepts any time at or after midnight today, built by getDateWithGivenTime with hour 0
        // and minute 0. Today passes because the picked date keeps the current clock time, and
        // yesterday fails at any hour.
        Date startOfToday = LorneRelConnectDateUtility.getDateWithGivenTime(new Date(), 0, 0);
        if (requestDate.getTime() >= startOfToday.getTime()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Suffix for the last picked time, chosen from the 24-hour hour: 0 to 11 give AM, and 12 to 23
     * give PM.
     */
    private String AM_PM;

    /**
     * Rejects a start time earlier than the location's stored FRANCHISE_START_TIME on the chosen
     * request date. With a stored start of 7:00 AM, 6:45 fails and 7:00 passes. Any exception
     * during parsing leaves the result true, so the pick is accepted.
     */
    private boolean validateTime(int hours, int minutes) throws ParseException {
        boolean time = true;
        Date franchiseTime;
        try {
            Date selectedTime = LorneRelConnectDateUtility.getDateWithGivenTime(LorneRelConnectDateUtility.getDateStringToDate(mRequestDate.getText().toString()),
                    hours, minutes);
            franchiseTime = LorneRelConnectDateUtility.getDateWithTime(LorneRelConnectDateUtility.getDateStringToDate(mRequestDate.getText().toString()),
                    LorneRelConnectDateUtility.convert24Hours(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("FRANCHISE_START_TIME")));
            if (selectedTime.getTime() < franchiseTime.getTime()) {
                time = false;
            }
        } catch (Exception ex) {
        }
        return time;
    }

    //Expecting time hh:mmXM format
    private void setTimeInCalendar(String timeString, Calendar timeToInitalize) {
        // Converts to 24-hour text, then takes the hour from before the first colon and the minute
        // from after it, setting only those two fields. On a ParseException the calendar keeps the
        // time it already had.
        try {
            String sTime = LorneRelConnectDateUtility.convert24Hours(timeString);
            String[] splitString = sTime.split(":");
            timeToInitalize.set(Calendar.HOUR_OF_DAY, Integer.parseInt(splitString[0]));
            timeToInitalize.set(Calendar.MINUTE, Integer.parseInt(splitString[1]));
        } catch (ParseException pe) {
            Calendar.getInstance();
        }
    }

    private void initTimePicker() {
        // Seeds the picker with the location's start time while the label still shows the
        // placeholder, and with the current start time otherwise.
        Calendar cal = Calendar.getInstance();
        if (mRequestStartTime.getText().toString().equals("Select Start Time")) {
            String franchiseTime = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("FRANCHISE_START_TIME");
            setTimeInCalendar(franchiseTime, cal);
        } else {
            setTimeInCalendar(mRequestStartTime.getText().toString(), cal);
        }
        int mHour = cal.get(Calendar.HOUR_OF_DAY);
        int mMinute = cal.get(Calendar.MINUTE);
        TimePickerDialog.OnTimeSetListener timePickerListener =
                new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int selectedHour,
                                          int selectedMinute) {
                        if (view.isShown()) {
                            if (selectedHour < 12) {
                                AM_PM = "AM";
                            } else {
                                AM_PM = "PM";
                            }
                            boolean isValidTime = false;
                            try {
                                // A time before the location's start is ignored, and the label,
                                // flags and added staff stay as they were.
                                isValidTime = validateTime(selectedHour, selectedMinute);
                                if (isValidTime) {
                                    isStaffAvailabilitySelected = false;
                                    if (isStaffGroupIdSelected) {
                                        isStaffAvailabilitySelected = true;
                                    }
                                    // The start time is being set right now, so the
                                    // staff-availability flag here additionally needs hours and an
                                    // age group.
                                    if (!isEndTimeSelected || !isAgeGroupSelected) {
                                        isStaffAvailabilitySelected = false;
                                    }
                                    // convert12Hours receives the 24-hour hour, the unpadded
                                    // minute and the suffix. For example, picking 2:05 PM passes
                                    // "14:5 PM".
                                    mRequestStartTime.setText(LorneRelConnectDateUtility.convert12Hours(selectedHour + ":" + selectedMinute + " " + AM_PM));
                                    selectedStaffList = new ArrayList<>();
                                    isStartTimeSelected = true;
                                    isStaffSelected = false;
                                    handleStaffAddOrSelectionList("");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
        // The final false asks for a 12-hour clock with AM/PM in the Holo-styled picker, and the
        // line after it makes the window background transparent.
        TimePickerDialog mTimePicker = new TimePickerDialog(DirectorStaffRequestActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, timePickerListener, mHour, mMinute,
                false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // Runs after every close, including after a rejected or cancelled pick, so the five-flag
        // check decides on its own whether to refresh.
        mTimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (isAgeGroupSelected && isStartTimeSelected && isEndTimeSelected && isStaffAvailabilitySelected && isRequiredStaffSelected) {
                    calculateTotalHourAndEstimatedRate();
                }
            }
        });
        mTimePicker.show();
    }

    // Submits the request, or otherwise fetches the matched staff for the current selection
    public void createSubRequest(boolean isSubmit) {
        // Builds a new SubRequestVO from the current labels and selected value objects, replacing
        // the field. The hours label is parsed as an int, so an hours option must already have
        // been picked.
        subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestHowManyHours(Integer.parseInt(mRequestEndTime.getText().toString()));
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        subRequestVO.setAgeGroupVO(ageGroupVO);
        subRequestVO.setPositionVO(positionVO);
        subRequestVO.setEceUnitVO(eceUnitVO);
        subRequestVO.setFullDay(false);
        subRequestVO.setSubRequestDate(mRequestDate.getText().toString());
        subRequestVO.setSubRequestStartTime(mRequestStartTime.getText().toString());
        subRequestVO.setSubRequestAutoUpgrade(mAutoUpgradeSwitch.isChecked());
        // Submit path. The end time, rates and total-hours label come from the last reply. Any
        // colon in the total becomes a point, so "07:50" is sent as "07.50", while a reply-set
        // value like "8 Hours" is sent unchanged.
        if (isSubmit) {
            // Submit stays disabled until the CreateStaffRequestEvent handler re-enables it 1000
            // ms after the reply.
            btnSubmit.setClickable(false);
            btnSubmit.setEnabled(false);
            subRequestVO.setSubRequestEndTime(endDate);
            subRequestVO.setSubRequestMinEstimatedRate(estimatedMinRate);
            subRequestVO.setSubRequestMaxEstimatedRate(estimatedMaxRate);
            subRequestVO.setRequestEstimatedRate(mEstimatedRate.getText().toString());
            subRequestVO.setRequestTotalHours(mTotalHours.getText().toString().replace(":", "."));
            // lstStaff is the default. It is replaced by the ids from selectedStaffList whenever
            // any staff were added.
            subRequestVO.setSelectedStaffList(lstStaff);
            subRequestVO.setNumberOfStaff(Integer.parseInt(staffNeededCount.getText().toString()));
            if (selectedStaffList != null && selectedStaffList.size() > 0) {
                selectStaffListId = new ArrayList<>();
                for (SubUserVO subSelectedUserVO : selectedStaffList) {
                    selectStaffListId.add(subSelectedUserVO.getUserId());
                }
                subRequestVO.setSelectedStaffList(selectStaffListId);
            }
            lorneRelDirectorServiceManager.createSubRequest(subRequestVO);
        } else {
            // Matched-staff path. The chosen staff source is the only criterion, and the ids of
            // staff already added are sent as previously selected, but only when there are any.
            ArrayList<String> staffSelectCriteriaList = new ArrayList<>();
            staffSelectCriteriaList.add(selectedStaffAvailabity);
            subRequestVO.setStaffSelectCriteriaList(staffSelectCriteriaList);
            selectStaffListId = new ArrayList<>();
            if (selectedStaffList != null && selectedStaffList.size() > 0) {
                for (SubUserVO subSelectedUserVO : selectedStaffList) {
                    selectStaffListId.add(subSelectedUserVO.getUserId());
                }
                subRequestVO.setPreviouslySelectedStaffId(selectStaffListId);
            }
            lorneRelDirectorServiceManager.getMatchedStaffList(subRequestVO, 0L, null,
                    null, null, null, null);
        }
    }

    private void loadAllAgeGroups() {
        // Each loader sends an empty SubRequestVO. The matching load handler then requests the
        // next list in the chain.
        SubRequestVO subRequestVO = new SubRequestVO();
        lorneRelDirectorServiceManager.loadAllAgeGroups(subRequestVO);
    }

    private void loadAllPositions() {
        SubRequestVO subRequestVO = new SubRequestVO();
        lorneRelDirectorServiceManager.loadAllPositions(subRequestVO);
    }

    private void loadAllECEUnits() {
        SubRequestVO subRequestVO = new SubRequestVO();
        lorneRelDirectorServiceManager.loadAllECEUnits(subRequestVO);
    }

    private void autoUpgradeNeededorNot() {
        // Sends the current subRequestVO field to getLocationDetail, not a new object.
        lorneRelDirectorServiceManager.getLocationDetail(subRequestVO);
    }

    private void loadJobscheduleHours() {
        SubRequestVO subRequestVO = new SubRequestVO();
        lorneRelDirectorServiceManager.loadJobScheduleHourForStaff(subRequestVO);
    }

    @Subscribe
    public void onEvent(JobScheduleHourListEvent jobScheduleHourListEvent) {
        // A null payload leaves the previous hour lists in place. Otherwise both lists are
        // replaced in the same order, so a picked index points to the same option in each.
        if (jobScheduleHourListEvent.getSubRequestVO() != null) {
            jobscheduleHourVOArrayList = jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList();
            hourList.clear();
            for (int i = 0; i < jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList().size(); i++) {
                hourList.add(jobScheduleHourListEvent.getSubRequestVO().getJobScheduleHourVOList().get(i).getJobScheduleHourDisplayName());
            }
        }
    }

    @Subscribe
    public void onEvent(LoadAgeGroupEvent loadAgeGroupEvent) {
        if (loadAgeGroupEvent.getSubRequestVO() != null) {
            // Rebuilds all three availability rows before the branch below may drop one, so a
            // repeated load never drops a second row. The shared-staff setting is also saved in
            // preferences.
            updateStaffAvailabiltyTypes();
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF", loadAgeGroupEvent.getSubRequestVO().isAllowOtherSharedStaff());
            // Without shared staff, the selector hides and the last row (other shared staff) is
            // removed. The source is fixed to the row that is now last, the center-staff row, and
            // isStaffGroupIdSelected is forced true, while the remembered index goes back to 0.
            if (loadAgeGroupEvent.getSubRequestVO().isAllowOtherSharedStaff() == false) {
                staffAvailabilityLayout.setClickable(false);
                staffAvailabilityLayout.setVisibility(View.GONE);
                requiredStaffSeparator.setVisibility(View.GONE);
                isStaffGroupIdSelected = true;
                staffAvailabilitySelectedGroupIdPosition = 0;
                staffAvailabilityVOArrayList.remove(staffAvailabilityVOArrayList.size() - 1);
                selectedStaffAvailabity = staffAvailabilityVOArrayList.get(staffAvailabilityVOArrayList.size() - 1).getStaffAvailabilityValue();
                staffAvailabiltyView.setText(staffAvailabilityVOArrayList.get(staffAvailabilityVOArrayList.size() - 1).getStaffAvailabilityText());
            } else {
                // With shared staff allowed, the value starts empty and is restored from the
                // remembered index only when a real source (index above 0) was chosen before.
                // Index 0 also hides the add-staff button.
                selectedStaffAvailabity = "";
                staffAvailabilityLayout.setClickable(true);
                staffAvailabilityLayout.setVisibility(View.VISIBLE);
                requiredStaffSeparator.setVisibility(View.VISIBLE);
                if (staffAvailabilitySelectedGroupIdPosition == 0) {
                    addStaffBtnLayout.setVisibility(View.GONE);
                    isStaffGroupIdSelected = false;
                } else {
                    if (selectedStaffList != null && selectedStaffList.size() > 0) {
                        addStaffBtnLayout.setVisibility(View.GONE);
                    } else {
                        addStaffBtnLayout.setVisibility(View.VISIBLE);
                    }
                    isStaffGroupIdSelected = true;
                    selectedStaffAvailabity = staffAvailabilityVOArrayList.get(staffAvailabilitySelectedGroupIdPosition).getStaffAvailabilityValue();
                }
                staffAvailabiltyView.setText(staffAvailabilityVOArrayList.get(staffAvailabilitySelectedGroupIdPosition).getStaffAvailabilityText());
            }

            // A placeholder with id 0 goes first, so bottom-sheet index 0 means no age group.
            // After a successful load, the label and ageGroupVO reset to this placeholder.
            AgeGroupVO defaultAgeGroupVO = new AgeGroupVO();
            defaultAgeGroupVO.setAgeGroupId(0L);
            defaultAgeGroupVO.setAgeGroupDisplayName(getResources().getString(R.string.select_age_group_txt));
            if (loadAgeGroupEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // Marks the first successful load so that onResume does not start the chain again.
                isResumeneed = true;
                lstAgeGroups = new ArrayList<>();
                lstAgeGroups.add(defaultAgeGroupVO);
                lstAgeGroups.addAll(loadAgeGroupEvent.getSubRequestVO().getLstAgeGroup());
                ArrayList<String> ageGroup = new ArrayList<>();
                for (AgeGroupVO po : loadAgeGroupEvent.getSubRequestVO().getLstAgeGroup()) {
                    ageGroup.add(po.getAgeGroupDisplayName());
                }
                if (lstAgeGroups != null) {
                    ageGroupTxtView.setText(lstAgeGroups.get(0).getAgeGroupDisplayName());
                    ageGroupVO.setAgeGroupId(lstAgeGroups.get(0).getAgeGroupId());
                    subRequestVO.setAgeGroupVO(ageGroupVO);
                } else {
                    ageGroupTxtView.setText("-");
                }
            }
            // Requests positions next even when the age-group status was not a success.
            loadAllPositions();
        }
    }

    @Subscribe
    public void onEvent(LoadECEUnitEvent loadECEUnitEvent) {
        if (loadECEUnitEvent.getSubRequestVO() != null) {
            // ECE units get an "N/A" placeholder with id 0. After a load, eceUnitVO holds id 0,
            // whereas picking N/A from the sheet later sets it to null.
            ECEUnitVO defaultECEUnitVO = new ECEUnitVO();
            defaultECEUnitVO.seteCEUnitId(0L);
            defaultECEUnitVO.seteCEUnitDisplayName("N/A");
            if (loadECEUnitEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                lstECEUnits = new ArrayList<>();
                lstECEUnits.add(defaultECEUnitVO);
                lstECEUnits.addAll(loadECEUnitEvent.getSubRequestVO().getLstECEUnit());
                ArrayList<String> ageGroup = new ArrayList<>();
                for (ECEUnitVO po : loadECEUnitEvent.getSubRequestVO().getLstECEUnit()) {
                    ageGroup.add(po.geteCEUnitDisplayName());
                }
                if (lstECEUnits.size() > 0) {
                    eceUnitsTxtView.setText(lstECEUnits.get(0).geteCEUnitDisplayName());
                    eceUnitVO.seteCEUnitId(lstECEUnits.get(0).geteCEUnitId());
                    subRequestVO.setEceUnitVO(eceUnitVO);
                } else {
                    eceUnitsTxtView.setText("-");
                }
            }
            // The last link in the chain. Job-schedule hours are requested after ECE units
            // whatever the status.
            loadJobscheduleHours();
        }
    }

    @Subscribe
    public void onEvent(LoadPositionEvent loadPositionEvent) {
        if (loadPositionEvent.getSubRequestVO() != null) {
            // Positions also get an "N/A" placeholder with id 0, and positionVO resets to it after
            // a successful load.
            PositionVO defaultPositionVO = new PositionVO();
            defaultPositionVO.setPositionId(0L);
            defaultPositionVO.setPositionDisplayName("N/A");
            if (loadPositionEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                lstPositions = new ArrayList<>();
                lstPositions.add(defaultPositionVO);
                lstPositions.addAll(loadPositionEvent.getSubRequestVO().getLstPosition());
                ArrayList<String> ageGroup = new ArrayList<>();
                for (PositionVO po : loadPositionEvent.getSubRequestVO().getLstPosition()) {
                    ageGroup.add(po.getPositionDisplayName());
                }

                if (lstPositions.size() > 0) {
                    staffPositionTxtView.setText(lstPositions.get(0).getPositionDisplayName());
                    positionVO.setPositionId(lstPositions.get(0).getPositionId());
                    subRequestVO.setPositionVO(positionVO);
                } else {
                    staffPositionTxtView.setText("-");
                }
            }
            // Requests ECE units next whatever the status.
            loadAllECEUnits();
        }
    }

    @Subscribe
    public void onEvent(CreateStaffRequestEvent createStaffRequestEvent) {
        // Re-enables submit 1000 ms after any reply, including a reply with a null payload.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);
            }
        }, 1000);
        if (createStaffRequestEvent.getSubRequestVO() != null) {
            // Success posts the returned message, or the default created text when none came back.
            // A warning posts a ManageWarningEvent carrying the returned request. Any other status
            // posts the error message.
            if (createStaffRequestEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (createStaffRequestEvent.getSubRequestVO().getSuccessMessage() != null && !createStaffRequestEvent.getSubRequestVO().getSuccessMessage().isEmpty()) {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(createStaffRequestEvent.getSubRequestVO().getSuccessMessage(), createStaffRequestEvent.getSubRequestVO().getStatus(), false, true, false));
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.director_staff_request_created_success_txt), createStaffRequestEvent.getSubRequestVO().getStatus(), false, true, false));
                }
            } else if (createStaffRequestEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
                EventBus.getDefault().post(new ManageWarningEvent(createStaffRequestEvent.getSubRequestVO().getWarningMessage(), createStaffRequestEvent.getSubRequestVO()));
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(createStaffRequestEvent.getSubRequestVO().getErrorMessage(), createStaffRequestEvent.getSubRequestVO().getStatus(), false, true, false));
            }
        }
    }

    /**
     * Totals and estimates are refreshed by asking for matched staff, and that reply carries the
     * hours, end time and lunch details.
     */
    private void calculateTotalHourAndEstimatedRate() {
        createSubRequest(false);
    }

    @Subscribe
    public void onEvent(CalculateEstimatedRateEvent estimationRateEvent) {
        // On success, equal minimum and maximum show one value, different ones show a range, and
        // both at zero show "TBD". For example, 12 and 15.25 give "12.00 - 15.25", and 8.5 and 8.5
        // give "08.50".
        if (estimationRateEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            estimatedMinRate = estimationRateEvent.getSubRequestVO().getSubRequestMinEstimatedRate();
            estimatedMaxRate = estimationRateEvent.getSubRequestVO().getSubRequestMaxEstimatedRate();
            if (estimatedMinRate > 0 || estimatedMaxRate > 0) {
                if (estimatedMinRate == estimatedMaxRate) {
                    mEstimatedRate.setText("" + splitAndCompactDecimalValue(estimatedMinRate));
                } else {
                    mEstimatedRate.setText("" + splitAndCompactDecimalValue(estimatedMinRate) + " - " + splitAndCompactDecimalValue(estimatedMaxRate));
                }
            } else {
                mEstimatedRate.setText("TBD");
            }
            mTotalHours.setText(estimationRateEvent.getSubRequestVO().getSubRequestHowManyHours() + " Hours");
            subRequestVO.setSubRequestMinEstimatedRate(estimationRateEvent.getSubRequestVO().getSubRequestMinEstimatedRate());
            subRequestVO.setSubRequestMaxEstimatedRate(estimationRateEvent.getSubRequestVO().getSubRequestMaxEstimatedRate());
            mLunchLayout.setVisibility(View.GONE);
            endDate = estimationRateEvent.getSubRequestVO().getSubRequestEndTime();
            // Reads the lunch duration as "H:MM". Above one hour the suffix is "Hours", exactly
            // one gives "Hour", and under an hour only the minutes show. So "2:00" gives "2:00
            // Hours", "1:00" gives "1:00 Hour" and "0:30" gives "30 Mins". mLunchLayout stays
            // hidden, and the lunch and end-time rows show instead.
            if (estimationRateEvent.getSubRequestVO().getDisplayLunchDuration() != null && !(estimationRateEvent.getSubRequestVO().getDisplayLunchDuration().equals(""))) {
                mLunchLayout.setVisibility(View.GONE);
                mLunchHrs.setText(estimationRateEvent.getSubRequestVO().getDisplayLunchDuration());
                tv_endtime_lunch_hours.setVisibility(View.GONE);
                lunch_hours_layout.setVisibility(View.VISIBLE);
                end_time_layout.setVisibility(View.VISIBLE);
                tv_rect_endtime.setText(endDate);
                int lunchLunch_HR = Integer.parseInt((estimationRateEvent.getSubRequestVO().getDisplayLunchDuration()).split(":")[0]);
                if (lunchLunch_HR > 1) {
                    tv_rect_lunch_time.setText(estimationRateEvent.getSubRequestVO().getDisplayLunchDuration() + " Hours");
                } else if (lunchLunch_HR > 0) {
                    tv_rect_lunch_time.setText(estimationRateEvent.getSubRequestVO().getDisplayLunchDuration() + " Hour");
                } else {
                    tv_rect_lunch_time.setText((estimationRateEvent.getSubRequestVO().getDisplayLunchDuration().split(":")[1]) + " Mins");
                }
                tv_endtime_lunch_hours.setText("End time for this job is " + estimationRateEvent.getSubRequestVO().getSubRequestEndTime() + "& lunch duration is " + estimationRateEvent.getSubRequestVO().getDisplayLunchDuration() + " hrs");
            } else {
                // Without a lunch duration, the end-time rows show only when the reply carried an
                // end time, and the lunch row reads "N/A".
                if (endDate != null) {
                    mlayoutReqEndingTime.setVisibility(View.GONE);
                    end_time_layout.setVisibility(View.VISIBLE);
                    lunch_hours_layout.setVisibility(View.VISIBLE);
                    tv_rect_lunch_time.setText("N/A");
                    mReqEndingtime.setText(estimationRateEvent.getSubRequestVO().getSubRequestEndTime());
                    tv_endtime_lunch_hours.setVisibility(View.GONE);
                    tv_rect_endtime.setText(endDate);
                    tv_endtime_lunch_hours.setText("End time for this job is " + endDate);

                }
            }
        } else if (estimationRateEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
            // Hides the ending-time row and passes the warning on together with the returned
            // request.
            mlayoutReqEndingTime.setVisibility(View.GONE);
            EventBus.getDefault().post(new ManageWarningEvent(estimationRateEvent.getSubRequestVO().getWarningMessage(), estimationRateEvent.getSubRequestVO()));
        } else {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(estimationRateEvent.getSubRequestVO().getErrorMessage(), estimationRateEvent.getSubRequestVO().getStatus(), false, true, false));
        }
    }
    @Subscribe
    public void onEvent(StaffRequestCreateWithWarningEvent staffRequestCreateWithWarningEvent) {
        // Rebuilds and resends the submit request with the proceed choice from the warning. The
        // fields match the submit path of createSubRequest, except that no default staff list is
        // set when nobody was added.
        subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestHowManyHours(Integer.parseInt(mRequestEndTime.getText().toString()));
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        subRequestVO.setAgeGroupVO(ageGroupVO);
        subRequestVO.setPositionVO(positionVO);
        subRequestVO.setEceUnitVO(eceUnitVO);
        subRequestVO.setFullDay(false);
        subRequestVO.setSubRequestAutoUpgrade(mAutoUpgradeSwitch.isChecked());
        subRequestVO.setSubRequestDate(mRequestDate.getText().toString());
        subRequestVO.setSubRequestStartTime(mRequestStartTime.getText().toString());
        btnSubmit.setClickable(false);
        btnSubmit.setEnabled(false);
        subRequestVO.setProceed(staffRequestCreateWithWarningEvent.isProceed());
        // The end time and both rates come from the last reply, as they do in createSubRequest.
        subRequestVO.setSubRequestEndTime(endDate);
        subRequestVO.setSubRequestMinEstimatedRate(estimatedMinRate);
        subRequestVO.setSubRequestMaxEstimatedRate(estimatedMaxRate);
        subRequestVO.setRequestEstimatedRate(mEstimatedRate.getText().toString());
        subRequestVO.setNumberOfStaff(Integer.parseInt(staffNeededCount.getText().toString()));
        subRequestVO.setRequestTotalHours(mTotalHours.getText().toString().replace(":", "."));
        if (selectedStaffList != null && selectedStaffList.size() > 0) {
            selectStaffListId = new ArrayList<>();
            for (SubUserVO subSelectedUserVO : selectedStaffList) {
                selectStaffListId.add(subSelectedUserVO.getUserId());
            }
            subRequestVO.setSelectedStaffList(selectStaffListId);
        }
        lorneRelDirectorServiceManager.createSubRequest(subRequestVO);
    }

    public static String splitAndCompactDecimalValue(double decimalVal) {
        String splitResult = "";
        // Values under 10 are zero-padded to five characters, so 8.5 becomes "08.50". Values of 10
        // and above use two decimals, so 12 becomes "12.00". A negative value is also under 10, so
        // -3 becomes "-3.00".
        if (decimalVal < 10) {
            splitResult = String.format("%05.2f", decimalVal);
        } else {
            splitResult = String.format("%.2f", decimalVal);
        }
        return splitResult;
    }

    @Subscribe
    public void onEvent(AutoupgradeIsNeededEvent autoupgradeIsNeededEvent) {
        // Only turns the auto-upgrade switch on and leaves it unchanged when the configuration
        // does not ask for it. A missing configuration or a non-success status posts the error
        // message.
        if (autoupgradeIsNeededEvent.getFranchiseVO() != null) {
            if (autoupgradeIsNeededEvent.getFranchiseVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (autoupgradeIsNeededEvent.getFranchiseVO().getConfigurationVO() != null) {
                    if (autoupgradeIsNeededEvent.getFranchiseVO().getConfigurationVO().isSubRequestAutoUpgrade()) {
                        mAutoUpgradeSwitch.setChecked(true);
                    }
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(autoupgradeIsNeededEvent.getFranchiseVO().getErrorMessage(),
                            autoupgradeIsNeededEvent.getFranchiseVO().getStatus(), false, false, false));
                }
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(autoupgradeIsNeededEvent.getFranchiseVO().getErrorMessage(),
                        autoupgradeIsNeededEvent.getFranchiseVO().getStatus(), false, false, false));
            }
        }
    }


    /**
     * Handles the matched-staff reply for both the form and the staff-selection dialog. On success
     * it first rebuilds the staff-availability rows exactly as the age-group load does, then
     * isFromGetStaffSelectionDialogMatchedList chooses the target. Warnings and errors clear that
     * flag, so the next reply goes to the form.
     */
    @Override
    @Subscribe
    public void onEvent(DirectorStaffRequestMatchedStaffEvent directorStaffRequestMatchedStaffEvent) {
        if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            updateStaffAvailabiltyTypes();
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF", directorStaffRequestMatchedStaffEvent.getSubRequestVO().isAllowOtherSharedStaff());
            if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().isAllowOtherSharedStaff() == false) {
                staffAvailabilityLayout.setClickable(false);
                staffAvailabilityLayout.setVisibility(View.GONE);
                requiredStaffSeparator.setVisibility(View.GONE);
                isStaffGroupIdSelected = true;
                staffAvailabilitySelectedGroupIdPosition = 0;
                staffAvailabilityVOArrayList.remove(staffAvailabilityVOArrayList.size() - 1);
                selectedStaffAvailabity = staffAvailabilityVOArrayList.get(staffAvailabilityVOArrayList.size() - 1).getStaffAvailabilityValue();
                staffAvailabiltyView.setText(staffAvailabilityVOArrayList.get(staffAvailabilityVOArrayList.size() - 1).getStaffAvailabilityText());
            } else {
                selectedStaffAvailabity = "";
                staffAvailabilityLayout.setClickable(true);
                staffAvailabilityLayout.setVisibility(View.VISIBLE);
                requiredStaffSeparator.setVisibility(View.VISIBLE);
                if (staffAvailabilitySelectedGroupIdPosition == 0) {
                    addStaffBtnLayout.setVisibility(View.GONE);
                    isStaffGroupIdSelected = false;
                } else {
                    if (selectedStaffList != null && selectedStaffList.size() > 0) {
                        addStaffBtnLayout.setVisibility(View.GONE);
                    } else {
                        addStaffBtnLayout.setVisibility(View.VISIBLE);
                    }
                    isStaffGroupIdSelected = true;
                    selectedStaffAvailabity = staffAvailabilityVOArrayList.get(staffAvailabilitySelectedGroupIdPosition).getStaffAvailabilityValue();
                }
                staffAvailabiltyView.setText(staffAvailabilityVOArrayList.get(staffAvailabilitySelectedGroupIdPosition).getStaffAvailabilityText());
            }

            // Form path. Stores the matched staff, resets both estimates to 0, and fills total
            // hours, end time and lunch details the same way as the estimate handler. The
            // estimated-rate label is not touched here.
            if (!isFromGetStaffSelectionDialogMatchedList) {
                if (lstStaff != null) {
                    lstStaff.clear();
                }
                // isStaffSelected is set false right before the check, so the matched list is
                // copied whenever it is non-empty.
                isStaffSelected = false;
                if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers().size() > 0 && !isStaffSelected) {
                    lstMatchedStaffs = new ArrayList<>();
                    lstMatchedStaffs.addAll(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers());
                    // The dialog rows refer to the reply's own list, not a copy.
                    updatedStaffSelectionLstMatchedStaffsData = directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers();

                } else {
                    lstMatchedStaffs = new ArrayList<>();
                    updatedStaffSelectionLstMatchedStaffsData = lstMatchedStaffs;
                    lstMatchedStaffs.clear();
                }
                estimatedMinRate = 0.00;
                estimatedMaxRate = 0.00;
                mTotalHours.setText(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestHowManyHours() + " Hours");
                subRequestVO.setSubRequestMinEstimatedRate(estimatedMinRate);
                subRequestVO.setSubRequestMaxEstimatedRate(estimatedMaxRate);
                mLunchLayout.setVisibility(View.GONE);
                endDate = directorStaffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestEndTime();
                if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() != null && !(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration().equals(""))) {
                    mLunchLayout.setVisibility(View.GONE);
                    mLunchHrs.setText(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration());
                    tv_endtime_lunch_hours.setVisibility(View.GONE);
                    lunch_hours_layout.setVisibility(View.VISIBLE);
                    end_time_layout.setVisibility(View.VISIBLE);
                    tv_rect_endtime.setText(endDate);
                    int lunchLunch_HR = Integer.parseInt((directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration()).split(":")[0]);
                    if (lunchLunch_HR > 1) {
                        tv_rect_lunch_time.setText(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() + " Hours");
                    } else if (lunchLunch_HR > 0) {
                        tv_rect_lunch_time.setText(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() + " Hour");
                    } else {
                        tv_rect_lunch_time.setText((directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration().split(":")[1]) + " Mins");
                    }
                    tv_endtime_lunch_hours.setText("End time for this job is " + directorStaffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestEndTime() + "& lunch duration is " + directorStaffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() + " hrs");
                } else {
                    if (endDate != null) {
                        mlayoutReqEndingTime.setVisibility(View.GONE);
                        end_time_layout.setVisibility(View.VISIBLE);
                        lunch_hours_layout.setVisibility(View.VISIBLE);
                        tv_rect_lunch_time.setText("N/A");
                        mReqEndingtime.setText(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestEndTime());
                        tv_endtime_lunch_hours.setVisibility(View.GONE);
                        tv_rect_endtime.setText(endDate);
                        tv_endtime_lunch_hours.setText("End time for this job is " + endDate);
                    }
                }

            } else {
                // Dialog path. The reply list becomes the dialog rows, the flag clears, and the
                // loader hides. With rows, the OK button is enabled and the list shows. With none,
                // the OK button is dimmed to 0.3 and disabled, and the no-staff text shows.
                updatedStaffSelectionLstMatchedStaffsData = directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers();
                isFromGetStaffSelectionDialogMatchedList = false;
                if (addStaffSelectionPageLoader != null) {
                    addStaffSelectionPageLoader.setVisibility(View.GONE);
                }
                if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers() != null && directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers().size() > 0) {
                    staffSelectionOkBtn.setAlpha((float) 1);
                    staffSelectionOkBtn.setClickable(true);
                    staffSelectionOkBtn.setEnabled(true);
                    noStaffAvailableView.setVisibility(View.GONE);
                    staffSelectionListRecyclerView.setVisibility(View.VISIBLE);
                    staffSelectionListDialogAdapter = new StaffSelectionListDialogAdapter(DirectorStaffRequestActivity.this,
                            directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers(), null, true, false, directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers().size(), null, 0L, null, null, null, null);
                    staffSelectionListRecyclerView.setAdapter(staffSelectionListDialogAdapter);
                } else {
                    staffSelectionOkBtn.setAlpha((float) 0.3);
                    staffSelectionOkBtn.setClickable(false);
                    staffSelectionOkBtn.setEnabled(false);
                    noStaffAvailableView.setVisibility(View.VISIBLE);
                    staffSelectionListRecyclerView.setVisibility(View.GONE);
                }
            }
        } else if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
            isFromGetStaffSelectionDialogMatchedList = false;
            mlayoutReqEndingTime.setVisibility(View.GONE);
            EventBus.getDefault().post(new ManageWarningEvent(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getWarningMessage(), directorStaffRequestMatchedStaffEvent.getSubRequestVO()));
        } else {
            isFromGetStaffSelectionDialogMatchedList = false;
            EventBus.getDefault().post(new SuccessFailureErrorEvent(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getErrorMessage(), directorStaffRequestMatchedStaffEvent.getSubRequestVO().getStatus(), false, true, false));
        }
    }

    /**
     * Applies the same form-path handling as the director matched-staff reply, without rebuilding
     * the staff-availability rows or touching the dialog rows.
     */
    @Subscribe
    public void onEvent(StaffRequestMatchedStaffEvent staffRequestMatchedStaffEvent) {
        if (staffRequestMatchedStaffEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (lstStaff != null) {
                lstStaff.clear();
            }
            isStaffSelected = false;
            if (staffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers().size() > 0 && !isStaffSelected) {
                lstMatchedStaffs = new ArrayList<>();
                lstMatchedStaffs.addAll(staffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers());
            } else {
                lstMatchedStaffs = new ArrayList<>();
                lstMatchedStaffs.clear();
            }
            estimatedMinRate = 0.00;
            estimatedMaxRate = 0.00;
            mTotalHours.setText(staffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestHowManyHours() + " Hours");
            subRequestVO.setSubRequestMinEstimatedRate(estimatedMinRate);
            subRequestVO.setSubRequestMaxEstimatedRate(estimatedMaxRate);
            mLunchLayout.setVisibility(View.GONE);
            endDate = staffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestEndTime();
            if (staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() != null && !(staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration().equals(""))) {
                mLunchLayout.setVisibility(View.GONE);
                mLunchHrs.setText(staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration());
                tv_endtime_lunch_hours.setVisibility(View.GONE);
                lunch_hours_layout.setVisibility(View.VISIBLE);
                end_time_layout.setVisibility(View.VISIBLE);
                tv_rect_endtime.setText(endDate);
                int lunchLunch_HR = Integer.parseInt((staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration()).split(":")[0]);
                if (lunchLunch_HR > 1) {
                    tv_rect_lunch_time.setText(staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() + " Hours");
                } else if (lunchLunch_HR > 0) {
                    tv_rect_lunch_time.setText(staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() + " Hour");
                } else {
                    tv_rect_lunch_time.setText((staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration().split(":")[1]) + " Mins");
                }
                tv_endtime_lunch_hours.setText("End time for this job is " + staffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestEndTime() + "& lunch duration is " + staffRequestMatchedStaffEvent.getSubRequestVO().getDisplayLunchDuration() + " hrs");
            } else {
                if (endDate != null) {
                    mlayoutReqEndingTime.setVisibility(View.GONE);
                    end_time_layout.setVisibility(View.VISIBLE);
                    lunch_hours_layout.setVisibility(View.VISIBLE);
                    tv_rect_lunch_time.setText("N/A");
                    mReqEndingtime.setText(staffRequestMatchedStaffEvent.getSubRequestVO().getSubRequestEndTime());
                    tv_endtime_lunch_hours.setVisibility(View.GONE);
                    tv_rect_endtime.setText(endDate);
                    tv_endtime_lunch_hours.setText("End time for this job is " + endDate);
                }
            }
        } else if (staffRequestMatchedStaffEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
            mlayoutReqEndingTime.setVisibility(View.GONE);
            EventBus.getDefault().post(new ManageWarningEvent(staffRequestMatchedStaffEvent.getSubRequestVO().getWarningMessage(), staffRequestMatchedStaffEvent.getSubRequestVO()));
        } else {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(staffRequestMatchedStaffEvent.getSubRequestVO().getErrorMessage(), staffRequestMatchedStaffEvent.getSubRequestVO().getStatus(), false, true, false));
        }
    }

    // Returns a new list holding a copy of each item
    public ArrayList<SubUserVO> getDataCloned(ArrayList<SubUserVO> smallerList) {
        // Null or empty input returns an empty list rather than null.
        ArrayList<SubUserVO> returnslist = new ArrayList<>();
        if (smallerList != null && smallerList.size() > 0) {
            for (SubUserVO smallerVO : smallerList) {
                SubUserVO clonedSubUserVO = new SubUserVO(smallerVO);
                returnslist.add(clonedSubUserVO);
            }
        }
        return returnslist;
    }

    /**
     * Views of the staff-selection dialog, looked up again every time the dialog is built. The
     * matched-staff handler writes to them when a reply is routed to the dialog.
     */
    Dialog staffSelectionListDialog;
    AppCompatImageView staffSelectionCLoseBtn;
    LinearLayoutCompat staffSelectionOkBtn;
    RecyclerView staffSelectionListRecyclerView;
    RelativeLayout addStaffSelectionPageLoader;
    CommonTextMedium noStaffAvailableView;
    StaffSelectionListDialogAdapter staffSelectionListDialogAdapter;
    LinearLayoutManager staffSelectionListManager;
    /**
     * Reset on every open, and set by the OK button once any row is checked.
     */
    boolean staffSelectedFromSelection = false;

    /**
     * Builds the dialog, looks up its views, then requests matched staff for the current form
     * along with the ids of staff already added. The views are assigned before the request goes
     * out, so the handler finds them when the reply is routed here.
     */
    private void showStaffSelectionDialog() {
        // Set before the request so that the DirectorStaffRequestMatchedStaffEvent handler fills
        // the dialog list instead of the form. The handler clears it when it handles the reply,
        // and closing the dialog clears it too.
        isFromGetStaffSelectionDialogMatchedList = true;
        staffSelectedFromSelection = false;
        staffSelectionListDialog = new Dialog(this);
        staffSelectionListDialog.setContentView(R.layout.director_staff_create_selection_dialog);
        // The back button and outside taps do not close the dialog. Only the close button, or OK
        // with a checked row, dismisses it.
        staffSelectionListDialog.setCancelable(false);
        staffSelectionListDialog.setCanceledOnTouchOutside(false);
        staffSelectionListRecyclerView = staffSelectionListDialog.findViewById(R.id.staff_list_recycler_view);
        staffSelectionCLoseBtn = staffSelectionListDialog.findViewById(R.id.staff_selection_close_btn);
        staffSelectionOkBtn = staffSelectionListDialog.findViewById(R.id.staff_selection_done_section);
        selectStaffErrorView = staffSelectionListDialog.findViewById(R.id.select_staff_error_view);
        noStaffAvailableView = staffSelectionListDialog.findViewById(R.id.no_staff_available_view);
        staffSelectionListManager = new LinearLayoutManager(staffSelectionListDialog.getContext());
        staffSelectionListRecyclerView.setLayoutManager(staffSelectionListManager);
        addStaffSelectionPageLoader = staffSelectionListDialog.findViewById(R.id.dialog_loader);
        if (addStaffSelectionPageLoader != null) {
            addStaffSelectionPageLoader.setVisibility(View.VISIBLE);
        }
        ArrayList<String> staffSelectCriteriaList = new ArrayList<>();
        staffSelectCriteriaList.add(selectedStaffAvailabity);
        SubRequestVO subRequestVO = new SubRequestVO();
        // Parses the hours label, so this dialog can only be built after an hours option has been
        // picked.
        subRequestVO.setSubRequestHowManyHours(Integer.parseInt(mRequestEndTime.getText().toString()));
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        subRequestVO.setAgeGroupVO(ageGroupVO);
        subRequestVO.setPositionVO(positionVO);
        subRequestVO.setEceUnitVO(eceUnitVO);
        subRequestVO.setFullDay(false);
        subRequestVO.setSubRequestDate(mRequestDate.getText().toString());
        subRequestVO.setSubRequestStartTime(mRequestStartTime.getText().toString());
        subRequestVO.setSubRequestAutoUpgrade(mAutoUpgradeSwitch.isChecked());
        subRequestVO.setStaffSelectCriteriaList(staffSelectCriteriaList);
        selectStaffListId = new ArrayList<>();
        if (selectedStaffList != null && selectedStaffList.size() > 0) {
            for (SubUserVO subSelectedUserVO : selectedStaffList) {
                selectStaffListId.add(subSelectedUserVO.getUserId());
            }
        }
        // Unlike createSubRequest, the previously selected ids are sent even when that list is
        // empty.
        subRequestVO.setPreviouslySelectedStaffId(selectStaffListId);
        lorneRelDirectorServiceManager.getMatchedStaffList(subRequestVO, 0L, null,
                null, null, null, null);
        staffSelectionListDialog.show();
        staffSelectionListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        staffSelectionCLoseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing clears the routing flag, so a reply that arrives later updates the form
                // instead of this dialog.
                isFromGetStaffSelectionDialogMatchedList = false;
                staffSelectionListDialog.dismiss();
            }
        });
        staffSelectionOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //check if any staff is selected in the dialog
                if (updatedStaffSelectionLstMatchedStaffsData != null && updatedStaffSelectionLstMatchedStaffsData.size() > 0) {
                    for (SubUserVO subUserVO : updatedStaffSelectionLstMatchedStaffsData) {
                        if (subUserVO.isStaffSelectionChecked()) {
                            staffSelectedFromSelection = true;
                            break;
                        }
                    }
                }
                // With a checked row, the checked staff join the form list and the dialog closes.
                // With rows but none checked, the error shows and the dialog stays open. With no
                // rows, nothing happens.
                if (staffSelectedFromSelection) {
                    showStaffSelectedListView(updatedStaffSelectionLstMatchedStaffsData);
                    selectStaffErrorView.setVisibility(View.GONE);
                    staffSelectionListDialog.dismiss();
                } else {
                    if (updatedStaffSelectionLstMatchedStaffsData != null && updatedStaffSelectionLstMatchedStaffsData.size() > 0) {
                        selectStaffErrorView.setVisibility(View.VISIBLE);
                    }
                }
                // Rebuilt from the staff-source flag alone, without checking the other required
                // picks.
                isStaffAvailabilitySelected = false;
                if (isStaffGroupIdSelected) {
                    isStaffAvailabilitySelected = true;
                }
            }
        });
    }

    /**
     * Appends the checked dialog rows to selectedStaffList and shows them. Above two staff the
     * list area is fixed at 600 pixels, and otherwise it wraps. The header adds the count, so
     * three staff show " (3)" after the selected-staff text.
     */
    private void showStaffSelectedListView(ArrayList<SubUserVO> lstSelectedUsersFromDialog) {
        addStaffBtnLayout.setVisibility(View.GONE);
        addStaffBtnDivider.setVisibility(View.GONE);
        createJobActionsLayout.setVisibility(View.VISIBLE);
        selectStaffLayout.setVisibility(View.VISIBLE);
        selectedStaffRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectedStaffRecyclerView.setHasFixedSize(true);
        if (selectedStaffList == null) {
            selectedStaffList = new ArrayList<>();
        }
        for (SubUserVO subUserVO : lstSelectedUsersFromDialog) {
            if (subUserVO.isStaffSelectionChecked()) {
                selectedStaffList.add(subUserVO);
            }
        }
        if (selectedStaffList.size() > 2) {
            LinearLayoutCompat.LayoutParams p = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
            selectStaffLayout.setLayoutParams(p);
        } else {
            LinearLayoutCompat.LayoutParams p = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selectStaffLayout.setLayoutParams(p);
        }
        selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt) + " (" + selectedStaffList.size() + ")");
        staffSelectionListDialogAdapter = new StaffSelectionListDialogAdapter(DirectorStaffRequestActivity.this,
                selectedStaffList, null, false, true, selectedStaffList.size(), null, 0L, null,
                null, null, null);
        selectedStaffRecyclerView.setAdapter(staffSelectionListDialogAdapter);
    }

    private ArrayList<SubUserVO> tempStaffSelectionLstMatchedStaffs;

    @Subscribe
    public void onEvent(UpdateStaffSelectionListViewEvent updateStaffSelectionListViewEvent) {
        selectStaffErrorView.setVisibility(View.GONE); //hide the error once the selection changes
        updatedStaffSelectionLstMatchedStaffsData.get(updateStaffSelectionListViewEvent.getPosition()).setStaffSelectionChecked(!updateStaffSelectionListViewEvent.isStaffSelectionChecked());
        staffSelectionListDialogAdapter.updateStaffSelectionList(DirectorStaffRequestActivity.this,
                updatedStaffSelectionLstMatchedStaffsData, true, false, updatedStaffSelectionLstMatchedStaffsData.size());
        staffSelectionListDialogAdapter.notifyItemChanged(updateStaffSelectionListViewEvent.getPosition());
    }

    private void handleStaffAddOrSelectionList(String key) {
        // Without a staff source, everything staff-related hides and both staff lists are emptied.
        // With a source, the header shows the count, and the add button shows only while nobody
        // has been added.
        if (!isStaffAvailabilitySelected) {
            addStaffBtnLayout.setVisibility(View.GONE);
            addStaffBtnDivider.setVisibility(View.GONE);
            selectStaffLayout.setVisibility(View.GONE);
            createJobActionsLayout.setVisibility(View.GONE);
            selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt));
            updatedStaffSelectionLstMatchedStaffsData = new ArrayList<>();
            selectedStaffList = new ArrayList<>();
        } else {
            if (selectedStaffList != null && selectedStaffList.size() > 0) {
                selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt) + " (" + selectedStaffList.size() + ")");
                createJobActionsLayout.setVisibility(View.VISIBLE);
                addStaffBtnLayout.setVisibility(View.GONE);
                addStaffBtnDivider.setVisibility(View.GONE);
            } else {
                selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt));
                createJobActionsLayout.setVisibility(View.GONE);
                addStaffBtnLayout.setVisibility(View.VISIBLE);
            }
        }
        // When all five flags hold, this block also requests matched staff, except for the
        // staff-required key. Otherwise it hides the add button again. For example, a staff source
        // picked with no age group shows the add button above, and the else here hides it.
        if (isAgeGroupSelected && isStartTimeSelected && isEndTimeSelected && isStaffAvailabilitySelected && isRequiredStaffSelected) {
            if (!key.equals(LorneRelConnectTextConstants.STAFF_REQUIRED.getKey())) {
                calculateTotalHourAndEstimatedRate();
            }
            if (selectedStaffList != null && selectedStaffList.size() > 0) {
                selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt) + " (" + selectedStaffList.size() + ")");
                selectStaffLayout.setVisibility(View.VISIBLE);
                createJobActionsLayout.setVisibility(View.VISIBLE);
                addStaffBtnLayout.setVisibility(View.GONE);
                addStaffBtnDivider.setVisibility(View.GONE);
            } else {
                selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt));
                selectStaffLayout.setVisibility(View.GONE);
                createJobActionsLayout.setVisibility(View.GONE);
                addStaffBtnLayout.setVisibility(View.VISIBLE);
            }
        } else {
            addStaffBtnLayout.setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void onEvent(RemoveStaffSelectionListViewEvent removeStaffSelectionListViewEvent) {
        ArrayList<SubUserVO> updatedList = new ArrayList<>();
        updatedList = removeStaffSelectionListViewEvent.getSubUserVOArrayList();
        // ArrayList.remove with an int removes by index, and an index outside the list throws
        // IndexOutOfBoundsException.
        updatedList.remove(removeStaffSelectionListViewEvent.getPosition());
        if (updatedList != null && updatedList.size() == 0) {
            selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt));
            selectStaffLayout.setVisibility(View.GONE);
            createJobActionsLayout.setVisibility(View.GONE);
            addStaffBtnLayout.setVisibility(View.VISIBLE);
        } else {
            if (updatedList.size() > 2) {
                LinearLayoutCompat.LayoutParams p = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
                selectStaffLayout.setLayoutParams(p);
            } else {
                LinearLayoutCompat.LayoutParams p = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                selectStaffLayout.setLayoutParams(p);
            }
            createJobActionsLayout.setVisibility(View.VISIBLE);
            selectStaffLayout.setVisibility(View.VISIBLE);
            selectedStaffHeaderView.setText(getApplicationContext().getString(R.string.selected_staff_txt) + " (" + updatedList.size() + ")");
            staffSelectionListDialogAdapter = new StaffSelectionListDialogAdapter(DirectorStaffRequestActivity.this, updatedList, null, false, true, updatedList.size(), null, 0L, null, null, null, null);
            selectedStaffRecyclerView.setAdapter(staffSelectionListDialogAdapter);
        }
    }

    @Subscribe
    public void onEvent(UpdateAddOrEditStaffNeedCountEvent updateAddOrEditStaffNeedCountEvent) {
        staffNeededCount.setText("" + updateAddOrEditStaffNeedCountEvent.getStaffCount());
    }

}
