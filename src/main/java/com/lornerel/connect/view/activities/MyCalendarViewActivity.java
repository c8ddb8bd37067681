/*
 * Shows the staff member's month calendar, colours each day by availability and request status,
 * and lets a tap either open that day's active request or start marking a future day unavailable.
 * Month data is requested in onResume, on every month swipe and after a successful mark, always
 * for the month held in swipeDate. The GetMonthlyCalendarDataEvent handler rebuilds every
 * decorator and the day lists that date taps consult. A tap on a future day asks for that day's
 * availability, whose reply is reposted as EditMyScheduleEvent. That event opens a dialog whose
 * submit sends markSubAsUnAvailable, and a successful reply reloads the month.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.common.SubUnAvailabilityVO;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.CalendarVO;
import com.lornerel.connect.common.valueobjects.SubAvailabilityVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CalendarEventSelectionDecorator;
import com.lornerel.connect.view.components.CalendarHolidayDecorator;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.EditMyScheduleEvent;
import com.lornerel.connect.view.event.GetMonthlyCalendarDataEvent;
import com.lornerel.connect.view.event.GetStaffAvailabilityByDateEvent;
import com.lornerel.connect.view.event.MarkStaffAsUnAvailableEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Month calendar of the staff member's own schedule. Server requests go through
 * lorneRelStaffServiceManager, and the results come back as EventBus events handled by the onEvent
 * methods below.
 */
