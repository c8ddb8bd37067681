/*
 * Shows one substitute request to the signed-in staff member and lets them act on it. Each
 * onResume asks the staff service manager for the detail, and the reply arrives as a
 * GetStaffRequestDetailForSubEvent; its handler fills the views, picks the visible buttons from
 * the reply's allow flags and status display name, and places franchise and home markers on a
 * Google map. Button taps post EventBus events or start intents, and their outcomes return through
 * other @Subscribe handlers, which set isActionDone and fetch the detail again. These handlers
 * share subRequestVO, subRequestMatchedId, the two LatLng locations, mMap, routes and
 * isRoutePlotted, so a detail must arrive before action buttons, map taps or chat can use them.
 * Going back stores isActionDone under MANAGE_REFRESH and may open a list screen instead of just
 * finishing.
 */
package com.lornerel.connect.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;
import com.lornerel.connect.common.valueobjects.RoutesVO;
import com.lornerel.connect.common.valueobjects.SubAttendanceVO;
import com.lornerel.connect.common.valueobjects.SubRequestDetailVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextObliqueLight;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.AcceptDeclineCancelConfirmationEvent;
import com.lornerel.connect.view.event.AcceptDeclineCancelSubRequestConfirmationDialogueEvent;
import com.lornerel.connect.view.event.ConfirmationEventHandleClick;
import com.lornerel.connect.view.event.GetStaffRequestDetailForSubEvent;
import com.lornerel.connect.view.event.GoogleMapEvent;
import com.lornerel.connect.view.event.HandleQrCodeNotNowAction;
import com.lornerel.connect.view.event.OpenSignInOutUsingPinDialogue;
import com.lornerel.connect.view.event.ShowSubAttendanceDialogueView;
import com.lornerel.connect.view.event.StaffAttendanceSignInEvent;
import com.lornerel.connect.view.event.StaffRequestMultipleListEvent;
import com.lornerel.connect.view.event.SubHealthScreeningReportEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpdateSubRequestEvent;
import com.lornerel.connect.view.event.WarningConfirmationDialogueEvent;
import com.lornerel.connect.view.event.WarningDialogueEvent;
import com.lornerel.connect.view.presenter.StaffRequestMultipleListAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also the map's OnMapReadyCallback, so each mapFragment.getMapAsync(this) call leads to
 * onMapReady in this class.
 */
public class LorneRelStaffRequestDetailsViewActivity extends EventedBasedAppCompatActivity implements OnMapReadyCallback, ZXingScannerView.ResultHandler {
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    /**
     * Injected in onCreate; every detail, status change, cancel and directions request in this
     * class goes through it.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    /**
     * The same object as this, set in onCreate and handed to the multiple-list adapter as its
     * Activity.
     */
    Activity activity;
    /**
     * addressLine is the franchise address from constructFranchiseAddress and titles the company
     * marker; dropaddressLine is the geocoded address of the user's own location and titles the
     * home marker.
     */
    String addressLine, dropaddressLine;
    @BindView(R.id.chat_menu_view)
    AppCompatImageView chatConfigView;
    @BindView(R.id.accept_status_button_layout)
    LinearLayoutCompat acceptStatusButtonLayout;
    @BindView(R.id.cancel_status_button_layout)
    LinearLayoutCompat cancelRequestLayout;
    @BindView(R.id.accepted_by_layout)
    LinearLayoutCompat acceptedByLayout;
    @BindView(R.id.Pending_payment_layout)
    LinearLayoutCompat Pending_payment_layout;
    @BindView(R.id.requested_staff_profile_pic)
    CircleImageView requestedStaffProfileImage;
    @BindView(R.id.call_requested_by)
    ImageView mCallRequestedBy;
    @BindView(R.id.requested_user_mobile_number)
    CommonTextHeavy mPhoneNumber;
    @BindView(R.id.accept_center_btn_layout)
    LinearLayoutCompat acceptBtnLayout;
    @BindView(R.id.cancel_center_btn_layout)
    LinearLayoutCompat cancelBtnLayout;
    @BindView(R.id.view_more_layout)
    LinearLayoutCompat viewMoreLayout;
    @BindView(R.id.confirm_btn_view)
    LinearLayoutCompat confirmBtnView;
    @BindView(R.id.requested_by_phone_layout)
    LinearLayoutCompat mRequestedByPhoneLayout;
    @BindView(R.id.sub_attendance_view)
    LinearLayoutCompat subAttendanceTimeView;
    /**
     * False until a directions polyline has been drawn. While false, an assigned user's map tap
     * requests a route from the service; once true, taps redraw the stored routes through initmap
     * instead. Picking another request in the list dialog resets it.
     */
    private boolean isRoutePlotted = false;
    /**
     * Rebuilt on each layoutHeightResizing call; the last matching branch there decides the sheet
     * height.
     */
    RelativeLayout.LayoutParams layoutParams;
    private boolean tabletSize;
    private boolean xLargeTablet;
    @BindView(R.id.ece_units)
    CommonTextMedium eceUnits;

