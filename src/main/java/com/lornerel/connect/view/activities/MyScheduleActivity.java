/*
 * Shows a staff member's weekly availability and lets them add, remove or re-time a day and cancel
 * matched requests for a day. Work goes out through the injected staff service manager, and
 * results come back as EventBus events handled by the onEvent methods. Those handlers refresh the
 * list, open dialogs or post success, warning and error events. Several handlers share state set
 * by earlier steps: the day being cancelled, the matched-request list, the cancel-all dialog with
 * its loader, and the isAcceptedJobsCallNeeded flag that decides where an availability response
 * goes. The cancel flow runs through the cancel-all dialog, a Yes/No confirmation, the cancel
 * call, then removal of the day.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectConstants;
import com.lornerel.connect.common.constants.LorneRelConnectConstantsIcon;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.SubAvailabilityVO;
import com.lornerel.connect.common.valueobjects.SubMyScheduleVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.AddOrRemoveSubAvailabilityEvent;
import com.lornerel.connect.view.event.CancelAllMatchedSubRequestBySubEvent;
import com.lornerel.connect.view.event.CancelScheduledSubRequestDialogue;
import com.lornerel.connect.view.event.CancelScheduledSubRequestInScheduleMenu;
import com.lornerel.connect.view.event.EditMyScheduleEvent;
import com.lornerel.connect.view.event.ServerFailedEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpdateMyScheduleEvent;
import com.lornerel.connect.view.event.WarningDialogueEvent;
import com.lornerel.connect.view.event.getStaffAvailabilityEvent;
import com.lornerel.connect.view.event.updateSubAvailabilityEvent;
import com.lornerel.connect.view.presenter.CancelAllDialogueAdapter;
import com.lornerel.connect.view.presenter.CancelAllStaffRequestAdapter;
import com.lornerel.connect.view.presenter.MyScheduleListAdapter;
import com.lornerel.connect.view.timepicker.TimePickerPopWin;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyScheduleActivity extends EventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Filled by the application component in onCreate; every service call below goes through it,
     * so no request can be made before injection.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    /**
     * Views from the edit-schedule dialog. They are reassigned each time that dialog is rebuilt,
     * so they always point at the latest copy.
     */
    private CommonTextMedium timeErrorTxt;
    private CommonTextMedium mStartTime, mEndTime;
    /**
     * Views of the cancel-all dialog, kept as fields because later handlers need them. The
     * confirmation's Yes button shows cancelDialogueLoader, and refreshSubRequestListData
     * dismisses cancelAlertDialog. Both stay null until the first CancelAllDialogueAdapter event.
     */
    RecyclerView cancellAllRecyclerView;
    AlertDialog cancelAlertDialog;
    RelativeLayout cancelDialogueLoader;
    /**
     * Matched requests for the day being cancelled. It is replaced by each availability response
     * and reset to empty when the cancel-all dialog is closed. cancelAllSubRequest filters this
     * same list in place.
     */
    private ArrayList<SubRequestMatchedVO> matchedSubRequestInCancelFunctionality;
    /**
     * Written by the edit dialog's start and end rows just before the time picker opens; the
     * picker gets the value as a parameter, not from this field.
     */
    private boolean isStartTimeClicked = false;
    /**
     * Last time built by the picker as the two getTime results joined by a colon, then a space and
     * the am/pm marker.
     */
    private String timeSelected = "";
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;
    @BindView(R.id.my_schedule_recycler_view)
    RecyclerView myScheduleRecyclerView;
    @BindView(R.id.no_schedule_available)
    CommonTextMedium noScheduleAvailable;
    private String staffProfilePic;
    private MyScheduleListAdapter myScheduleListAdapter;
    private CancelAllStaffRequestAdapter cancelAllStaffRequestAdapter;
    /**
     * Day whose availability is being cancelled, stored when the cancel-all dialog opens.
     * MarkSubAsUnAvailable and the follow-up remove request later target this day.
     */
    private String cancelSubAvailabilityDay;
    /**
     * Routing flag. While true, the next successful or warned availability response goes to
     * refreshSubRequestListData instead of a success or warning popup. It is set only by the
     * CancelScheduledSubRequestInScheduleMenu handler and cleared at the start of
     * refreshSubRequestListData.
     */
    private boolean isAcceptedJobsCallNeeded = false;
    /**
     * Set in refreshSubRequestListData to whether any remaining matched request may still be
     * cancelled one by one.
     */
    private boolean isDialogNeeded = false;
    private LinearLayoutCompat cancelAllBtn;
    private LinearLayoutCompat submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_schedule_view_layout);
        // Binding must come before the toolbar and recycler setup, because the @BindView fields
        // are null until then.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myScheduleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myScheduleRecyclerView.setHasFixedSize(true);
        // Injection must finish before onResume, which calls getSubAvailability through the
        // injected manager.
        LorneRelConnectApplication
                .get(this)
                .applicationComponent(this).
                inject(this);
        toolBarProfileIcon.setVisibility(View.VISIBLE);
        mMenuVersionTxt.setText("Version: 1.0(8)");

        View headerView = navigationView.getHeaderView(0);
        // The header is part of the drawer. While the drawer is open, onBackPressed only closes
        // it, and then the profile screen is started.
        headerView.findViewById(R.id.sub_profile_image).setOnClickListener(new View.OnClickListener() {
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

        //Enabling the menu drawer
        staffProfilePic = getIntent().getStringExtra("staffProfileImage");
        prepareMenuData();
        populateExpandableList();
        // The toggle ties the toolbar's navigation button to the drawer, and syncState makes its
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                MyScheduleActivity.this, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The schedule is fetched again on every resume, so changes made on other screens show up
        // when returning here.
        getSubAvailability();
        CommonTextHeavy subName = navigationView.getHeaderView(0).findViewById(R.id.sub_name);
        subName.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
        // The same stored image address is loaded into both the drawer header and the toolbar,
        // with Picasso's network and memory caches skipped so an updated picture shows. If the
        // address is empty, both views get the placeholder.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image));
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        } else {
            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }

    }

    private void getSubAvailability() {
        // Fire-and-forget request with an empty value object. The list is rebuilt only when a
        // getStaffAvailabilityEvent is handled below.
        lorneRelStaffServiceManager.getSubAvailability(new SubAvailabilityVO());
    }

    /**
     * Turns the availability map into one row per entry, in the map's own iteration order, with
     * the key's text as the day and the value as that day's list. A null payload posts
     * ServerFailedEvent. A non-success status shows the empty-schedule text. A success with a null
     * map leaves the current views as they are.
     */
    @Subscribe
    public void onEvent(getStaffAvailabilityEvent myScheduleEvent) {
        if (myScheduleEvent.getSubAvailabilityVO() != null) {
            if (myScheduleEvent.getSubAvailabilityVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (myScheduleEvent.getSubAvailabilityVO().getSubAvailabilityMap() != null) {
                    noScheduleAvailable.setVisibility(View.GONE);
                    myScheduleRecyclerView.setVisibility(View.VISIBLE);
                    SubMyScheduleVO subMyScheduleVO = new SubMyScheduleVO();
                    ArrayList<SubMyScheduleVO> myScheduleList = new ArrayList<>();
                    Iterator scheduledData = myScheduleEvent.getSubAvailabilityVO().getSubAvailabilityMap().entrySet().iterator();
                    while (scheduledData.hasNext()) {
                        Map.Entry entry = (Map.Entry) scheduledData.next();
                        SubMyScheduleVO scheduledObject = new SubMyScheduleVO();
                        scheduledObject.setDay(entry.getKey().toString());
                        // Raw cast: each map value must already be an ArrayList, or this line
                        // throws ClassCastException.
                        scheduledObject.setScheduleVOArrayList((ArrayList) entry.getValue());
                        myScheduleList.add(scheduledObject);
                    }
                    Log.e("List", "___________________________" + new Gson().toJson(myScheduleList));
                    // A new adapter is made on every response instead of updating the old one. The
                    // configuration object is passed along with the rows.
                    myScheduleListAdapter = new MyScheduleListAdapter(getApplicationContext(), myScheduleList, myScheduleEvent.getSubAvailabilityVO().getNexSubConfigurationVO());
                    myScheduleRecyclerView.setAdapter(myScheduleListAdapter);
                }
            } else {
                noScheduleAvailable.setVisibility(View.VISIBLE);
                myScheduleRecyclerView.setVisibility(View.GONE);
            }
        } else {
            EventBus.getDefault().post(new ServerFailedEvent());
        }
    }

    /**
     * Two routes. When the event has no availability and no cancel flow is running, the day is
     * created with the configuration's default start and end times. Otherwise the day's
     * availability is removed. The cancel flow posts this event with a null configuration but sets
     * isAcceptedJobsCallNeeded first, so it always takes the remove branch and never reads the
     * configuration.
     */
    @Subscribe
    public void onEvent(UpdateMyScheduleEvent updateMyScheduleEvent) {
        SubRequestVO subRequestVO = new SubRequestVO();
        SubAvailabilityVO subAvailabilityVO = new SubAvailabilityVO();
        subAvailabilityVO.setSubAvailabilityDay(updateMyScheduleEvent.getDay());
        subAvailabilityVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subAvailabilityVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        if (updateMyScheduleEvent.getSubAvailabilityVO() == null && !isAcceptedJobsCallNeeded) {
            subAvailabilityVO.setSubAvailabilityDisplayStartTime(updateMyScheduleEvent.getNexSubConfigurationVO().getSubStartTime());
            subAvailabilityVO.setSubAvailabilityDisplayEndTime(updateMyScheduleEvent.getNexSubConfigurationVO().getSubEndTime());
            subRequestVO.setSubAvailabilityVO(subAvailabilityVO);
            lorneRelStaffServiceManager.createSubAvailability(subRequestVO);
        } else {
            // This remove leaves removeUnAvailableDay unset, unlike MarkSubAsUnAvailable, which
            // sets it to true.
            lorneRelStaffServiceManager.removeSubAvailability(subAvailabilityVO);
        }
    }

    /**
     * Handles responses to create and remove calls. An availability payload comes from a remove; a
     * request payload comes from a create. Success or a warning re-fetches the schedule. During
     * the cancel flow the dialog's list is refreshed. Otherwise the cancel dialog is dismissed and
     * a message is shown. A warning outside the cancel flow carries the matched list, day and
     * cancel-all flag.
     */
    @Subscribe
    public void onEvent(AddOrRemoveSubAvailabilityEvent addOrRemoveSubAvailabilityEvent) {
        if (addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO() != null) {
            //update sub request matched list globally for dynamic changes
            matchedSubRequestInCancelFunctionality = addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getLstMatchedSubRequest();
            if (addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                getSubAvailability();
                if (isAcceptedJobsCallNeeded) {
                    refreshSubRequestListData(matchedSubRequestInCancelFunctionality, addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().isAllowToCancelAll());
                } else {
                    if (cancelAlertDialog != null) {
                        cancelAlertDialog.dismiss();
                    }
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getSuccessMessage(), addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getStatus(), false, false, false));
                }
            } else {
                // A non-success response with a warning code is handled as a warning that needs a
                // decision. One without a code is shown as a plain error.
                if (addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getWarningCode() != null) {
                    getSubAvailability();
                    if (isAcceptedJobsCallNeeded) {
                        refreshSubRequestListData(matchedSubRequestInCancelFunctionality, addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().isAllowToCancelAll());
                    } else {
                        EventBus.getDefault().post(new WarningDialogueEvent(addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getWarningMessage(), addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getStatus(),
                                addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getWarningCode(), true,
                                addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getLstMatchedSubRequest(), addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getSubAvailabilityDay(), addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().isAllowToCancelAll()));
                    }
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getErrorMessage(), addOrRemoveSubAvailabilityEvent.getSubAvailabilityVO().getStatus(), false, false, false));
                }
            }
        } else if (addOrRemoveSubAvailabilityEvent.getSubRequestVO() != null) {
            if (addOrRemoveSubAvailabilityEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(addOrRemoveSubAvailabilityEvent.getSubRequestVO().getSuccessMessage(), addOrRemoveSubAvailabilityEvent.getSubRequestVO().getStatus(), false, false, false));
                getSubAvailability();
            } else {
                if (addOrRemoveSubAvailabilityEvent.getSubRequestVO().getWarningCode() != null) {
                    EventBus.getDefault().post(new WarningDialogueEvent(addOrRemoveSubAvailabilityEvent.getSubRequestVO().getWarningMessage(), addOrRemoveSubAvailabilityEvent.getSubRequestVO().getStatus(),
                            addOrRemoveSubAvailabilityEvent.getSubRequestVO().getWarningCode(), true, null, null, false));
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(addOrRemoveSubAvailabilityEvent.getSubRequestVO().getErrorMessage(), addOrRemoveSubAvailabilityEvent.getSubRequestVO().getStatus(), false, false, false));
                }
            }
        }
    }

    /**
     * Builds the non-cancellable cancel-all dialog for one day. It stores the day and keeps
     * references to the dialog, the loader and the cancel-all button for later handlers. Both
     * action buttons post a confirmation event with id 0, since no single request is targeted. The
     * list size lets the confirmation pick singular or plural text.
     */
    @Subscribe
    public void onEvent(CancelAllDialogueAdapter cancelAllDialogueAdapter) {
        cancelSubAvailabilityDay = cancelAllDialogueAdapter.getSubAvailabilityDay();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.cancel_all_dialogue, null);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.cancel_all_dialog_close);
        cancellAllRecyclerView = (RecyclerView) dialogView.findViewById(R.id.cancel_all_recycler_view);
        LinearLayoutCompat markAsUnavailableBtn = (LinearLayoutCompat) dialogView.findViewById(R.id.mark_as_unavailable_btn);
        cancelAllBtn = (LinearLayoutCompat) dialogView.findViewById(R.id.cancel_all_btn);
        // Cancel-all is offered only when the event allows it; refreshSubRequestListData
        // re-applies the same rule after each update.
        if (cancelAllDialogueAdapter.isAllowToCancelAll()) {
            cancelAllBtn.setVisibility(View.VISIBLE);
        } else {
            cancelAllBtn.setVisibility(View.GONE);
        }
        cancelDialogueLoader = (RelativeLayout) dialogView.findViewById(R.id.cancel_dialog_loader);
        cancellAllRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cancellAllRecyclerView.setHasFixedSize(true);
        cancelAllStaffRequestAdapter = new CancelAllStaffRequestAdapter(getApplicationContext(), cancelAllDialogueAdapter.getLstMatchedSubRequest());
        cancellAllRecyclerView.setAdapter(cancelAllStaffRequestAdapter);

        builder.setView(dialogView);
        builder.create();
        cancelAlertDialog = builder.show();
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing drops the matched list, so a later cancel-all does not reuse requests
                // from an abandoned dialog.
                matchedSubRequestInCancelFunctionality = new ArrayList<>();
                cancelAlertDialog.dismiss();
            }
        });
        markAsUnavailableBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CancelScheduledSubRequestDialogue(0L, false, true, cancelAllDialogueAdapter.getLstMatchedSubRequest().size()));
            }
        });
        cancelAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CancelScheduledSubRequestDialogue(0L, true, false, cancelAllDialogueAdapter.getLstMatchedSubRequest().size()));
            }
        });
    }

    /**
     * Drops requests that may not be cancelled, then sends the rest to the server in one request.
     * The list is the shared field and is changed in place. Example: with [A allowed, B not, C
     * allowed], B at index 1 is removed, iCount goes back to 0 and then to 1, so C, now at index
     * 1, is still checked. The result is [A, C].
     */
    private void cancelAllSubRequest(ArrayList<SubRequestMatchedVO> matchedSubRequestInCancelFunctionality) {
        if(matchedSubRequestInCancelFunctionality.size() > 0){
            for (int iCount = 0; iCount < matchedSubRequestInCancelFunctionality.size(); iCount++) {
               if(!matchedSubRequestInCancelFunctionality.get(iCount).getSubRequest().isAllowToCancel()){
                   matchedSubRequestInCancelFunctionality.remove(iCount);
                   // Removing shifts later items down one place; without this step the item right
                   // after each removed one would be skipped.
                   iCount--;
               }
            }
        }
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        subRequestVO.setLstMatchedSubRequest(matchedSubRequestInCancelFunctionality);
        lorneRelStaffServiceManager.CancelAllMatchedSubRequestBySub(subRequestVO);
        Log.e("List", "___________matchedSubRequestInCancelFunctionality________________" + new Gson().toJson(matchedSubRequestInCancelFunctionality));
    }

    /**
     * Response to cancel-all. The dialog and its loader are dismissed first, whatever the outcome,
     * so this assumes the cancel-all dialog exists. After success, the day itself is marked
     * unavailable. A warning re-fetches the schedule and shows the warning with the stored day and
     * cancel-all disabled.
     */
    @Subscribe
    public void onEvent(CancelAllMatchedSubRequestBySubEvent cancelAllMatchedSubRequestBySubEvent) {
        cancelAlertDialog.dismiss();
        cancelDialogueLoader.setVisibility(View.GONE);
        if (cancelAllMatchedSubRequestBySubEvent.getSubRequestVO() != null) {
            if (cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                MarkSubAsUnAvailable(cancelSubAvailabilityDay);
            } else {
                if (cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getWarningCode() != null) {
                    getSubAvailability();
                    EventBus.getDefault().post(new WarningDialogueEvent(cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getWarningMessage(), cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getStatus(),
                            cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getWarningCode(), true, cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getLstMatchedSubRequest(), cancelSubAvailabilityDay, false));
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getErrorMessage(), cancelAllMatchedSubRequestBySubEvent.getSubRequestVO().getStatus(), false, false, false));
                }
            }
        }
    }

    /**
     * Yes/No confirmation shared by three actions, chosen by the event's flags in this order:
     * cancel-all, mark-as-unavailable, then a single request by id. The same order picks both the
     * message and the action run on Yes. The confirmation icon is set but hidden.
     */
    @Subscribe
    public void onEvent(CancelScheduledSubRequestDialogue cancelScheduledSubRequestDialogue) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int IconID = LorneRelConnectConstantsIcon.CONFIRMATION_ICON.getIcon();
        String title = LorneRelConnectTextConstants.CONFIRMATION.getMessage();
        int titleColor = getResources().getColor(R.color.shade_black);
        View dialogView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView icon = (ImageView) dialogView.findViewById(R.id.image_icon);
        icon.setImageResource(IconID);
        icon.setVisibility(View.GONE);
        CommonTextMedium description = (CommonTextMedium) dialogView.findViewById(R.id.custom_description);
        description.setTextColor(getResources().getColor(R.color.colorNavyBlue));
        if (cancelScheduledSubRequestDialogue.isFromCancelAllView()) {
            description.setText(getResources().getString(R.string.cancel_all_request_confirmation));
        } else if (cancelScheduledSubRequestDialogue.isFromMarkAsUnAvailableView()) {
            // A size of 0 or 1 uses the singular message; 2 or more uses the plural one.
            if (cancelScheduledSubRequestDialogue.getListSize() <= 1) {
                description.setText(getResources().getString(R.string.mark_as_singlelistunavailable_confirmation));
            } else {
                description.setText(getResources().getString(R.string.mark_as_unavailable_confirmation));
            }

        } else {
            description.setText(getResources().getString(R.string.cancel_request_confirmation));
        }
        CommonTextHeavy titleView = (CommonTextHeavy) dialogView.findViewById(R.id.custom_title);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        CommonTextLight negativeButton = (CommonTextLight) dialogView.findViewById(R.id.cancel_text);
        negativeButton.setText("No");
        negativeButton.setVisibility(View.VISIBLE);
        CommonTextMedium positiveButton = (CommonTextMedium) dialogView.findViewById(R.id.ok_text);
        positiveButton.setText("Yes");
        positiveButton.getBackground().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
        builder.setView(dialogView);
        builder.create();
        AlertDialog alertDialog = builder.show();
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The loader belongs to the cancel-all dialog, so this needs that dialog to have
                // been built first; it stays visible until a response handler hides it.
                cancelDialogueLoader.setVisibility(View.VISIBLE);
                if (cancelScheduledSubRequestDialogue.isFromCancelAllView()) {
                    cancelAllSubRequest(matchedSubRequestInCancelFunctionality);
                } else if (cancelScheduledSubRequestDialogue.isFromMarkAsUnAvailableView()) {
                    if (cancelAlertDialog != null) {
                        cancelAlertDialog.dismiss();
                    }
                    MarkSubAsUnAvailable(cancelSubAvailabilityDay);
                } else {
                    CancelSubScheduledRequest(cancelScheduledSubRequestDialogue.getSubRequestMatchedId());
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Cancels one matched request by id. removeUnAvailableDay is false, so the day's availability
     * is not removed by this call.
     */
    private void CancelSubScheduledRequest(Long subRequestMatchedId) {
        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        subRequestMatchedVO.setSubRequestMatchedId(subRequestMatchedId);
        subRequestMatchedVO.setRemoveUnAvailableDay(false);
        lorneRelStaffServiceManager.cancelSubRequestBySub(subRequestMatchedVO, null, 0, false, true);
    }

    /**
     * Follows a single cancel made from the cancel-all dialog. If that dialog exists, the flag is
     * set and a remove for the stored day is posted. Its response then goes to
     * refreshSubRequestListData, not to a popup.
     */
    @Subscribe
    public void onEvent(CancelScheduledSubRequestInScheduleMenu cancelScheduledSubRequestInScheduleMenu) {
        cancelDialogueLoader.setVisibility(View.GONE);
        if (cancelAlertDialog != null) {
            isAcceptedJobsCallNeeded = true;
            EventBus.getDefault().post(new UpdateMyScheduleEvent(null, cancelSubAvailabilityDay, null));
        }
    }

    /**
     * Rebuilds the cancel-all dialog after a response during the cancel flow, or closes it and
     * marks the day unavailable. Example: not allowed to cancel all, with two requests and neither
     * cancellable, so the dialog is dismissed and the day marked unavailable, while the adapter
     * still gets the list. An empty or null list marks the day unavailable and dismisses the
     * dialog.
     */
    private void refreshSubRequestListData(ArrayList<SubRequestMatchedVO> matchedSubRequestInCancelFunctionality, boolean isAllowToCancelAll) {
        // Cleared first, so responses to any request sent below go back to the normal popup
        // handling.
        isAcceptedJobsCallNeeded = false;
        if (isAllowToCancelAll) {
            cancelAllBtn.setVisibility(View.VISIBLE);
        } else {
            cancelAllBtn.setVisibility(View.GONE);
        }
        // Only when cancel-all is not allowed: if no remaining request can be cancelled singly,
        // the dialog has nothing left to act on.
        if (!isAllowToCancelAll && (matchedSubRequestInCancelFunctionality != null && matchedSubRequestInCancelFunctionality.size() > 0)) {
            isDialogNeeded = false;
            for (int iCount = 0; iCount < matchedSubRequestInCancelFunctionality.size(); iCount++) {
                if (matchedSubRequestInCancelFunctionality.get(iCount).getSubRequest().isAllowToCancel()) {
                    isDialogNeeded = true;
                }
            }
            if (!isDialogNeeded) {
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
                MarkSubAsUnAvailable(cancelSubAvailabilityDay);
            }
        }
        // This check runs even if the block above already marked the day unavailable. With a
        // non-empty list it only updates the adapter, so at most one mark request goes out per
        // call.
        if (matchedSubRequestInCancelFunctionality != null && matchedSubRequestInCancelFunctionality.size() > 0) {
            cancelAllStaffRequestAdapter.updateCancelAllSubRequestAdapter(matchedSubRequestInCancelFunctionality);
            cancelAllStaffRequestAdapter.notifyDataSetChanged();
        } else {
            MarkSubAsUnAvailable(cancelSubAvailabilityDay);
            cancelAlertDialog.dismiss();
        }
    }

    /**
     * Removes the given day's availability with removeUnAvailableDay set to true. The response is
     * handled by the AddOrRemoveSubAvailabilityEvent handler.
     */
    private void MarkSubAsUnAvailable(String cancelSubAvailabilityDay) {
        SubAvailabilityVO subAvailabilityVO = new SubAvailabilityVO();
        subAvailabilityVO.setSubAvailabilityDay(cancelSubAvailabilityDay);
        subAvailabilityVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subAvailabilityVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        subAvailabilityVO.setRemoveUnAvailableDay(true);
        lorneRelStaffServiceManager.removeSubAvailability(subAvailabilityVO);
    }

    /**
     * Shows the edit dialog with the event's start and end times. Picking either time closes the
     * dialog and opens the time picker. Its result posts a new EditMyScheduleEvent, which rebuilds
     * this dialog with the changed time and the other time kept. Submit checks the hour gap before
     * sending the update.
     */
    @Subscribe
    public void onEvent(EditMyScheduleEvent updateMyScheduleEvent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.edit_my_schedule_dialogue, null);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.dialog_close);
        // These fields are replaced on each rebuild, so Submit reads the views of the dialog it
        // belongs to.
        mStartTime = (CommonTextMedium) dialogView.findViewById(R.id.start_time);
        mEndTime = (CommonTextMedium) dialogView.findViewById(R.id.end_time);
        submitBtn = (LinearLayoutCompat) dialogView.findViewById(R.id.submit_btn);
        timeErrorTxt = (CommonTextMedium) dialogView.findViewById(R.id.time_error_txt);
        CommonTextMedium subScheduleDay = (CommonTextMedium) dialogView.findViewById(R.id.sub_schedule_day);
        CommonTextMedium title = (CommonTextMedium) dialogView.findViewById(R.id.title);
        CommonTextMedium tv_update = (CommonTextMedium) dialogView.findViewById(R.id.tv_update);
        LinearLayoutCompat startTimeLayout = (LinearLayoutCompat) dialogView.findViewById(R.id.start_time_layout);
        LinearLayoutCompat endTimeLayout = (LinearLayoutCompat) dialogView.findViewById(R.id.end_time_layout);
        title.setText("Update Schedule");
        tv_update.setText("Submit");
        builder.setView(dialogView);
        builder.create();
        mStartTime.setText(updateMyScheduleEvent.getSubAvailabilityDisplayStartTime());
        mEndTime.setText(updateMyScheduleEvent.getSubAvailabilityDisplayEndTime());
        subScheduleDay.setText(LorneRelConnectUtility.getScheduleDayTxt(updateMyScheduleEvent.getSubDay()));
        AlertDialog alertDialog = builder.show();
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTimeClicked = true;
                alertDialog.dismiss();
                // The start or end text is passed as the picker's initial value; both times are
                // passed so the unchanged one can be carried into the rebuilt dialog.
                openTimePickerDialog(v, isStartTimeClicked, mStartTime.getText().toString(), mEndTime.getText().toString(), mStartTime.getText(),
                        updateMyScheduleEvent.getSubDay(), updateMyScheduleEvent.getSubAvailabilityId());
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTimeClicked = false;
                alertDialog.dismiss();
                openTimePickerDialog(v, isStartTimeClicked, mStartTime.getText().toString(), mEndTime.getText().toString(), mEndTime.getText(),
                        updateMyScheduleEvent.getSubDay(), updateMyScheduleEvent.getSubAvailabilityId());
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both times are put on today's date, so only the clock values are compared.
                    // The dialog closes only if the end is at least MY_SCHEDULE_MIN_HOURS after
                    // the start. Otherwise the error text is shown and the dialog stays open.
                    Date startTime = LorneRelConnectDateUtility.getDateWithTime(new Date(), LorneRelConnectDateUtility.convert24Hours(mStartTime.getText().toString()));
                    Date endTime = LorneRelConnectDateUtility.getDateWithTime(new Date(), LorneRelConnectDateUtility.convert24Hours(mEndTime.getText().toString()));
                    if (LorneRelConnectDateUtility.differenceBetweenToDateInHours(endTime, startTime) >= LorneRelConnectConstants.MY_SCHEDULE_MIN_HOURS) {
                        alertDialog.dismiss();
                        timeErrorTxt.setVisibility(View.GONE);
                        updateSubAvailability(mStartTime.getText().toString(), mEndTime.getText().toString(), updateMyScheduleEvent.getSubDay().toString(), updateMyScheduleEvent.getSubAvailabilityId());
                    } else {
                        timeErrorTxt.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    // An unparsable time is only logged; the dialog stays open and no request is
                    // sent.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the edited times for one day, with the availability id so the existing entry is
     * updated instead of a new one being created. Current date and time are sent as well.
     */
    private void updateSubAvailability(String startTime, String endTime, String subDay, Long subAvailabilityId) {
        SubRequestVO subRequestVO = new SubRequestVO();
        SubAvailabilityVO subAvailabilityVO = new SubAvailabilityVO();
        subAvailabilityVO.setSubAvailabilityDay(subDay);
        subAvailabilityVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subAvailabilityVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        subAvailabilityVO.setSubAvailabilityDisplayStartTime(startTime);
        subAvailabilityVO.setSubAvailabilityDisplayEndTime(endTime);
        subAvailabilityVO.setSubAvailabilityId(subAvailabilityId);
        subRequestVO.setSubAvailabilityVO(subAvailabilityVO);
        lorneRelStaffServiceManager.updateSubAvailability(subRequestVO);
    }

    /**
     * Response to an edit. Success shows the message and re-fetches the schedule. A warning is
     * shown without the cancel-flow options. An error shows its message. The request payload is
     * read without a null check.
     */
    @Subscribe
    public void onEvent(updateSubAvailabilityEvent updateSubAvailabilityEvent) {
        if (updateSubAvailabilityEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(updateSubAvailabilityEvent.getSubRequestVO().getSuccessMessage(), updateSubAvailabilityEvent.getSubRequestVO().getStatus(), false, false, false));
            getSubAvailability();
        } else {
            if (updateSubAvailabilityEvent.getSubRequestVO().getWarningCode() != null) {
                EventBus.getDefault().post(new WarningDialogueEvent(updateSubAvailabilityEvent.getSubRequestVO().getWarningMessage(), updateSubAvailabilityEvent.getSubRequestVO().getStatus(), updateSubAvailabilityEvent.getSubRequestVO().getWarningCode(), false, null, null, false));
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(updateSubAvailabilityEvent.getSubRequestVO().getErrorMessage(), updateSubAvailabilityEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }
    }

    /**
     * Opens the time picker, seeded with the given time. On Done, the picked value replaces the
     * start or the end, chosen by the isStartTimeClicked parameter, and an EditMyScheduleEvent is
     * posted to reopen the edit dialog. The id is passed along so the later update targets the
     * same entry.
     */
    public void openTimePickerDialog(View view, boolean isStartTimeClicked, String startTime, String endTime, CharSequence schedule, CharSequence subDay,
                                     Long subAvailabilityId) {
        TimePickerPopWin timePickerPopWin = new TimePickerPopWin.Builder(this, new TimePickerPopWin.OnTimePickedListener() {
            @Override
            public void onTimePickCompleted(int hour, int minute, String ampm, String dateDesc) {
                timeSelected = LorneRelConnectDateUtility.getTime(hour) + ":" + LorneRelConnectDateUtility.getTime(minute) + " " + ampm;
                if (isStartTimeClicked) {
                    EventBus.getDefault().post(new EditMyScheduleEvent(timeSelected, endTime, subDay, subAvailabilityId, null));
                } else {
                    EventBus.getDefault().post(new EditMyScheduleEvent(startTime, timeSelected, subDay, subAvailabilityId, null));
                }
            }
        }).textConfirm("Done    ")
                .textCancel("Cancel")
                .btnTextSize(16)
                .viewTextSize(25)
                .colorCancel(Color.parseColor("#24A8F0"))
                .colorConfirm(Color.parseColor("#24A8F0"))
                .timeChose((String) schedule)
                .build();
        timePickerPopWin.showPopWin(MyScheduleActivity.this);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