public class MyCalendarViewActivity extends EventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.tool_bar)
    Toolbar drawerToolbar;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;

    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;

    @BindView(R.id.my_calendar_view)
    MaterialCalendarView myCalendarView;

    /**
     * CalendarDay list behind the grey decorators; null until the first successful monthly
     * response, then replaced by a new list on each one.
     */
    protected ArrayList<CalendarDay>unavailableDays=null;

    /**
     * Any date inside the month on screen; starts as now, so the first load covers the current
     * month, and later reloads in onResume or after marking use whichever month was last swiped
     * to.
     */
    public Date swipeDate = new Date();
    /**
     * Per-day entries from the last successful monthly response; null before it arrives, and date
     * taps search it by date string.
     */
    private List<CalendarVO> subCalendarVO = null;
    /**
     * Kept so setCurrentDateDecorator can remove the previous today-highlight before adding a new
     * one, instead of stacking them.
     */
    private CalendarEventSelectionDecorator calendarCurrentDayDecorator;

    /**
     * Days that are neither available nor marked unavailable, drawn red.
     */
    private ArrayList<CalendarDay> subLeaveList = new ArrayList<>();
    /**
     * Holds only getDay values, not full dates, for the unavailable dates in the shown month's
     * successful monthly response. It is cleared on each month change and before each rebuild, so
     * it never mixes months.
     */
    private ArrayList<Integer> lstUnAvailableDays = new ArrayList<Integer>();
    private String staffProfilePic;
    /**
     * Latest availability reply for a tapped date; set only when that reply is successful and
     * holds at least one entry.
     */
    private ArrayList<SubAvailabilityVO> listSubAvailabilty;
    private SubUnAvailabilityVO listSubUnAvailabilty;

    private LinearLayoutCompat submitBtn;
    private CommonTextMedium timeErrorTxt;
    private boolean isReqAvailableforDay = false;
    private static int TIME_OUT = 1000;

    /**
     * Views of the most recent edit dialog; reassigned each time a dialog is built, so they always
     * point at the one last shown.
     */
    private CommonTextMedium mStartTime;
    private CommonTextMedium mEndTime;
    private CommonTextMedium mScheduledDayDateLabel;

    /**
     * Per-status day lists for green, purple and green-purple decorators; each is replaced by an
     * empty list before every rebuild.
     */
    protected ArrayList<CalendarDay>acceptedRequestList=null;
    protected ArrayList<CalendarDay>completedRequestList=null;
    protected ArrayList<CalendarDay>multipleRequestList=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_view_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Injection must finish before onResume, which sends the first monthly request through
        // lorneRelStaffServiceManager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

        toolBarProfileIcon.setVisibility(View.VISIBLE);
        mMenuVersionTxt.setText("Version: 1.0(8)");

        // onBackPressed runs first, so an open drawer is only closed and this screen stays; with
        // the drawer shut this activity finishes before the profile screen opens.
        navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
            }
        });

        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
            }
        });
        staffProfilePic = getIntent().getStringExtra("staffProfileImage");
        prepareMenuData();
        populateExpandableList();

        ActionBarDrawerToggle toggle=new ActionBarDrawerToggle(this,
                drawerLayout,drawerToolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Fires when the user swipes to another month.
        myCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                swipeDate = date.getDate();
                // Clearing before the request means a tap made while the reply is pending sees no
                // unavailable days from the previous month.
                subLeaveList = new ArrayList<>();
                lstUnAvailableDays.clear();
                getMonthlyCalendarData(date.getDate());

            }
        });

        myCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull final MaterialCalendarView widget, @NonNull final CalendarDay date, final boolean selected) {
                getselectDateAction(date.getDate());
            }
        });
    }

    /**
     * Takes two independent steps: the loop opens request details for a matching day, and the
     * later check may still ask for availability, since break only ends the search.
     */
    private void getselectDateAction(Date date) {
        final String selectedDate = LorneRelConnectDateUtility.getDateToString(date);
        // Open the first active request found for the selected date
        if(subCalendarVO!=null && subCalendarVO.size()>0) {
            for (CalendarVO calendarVO : subCalendarVO) {
                // A nonzero active request id is what counts as a request to open; entries with id
                // 0 are skipped.
                if (calendarVO.getDate().equals(selectedDate) && calendarVO.getActiveSubRequestId() != 0) {
                    Intent intent = new Intent(MyCalendarViewActivity.this, LorneRelStaffRequestDetailsViewActivity.class);
                    intent.putExtra("subRequestID", calendarVO.getActiveSubRequestId());
                    intent.putExtra("fromPage",true);
                    intent.putExtra("fromCalendarPage",true);
                    startActivity(intent);
                    break;
                }
            }
        }
        // Date.compareTo returns 1 only when the tapped date is later than the current instant, so
        // earlier or equal values send no availability request.
        int res = date.compareTo(new Date());
        if(res==1) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.get(Calendar.DAY_OF_MONTH);
            // An empty list means nothing in the shown month is known to be unavailable, so the
            // availability request always goes out.
            if (lstUnAvailableDays != null && lstUnAvailableDays.size()>0) {
                // Compares only the day of month, which is enough because the list holds one
                // month; for example, with [3, 14] stored, tapping the 14th sends nothing while
                // tapping the 15th sends a request.
                if(!isMarkedAsUnAvailable(LorneRelConnectDateUtility.getDay(date)))
                    getSubAvailabilityByDate(selectedDate);
            } else
                getSubAvailabilityByDate(selectedDate);
        }
    }

    /**
     * Linear scan that stops at the first match; an empty list gives false.
     */
    private boolean isMarkedAsUnAvailable(int day) {
        boolean isUnAvaialable=false;
        for(int days : lstUnAvailableDays){
            if(day==days){
                isUnAvaialable=true;
                break;
            }
        }
        return isUnAvaialable;
    }

    /**
     * The request carries only the tapped date; the reply arrives later as
     * GetStaffAvailabilityByDateEvent.
     */
    private void getSubAvailabilityByDate(String selectedDate) {
        SubRequestVO subRequestVO = new SubRequestVO();
        SubUnAvailabilityVO subUnAvailabilityVO = new SubUnAvailabilityVO();
        subUnAvailabilityVO.setSubUnAvailabilityDate(selectedDate);
        subRequestVO.setSubUnAvailabilityVO(subUnAvailabilityVO);
        lorneRelStaffServiceManager.getSubAvailabilityByDate(subRequestVO);
    }

    @Subscribe
    public void onEvent(GetStaffAvailabilityByDateEvent getStaffAvailabilityByDateEvent) {
        // A non-success status or an empty availability list ends here with no dialog and no
        // message.
        if (getStaffAvailabilityByDateEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (getStaffAvailabilityByDateEvent.getSubRequestVO().getLstSubAvailability() != null && getStaffAvailabilityByDateEvent.getSubRequestVO().getLstSubAvailability().size() > 0) {
                listSubAvailabilty = getStaffAvailabilityByDateEvent.getSubRequestVO().getLstSubAvailability();
                listSubUnAvailabilty = getStaffAvailabilityByDateEvent.getSubRequestVO().getSubUnAvailabilityVO();
                // Only the first availability entry is used, and the date shown comes from the
                // reply's unavailability object, not from the tap; reposting lets the
                // EditMyScheduleEvent handler build the dialog.
                EventBus.getDefault().post(new EditMyScheduleEvent(listSubAvailabilty.get(0).getSubAvailabilityDisplayStartTime(),
                        listSubAvailabilty.get(0).getSubAvailabilityDisplayEndTime(),
                        listSubAvailabilty.get(0).getSubAvailabilityDay(), listSubAvailabilty.get(0).getSubAvailabilityId(),
                        listSubUnAvailabilty.getSubUnAvailabilityDate()));
            }

        }
    }

    @Subscribe
    public void onEvent(EditMyScheduleEvent editMyScheduleEvent) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Not cancelable, so it closes only through the close icon or the submit button.
        alert.setCancelable(false);
        View confirmView = getLayoutInflater().inflate(R.layout.edit_my_schedule_dialogue, null);
        ImageView mCloseDialog = confirmView.findViewById(R.id.dialog_close);
        mStartTime = (CommonTextMedium) confirmView.findViewById(R.id.start_time);
        mEndTime = (CommonTextMedium) confirmView.findViewById(R.id.end_time);
        mScheduledDayDateLabel = (CommonTextMedium) confirmView.findViewById(R.id.selected_day_date_label);
        submitBtn = (LinearLayoutCompat) confirmView.findViewById(R.id.submit_btn);
        timeErrorTxt = (CommonTextMedium) confirmView.findViewById(R.id.time_error_txt);
        CommonTextMedium subScheduleDate = (CommonTextMedium) confirmView.findViewById(R.id.sub_schedule_day);
        alert.setView(confirmView);
        alert.create();
        mStartTime.setText(editMyScheduleEvent.getSubAvailabilityDisplayStartTime());
        mEndTime.setText(editMyScheduleEvent.getSubAvailabilityDisplayEndTime());
        mScheduledDayDateLabel.setText(LorneRelConnectTextConstants.SELECTED_DATE.getMessage());
        subScheduleDate.setText(editMyScheduleEvent.getSubUnAvailabilityDate());
        // show() returns the dialog instance that both click handlers need to dismiss it.
        final AlertDialog alertDialog = alert.show();

        mCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                timeErrorTxt.setVisibility(View.GONE);
                // Times are read back from the dialog's text views at click time, so whatever
                // those views hold is what gets sent.
                updateSubAvailability(mStartTime.getText().toString(),
                        mEndTime.getText().toString(),
                        editMyScheduleEvent.getSubDay().toString(),
                        editMyScheduleEvent.getSubAvailabilityId(), editMyScheduleEvent.getSubUnAvailabilityDate());
            }
        });

    }

    /**
     * Builds the mark-unavailable request from the current date and time plus the chosen date and
     * display times; the reply arrives as MarkStaffAsUnAvailableEvent.
     */
    private void updateSubAvailability(String startTime, String endTime, String day, Long subAvailabilityId, String dateTemp) {
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        SubUnAvailabilityVO subUnAvailabilityVO = new SubUnAvailabilityVO();
        subUnAvailabilityVO.setSubUnAvailabilityDate(dateTemp);
        subUnAvailabilityVO.setSubUnAvailabilityDisplayFromTime(startTime);
        subUnAvailabilityVO.setSubUnAvailabilityDisplayToTime(endTime);
        subRequestVO.setSubUnAvailabilityVO(subUnAvailabilityVO);
        lorneRelStaffServiceManager.markSubAsUnAvailable(subRequestVO);
    }

    @Subscribe
    public void onEvent(MarkStaffAsUnAvailableEvent markStaffAsUnAvailableEvent) {
        if (markStaffAsUnAvailableEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            // Success posts the string-resource message and then reloads the month so the newly
            // marked day gets its grey decorator.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.mark_as_unavailable_success_txt), markStaffAsUnAvailableEvent.getSubRequestVO().getStatus(), false, false, false));
            setCurrentDateInCalendar();
            getMonthlyCalendarData(swipeDate);
        } else {
            // On failure the server's error message is shown and the calendar is left as it was.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(markStaffAsUnAvailableEvent.getSubRequestVO().getErrorMessage(), markStaffAsUnAvailableEvent.getSubRequestVO().getStatus(), false, false, false));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the month held in swipeDate every time the screen comes back to the foreground,
        // so changes made on other screens appear here.
        setCurrentDateInCalendar();
        isReqAvailableforDay = false;
        CommonTextHeavy commonTextHeavy = (CommonTextHeavy) navigationView.getHeaderView(0).findViewById(R.id.sub_name);
        commonTextHeavy.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
        if(!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))){
            // NO_CACHE for both network and memory makes each resume fetch the image again instead
            // of showing a cached copy.
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside()
                    .into((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image));
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside()
                    .into(toolBarProfileIcon);
        }else{
            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }
    }

    /**
     * The requested range is whatever getFirstDayOfMonth and getLastDayOfMonth return for the
     * given date; the reply arrives as GetMonthlyCalendarDataEvent.
     */
    private void getMonthlyCalendarData(Date date) {
        CalendarVO calendarVO = new CalendarVO();
        calendarVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        calendarVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        calendarVO.setStartDate(LorneRelConnectDateUtility.getFirstDayOfMonth(date));
        calendarVO.setEndDate(LorneRelConnectDateUtility.getLastDayOfMonth(date));
        lorneRelStaffServiceManager.getMonthlyCalendarData(calendarVO);
    }

    @Subscribe
    public void onEvent(GetMonthlyCalendarDataEvent getMonthlyCalendarDataEvent) throws Exception{
        // A non-success response changes nothing, leaving the previous decorators and lists in
        // place.
        if(getMonthlyCalendarDataEvent.getSubCalendarVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            lstUnAvailableDays.clear();
            subLeaveList = new ArrayList<>();
            unavailableDays = new ArrayList<>();
            acceptedRequestList=new ArrayList<CalendarDay>();
            completedRequestList=new ArrayList<CalendarDay>();
            multipleRequestList=new ArrayList<CalendarDay>();
            subCalendarVO = getMonthlyCalendarDataEvent.getSubCalendarVO().getSubCalendarVO();
            // removeDecorators also drops the today-highlight, so it is added back right after.
            myCalendarView.removeDecorators();
            setCurrentDateDecorator();

            // A decorator is added for every matching day, each sharing the same growing list, so
            // later ones also cover earlier days; for example, three red days add three red
            // decorators, the last covering all three.
            for (CalendarVO calendarVO : getMonthlyCalendarDataEvent.getSubCalendarVO().getSubCalendarVO()) {
                // The red and grey branches exclude each other, because red requires
                // isUnAvailableDays to be false.
                if(!calendarVO.isAvailability() && !calendarVO.isUnAvailableDays()){
                    subLeaveList.add(CalendarDay.from(LorneRelConnectDateUtility.getDateStringToDate(calendarVO.getDate())));
                    CalendarHolidayDecorator calendarHolidayDecorator = new CalendarHolidayDecorator(R.drawable.red_round_calendar_item, subLeaveList,MyCalendarViewActivity.this);
                    myCalendarView.addDecorator(calendarHolidayDecorator);
                }
                 if(calendarVO.isUnAvailableDays()){
                    lstUnAvailableDays.add(LorneRelConnectDateUtility.getDay(LorneRelConnectDateUtility.getDateStringToDate(calendarVO.getDate())));
                    unavailableDays.add(CalendarDay.from(LorneRelConnectDateUtility.getDateStringToDate(calendarVO.getDate())));
                    CalendarHolidayDecorator calendarHolidayDecorator = new CalendarHolidayDecorator(R.drawable.grey_round_calendar_item, unavailableDays,MyCalendarViewActivity.this);
                    myCalendarView.addDecorator(calendarHolidayDecorator);
                }
                 // Request colours can stack on a day that is already red or grey.
                 if(calendarVO.getLstsubRequestMatchedId().size()>0){
                    // With exactly one matched request the colour comes from its status; a status
                    // outside the listed ones gets no request colour.
                    if(calendarVO.getLstsubRequestMatchedId().size()==1){
                        if(calendarVO.getNexSubStatus().equals(LorneRelConnectTextConstants.COMPLETED.getKey())){
                            completedRequestList.add(CalendarDay.from(LorneRelConnectDateUtility.getDateStringToDate(calendarVO.getDate())));
                            CalendarHolidayDecorator calendarHolidayDecorator = new CalendarHolidayDecorator(R.drawable.purple_round_calendar_item, completedRequestList,MyCalendarViewActivity.this);
                            myCalendarView.addDecorator(calendarHolidayDecorator);
                        }
                        if(calendarVO.getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())||
                                calendarVO.getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())||
                                calendarVO.getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_IN.getKey())||
                                calendarVO.getNexSubStatus().equals(LorneRelConnectTextConstants.SIGNED_OUT.getKey())){

                            acceptedRequestList.add(CalendarDay.from(LorneRelConnectDateUtility.getDateStringToDate(calendarVO.getDate())));
                            CalendarHolidayDecorator calendarHolidayDecorator = new CalendarHolidayDecorator(R.drawable.green_rouund_calendar_item, acceptedRequestList,MyCalendarViewActivity.this);
                            myCalendarView.addDecorator(calendarHolidayDecorator);
                        }
                    }
                    // Two or more matched requests always get green-purple, whatever their
                    // statuses.
                    if(calendarVO.getLstsubRequestMatchedId().size()>1){
                        multipleRequestList.add(CalendarDay.from(LorneRelConnectDateUtility.getDateStringToDate(calendarVO.getDate())));
                        CalendarHolidayDecorator calendarHolidayDecorator = new CalendarHolidayDecorator(R.drawable.green_purple_round_calendar_item, multipleRequestList,MyCalendarViewActivity.this);
                        myCalendarView.addDecorator(calendarHolidayDecorator);
                    }
                }

            }
        }
    }



    private void setCurrentDateDecorator(){
        // Removing the stored decorator first keeps only one today-highlight on the calendar
        // across repeated calls.
        if(calendarCurrentDayDecorator != null){
            myCalendarView.removeDecorator(calendarCurrentDayDecorator);
        }
        calendarCurrentDayDecorator = new CalendarEventSelectionDecorator(R.drawable.current_day_selection_in_calendar, CalendarDay.today(),MyCalendarViewActivity.this);
        myCalendarView.addDecorator(calendarCurrentDayDecorator);
    }

    /**
     * Used by onResume and after a successful mark: redraws the today-highlight and reloads the
     * month in swipeDate.
     */
    private void setCurrentDateInCalendar(){
        setCurrentDateDecorator();
        getMonthlyCalendarData(swipeDate);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false handles no drawer item here and leaves the tapped item unselected.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it finish the activity.
        if( drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else
            finish();
    }

}