    @BindView(R.id.franchise_address)
    CommonTextMedium franchiseAddress;
    @BindView(R.id.franchise_name)
    CommonTextMedium franchiseName;
    @BindView(R.id.navigation_distance_view)
    CommonTextMedium navigationDistanceTextView;
    @BindView(R.id.sub_request_age_group)
    CommonTextMedium mAgeGroupTxtView;
    @BindView(R.id.upgrade_imageview)
    ImageView upgrade_imageview;
    @BindView(R.id.sub_request_status)
    CommonTextMedium subRequestStatus;
    @BindView(R.id.sub_request_full_day)
    CommonTextMedium mFullDay;
    @BindView(R.id.duration_by_car)
    CommonTextMedium durationByCar;
    @BindView(R.id.duration_by_bus)
    CommonTextMedium durationByBus;
    @BindView(R.id.duration_by_walk)
    CommonTextMedium durationByWalk;
    @BindView(R.id.sign_in_btn_view)
    LinearLayoutCompat signInBtnView;
    @BindView(R.id.sign_in_btnfade_view)
    LinearLayoutCompat signInBtnFadeView;
    @BindView(R.id.sign_out_btn_view)
    LinearLayoutCompat signOutBtnView;
    @BindView(R.id.sign_out_view)
    LinearLayoutCompat signOutView;
    @BindView(R.id.health_screening_error_view)
    CommonTextLightItalic healthScreeningErrorView;
    @BindView(R.id.health_screen_pending_view)
    CommonTextLightItalic healthScreeningPendingView;
    @BindView(R.id.signin_out_time_layout)
    LinearLayoutCompat signin_out_time_layout;
    @BindView(R.id.sub_requested_date)
    CommonTextMedium subRequestDate;
    @BindView(R.id.sub_requested_time)
    CommonTextMedium subRequestTime;
    @BindView(R.id.total_hours)
    CommonTextMedium subRequestToatlHours;
    @BindView(R.id.requested_user)
    CommonTextMedium requestedUser;
    @BindView(R.id.sub_multiple_attendance_info)
    ImageView subMultipleAttendanceView;
    @BindView(R.id.subreq_details_layout)
    LinearLayoutCompat subreq_details_layout;
    /**
     * The requested user and franchise from the last successful detail; the dial button reads
     * franchiseVO at tap time.
     */
    CompanyUserVO companyUserVO;
    FranchiseVO franchiseVO;
    @BindView(R.id.sub_request_travel_info_view)
    CardView sub_request_travel_info_view;
    @BindView(R.id.sub_request_basic_info_view)
    RelativeLayout subRequestBasicInforView;
    @BindView(R.id.sub_request_details_view)
    RelativeLayout subRequestDetailsView;
    @BindView(R.id.sub_request_attendance_info_view)
    RelativeLayout sub_request_attendance_info_view;
    @BindView(R.id.reminder_view)
    ImageView reminderView;
    @BindView(R.id.sub_request_estimated_amt)
    CommonTextMedium subRequestEstimatedAmount;
    @BindView(R.id.position)
    CommonTextMedium subPosition;
    /**
     * Detail entries from the last successful response; the view-more dialog lists them, and the
     * view-more link shows only when opened from the calendar with more than one entry.
     */
    private List<SubRequestDetailVO> lstSubRequestDetail;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.map_view_layout)
    LinearLayoutCompat mapViewLayout;
    @BindView(R.id.map_navigation_btn)
    LinearLayoutCompat mapnavigationBtn;
    @BindView(R.id.sub_attendance_row)
    LinearLayoutCompat subAttendanceRow;
    RecyclerView multipleListRecyclerView;
    /**
     * When true, subrequestId is sent as a sub request matched id instead of a sub request id;
     * choosing a different entry in the list dialog forces it to true.
     */
    private boolean fromPage = false;
    /**
     * Recreated each time the view-more dialog opens.
     */
    StaffRequestMultipleListAdapter staffRequestMultipleListAdapter;
    /**
     * Holds either a sub request id or a matched id, depending on notificationType and fromPage;
     * getSubRequestDetail decides which request field it fills. Example: no notification type and
     * fromPage true send it as a matched id.
     */
    private long subrequestId;
    /**
     * Replaced by every successful detail response and every confirmation event. Accept, cancel,
     * confirm, sign-in, sign-out and the warning resubmission all send this id, so it is null
     * until the first detail arrives.
     */
    private Long subRequestMatchedId;
    @BindView(R.id.signintime_left)
    CommonTextObliqueLight signintimeLeft;
    /**
     * Display name of the next status, not its key; every status branch compares it with
     * getMessage() of the text constants.
     */
    private String requestStatus;
    /**
     * Status key from the last confirmation event, kept so a warning confirmation can resend the
     * same change.
     */
    private String subRequestedStatus;
    /**
     * Last directions result; initmap redraws its first route after the map has been cleared.
     */
    private List<RoutesVO> routes;
    @BindView(R.id.signin_time)
    CommonTextMedium signin_time;
    @BindView(R.id.signout_time)
    CommonTextMedium signout_time;
    /**
     * The view-more dialog; the list selection handler dismisses it, so the dialog must have been
     * shown before that event arrives.
     */
    AlertDialog alertDialog;
    private String notificationType;
    /**
     * Raw coordinate strings for the directions request made on a map tap; they are set only when
     * both pickupLocation and dropLocation are known.
     */
    private String pickupLoc_lat, pickupLoc_long, dropLoc_lat, dropLoc_long;
    /**
     * pickupLocation is the franchise's location and centres the camera; dropLocation is the
     * matched user's own location and carries the home marker.
     */
    private LatLng pickupLocation, dropLocation;
    /**
     * True only while the current user is the matched user in a status where they hold the request
     * and their location has both coordinates. It decides whether the home marker, the route
     * request and a home-based navigation start are used.
     */
    private boolean isAssignedUserAvailable = false;
    /**
     * isFromNew and fromTodaySchedulePage only steer manageBackPressed.
     */
    private boolean isFromNew, fromTodaySchedulePage;
    /**
     * Only read by manageBackPressed; when false, back always just finishes.
     */
    private boolean isFromAdapterPage;
    /**
     * Only decides whether the view-more link is managed in the detail handler.
     */
    private boolean isFromCalendarPage;
    /**
     * Set by successful status updates and sign-ins and by warning responses; manageBackPressed
     * writes it to shared preferences so the previous screen can decide whether to refresh.
     */
    private boolean isActionDone;
    /**
     * Shows or hides the cancel layout, for the matched user only.
     */
    private boolean isAllowToCancel;
    /**
     * List position passed in by the opener, 0 when absent; forwarded to the sign-in dialog event
     * and the health question dialog.
     */
    private int adapterPosition;
    /**
     * Attendance records from the last detail; the multiple-attendance dialog receives this list.
     */
    ArrayList<SubAttendanceVO> listSubAttendance;
    /**
     * Last successful detail response. viewHide, layoutHeightResizing, the chat button and the
     * sign-in and confirm buttons all read it, so they expect a detail to have arrived.
     */
    SubRequestVO subRequestVO;
    /**
     * Taken from the "signInOutType" extra and passed along with the confirm action and the health
     * screening questions.
     */
    private String signInOutAttendanceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_request_details_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // getExtras() is dereferenced, so the activity must be started with extras; a missing
        // subRequestID reads as 0.
        subrequestId = getIntent().getExtras().getLong("subRequestID");
        // Null when not opened from a notification; getSubRequestDetail then chooses the id field
        // by fromPage.
        notificationType = getIntent().getStringExtra("notificationType");
        fromPage = getIntent().getExtras().getBoolean("fromPage");
        isFromNew = getIntent().getBooleanExtra("isFromNew", false);
        isFromAdapterPage = getIntent().getBooleanExtra("isFromAdapterPage", false);
        isFromCalendarPage = getIntent().getBooleanExtra("fromCalendarPage", false);
        fromTodaySchedulePage = getIntent().getBooleanExtra("fromTodaySchedulePage", false);
        adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
        signInOutAttendanceType = getIntent().getStringExtra("signInOutType");
        // Injection must happen before onResume, because getSubRequestDetail there uses
        // lorneRelStaffServiceManager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        // Kept so each detail response can call getMapAsync to draw the markers again.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        cancelBtnLayout.setOnClickListener(null);
        // The attendance row stays inert until a response with more than one attendance record
        // installs its listener.
        subAttendanceTimeView.setOnClickListener(null);
        activity = LorneRelStaffRequestDetailsViewActivity.this;
        isActionDone = false;
        // Tapping the basic info or the travel card brings back the details sheet that a map tap
        // collapsed.
        subRequestBasicInforView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHide();
            }
        });
        sub_request_travel_info_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHide();
            }
        });
        toolBarProfileIcon.setVisibility(View.GONE);
        // Posts a confirmation dialogue event with an empty list, position 0 and no attendance
        // type; the accept button below posts the same event, differing only in the ACCEPTED key
        // instead of CANCELLED.
        cancelBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(new ArrayList<>(), subRequestMatchedId, LorneRelConnectTextConstants.CANCELLED.getKey(), false, 0, null));
            }
        });
        acceptBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(new ArrayList<>(), subRequestMatchedId, LorneRelConnectTextConstants.ACCEPTED.getKey(), false, 0, null));
            }
        });

        // Opens a one-to-one chat between the requesting company user and the matched user. It
        // reads subRequestVO and its matched user, so it works only once a detail with a matched
        // user has loaded; the company id comes from shared preferences and the franchise id from
        // the request.
        chatConfigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChatIndividualConversationMessageActivity.class);
                intent.putExtra("toUserName", subRequestVO.getRequestedUser().getUsername());
                intent.putExtra("toUserFullName", subRequestVO.getRequestedUser().getUserFullName());
                intent.putExtra("fromUserName", subRequestVO.getSubRequestMatchedVO().getMatchedUser().getUsername());
                intent.putExtra("chatCompanyId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
                intent.putExtra("chatFranchiseId", subRequestVO.getFranchiseVO().getFranchiseId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }

    /**
     * Restores the details panel that a map tap collapsed. mMap.clear() also removes the route and
     * the home marker. isRoutePlotted stays true, so the next map tap redraws them through
     * initmap. It does nothing until onMapReady has run, which needs pickupLocation to be set.
     */
    private void viewHide() {
        if (mMap == null) {
            return;
        }
        mMap.clear();
        // A bottom padding of half the screen height minus 200 shifts the map's visible centre
        // above the details sheet; a 1920 px screen gives 760 px.
        mMap.setPadding(0, 0, 0, LorneRelConnectUtility.getScreenHeight(getApplicationContext()) / 2 - 200);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLocation, 13.0f));
        mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_company)).position(pickupLocation).title(addressLine));
        subRequestDetailsView.setVisibility(View.VISIBLE);
        // Restores the fixed sheet height, since the map tap had set it to WRAP_CONTENT.
        layoutHeightResizing();
        // The attendance panel returns only under the conditions the detail handler used to show
        // it: an attendance record or a sign-in, sign-out, confirm or disabled sign-in flag, with
        // the current USER_ID as matched user.
        if (subRequestVO.getFranchiseVO() != null) {
            if (subRequestVO.getSubAttendanceVO() != null || subRequestVO.isAllowToSignIn() || subRequestVO.isAllowToSignOut() || subRequestVO.isAllowToConfirm() || subRequestVO.isShowDisabledSignIn()) {
                if (subRequestVO.getSubRequestMatchedVO().getMatchedUser() != null) {
                    if (subRequestVO.getSubRequestMatchedVO().getMatchedUser().getUserId() == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
                        sub_request_attendance_info_view.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Picks a pixel height for the bottom details sheet from the isTablet, isxLargeTablet and
     * ismobile resource flags and the raw screen height. Each later block overwrites the params of
     * an earlier one, so a device flagged both tablet and mobile gets the mobile height. Examples:
     * a mobile screen of 2340 px with an attendance record gets 1400; one of 1280 px gets 880; one
     * of exactly 1420 px matches none of the comparisons and gets 500.
     */
    private void layoutHeightResizing() {
        tabletSize = getResources().getBoolean(R.bool.isTablet);
        xLargeTablet = getResources().getBoolean(R.bool.isxLargeTablet);
        // System display metrics give the full screen size in pixels, independent of this window's
        // size.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        // WRAP_CONTENT for extra large tablets, unless the tablet block below also matches and
        // replaces it.
        if (xLargeTablet) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (tabletSize) {
            if (height > 1400) {
                if (subRequestVO.getSubAttendanceVO() != null) {
                    layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1200);
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1100);
                }
            } else {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 780);
            }
        }
        // The test for more than 2000 runs first, so heights of 2000 px and below fall through to
        // the size bands.
        if (getResources().getBoolean(R.bool.ismobile)) {
            if (height > 2000) {
                if (subRequestVO.getSubAttendanceVO() != null) {
                    layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1400);
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1200);
                }
            } else if (height < 960) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
            } else if (height < 1420) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 880);
            } else if (height > 1420) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1200);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            }
        }
        // addRule runs on the field, so one of the three flags must have created params at least
        // once before this point; the sheet is always pinned to the bottom of its parent.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        subreq_details_layout.setLayoutParams(layoutParams);
    }

    /**
     * Receives the user's confirmed choice. The matched id and status key are kept for a possible
     * warning resubmission, and this first attempt always sends RemoveUnAvailableDay false. A
     * CANCELLED key goes to cancelSubRequestBySub; every other key, such as ACCEPTED or CONFIRMED,
     * goes to updateSubRequestStatus together with the attendance type.
     */
    @Subscribe
    public void onEvent(AcceptDeclineCancelConfirmationEvent event) {
        subRequestMatchedId = event.getSubRequestMatchedId();
        subRequestedStatus = event.getStatus();
        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        subRequestMatchedVO.setSubRequestMatchedId(event.getSubRequestMatchedId());
        subRequestMatchedVO.setSubRequestStatus(event.getStatus());
        subRequestMatchedVO.setRemoveUnAvailableDay(false);
        if (event.getStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())) {
            lorneRelStaffServiceManager.cancelSubRequestBySub(subRequestMatchedVO, new ArrayList<>(), event.getPosition(), event.isFromAccept(), false);
        } else {
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, new ArrayList<>(), event.getPosition(), event.isFromAccept(), event.getStatus(), event.getAttendanceSignInOrOutType());
        }
    }

    /**
     * Outcome of a status update. On success it sets isActionDone and fetches the detail; when the
     * next status is CONFIRMED and daily screening applies to staff or both, it also asks whether
     * to answer the screening now, and otherwise it requests the detail a second time. On failure
     * with a warning code or message it shows a warning and updates the status label from the
     * response without fetching; any other failure shows the error message.
     */
    @Subscribe
    public void onEvent(UpdateSubRequestEvent event) {
        if (event.getSubRequestMatchedVO() != null) {
            if (event.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                isActionDone = true;
                getSubRequestDetail();
                // getNexSubStatusVO is read without a null check on the success path, so a
                // successful response must carry it.
                if (event.getSubRequestMatchedVO().getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
                    if (event.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningApplicable()) {
                        if (event.getSubRequestMatchedVO().getSubRequest().isDailyHealthScreeningByStaffOrBoth()) {
                            showHealthScreenOnConfirmButtonAction(event.getSubRequestMatchedVO().getSubRequest().getHealthScreeningQuestionList(), event.getPosition(), event.getRequestStatus());
                        } else {
                            getSubRequestDetail();
                        }
                    } else {
                        getSubRequestDetail();
                    }
                }
            } else {
                if (event.getSubRequestMatchedVO().getWarningCode() != null || event.getSubRequestMatchedVO().getWarningMessage() != null) {
                    isActionDone = true;
                    EventBus.getDefault().post(new WarningDialogueEvent(event.getSubRequestMatchedVO().getWarningMessage(), event.getSubRequestMatchedVO().getStatus(), event.getSubRequestMatchedVO().getWarningCode(), false, null, null, false));
                    if (event.getSubRequestMatchedVO().getSubRequest() != null) {
                        if (event.getSubRequestMatchedVO().getSubRequest().getNexSubStatusVO() != null) {
                            // The label is set from the sub request inside the warning response,
                            // because this path requests no fresh detail.
                            requestStatus = event.getSubRequestMatchedVO().getSubRequest().getNexSubStatusVO().getNexSubStatusDisplayName();
                            subRequestStatus.setText(requestStatus);
                            // Only the ACCEPTED display name adjusts buttons and colour here:
                            // accept stays visible if still allowed, travel info and navigation
                            // hide, and the badge is green only when the assigned user is the
                            // current USER_ID.
                            if (requestStatus.equals(LorneRelConnectTextConstants.ACCEPTED.getMessage())) {
                                acceptStatusButtonLayout.setVisibility(View.GONE);
                                if (event.getSubRequestMatchedVO().getSubRequest().isAllowToAccept()) {
                                    acceptStatusButtonLayout.setVisibility(View.VISIBLE);
                                }
                                sub_request_travel_info_view.setVisibility(View.GONE);
                                mapnavigationBtn.setVisibility(View.GONE);
                                if (event.getSubRequestMatchedVO().getSubRequest().getAssignedUser().getUserId() == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
                                    subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
                                } else {
                                    subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                        }
                    }
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getSubRequestMatchedVO().getErrorMessage(), event.getSubRequestMatchedVO().getStatus(), false, false, false));
                }
            }
        }
    }

    /**
     * Fetching on every resume refreshes the screen after returning from chat, dialogs or other
     * activities; the first fetch after onCreate also happens here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSubRequestDetail();
    }

    /**
     * Builds a request stamped with the device's current date and time. A SUB_REQUEST_MATCHED
     * notification or fromPage true sends subrequestId as a matched id; no notification with
     * fromPage false sends it as a sub request id. Any other notification type sends nothing, so
     * the screen keeps its previous content.
     */
    private void getSubRequestDetail() {
        // This local request object is separate from the subRequestVO field, which holds the last
        // response.
        SubRequestVO subRequestVO = new SubRequestVO();
        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        if (notificationType != null) {
            if (notificationType.equals(LorneRelConnectTextConstants.SUB_REQUEST_MATCHED.getMessage())) {
                subRequestMatchedVO.setSubRequestMatchedId(subrequestId);
                subRequestVO.setSubRequestMatchedVO(subRequestMatchedVO);
                lorneRelStaffServiceManager.SubRequestDetailForSub(subRequestVO);
            }

        } else {
            if (fromPage == true) {
                subRequestMatchedVO.setSubRequestMatchedId(subrequestId);
                subRequestVO.setSubRequestMatchedVO(subRequestMatchedVO);
                lorneRelStaffServiceManager.SubRequestDetailForSub(subRequestVO);
            } else {
                subRequestVO.setSubRequestId(subrequestId);
                lorneRelStaffServiceManager.SubRequestDetailForSub(subRequestVO);
            }

        }
    }

    /**
     * Renders a detail response. On success it resets the sign-in and sign-out controls, copies
     * the response into the shared fields, fills the text views, sets the attendance controls for
     * the matched user, colours the status badge and prepares the map. A failure with a body shows
     * its error message; a null body returns without touching any view.
     */
    @Subscribe
    public void onEvent(final GetStaffRequestDetailForSubEvent event) {
        // The && short-circuits, so a null response never reaches getStatus and falls to the else
        // branch.
        if (event.getSubRequestVO() != null && event.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            lstSubRequestDetail = event.getSubRequestVO().getLstSubRequestDetail();
            // Hidden first so that only the flags below can show them again for this response.
            signInBtnView.setVisibility(View.GONE);
            signOutBtnView.setVisibility(View.GONE);
            signintimeLeft.setVisibility(View.GONE);
            isAssignedUserAvailable = false;
            if (event.getSubRequestVO().isAllowChatService()) {
                chatConfigView.setVisibility(View.VISIBLE);
            } else {
                chatConfigView.setVisibility(View.GONE);
            }
            // The view-more link is managed only when opened from the calendar; from other screens
            // its visibility is not changed here.
            if (isFromCalendarPage) {
                if (lstSubRequestDetail != null && lstSubRequestDetail.size() > 1) {
                    viewMoreLayout.setVisibility(View.VISIBLE);
                } else {
                    viewMoreLayout.setVisibility(View.GONE);
                }
            }
            subRequestDetailsView.setVisibility(View.VISIBLE);
            companyUserVO = event.getSubRequestVO().getRequestedUser();
            franchiseVO = event.getSubRequestVO().getFranchiseVO();
            // The address is built before getMapAsync is called below, so onMapReady can title the
            // company marker with it.
            addressLine = constructFranchiseAddress(franchiseVO);
            // Captured from this response for the map block below; null when nobody is matched
            // yet.
            SubUserVO matchedUser = event.getSubRequestVO().getSubRequestMatchedVO().getMatchedUser();
            isAllowToCancel = event.getSubRequestVO().isAllowToCancel();
            subRequestVO = event.getSubRequestVO();
            subRequestMatchedId = event.getSubRequestVO().getSubRequestMatchedVO().getSubRequestMatchedId();
            // The display name, not the key, is stored; every branch below compares it with
            // getMessage() values.
            requestStatus = event.getSubRequestVO().getSubRequestMatchedVO().getNexSubStatusVO().getNexSubStatusDisplayName();
            listSubAttendance = event.getSubRequestVO().getLstSubAttendance();
            subRequestStatus.setText(requestStatus);
            // Car distance and the navigation label show the same miles value; bus and walking
            // show "-" when their value is null.
            durationByCar.setText(String.valueOf(subRequestVO.getDisplaySubRequestMiles()) != null ? subRequestVO.getDisplaySubRequestMiles() + " Miles" : "-");
            durationByBus.setText(subRequestVO.getDisplaySubRequestTransitMiles() != null ? subRequestVO.getDisplaySubRequestTransitMiles() + " Miles" : "-");
            durationByWalk.setText(subRequestVO.getDisplaySubRequestWalkingMiles() != null ? subRequestVO.getDisplaySubRequestWalkingMiles() + " Miles" : "-");
            navigationDistanceTextView.setText(String.valueOf(subRequestVO.getDisplaySubRequestMiles()) != null ? subRequestVO.getDisplaySubRequestMiles() + " Miles" : "-");
            // Called after subRequestVO has been replaced, because the chosen height depends on
            // whether this response has an attendance record.
            layoutHeightResizing();

            // The header depends on the requested user but reads franchiseVO, so both come from
            // the same response.
            if (companyUserVO != null) {
                franchiseName.setText(franchiseVO.getFranchiseName());
                franchiseAddress.setText(addressLine);
                if (franchiseVO.getFranchisePhoneNumber() != null && !franchiseVO.getFranchisePhoneNumber().equals("")) {
                    mRequestedByPhoneLayout.setVisibility(View.VISIBLE);
                    mPhoneNumber.setText(franchiseVO.getFranchisePhoneNumberCountryCodeDisplay() + " " + franchiseVO.getFranchisePhoneNumberDisplay());
                } else {
                    // INVISIBLE keeps the phone row's space so the header does not shift.
                    mRequestedByPhoneLayout.setVisibility(View.INVISIBLE);
                }
                requestedUser.setText(companyUserVO.getCompanyUserFirstName() + " " + companyUserVO.getCompanyUserLastName());
                if (!LorneRelConnectUtility.isEmpty(companyUserVO.getCompanyUserUrl())) {
                    // Picasso skips both the network and memory caches, so a changed profile
                    // picture shows on every load; the animated placeholder covers the download.
                    Picasso.get().load(companyUserVO.getCompanyUserUrl()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).centerInside().fit().into(requestedStaffProfileImage);
                } else {
                    requestedStaffProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
                }
            }
            // Dials the raw franchise number, not the formatted display value shown next to the
            // icon.
            mCallRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:" + franchiseVO.getFranchisePhoneNumber()));
                    startActivity(i);
                }
            });

            // The info icon marks a request with more than one attendance record;
            // getLstSubAttendance must be non-null at this point.
            if (event.getSubRequestVO().getLstSubAttendance().size() > 1) {
                subMultipleAttendanceView.setVisibility(View.VISIBLE);
            } else {
                subMultipleAttendanceView.setVisibility(View.GONE);
            }
            // The attendance controls below apply only when the current USER_ID is the matched
            // user; for anyone else they keep their previous state, apart from the hides at the
            // top.
            if (subRequestVO.getSubRequestMatchedVO().getMatchedUser() != null) {
                if (subRequestVO.getSubRequestMatchedVO().getMatchedUser().getUserId() == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
                    if (subRequestVO.getSubAttendanceVO() != null || subRequestVO.isAllowToSignIn() || subRequestVO.isAllowToSignOut() || subRequestVO.isAllowToConfirm() || subRequestVO.isShowDisabledSignIn()) {
                        sub_request_attendance_info_view.setVisibility(View.VISIBLE);
                    } else {
                        sub_request_attendance_info_view.setVisibility(View.GONE);
                    }
                    // Order matters: sign-in is set first, disabled sign-in may override it, and
                    // sign-out last hides sign-in. Example: allowToSignIn and allowToSignOut both
                    // true leave only sign-out visible.
                    if (subRequestVO.isAllowToSignIn()) {
                        if (!subRequestVO.isStaffHasHealthIssue()) {
                            // The fade view carries the alpha while the button itself carries the
                            // enabled state; an alpha of 0.3 marks it unavailable.
                            signInBtnFadeView.setAlpha(1);
                            signInBtnView.setClickable(true);
                            signInBtnView.setEnabled(true);
                            signInBtnView.setVisibility(View.VISIBLE);
                            signOutBtnView.setVisibility(View.GONE);
                            healthScreeningErrorView.setVisibility(View.GONE);
                        } else {
                            signInBtnFadeView.setAlpha(0.3f);
                            signInBtnView.setClickable(false);
                            signInBtnView.setEnabled(false);
                            signInBtnView.setVisibility(View.VISIBLE);
                            signOutBtnView.setVisibility(View.GONE);
                            healthScreeningErrorView.setVisibility(View.VISIBLE);
                        }
                    }
                    // A disabled sign-in also shows the sign-in time left text supplied by the
                    // response.
                    if (subRequestVO.isShowDisabledSignIn()) {
                        signInBtnFadeView.setAlpha(0.3f);
                        signInBtnView.setClickable(false);
                        signInBtnView.setEnabled(false);
                        signInBtnView.setVisibility(View.VISIBLE);
                        signOutBtnView.setVisibility(View.GONE);
                        signintimeLeft.setVisibility(View.VISIBLE);
                        signintimeLeft.setText(subRequestVO.getSignInTimeLeft());
                    }
                    // Confirm appears whenever it is allowed, but stays disabled while the staff
                    // member has a health issue.
                    if (subRequestVO.isAllowToConfirm()) {
                        confirmBtnView.setVisibility(View.VISIBLE);
                        if (!subRequestVO.isStaffHasHealthIssue()) {
                            confirmBtnView.setAlpha(1);
                            confirmBtnView.setClickable(true);
                            confirmBtnView.setEnabled(true);
                        } else {
                            confirmBtnView.setAlpha(0.3f);
                            confirmBtnView.setClickable(false);
                            confirmBtnView.setEnabled(false);
                        }
                    } else {
                        confirmBtnView.setVisibility(View.GONE);
                    }
                    // A health issue shows the response's error message and hides the time-left
                    // text, even if the disabled sign-in block showed it.
                    if (subRequestVO.isStaffHasHealthIssue()) {
                        healthScreeningErrorView.setText(subRequestVO.getErrorMessage());
                        healthScreeningErrorView.setVisibility(View.VISIBLE);
                        signintimeLeft.setVisibility(View.GONE);
                    } else {
                        healthScreeningErrorView.setVisibility(View.GONE);
                    }
                    if (subRequestVO.isAllowToSignOut()) {
                        signInBtnView.setVisibility(View.GONE);
                        signOutBtnView.setVisibility(View.VISIBLE);
                        signintimeLeft.setVisibility(View.GONE);
                    }
                    if (isAllowToCancel) {
                        cancelRequestLayout.setVisibility(View.VISIBLE);
                    } else {
                        cancelRequestLayout.setVisibility(View.GONE);
                    }
                    // The attendance row and its tap target follow whether an attendance record
                    // exists.
                    if (subRequestVO.getSubAttendanceVO() != null) {
                        subAttendanceRow.setVisibility(View.VISIBLE);
                        subAttendanceTimeView.setVisibility(View.VISIBLE);
                    } else {
                        subAttendanceRow.setVisibility(View.GONE);
                        subAttendanceTimeView.setVisibility(View.GONE);
                    }
                    // The sign-out time shows only once recorded; when the record has no sign-in
                    // time, the sign-in text is left as it was.
                    if (subRequestVO.getSubAttendanceVO() != null && subRequestVO.getSubAttendanceVO().getSubAttendanceSignOutTime() != null) {
                        signOutView.setVisibility(View.VISIBLE);
                        signout_time.setText(event.getSubRequestVO().getSubAttendanceVO().getSubAttendanceSignOutTime());
                    } else {
                        signOutView.setVisibility(View.GONE);
                    }
                    if (subRequestVO.getSubAttendanceVO() != null) {
                        if (event.getSubRequestVO().getSubAttendanceVO().getSubAttendanceSignInTime() != null) {
                            signin_time.setText(event.getSubRequestVO().getSubAttendanceVO().getSubAttendanceSignInTime());
                        }
                    }

                    Pending_payment_layout.setVisibility(View.GONE);
                    // The reminder icon follows the matched record's reminder flag.
                    if (event.getSubRequestVO().getSubRequestMatchedVO().isSubRequestRemainder()) {
                        reminderView.setVisibility(View.VISIBLE);
                    } else {
                        reminderView.setVisibility(View.GONE);
                    }
                }
            }
            // The estimated rate is shown as sent, or "-" when null; the EXPIRED branch may
            // replace it below.
            subRequestEstimatedAmount.setText((subRequestVO.getRequestEstimatedRate() != null) ? subRequestVO.getRequestEstimatedRate() : "-");
            // Accept, travel info and navigation are hidden first, and each status branch turns
            // back on only what applies to it.
            acceptStatusButtonLayout.setVisibility(View.GONE);
            sub_request_travel_info_view.setVisibility(View.GONE);
            mapnavigationBtn.setVisibility(View.GONE);
            if (event.getSubRequestVO().isAllowToAccept()) {
                acceptStatusButtonLayout.setVisibility(View.VISIBLE);
            }
            // Each status display name gets its own badge colour. NEW, CONFIRMED and an ACCEPTED
            // request held by the current user also show travel info and the navigation button,
            // while DECLINED, EXPIRED, COMPLETED, CANCELLED and DELETED hide chat. A name matching
            // none of the branches leaves the badge colour unchanged.
            if (requestStatus.equals(LorneRelConnectTextConstants.NEW.getMessage())) {
                sub_request_travel_info_view.setVisibility(View.VISIBLE);
                mapnavigationBtn.setVisibility(View.VISIBLE);
                acceptedByLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                Pending_payment_layout.setVisibility(View.GONE);
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.light_blue), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.ACCEPTED.getMessage())) {
                if (subRequestVO.getSubRequestMatchedVO() != null) {
                    // Green badge and travel info only when the acceptance is the current user's
                    // own; anyone else's acceptance shows grey.
                    if (subRequestVO.getSubRequestMatchedVO().getMatchedUser().getUserId() == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
                        sub_request_travel_info_view.setVisibility(View.VISIBLE);
                        mapnavigationBtn.setVisibility(View.VISIBLE);
                        subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            } else if (requestStatus.equals(LorneRelConnectTextConstants.DECLINED.getMessage())) {
                chatConfigView.setVisibility(View.GONE);
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.CONFIRMED.getMessage())) {
                sub_request_travel_info_view.setVisibility(View.VISIBLE);
                mapnavigationBtn.setVisibility(View.VISIBLE);
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.PAID.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.purple), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.EXPIRED.getMessage())) {
                chatConfigView.setVisibility(View.GONE);
                // An expired request with no rate or a rate of "00.00" shows N/A instead of an
                // amount.
                if (event.getSubRequestVO().getRequestEstimatedRate() == null || event.getSubRequestVO().getRequestEstimatedRate().equals("00.00")) {
                    subRequestEstimatedAmount.setText("N/A");
                }
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.COMPLETED.getMessage())) {
                chatConfigView.setVisibility(View.GONE);
                if (subRequestVO.getSubRequestMatchedVO() != null) {
                    // Completed requests are violet for the matched user and grey for anyone else.
                    if (subRequestVO.getSubRequestMatchedVO().getMatchedUser().getUserId() == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
                        subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            } else if (requestStatus.equals(LorneRelConnectTextConstants.CANCELLED.getMessage()) || requestStatus.equals(LorneRelConnectTextConstants.DELETED.getMessage())) {
                chatConfigView.setVisibility(View.GONE);
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_red), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.NOT_AVAILABLE.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.SIGNED_IN.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.SIGNED_OUT.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_out_clr), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
            } else if (requestStatus.equals(LorneRelConnectTextConstants.LATE_ACCEPTED.getMessage())) {
                subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.cancel_button_grey), PorterDuff.Mode.SRC_ATOP);
            }

            // The lunch duration is split on the colon into hours and minutes. Examples: "02:30"
            // has hours 2 and shows "02:30 Hours"; "01:00" shows "01:00 Hour"; "00:45" shows "45
            // Mins". A non-numeric hour part throws NumberFormatException, and an empty or null
            // value shows N/A.
            if (event.getSubRequestVO().getDisplayLunchDuration() != null && !event.getSubRequestVO().getDisplayLunchDuration().equals("")) {
                String[] subRequestFullDay = (event.getSubRequestVO().getDisplayLunchDuration() != null) ? event.getSubRequestVO().getDisplayLunchDuration().split(":") : "00:00".split(":");
                int hours = Integer.parseInt(subRequestFullDay[0]);
                if (hours > 1) {
                    mFullDay.setText(event.getSubRequestVO().getDisplayLunchDuration() + " Hours");
                } else if (hours > 0) {
                    mFullDay.setText(event.getSubRequestVO().getDisplayLunchDuration() + " Hour");
                } else {
                    mFullDay.setText(subRequestFullDay[1] + " Mins");
                }
            } else {
                mFullDay.setText("N/A");
            }
            // The age group must be present in every successful response.
            mAgeGroupTxtView.setText(event.getSubRequestVO().getAgeGroupVO().getAgeGroupDisplayName());
            subRequestDate.setText(event.getSubRequestVO().getSubRequestDate() != null ? event.getSubRequestVO().getSubRequestDate() : "-");
            subRequestTime.setText(event.getSubRequestVO().getSubRequestStartTime() + " - " + event.getSubRequestVO().getSubRequestEndTime());
            subRequestToatlHours.setText(event.getSubRequestVO().getSubRequestHowManyHours() + " Hours");
            eceUnits.setText(event.getSubRequestVO().getEceUnitVO() != null ? event.getSubRequestVO().getEceUnitVO().geteCEUnitDisplayName() : "N/A");
            // Falls back to "Staff" when the position or its display name is missing.
            subPosition.setText((event.getSubRequestVO().getPositionVO() != null && event.getSubRequestVO().getPositionVO().getPositionDisplayName() != null) ? event.getSubRequestVO().getPositionVO().getPositionDisplayName() : "Staff");
            // The route view applies when the current user is the matched user and the status is
            // one in which they hold the request: accepted, pending payment, paid, pending
            // confirmation, confirmed or pending attendance confirmation.
            if (matchedUser != null
                    && (requestStatus.equals(LorneRelConnectTextConstants.ACCEPTED.getMessage()) || requestStatus.equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getMessage()) || requestStatus.equals(LorneRelConnectTextConstants.PAID.getMessage())
                    || requestStatus.equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getMessage()) || requestStatus.equals(LorneRelConnectTextConstants.CONFIRMED.getMessage()) || requestStatus.equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getMessage()))
                    && subRequestVO.getSubRequestMatchedVO().getMatchedUser().getUserId() == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
                isAssignedUserAvailable = true;
                // getMapAsync leads to onMapReady, which reads isAssignedUserAvailable,
                // pickupLocation and dropLocation as they stand when it runs.
                if (event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLatitude() != null && event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLongitude() != null) {
                    pickupLocation = new LatLng(Double.valueOf(event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLatitude()), Double.valueOf(event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLongitude()));
                    mapFragment.getMapAsync(this);
                }
                if (matchedUser.getSubUserLocationVO().getLatitude() != null && matchedUser.getSubUserLocationVO().getLongitude() != null) {
                    dropLocation = new LatLng(Double.valueOf(matchedUser.getSubUserLocationVO().getLatitude()), Double.valueOf(matchedUser.getSubUserLocationVO().getLongitude()));
                    mapFragment.getMapAsync(this);
                } else {
                    // Without the user's coordinates there is no home marker, no route request and
                    // no home-based navigation start.
                    isAssignedUserAvailable = false;
                }
                // The raw strings are kept for the directions request, and the home address is
                // geocoded for the marker title.
                if (pickupLocation != null && dropLocation != null) {
                    pickupLoc_lat = event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLatitude();
                    pickupLoc_long = event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLongitude();
                    dropLoc_lat = matchedUser.getSubUserLocationVO().getLatitude();
                    dropLoc_long = matchedUser.getSubUserLocationVO().getLongitude();
                    dropaddressLine = getDroplocationAddress(dropLoc_lat, dropLoc_long);
                }
            } else {
                // Every other case shows only the franchise: markers from an earlier draw are
                // cleared and the franchise coordinates are parsed directly, so they must be
                // present.
                isAssignedUserAvailable = false;
                if (mMap != null) {
                    mMap.clear();
                }
                pickupLocation = new LatLng(Double.valueOf(event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLatitude()), Double.valueOf(event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLongitude()));
                mapFragment.getMapAsync(this);
            }
            mapnavigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation starts at the user's home when it is known, otherwise at the
                    // franchise itself, and always ends at the franchise. Example: a viewer who is
                    // not assigned gets saddr and daddr set to the same franchise coordinates.
                    String startPoint = isAssignedUserAvailable ? dropLocation.latitude + "," + dropLocation.longitude : event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLatitude() + "," + event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLongitude();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?" + "saddr=" + startPoint + "&daddr=" + event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLatitude() + "," + event.getSubRequestVO().getFranchiseVO().getFranchiseLocation().getLongitude()));
                    // resolveActivity returns null when no installed app can handle the maps URL,
                    // and then nothing is started.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }

                }
            });
        } else {
            // A null body returns here, before the listeners below are bound again.
            if (event.getSubRequestVO() == null) {
                return;
            }
            EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getSubRequestVO().getErrorMessage(), event.getSubRequestVO().getStatus(), false, false, false));
        }
        // These listeners are rebound on every non-null detail response, including failed ones, and they
        // capture this event. Sign-in also passes the health screening settings and questions;
        // sign-out passes only the id and attendance type.
        signInBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenSignInOutUsingPinDialogue(subRequestMatchedId, event.getSubRequestVO().getFranchiseVO().getAttendanceSignInOrOutType(), true, subRequestVO.isDailyHealthScreeningApplicable(), subRequestVO.getHealthScreeningQuestionList(), adapterPosition, subRequestVO.isDailyHealthScreeningByStaffOrBoth()));
            }
        });
        signOutBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenSignInOutUsingPinDialogue(subRequestMatchedId, event.getSubRequestVO().getFranchiseVO().getAttendanceSignInOrOutType(), false));
            }
        });
        confirmBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AcceptDeclineCancelSubRequestConfirmationDialogueEvent(new ArrayList<>(), subRequestMatchedId, LorneRelConnectTextConstants.CONFIRMED.getKey(), false, 0, signInOutAttendanceType));
            }
        });
        // Only a response with more than one attendance record installs this listener; otherwise
        // the listener from an earlier response, if any, stays in place.
        if (event.getSubRequestVO().getLstSubAttendance() != null && event.getSubRequestVO().getLstSubAttendance().size() > 1) {
            subAttendanceTimeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ShowSubAttendanceDialogueView(listSubAttendance));
                }
            });
        }
    }

    /**
     * Formats to two decimals using the default locale, so the separator may be a comma. Values
     * below 10 are padded to five characters with leading zeros. Examples: 5.5 gives "05.50", 12.3
     * gives "12.30".
     */
    public static String splitAndCompactDecimalValue(double toRound) {
        if (toRound < 10) {
            return String.format("%05.2f", toRound);
        } else {
            return String.format("%.2f", toRound);
        }
    }

    /**
     * Joins the franchise's address line, city, province and postal code. Each part but the postal
     * code is followed by ", ", and the postal code ends with ".". Null parts are skipped, and a
     * missing location gives "". Example: line "1 Main St", city "Townville", postal code "X1Y"
     * and no province give "1 Main St, Townville, X1Y."; without a postal code the result ends in
     * ", ".
     */
    private String constructFranchiseAddress(FranchiseVO franchiseVO) {
        StringBuilder address = new StringBuilder();
        if (franchiseVO.getFranchiseLocation() != null) {
            if (franchiseVO.getFranchiseLocation().getAddressLine1() != null) {
                address.append(franchiseVO.getFranchiseLocation().getAddressLine1());
                address.append(", ");
            }
            if (franchiseVO.getFranchiseLocation().getCity() != null) {
                address.append(franchiseVO.getFranchiseLocation().getCity());
                address.append(", ");
            }
            if (franchiseVO.getFranchiseLocation().getStateOrProvince() != null) {
                address.append(franchiseVO.getFranchiseLocation().getStateOrProvince());
                address.append(", ");
            }
            if (franchiseVO.getFranchiseLocation().getPostalCode() != null) {
                address.append(franchiseVO.getFranchiseLocation().getPostalCode());
                address.append(".");
            }
        }
        return address.toString();
    }

    /**
     * Null until onMapReady first runs. viewHide checks for that, while initmap and the route
     * handler are reached only through a map tap, after it is set.
     */
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;

    /**
     * Stores the map, draws the markers for the current locations and installs the tap handler. A
     * tap collapses the details and attendance panels so the map fills the screen. For an assigned
     * user, the first tap asks the service for directions from the franchise to home, and later
     * taps redraw the stored route.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Same bottom padding as viewHide and initmap, keeping the franchise above the details
        // sheet.
        mMap.setPadding(0, 0, 0, LorneRelConnectUtility.getScreenHeight(getApplicationContext()) / 2 - 200);
        if (isAssignedUserAvailable) {
            mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_home)).position(dropLocation).title(dropaddressLine));
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLocation, 13.0f));
        mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_company)).position(pickupLocation).title(addressLine));
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isAssignedUserAvailable) {
                    if (isRoutePlotted == false) {
                        // Double.valueOf parses each stored string and prints it again, so "43.70"
                        // becomes "43.7". The API key comes from string resources and the route
                        // colour key from the text constants; the answer arrives as a
                        // GoogleMapEvent.
                        lorneRelStaffServiceManager.getRouteOnGoogleMap(Double.valueOf(pickupLoc_lat) + "," + Double.valueOf(pickupLoc_long), Double.valueOf(dropLoc_lat) + "," + Double.valueOf(dropLoc_long), getResources().getString(R.string.google_maps_key), LorneRelConnectTextConstants.MAP_ROUTE_COLOUR.getKey());
                    } else {
                        initmap();
                    }
                }
                // WRAP_CONTENT lets the sheet shrink to the content that stays visible once the
                // details and attendance views are hidden.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                subreq_details_layout.setLayoutParams(layoutParams);
                subRequestDetailsView.setVisibility(View.GONE);
                sub_request_attendance_info_view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Directions result. The first route's overview polyline is decoded and drawn 8 px wide in a
     * fixed colour, the routes are kept for initmap, isRoutePlotted turns true and the camera fits
     * the route. Missing or empty routes or points change nothing, so the next tap asks again.
     */
    @Subscribe
    public void onEvent(GoogleMapEvent googleMapEvent) {
        if (googleMapEvent.getResponse().getRoutes() != null) {
            if (googleMapEvent.getResponse().getRoutes().size() > 0) {
                routes = googleMapEvent.getResponse().getRoutes();
                // A local list that shadows the field; both refer to the same response list.
                List<RoutesVO> routes = googleMapEvent.getResponse().getRoutes();
                PolylineOptions line = new PolylineOptions();
                if (routes != null) {
                    if (routes.get(0).getOverview_polyline() != null) {
                        if (routes.get(0).getOverview_polyline().getPoints() != null) {
                            if (!routes.get(0).getOverview_polyline().getPoints().isEmpty()) {
                                List<LatLng> list = PolyUtil.decode(routes.get(0).getOverview_polyline().getPoints());
                                line.addAll(list);
                                line.width(8);
                                line.color(Color.parseColor("#588695"));
                                mMap.addPolyline(line);
                                isRoutePlotted = true;
                                zoomRoute(mMap, list);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fits the camera, animated, to the box around every route point with 100 px padding; a null
     * map or an empty route leaves the camera as it is.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute) {
            boundsBuilder.include(latLngPoint);
        }
        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
    }

    /**
     * Used by map taps once a route exists. It clears the map, redraws padding and markers as
     * onMapReady does, then draws the first stored route and zooms to it; with routes null only
     * the markers come back.
     */
    private void initmap() {
        mMap.clear();
        mMap.setPadding(0, 0, 0, LorneRelConnectUtility.getScreenHeight(getApplicationContext()) / 2 - 200);
        if (isAssignedUserAvailable) {
            mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_home)).position(dropLocation).title(dropaddressLine));
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLocation, 13.0f));
        mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_company)).position(pickupLocation).title(addressLine));
        PolylineOptions line = new PolylineOptions();
        if (routes != null) {
            if (routes.get(0).getOverview_polyline() != null) {
                if (routes.get(0).getOverview_polyline().getPoints() != null) {
                    if (!routes.get(0).getOverview_polyline().getPoints().isEmpty()) {
                        List<LatLng> list = PolyUtil.decode(routes.get(0).getOverview_polyline().getPoints());
                        line.addAll(list);
                        line.width(8);
                        line.color(Color.parseColor("#588695"));
                        mMap.addPolyline(line);
                        zoomRoute(mMap, list);
                        isRoutePlotted = true;
                    }
                }
            }
        }
    }

    /**
     * The back key and the toolbar up button share manageBackPressed.
     */
    @Override
    public void onBackPressed() {
        manageBackPressed();
    }

    /**
     * Every options item is handled as back before being passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        manageBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores isActionDone as MANAGE_REFRESH for the previous screen, then usually finishes. It
     * starts a list instead only when opened from an adapter for a new request, after an action,
     * with FILTER_REFRESH false: the today-and-upcoming list when opened from today's schedule,
     * otherwise the request list. In that case this activity is not finished and stays on the back
     * stack. Example: adapter, new, action done and FILTER_REFRESH true simply finish.
     */
    private void manageBackPressed() {
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("MANAGE_REFRESH", isActionDone);
        if (isFromAdapterPage) {
            if (isFromNew) {
                if (isActionDone) {
                    if (fromTodaySchedulePage) {
                        boolean isFilterRefresh = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("FILTER_REFRESH");
                        if (isFilterRefresh) {
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), LorneRelStaffTodayUpcomingListActivity.class));
                        }
                    } else {
                        boolean isFilterRefresh = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("FILTER_REFRESH");
                        if (isFilterRefresh) {
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), LorneRelStaffRequestListActivity.class));
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Reverse-geocodes the coordinate strings to the first address line of at most one result. An
     * IOException, an empty result or a null first line gives "", and strings that are not numbers
     * throw NumberFormatException from parseDouble.
     */
    private String getDroplocationAddress(String LATITUDE, String LONGITUDE) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        addresses = null;
        try {
            addresses = geocoder.getFromLocation(Double.parseDouble(LATITUDE), Double.parseDouble(LONGITUDE), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String address = "";
        if (addresses != null && !addresses.isEmpty()) {
            if (addresses.get(0).getAddressLine(0) != null) {
                address += addresses.get(0).getAddressLine(0);
            } else {
                address += "";
            }
        } else {
            address += "";
        }
        return address;
    }

    /**
     * Outcome of a sign-in or sign-out: success sets isActionDone and fetches the detail, a
     * warning shows its warning message, any other status shows the error message, and a null body
     * is ignored.
     */
    @Subscribe
    public void onEvent(final StaffAttendanceSignInEvent event) {
        if (event.getSubRequestMatchedVO() != null) {
            if (event.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                isActionDone = true;
                getSubRequestDetail();
            } else if (event.getSubRequestMatchedVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_WARNING.getValue())) {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getSubRequestMatchedVO().getWarningMessage(), event.getSubRequestMatchedVO().getStatus(), false, false, false));
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getSubRequestMatchedVO().getErrorMessage(), event.getSubRequestMatchedVO().getStatus(), false, false, false));
            }
        }
    }

    /**
     * Opens a dialog listing lstSubRequestDetail through StaffRequestMultipleListAdapter, which
     * also gets the current subrequestId. The dialog is not cancelable, so it closes by the close
     * icon or through the list selection handler.
     */
    @OnClick(R.id.view_more_layout)
    public void onClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.staffrequest_multiple_list_dialog, null);
        ImageView closeHeaderImage = alertLayout.findViewById(R.id.close_imageview);
        CommonTextMedium titleHeader = alertLayout.findViewById(R.id.title_header);
        // The recycler view and adapter fields are replaced each time the dialog opens.
        multipleListRecyclerView = alertLayout.findViewById(R.id.multiple_list_recycler_view);
        multipleListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        multipleListRecyclerView.setHasFixedSize(true);
        staffRequestMultipleListAdapter = new StaffRequestMultipleListAdapter(activity, lstSubRequestDetail, subrequestId);
        multipleListRecyclerView.setAdapter(staffRequestMultipleListAdapter);
        builder.setView(alertLayout);
        builder.create();
        // builder.show() creates and shows a new dialog; the field keeps this instance, which the
        // close icon and the selection handler dismiss.
        alertDialog = builder.show();
        closeHeaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * A list selection. Choosing another entry switches to it by id, marks the id as a matched id,
     * drops the old route state so the next map tap requests a fresh route, and fetches its
     * detail; choosing the same entry only closes the dialog.
     */
    @Subscribe
    public void onEvent(final StaffRequestMultipleListEvent staffRequestMultipleListEvent) {
        if (!staffRequestMultipleListEvent.isSameRequestClicked()) {
            subrequestId = staffRequestMultipleListEvent.getSubRequestId();
            fromPage = true;
            isRoutePlotted = false;
            routes = null;
            getSubRequestDetail();
        }
        alertDialog.dismiss();
    }

    /**
     * Answer to a warning confirmation. If the sub is not already assigned, the last status key is
     * resent for the same matched id with RemoveUnAvailableDay true, position 0 and no attendance
     * type; otherwise the detail is fetched again.
     */
    @Subscribe
    public void onEvent(final WarningConfirmationDialogueEvent warningConfirmationDialogueEvent) {
        if (!warningConfirmationDialogueEvent.isSubAlreadyAssigned()) {
            SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
            subRequestMatchedVO.setSubRequestMatchedId(subRequestMatchedId);
            subRequestMatchedVO.setSubRequestStatus(subRequestedStatus);
            subRequestMatchedVO.setRemoveUnAvailableDay(true);
            lorneRelStaffServiceManager.updateSubRequestStatus(subRequestMatchedVO, new ArrayList<>(), 0, false, null, null);
        } else {
            getSubRequestDetail();
        }
    }

    /**
     * Outcome of a health screening report. On success, an open question dialog is dismissed and
     * the detail fetched. A reported health issue then opens the health confirmation dialog.
     * Without one, a follow-up action goes to dialogQrCode for the QR code type or to
     * validateSignInOut with the event's PIN value, and no follow-up shows a completion message. A
     * failure shows the error message with the fourth flag true, unlike the other error posts in
     * this class.
     */
    @Subscribe
    public void onEvent(final SubHealthScreeningReportEvent subHealthScreeningReportEvent) {
        if (subHealthScreeningReportEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (healthQuestionDialog != null) {
                healthQuestionDialog.dismiss();
            }
            getSubRequestDetail();
            if (subHealthScreeningReportEvent.isSuccessCallActionNeeded()) {
                if (subHealthScreeningReportEvent.getSubRequestVO().isReporterHasHealthIssue()) {
                    ShowHealthScreenConfirmationDialog(subHealthScreeningReportEvent.getSubRequestVO(), subHealthScreeningReportEvent.getScheduledListPosition(), subHealthScreeningReportEvent.isFromSignIn(), subHealthScreeningReportEvent.getRequestStatus());
                } else {
                    // equals is called on the attendance type, so it must be non-null whenever a
                    // follow-up action is needed.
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
            EventBus.getDefault().post(new SuccessFailureErrorEvent(subHealthScreeningReportEvent.getSubRequestVO().getErrorMessage(), subHealthScreeningReportEvent.getSubRequestVO().getStatus(), false, true, false));
        }
    }

    /**
     * A handled confirmation only fetches the detail again.
     */
    @Subscribe
    public void onEvent(final ConfirmationEventHandleClick confirmationEventHandleClick) {
        getSubRequestDetail();
    }

    @Subscribe
    public void onEvent(HandleQrCodeNotNowAction handleQrCodeNotNowAction) {
    }

    /**
     * Asks, after a confirm, whether to answer the health screening now. It reuses the role
     * confirmation layout: the director button becomes Later, the staff button Yes, and the third
     * button is hidden. Yes opens the question dialog with these questions, position and status
     * plus signInOutAttendanceType; Later only fetches the detail again.
     */
    private void showHealthScreenOnConfirmButtonAction(ArrayList<HealthScreeningQuestionVO> subHealthScreeningQuestionList, final int updatePosition, final String requestStatus) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must choose one of the two buttons.
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.role_confirmation_dialog, null);
        CommonTextMedium messageText = alertLayout.findViewById(R.id.custom_description);
        messageText.setText(R.string.health_screen_need_or_not_confirmation);
        LinearLayoutCompat linearLayoutCompat = alertLayout.findViewById(R.id.button_layouts);
        CommonTextMedium laterTxtBtn = alertLayout.findViewById(R.id.director_btn);
        laterTxtBtn.setBackgroundColor(getResources().getColor(R.color.shade_grey));
        laterTxtBtn.setText(R.string.later_txt);
        CommonTextMedium yesTxtBtn = alertLayout.findViewById(R.id.staff_btn);
        yesTxtBtn.setText(R.string.yes);
        CommonTextMedium noTxtBtn = alertLayout.findViewById(R.id.none_of_the_above_btn);
        noTxtBtn.setVisibility(View.GONE);
        linearLayoutCompat.setOrientation(LinearLayoutCompat.HORIZONTAL);
        builder.setView(alertLayout);
        builder.create();
        // A local dialog, separate from the view-more alertDialog field, which stays untouched.
        final AlertDialog alertDialog = builder.show();
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        yesTxtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                showHealthScreeningQuestionsDialog(subHealthScreeningQuestionList, false, "0", 0L, updatePosition, requestStatus, true, false, false, signInOutAttendanceType);
            }
        });
        laterTxtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                getSubRequestDetail();
            }
        });
    }

}
