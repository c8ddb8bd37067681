/*
 * Shows a director the full detail of one staffing request: who asked, the franchise, staff
 * requested or accepted, attendance, status and estimated pay, plus a map of the franchise.
 * onCreate reads the intent extras, returns to login when the extra userId differs from the stored
 * USER_ID, and wires the click handlers. onResume then calls getSubRequestDetail, whose service
 * reply arrives on EventBus as DirectorStaffRequestDetailsViewEvent; that handler caches the
 * request in subRequestVO, lstRequestedToList and related fields and fills the views. Further
 * @Subscribe handlers take the replies to cancel, PIN, add-staff, remove-staff, staff-count and
 * chat calls, and many successful ones refetch the detail. The map draws a pickup marker and, once
 * a route reply arrives, a cached polyline that initmap can redraw. Back and up navigation choose
 * the next screen from the origin extras and from whether an action changed the data.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.PolyUtil;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectConstantsIcon;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.FranchiseVO;
import com.lornerel.connect.common.valueobjects.JobMenuActionsVO;
import com.lornerel.connect.common.valueobjects.MatchedStaffStatusGroupVO;
import com.lornerel.connect.common.valueobjects.RoutesVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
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
import com.lornerel.connect.view.event.AddNewStaffSelectionDialogEvent;
import com.lornerel.connect.view.event.AddStaffForSubRequestEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelResponseEvent;
import com.lornerel.connect.view.event.ChangeStaffEvent;
import com.lornerel.connect.view.event.DirectorStaffRequestDetailsViewEvent;
import com.lornerel.connect.view.event.GetSelectedStaffListEvent;
import com.lornerel.connect.view.event.GoogleMapEvent;
import com.lornerel.connect.view.event.HandleChangeStaffCloseEvent;
import com.lornerel.connect.view.event.HandleJobMenuItemClickEvent;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.PassIdEvent;
import com.lornerel.connect.view.event.RemoveStaffConfirmationEvent;
import com.lornerel.connect.view.event.RemoveStaffForSubRequest;
import com.lornerel.connect.view.event.SendUserChatMessageEvent;
import com.lornerel.connect.view.event.SignInSignOutPinRegenerateEvent;
import com.lornerel.connect.view.event.SignInSignOutPinResponseEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpdateNumberOfStaffsEvent;
import com.lornerel.connect.view.presenter.JobBottomSheetMenuItemsAdapter;
import com.lornerel.connect.view.presenter.MultipleStaffViewDialogEvent;
import com.lornerel.connect.view.presenter.ShowMultipleStaffActionViewAdapter;
import com.lornerel.connect.view.presenter.StaffAttendanceListAdapter;
import com.lornerel.connect.view.presenter.StaffChipViewAdapter;
import com.lornerel.connect.view.presenter.UpdateStaffSelectionListViewEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LorneRelDirectorStaffRequestDetailViewActivity extends EventedBasedAppCompatActivity implements OnMapReadyCallback {
    /**
     * Set by the inject(this) call in onCreate. Each service request this class makes goes through
     * it, and the replies come back as EventBus events handled below, not as return values.
     */
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;

    @BindView(R.id.requested_user)
    CommonTextMedium requestedUser;

    @BindView(R.id.franchise_name)
    CommonTextMedium franchiseName;

    @BindView(R.id.franchise_address)
    CommonTextMedium franchiseAddress;

    @BindView(R.id.sub_request_basic_info_view)
    RelativeLayout subRequestBasicInforView;
    @BindView(R.id.subreq_details_layout)
    LinearLayoutCompat subreq_details_layout;
    @BindView(R.id.sub_request_details_view)
    RelativeLayout subRequestDetailsView;
    @BindView(R.id.total_hours)
    CommonTextMedium subRequestToatlHours;
    @BindView(R.id.staff_status)
    CommonTextMedium mStaffStatus;
    @BindView(R.id.sub_request_age_group)
    CommonTextMedium mAgeGroupTxtView;
    @BindView(R.id.sub_request_full_day)
    CommonTextMedium mFullDay;
    @BindView(R.id.staff_profile_pic)
    CircleImageView staffProfilePicView;
    @BindView(R.id.sub_request_estimated_amt)
    CommonTextMedium subRequestEstimatedAmount;
    @BindView(R.id.accepted_by_txt)
    CommonTextLight acceptedBy;

    /**
     * Despite its id, this view shows the franchise phone number with its country code; the detail
     * handler fills it.
     */
    @BindView(R.id.requested_by_txt)
    CommonTextHeavy mPhoneNumber;

    @BindView(R.id.call_requested_by)
    ImageView mCallRequestedBy;
    @BindView(R.id.signin_out_imageview)
    ImageView signin_out_imageview;
    @BindView(R.id.requested_by_phone_layout)
    LinearLayoutCompat mRequestedByPhoneLayout;

    @BindView(R.id.add_staff_btn_layout)
    LinearLayoutCompat addStaffBtnLayout;
    @BindView(R.id.view_multiple_staff)
    CommonTextMedium viewMultipleStaff;

    @BindView(R.id.staff_name)
    CommonTextMedium staffNameView;
    @BindView(R.id.staff_position)
    CommonTextHeavy staffPositionView;
    @BindView(R.id.staffTwoImage)
    CircleImageView staffTwoImage;
    @BindView(R.id.staffThreeImage)
    CircleImageView staffThreeImage;

    @BindView(R.id.cancel_status_button)
    CommonTextMedium cancel_status_button;
    @BindView(R.id.staff_remain_hint_layout)
    RelativeLayout staffRemainHintLayout;
    @BindView(R.id.require_count_warning_badge)
    ImageView staffRequiredWarningBadge;
    @BindView(R.id.cancel_status_button_layout)
    LinearLayoutCompat cancel_status_button_layout;

    @BindView(R.id.signin_out_time_layout)
    LinearLayoutCompat signin_out_time_layout;
    @BindView(R.id.no_staff_available_view)
    CommonTextMedium notStaffAvailableView;
    @BindView(R.id.Pending_payment_layout)
    LinearLayoutCompat Pending_payment_layout;
    @BindView(R.id.signin_out_pin_layout)
    LinearLayoutCompat signin_out_pin_layout;
    @BindView(R.id.signin_time)
    CommonTextMedium signin_time;
    @BindView(R.id.signin_time_layout)
    LinearLayoutCompat signin_time_layout;
    @BindView(R.id.signout_time)
    CommonTextMedium signout_time;
    @BindView(R.id.signout_time_layout)
    LinearLayoutCompat signout_time_layout;
    @BindView(R.id.staffOneImage)
    CircleImageView staffOneImage;
    @BindView(R.id.multiple_image_count)
    CommonTextMedium multipleStaffImageCount;
    @BindView(R.id.single_staff_layout)
    LinearLayoutCompat singleStaffLayout;
    @BindView(R.id.multiple_staff_layout)
    LinearLayoutCompat multipleStaffLayout;
    @BindView(R.id.staff_detail_section)
    LinearLayoutCompat staffChangedSectionLayoutView;
    @BindView(R.id.multiple_staff_view_all)
    CommonTextMedium multipleStaffViewAll;
    @BindView(R.id.accepted_layout_view)
    LinearLayoutCompat acceptedLayoutView;
    @BindView(R.id.accepted_by_layout)
    LinearLayoutCompat acceptedByLayout;
    @BindView(R.id.invited_count_view)
    CommonTextMedium invitedCountView;
    @BindView(R.id.invited_layout_view)
    LinearLayoutCompat invitedLayoutView;
    @BindView(R.id.accepted_count_view)
    CommonTextMedium acceptedCountView;
    @BindView(R.id.requested_to_count_view)
    CommonTextMedium requestedToCountView;
    @BindView(R.id.requested_staff_profile_pic)
    CircleImageView requestedStaffProfileImage;
    @BindView(R.id.map_view_layout)
    LinearLayoutCompat mapViewLayout;
    @BindView(R.id.bottom_sheet_close_view)
    CommonTextMedium bottomSheetCloseView;
    @BindView(R.id.ece_units)
    CommonTextMedium eceUnits;

    @BindView(R.id.sub_request_status)
    CommonTextMedium subRequestStatus;
    @BindView(R.id.sub_requested_date)
    CommonTextMedium subRequestDate;
    @BindView(R.id.sub_requested_time)
    CommonTextMedium subRequestTime;
    @BindView(R.id.multiple_image_count_layout)
    RelativeLayout multipleImageCountLayout;

    @BindView(R.id.staff_need_edit_icon)
    ImageView staffNeedEditIcon;
    @BindView(R.id.bottom_sheet_menu_recycler_view)
    RecyclerView bottomSheetMenuRecyclerView;
    @BindView(R.id.sub_data_view)
    LinearLayoutCompat subDataView;
    @BindView(R.id.menu_icon)
    ImageView jobMenuIcon;
    @BindView(R.id.upgrade_cancel_button_layout)
    LinearLayoutCompat upgrade_cancel_button_layout;
    @BindView(R.id.sub_attendance_info)
    LinearLayoutCompat sub_attendance_info;

    /**
     * Not bound by ButterKnife; it is looked up inside the attendance-log dialog each time
     * showDialogforSignInSignoutTimes builds that dialog.
     */
    RecyclerView sub_attendance_details_recyclerview;
    @BindView(R.id.sub_request_attendance_info_view)
    RelativeLayout sub_request_attendance_info_view;
    /**
     * Set to a new LinearLayoutManager tied to the dialog's context each time the attendance-log
     * dialog opens.
     */
    RecyclerView.LayoutManager sub_attendance_layoutmanager;
    ImageView closeIcon;

    @BindView(R.id.staff_needed_count)
    CommonTextMedium staffNeededCount;
    @BindView(R.id.staff_need_layout)
    LinearLayoutCompat staffNeedLayout;


    /**
     * These four views and the adapter below are looked up or created fresh when the
     * attendance-log dialog opens, and they point into that dialog.
     */
    CommonTextHeavy subname;
    CommonTextMedium sub_position;
    CommonTextHeavy subReqdate;
    CommonTextMedium subReqTime;
    StaffAttendanceListAdapter staffAttendanceListAdapter;


    /**
     * Holds the attendance-log dialog; each opening replaces it with a new Dialog.
     */
    private Dialog dialog;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    /**
     * Shared result of layoutHeightResizing. It keeps the last height chosen, which that method
     * then applies to the details panel.
     */
    RelativeLayout.LayoutParams layoutParams;
    /**
     * The flags below are copied from each detail response and decide which buttons and panels
     * show.
     */
    private boolean isResendNotification;
    private boolean isShowAddStaff;
    CompanyUserVO companyUserVO;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    SubUserVO assignedUserVO;
    private boolean isAllowToCancel;
    SubRequestVO subRequestVO;
    /**
     * Shared by the PIN dialog and the change-staff flow (PassIdEvent). Whichever one assigned it
     * last is the dialog that later handlers dismiss.
     */
    AlertDialog alertDialog;
    private JobBottomSheetMenuItemsAdapter jobBottomSheetMenuItemsAdapter;
    /**
     * Built from lstSubRequest through getJobMenuActions in the detail handler. It stays null
     * until the first successful response, so the menu icon ignores taps before then.
     */
    private List<List<JobMenuActionsVO>> jobMenuItems;
    /**
     * Created on the first tap of the menu icon. Handlers that collapse the sheet check it for
     * null because it does not exist until then.
     */
    private BottomSheetBehavior<ConstraintLayout> bottomSheetMenuBehaviour;
    private int mposition;
    private String notificationType;
    /**
     * Read from the intent extras and compared with the stored USER_ID in onCreate; a mismatch
     * sends the user to login.
     */
    private long userId;
    private boolean tabletSize;
    private boolean xLargeTablet;
    /**
     * Comes from the "subRequestID" extra. getSubRequestDetail sends it either as a matched id or
     * as a request id, depending on notificationType.
     */
    private long subrequestId;
    /**
     * Set true when a staff removal succeeds. HandleChangeStaffCloseEvent reads it to decide
     * whether to refetch, then clears it.
     */
    private boolean isSelectedStaffRemovedFromList=false;
    /**
     * Gates the drop marker and the route request on map taps. The detail handler resets it to
     * false on each response.
     */
    private boolean isAssignedUserAvailable = false;
    /**
     * Becomes true once a route polyline is drawn. After that, map taps redraw the cached routes
     * through initmap instead of asking the service again.
     */
    private boolean isRoutePlotted = false;
    /**
     * The three origin flags come from intent extras. Together with isActionDone and
     * isNewStaffAdded they decide where back and up navigation go.
     */
    private boolean isFromPage;
    private boolean isFromAdapterPage;
    private boolean isFromNew;
    /**
     * Set when staff are added or removed or the staff count changes. It makes back navigation
     * reopen the list on the same tab instead of just finishing.
     */
    private boolean isNewStaffAdded= false;

    /**
     * Copied from the response and written to preferences under OTHER_SHARED_STAFF just before the
     * add-staff dialog event is posted.
     */
    private boolean allowOtherSharedStaff;
    /**
     * Set only by a successful cancel or upgrade reply that carries no success message. It sends
     * back navigation from a new-job entry to the list screen.
     */
    private boolean isActionDone;
    private int jobListPosition;
    private SupportMapFragment mapFragment;
    StaffChipViewAdapter staffChipViewAdapter;
    /**
     * Staff currently ticked in the add-staff selection dialog, shown as chips. It is reset to an
     * empty list when that dialog closes or when adding succeeds.
     */
    ArrayList<SubUserVO> staffChipsArrayListView;
    /**
     * Flattened list of header and group entries built by
     * constructMatchedStaffListDataForRendering, passed to the multiple-staff dialog and adapter.
     */
    private ArrayList<MatchedStaffStatusGroupVO> constructedMatchedStaffStatusGroupVOS = new ArrayList<>();
    /**
     * The open or accepted staff of the current response. The detail handler replaces a null list
     * with an empty one, so size checks here are safe after the first response.
     */
    ArrayList<SubRequestMatchedVO> lstRequestedToList = new ArrayList<>();

    /**
     * Franchise coordinates. getMapAsync is only called after this is set, so onMapReady and the
     * map click handlers can rely on it.
     */
    private LatLng pickupLocation;
    private LatLng dropLocation;
    private GoogleMap mMap;
    /**
     * First non-empty route list received from GoogleMapEvent; initmap redraws the first route
     * from it.
     */
    private List<RoutesVO> routes;
    /**
     * These four coordinate strings are parsed with Double.valueOf only when a map tap has
     * isAssignedUserAvailable true.
     */
    private String pickupLoc_long;
    private String pickupLoc_lat;
    private String dropLoc_lat;
    private String dropLoc_long;
    /**
     * Franchise address built by constructFranchiseAddress; it is the title of the pickup marker.
     */
    String addressLine;
    String dropaddressLine;
    String fromFragmentPage;
    private boolean isAllowAutoUpgrade;
    private boolean isAllowChatService;
    @BindView(R.id.upgrade_status_btn)
    CommonTextMedium upgradeStatusButton;
    @BindView(R.id.upgrade_imageview)
    ImageView upgrade_imageview;
    @BindView(R.id.position)
    CommonTextMedium subPosition;
    @BindView(R.id.accepted_sub_profile_pic)
    CircleImageView acceptedSubProfileImage;
    /**
     * Display name of the request status. The long if/else chain in the detail handler compares it
     * against the message text of each status constant.
     */
    private String requestStatus;
    /**
     * PIN dialog views kept as fields so the PIN regenerate handler can stop the spinner and show
     * the new PIN in the dialog that is already open.
     */
    ImageView animation_image;
    CommonTextMedium resend_txt;
    CommonTextHeavy subreq_pin;
    CommonTextMedium signinout_pintxt;
    CommonTextMedium customTitle;

    /**
     * Delay in milliseconds (1000, one second) before the Resend control of the PIN dialog is
     * enabled again after a new PIN arrives.
     */
    private static int TIME_OUT = 1000;

    /**
     * One-element list holding the latest response. It is what getJobMenuActions and the
     * bottom-sheet menu adapter receive.
     */
    ArrayList<SubRequestVO> lstSubRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, otherwise the @BindView ids would not
        // resolve to views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.director_staff_request_details_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // If the key is absent, getLong returns 0, and the request lookups below would then use id
        // 0.
        subrequestId = getIntent().getExtras().getLong("subRequestID");
        notificationType = getIntent().getStringExtra("notificationType");
        isFromPage = getIntent().getBooleanExtra("isFromPage", false);
        isFromAdapterPage = getIntent().getBooleanExtra("isFromAdapterPage", false);
        isFromNew = getIntent().getBooleanExtra("isFromNew", false);
        fromFragmentPage = getIntent().getStringExtra("fromFragmentPage");
        // Defaults to 0 when the caller did not pass a position.
        jobListPosition = getIntent().getIntExtra("jobListPosition", 0);
        isActionDone = false;
        viewMultipleStaff.setVisibility(View.GONE);

        // Injection must happen before any use of lorneRelDirectorServiceManager, including the
        // fetch in onResume.
        LorneRelConnectApplication.get(this)
                .applicationComponent(this).inject(this);
        // The toolbar avatar loads only when a stored profile image URL exists; otherwise the
        // layout's own image stays.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        }
        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class));
            }
        });
        cancel_status_button.setText(getResources().getString(R.string.delete_job));
        // Session guard: the userId extra must match the stored USER_ID. For example, a missing
        // extra gives 0, which differs from any stored non-zero id. On a mismatch the login screen
        // opens and this activity finishes.
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getLong("userId");
        }
        if (userId != LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences()
                .getLong("USER_ID")) {
            Intent login = new Intent(this.getApplication(), LorneRelConnectLoginActivity.class);
            login.putExtra("userId", 0);
            startActivity(login);
            finish();
            // Returning here skips all listener wiring; because finish() was called inside
            // onCreate, Android also skips onResume, so no detail fetch runs.
            return;
        }
        // Map fragment from the layout. Its map is requested only after a response supplies
        // franchise coordinates.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        cancel_status_button_layout.setOnClickListener(null);
        signin_out_pin_layout.setOnClickListener(null);
        signin_out_time_layout.setOnClickListener(null);
        // A minimal request holding just the id, so the delete button works before the first
        // response arrives. The detail handler later replaces the field with the full response.
        subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestId(subrequestId);

        // The listener reads the subRequestVO field at tap time, so after a response it passes the
        // full request rather than the minimal one built above.
        cancel_status_button_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogforCancelConfirm(subRequestVO,null,getResources().getString(R.string.delete_job),getResources().getString(R.string.delete_job_text));
            }
        });
        // Tapping the summary undoes the collapse done by a map tap. It resets the map to the
        // pickup marker alone, shows the details panel again and reapplies its computed height.
        subRequestBasicInforView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mMap stays null until onMapReady runs, so a tap before that only restores the
                // panels.
                if (mMap != null) {
                    mMap.clear();
                    // The bottom padding is half the screen height minus 200 px, which keeps the
                    // marker above the panel. For example, a 2000 px screen gives 800 px of
                    // padding.
                    mMap.setPadding(0,0,0,(LorneRelConnectUtility.getScreenHeight(getApplicationContext())/2)-200);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLocation, 13));
                    // Pickup (franchise) marker
                    mMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.start_marker))
                            .position(pickupLocation).title(addressLine));
                }
                subRequestDetailsView.setVisibility(View.VISIBLE);
                layoutHeightResizing();
                // The attendance panel shows only when exactly one staff member is listed and that
                // staff member's request has attendance data.
                if(lstRequestedToList!=null && lstRequestedToList.size()>0 && lstRequestedToList.get(0).getSubRequest().getSubAttendanceVO()!=null){
                    if (lstRequestedToList.size() == 1) {
                        sub_request_attendance_info_view.setVisibility(View.VISIBLE);
                    } else {
                        sub_request_attendance_info_view.setVisibility(View.GONE);
                    }
                }else{

                    sub_request_attendance_info_view.setVisibility(View.GONE);
                }

                // Sign-in or sign-out by PIN for a single matched staff member forces the
                // attendance panel visible, even when the check above hid it.
                if (subRequestVO.getFranchiseVO()!=null && (subRequestVO.isAllowToSignIn() || subRequestVO.isAllowToSignOut()) &&
                        franchiseVO.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.PIN_NUMBER.getKey()) &&
                        subRequestVO.getSubRequestMatchedVO().getMatchedUser()!=null && lstRequestedToList!= null
                        && lstRequestedToList.size()==1) {
                    sub_request_attendance_info_view.setVisibility(View.VISIBLE);
                }
            }
        });

        staffChangedSectionLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff list dialog opens only when there are grouped matched-staff entries to
                // show.
                if (constructedMatchedStaffStatusGroupVOS.size() > 0) {
                    EventBus.getDefault().post(new MultipleStaffViewDialogEvent(constructedMatchedStaffStatusGroupVOS, subRequestVO.getNexSubStatusVO().getNexSubStatusDisplayName(), subRequestVO.getSubRequestId(),0));
                }
            }
        });

        addStaffBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag goes into preferences before the dialog event is posted, under the
                // OTHER_SHARED_STAFF key.
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF",allowOtherSharedStaff);
                EventBus.getDefault().post(new AddNewStaffSelectionDialogEvent(subrequestId,0,fromFragmentPage));
            }
        });

        bottomSheetCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetMenuBehaviour != null) {
                    // Collapsing rather than hiding, so the next menu tap can expand the same
                    // sheet again.
                    bottomSheetMenuBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        jobMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //to show menu action items
                if (jobMenuItems == null) {
                    return;
                }
                // Creates or looks up the behaviour on each tap and expands the sheet. A new
                // adapter is also built each time from the current jobMenuItems.
                bottomSheetMenuBehaviour = BottomSheetBehavior.from(menuActionItemsSheet);
                bottomSheetMenuBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                bottomSheetMenuRecyclerView.hasFixedSize();
                // Only the first menu group (index 0) and list position 0 are passed, because this
                // screen shows a single request.
                jobBottomSheetMenuItemsAdapter = new JobBottomSheetMenuItemsAdapter(getApplicationContext(), jobMenuItems.get(0), subRequestVO, 0,fromFragmentPage,lstSubRequest);
                bottomSheetMenuRecyclerView.setAdapter(jobBottomSheetMenuItemsAdapter);
            }
        });

    }

    /**
     * Bound by the same ButterKnife.bind call in onCreate, although the field is declared below
     * that method.
     */
    @BindView(R.id.bottom_sheet_options)
    ConstraintLayout menuActionItemsSheet;

    /**
     * Chooses a fixed pixel height for the details panel from the tablet, xLarge and mobile flags
     * and the device height. A later matching branch overwrites an earlier one, so the mobile
     * branch wins if several flags are true. The height is larger when the first staff member has
     * attendance data.
     */
    private void layoutHeightResizing() {
        tabletSize = getResources().getBoolean(R.bool.isTablet);
        xLargeTablet = getResources().getBoolean(R.bool.isxLargeTablet);

        // System metrics give the full display size in pixels, independent of this window's size.
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        Log.e("Device Height ", "H " + deviceHeight + " Dev Width " + deviceWidth);

        // xLarge tablets get a wrap-content panel unless the tablet branch below also matches and
        // replaces it.
        if (xLargeTablet) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        if (tabletSize) {
            // Tablets above 1400 px tall get 1200 px with attendance data or 1100 px without;
            // shorter tablets get 780 px.
            if (deviceHeight>1400) {
                if(lstRequestedToList.size()>0 && lstRequestedToList.get(0).getSubRequest().getSubAttendanceVO()!=null){
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1200);
                }else{
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1100);
                }
            }  else {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 780);
            }
        }


        if (getResources().getBoolean(R.bool.ismobile)) {
            // Worked mobile heights: 900 px → 600 px panel, 1200 → 880, 1600 → 1200, 2200 → 1400
            // with attendance or 1200 without. A height of exactly 1400 matches neither "less
            // than" nor "greater than" and gets 500.
            if (deviceHeight > 2000) {
                if (lstRequestedToList.size()>0 && lstRequestedToList.get(0).getSubRequest().getSubAttendanceVO()!=null) {
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1400);
                }else{
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1200);
                }
            } else {
                if (deviceHeight<960){
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 600);
                } else if(deviceHeight<1400){
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 880);
                }else if (deviceHeight > 1400) {
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1200);
                } else {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 500);
                }

            }


        }
        // Relies on one of the branches above, or an earlier call, having set layoutParams. The
        // panel is pinned to the bottom of its RelativeLayout parent.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        subreq_details_layout.setLayoutParams(layoutParams);
    }


    @Override
    protected void onResume() {
        // Refetching on each resume shows changes made on other screens, such as staff accepted
        // while this screen was paused.
        super.onResume();
        getSubRequestDetail();
        subRequestDetailsView.setVisibility(View.VISIBLE);
    }


    /**
     * Asks the service for this request's detail; the reply comes back as
     * DirectorStaffRequestDetailsViewEvent.
     */
    private void getSubRequestDetail() {
        // A local object that shadows the field, so building the query does not change the cached
        // request.
        SubRequestVO subRequestVO = new SubRequestVO();
        // The tab sent mirrors the list tab the user came from. OPEN and OPEN_ACCEPTED are sent as
        // they are, any other non-empty value becomes COMPLETED, and an empty value sends no tab.
        if(!LorneRelConnectUtility.isEmpty(fromFragmentPage)) {
            if (fromFragmentPage.equals(LorneRelConnectTextConstants.OPEN.getKey())) {
                subRequestVO.setOrderByStatusGroupTab(LorneRelConnectTextConstants.OPEN.getKey());
            } else if (fromFragmentPage.equals(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey())) {
                subRequestVO.setOrderByStatusGroupTab(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey());
            } else {
                subRequestVO.setOrderByStatusGroupTab(LorneRelConnectTextConstants.COMPLETED.getKey());
            }
        }
        if (notificationType != null) {
            // From a "matched" notification, subrequestId holds a matched-record id and goes into
            // a SubRequestMatchedVO. In every other case it is treated as the request id.
            if (notificationType.equals(LorneRelConnectTextConstants.SUB_REQUEST_MATCHED.getMessage())) {
                SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
                subRequestMatchedVO.setSubRequestMatchedId(subrequestId);
                subRequestVO.setSubRequestMatchedVO(subRequestMatchedVO);
                lorneRelDirectorServiceManager.SubRequestDetailForStaff(subRequestVO);
            } else {
                subRequestVO.setSubRequestId(subrequestId);
                lorneRelDirectorServiceManager.SubRequestDetailForStaff(subRequestVO);
            }
        } else {
            subRequestVO.setSubRequestId(subrequestId);
            lorneRelDirectorServiceManager.SubRequestDetailForStaff(subRequestVO);
        }
    }

    /**
     * Franchise of the latest response. The click handlers and the map setup read it after the
     * detail handler stores it.
     */
    FranchiseVO franchiseVO;
    /**
     * Profile picture inside the attendance-log dialog; it is looked up when that dialog is built.
     */
    CircleImageView staff_profile_pic;

    @Subscribe
    public void onEvent(final DirectorStaffRequestDetailsViewEvent event) {
        // On a non-success status an error event is posted and nothing is updated, so the screen
        // keeps what an earlier response showed.
        if (!LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(event.getSubRequestVO().getStatus())) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getSubRequestVO().getErrorMessage(), event.getSubRequestVO().getStatus(), false, false, false));
            return;
        }
        // Fresh lists on each response stop repeated refreshes from piling up old entries.
        lstSubRequest =new ArrayList<>();
        constructedMatchedStaffStatusGroupVOS = new ArrayList<>();
        lstSubRequest.add(event.getSubRequestVO());
        companyUserVO = event.getSubRequestVO().getRequestedUser();
        franchiseVO = event.getSubRequestVO().getFranchiseVO();
        jobMenuItems = getJobMenuActions(lstSubRequest);
        if (event.getSubRequestVO().getMatchedStaffStatusGroupVOS() != null && event.getSubRequestVO().getMatchedStaffStatusGroupVOS().size()>0) {
            // The assigned user is taken as the first matched user of the first status group, so
            // that group must contain at least one user.
            assignedUserVO = event.getSubRequestVO().getMatchedStaffStatusGroupVOS().get(0).getMatchedUserVOS().get(0).getMatchedUser();
        }
        isAllowChatService = event.getSubRequestVO().isAllowChatService();
        isAllowAutoUpgrade = event.getSubRequestVO().isAllowAutoUpgrade();
        isResendNotification = event.getSubRequestVO().isShowResendNotification();
        isShowAddStaff = event.getSubRequestVO().isAllowAddStaff();
        isAllowToCancel = event.getSubRequestVO().isAllowToCancel();
        allowOtherSharedStaff = event.getSubRequestVO().isAllowOtherSharedStaff();
        subRequestVO = event.getSubRequestVO();
        // A null staff list becomes an empty list, so later size checks on lstRequestedToList need
        // no null test.
        lstRequestedToList = event.getSubRequestVO().getOpenAcceptedStaffList() != null ? event.getSubRequestVO().getOpenAcceptedStaffList() : new ArrayList<>();
        invitedCountView.setText("" + subRequestVO.getInvitedStaffCount());
        acceptedCountView.setText("" + subRequestVO.getAcceptedStaffCount());
        acceptedLayoutView.setVisibility(View.VISIBLE);
        // The count label depends on the tab. The OPEN tab shows Requested (n); the OPEN_ACCEPTED
        // tab hides the accepted block and shows Accepted (n). For example, three staff give
        // "(3)".
        if(!LorneRelConnectUtility.isEmpty(fromFragmentPage)) {
            if (fromFragmentPage.equals(LorneRelConnectTextConstants.OPEN.getKey())) {
                requestedToCountView.setText(LorneRelConnectTextConstants.REQUESTED.getMessage()+" ("+lstRequestedToList.size()+")");
                notStaffAvailableView.setText("-");
            } else if (fromFragmentPage.equals(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey())) {
                acceptedLayoutView.setVisibility(View.GONE);
                requestedToCountView.setText(LorneRelConnectTextConstants.ACCEPTED.getMessage()+" ("+lstRequestedToList.size()+")");
                notStaffAvailableView.setText("-");
            }
        }
        // Hidden first so that a request that no longer needs the alert clears a badge left by an
        // earlier response.
        staffRemainHintLayout.setVisibility(View.GONE);
        if (subRequestVO.isShowStaffRequiredAlert()) {
            staffRequiredWarningBadge.setVisibility(View.VISIBLE);
            staffRemainHintLayout.setVisibility(View.VISIBLE);
        }

        // Must run before the staff section renders, because the section's tap handler posts
        // constructedMatchedStaffStatusGroupVOS.
        constructMatchedStaffListDataForRendering(event.getSubRequestVO().getMatchedStaffStatusGroupVOS());

            // Runs after lstRequestedToList is updated, since the chosen height depends on whether
            // its first entry has attendance data.
            layoutHeightResizing();


        mStaffStatus.setVisibility(View.GONE);
        if (isShowAddStaff){
            addStaffBtnLayout.setVisibility(View.VISIBLE);
        }else{
            addStaffBtnLayout.setVisibility(View.GONE);
        }

        staffNeedEditIcon.setVisibility(View.GONE);
        staffNeededCount.setText(""+subRequestVO.getNumberOfStaff());

        if (subRequestVO.isAllowToChangeNumberOfStaff()){
            staffNeedEditIcon.setVisibility(View.VISIBLE);
        }

        // Registered again on each response. At tap time it reads the field subRequestVO, so it
        // uses the latest count and permission.
        staffNeedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subRequestVO.isAllowToChangeNumberOfStaff()){
                    showAddOrEditStaffNeedCountDialog(true,subRequestVO.getNumberOfStaff(),subRequestVO.getSubRequestId(),0,fromFragmentPage);

                }
            }
        });




        // The staff section shows when either the open or accepted list or the matched status
        // groups are non-empty.
        if ((event.getSubRequestVO().getOpenAcceptedStaffList() != null && event.getSubRequestVO().getOpenAcceptedStaffList().size() > 0) || (event.getSubRequestVO().getMatchedStaffStatusGroupVOS() != null && event.getSubRequestVO().getMatchedStaffStatusGroupVOS().size()>0))
        {
            staffChangedSectionLayoutView.setVisibility(View.VISIBLE);
            singleStaffLayout.setVisibility(View.GONE);
            multipleStaffLayout.setVisibility(View.GONE);
            multipleStaffViewAll.setVisibility(View.GONE);
            notStaffAvailableView.setVisibility(View.GONE);

            // Layout choice by count: one staff member uses the single-staff row, more than one
            // uses the avatar stack plus View All, and none shows the no-staff text.
            if(lstRequestedToList.size() == 1){
                singleStaffLayout.setVisibility(View.VISIBLE);
                multipleStaffLayout.setVisibility(View.GONE);
                multipleStaffViewAll.setVisibility(View.GONE);
            }else if (lstRequestedToList.size() > 1) {
                multipleStaffViewAll.setVisibility(View.VISIBLE);
                singleStaffLayout.setVisibility(View.GONE);
                multipleStaffLayout.setVisibility(View.VISIBLE);
            }else{
                notStaffAvailableView.setVisibility(View.VISIBLE);
            }

            if (lstRequestedToList.size() == 1) {

                // A missing name or position shows "-" instead of an empty field.
                staffNameView.setText(!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getUserFullName()) ? event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getUserFullName() : "-");
                staffPositionView.setText(!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getPositionVO().getPositionDisplayName()) ? event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getPositionVO().getPositionDisplayName() : "-");
                if (!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())) {
                    Picasso.get().load(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl()).placeholder(R.drawable.progress_animation)
                            .centerInside().fit().into(staffProfilePicView);
                } else {
                    staffProfilePicView.setImageResource(R.mipmap.profile_pic_placeholder);
                }
            }else if(lstRequestedToList.size() > 0){
                staffOneImage.setVisibility(View.VISIBLE);
                staffTwoImage.setVisibility(View.VISIBLE);
                staffThreeImage.setVisibility(View.VISIBLE);
                multipleImageCountLayout.setVisibility(View.GONE);
                if ( event.getSubRequestVO().getOpenAcceptedStaffList().size()>2) {
                    if(event.getSubRequestVO().getOpenAcceptedStaffList().size()>3){
                        multipleStaffImageCount.setText(event.getSubRequestVO().getOpenAcceptedStaffList().size()-3 +"+");
                        multipleImageCountLayout.setVisibility(View.VISIBLE);
                    }
                    if (!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())) {
                        Picasso.get().load(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl()).placeholder(R.drawable.progress_animation)
                                .centerInside().fit().into(staffOneImage);
                    } else {
                        staffOneImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }
                    if (!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl())) {
                        Picasso.get().load(event.getSubRequestVO().getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl()).placeholder(R.drawable.progress_animation)
                                .centerInside().fit().into(staffTwoImage);
                    } else {
                        staffTwoImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }
                    if (!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(2).getMatchedUser().getSubUserUrl())) {
                        Picasso.get().load(event.getSubRequestVO().getOpenAcceptedStaffList().get(2).getMatchedUser().getSubUserUrl()).placeholder(R.drawable.progress_animation)
                                .centerInside().fit().into(staffThreeImage);
                    } else {
                        staffThreeImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }
                }
                // With exactly two staff the third avatar is hidden, and both images are loaded
                // past Picasso's memory and disk caches.
                if (event.getSubRequestVO().getOpenAcceptedStaffList().size() == 2) {
                    staffOneImage.setVisibility(View.VISIBLE);
                    staffTwoImage.setVisibility(View.VISIBLE);
                    staffThreeImage.setVisibility(View.GONE);
                    if (!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())) {
                        Picasso.get().load(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl())
                          .networkPolicy(NetworkPolicy.NO_CACHE)
                         .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside().fit().into(staffOneImage);
                    } else {
                        staffOneImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }
                    if (!LorneRelConnectUtility.isEmpty(event.getSubRequestVO().getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl())) {
                        Picasso.get().load(event.getSubRequestVO().getOpenAcceptedStaffList().get(1).getMatchedUser().getSubUserUrl())
                          .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.drawable.progress_animation)
                                .centerInside().fit().into(staffTwoImage);
                    } else {
                        staffTwoImage.setImageResource(R.mipmap.profile_pic_placeholder);
                    }

                }

            }


            // Health-screening text for a single staff member, shown only in accepted, confirmed
            // or pending-attendance states. Both flags or a health issue alone show the symptoms
            // text; screening alone shows the pending text. These statuses are compared by key,
            // while the chain further down compares display messages.
            if (lstRequestedToList.size()==1) {
                if (subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())
                        || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getKey())
                        || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())
                        || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getKey())
                        || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION.getKey())
                        || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_ACCEPTED.getKey())
                        || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.PARTIALLY_CONFIRMED.getKey())) {
                    if (event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().isDailyHealthScreeningApplicable() && event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().isStaffHasHealthIssue()) {
                        mStaffStatus.setVisibility(View.VISIBLE);
                        mStaffStatus.setTextColor(Color.parseColor("#CF000F"));
                        mStaffStatus.setText(getApplicationContext().getString(R.string.health_screen_symptoms_found_txt));
                    } else if (event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().isDailyHealthScreeningApplicable()) {
                        mStaffStatus.setVisibility(View.VISIBLE);
                        mStaffStatus.setTextColor(Color.parseColor("#DE821D"));
                        mStaffStatus.setText(getApplicationContext().getString(R.string.health_screen_pending_txt));
                    } else if (event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().isStaffHasHealthIssue()) {
                        mStaffStatus.setVisibility(View.VISIBLE);
                        mStaffStatus.setTextColor(Color.parseColor("#CF000F"));
                        mStaffStatus.setText(getApplicationContext().getString(R.string.health_screen_symptoms_found_txt));
                    } else {
                        mStaffStatus.setVisibility(View.GONE);
                    }
                }


            }
            // Any matched status groups enable View All, even when the single-staff row is
            // showing.
            if (event.getSubRequestVO().getMatchedStaffStatusGroupVOS() !=null && event.getSubRequestVO().getMatchedStaffStatusGroupVOS().size() > 0){
                multipleStaffViewAll.setVisibility(View.VISIBLE);

            }
        } else {
            // Neither staff list has entries: the section stays visible but shows only the
            // no-staff text.
            notStaffAvailableView.setVisibility(View.VISIBLE);
            staffChangedSectionLayoutView.setVisibility(View.VISIBLE);
            singleStaffLayout.setVisibility(View.GONE);
            multipleStaffLayout.setVisibility(View.GONE);
            multipleStaffViewAll.setVisibility(View.GONE);

        }
        if (franchiseVO != null) {
            // The address built here is also reused as the title of the pickup marker on the map.
            addressLine = constructFranchiseAddress(franchiseVO);
            franchiseName.setText(franchiseVO.getFranchiseName() != null ? franchiseVO.getFranchiseName() : "-");
            franchiseAddress.setText(addressLine);
            mRequestedByPhoneLayout.setVisibility(View.GONE);

            // The phone row shows only for a non-empty number. The dial intent gets the raw stored
            // number, while the label shows the formatted number with its country code.
            if (franchiseVO.getFranchisePhoneNumber() != null && !franchiseVO.getFranchisePhoneNumber().equals("")) {
                mRequestedByPhoneLayout.setVisibility(View.VISIBLE);
                mPhoneNumber.setText(franchiseVO.getFranchisePhoneNumberCountryCodeDisplay() + " " + franchiseVO.getFranchisePhoneNumberDisplay());
                mCallRequestedBy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + franchiseVO.getFranchisePhoneNumber()));
                        startActivity(intent);
                    }

                });
            }
        }


        if (companyUserVO != null) {
            // The requester's name joins first and last name with a space; a null part prints as
            // "null".
            requestedUser.setText(companyUserVO.getCompanyUserFirstName() + " " + companyUserVO.getCompanyUserLastName());
            if (!LorneRelConnectUtility.isEmpty(companyUserVO.getCompanyUserUrl())) {
                Picasso.get()
                        .load(companyUserVO.getCompanyUserUrl())
                        .placeholder(R.drawable.progress_animation)
                        .centerInside()
                        .fit()

                        .into(requestedStaffProfileImage);
            } else {
                requestedStaffProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
            }


        }


        if(event.getSubRequestVO()!=null) {
            // Attendance details need exactly one open or accepted staff member whose request
            // carries attendance data. Sign-in and sign-out times each show only when present.
            if (event.getSubRequestVO().getOpenAcceptedStaffList() != null && event.getSubRequestVO().getOpenAcceptedStaffList().size() == 1) {

                sub_request_attendance_info_view.setVisibility(View.VISIBLE);

                if(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO()!=null) {


                    if (event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime() != null) {
                        signin_time_layout.setVisibility(View.VISIBLE);
                        signin_time.setText(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignInTime());
                    } else {
                        signin_time_layout.setVisibility(View.GONE);
                    }

                    if (event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime() != null) {
                        signout_time_layout.setVisibility(View.VISIBLE);
                        signout_time.setText(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().getSubAttendanceVO().getSubAttendanceSignOutTime());
                    } else {
                        signout_time_layout.setVisibility(View.GONE);
                    }

                    // With more than one attendance record, the time row becomes clickable and
                    // opens the full log registered further down.
                    if(event.getSubRequestVO().getOpenAcceptedStaffList().get(0).getSubRequest().getLstSubAttendance().size()>1) {
                        sub_attendance_info.setVisibility(View.VISIBLE);
                        signin_out_time_layout.setClickable(true);
                    }else{
                        sub_attendance_info.setVisibility(View.GONE);
                        signin_out_time_layout.setClickable(false);
                    }
                } else {
                    sub_request_attendance_info_view.setVisibility(View.GONE);

                }
            } else {
                sub_request_attendance_info_view.setVisibility(View.GONE);
            }
        }else{
            sub_request_attendance_info_view.setVisibility(View.GONE);
        }

        // The status display name drives both the badge text and the colour chain below.
        requestStatus = event.getSubRequestVO().getNexSubStatusVO().getNexSubStatusDisplayName();
        subRequestStatus.setText(event.getSubRequestVO().getNexSubStatusVO().getNexSubStatusDisplayName());
        Pending_payment_layout.setVisibility(View.GONE);
        // Default estimate text; some status branches below replace it.
        subRequestEstimatedAmount.setText(event.getSubRequestVO().getRequestEstimatedRate() != null ? event.getSubRequestVO().getRequestEstimatedRate() : "-");
        // The cancel layout shows whenever cancelling is allowed; later status branches can hide
        // it again.
        if (isAllowToCancel) {
            upgrade_cancel_button_layout.setVisibility(View.VISIBLE);
        }
        if(franchiseVO!=null) {
            // The PIN control shows when sign-in or sign-out is allowed, the franchise takes
            // attendance by PIN number and a user is assigned.
            if ((event.getSubRequestVO().isAllowToSignIn() || event.getSubRequestVO().isAllowToSignOut()) && franchiseVO.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.PIN_NUMBER.getKey()) && event.getSubRequestVO().getAssignedUser() != null) {

                signin_out_pin_layout.setVisibility(View.VISIBLE);
                sub_request_attendance_info_view.setVisibility(View.VISIBLE);

                if (event.getSubRequestVO().isAllowToSignIn()) {
                    signin_out_imageview.setImageResource(R.mipmap.sign_in);

                }
                if (event.getSubRequestVO().isAllowToSignOut()) {
                    signin_out_imageview.setImageResource(R.mipmap.sign_in);
                }
            }
        }else{
            sub_request_attendance_info_view.setVisibility(View.GONE);
            signin_out_pin_layout.setVisibility(View.GONE);
        }


        // The status picks the badge tint and a few visibility changes. NEW and OPEN also show the
        // estimated pay range, since no rate is fixed yet.
        if(requestStatus.equals(LorneRelConnectTextConstants.NEW.getMessage()) || requestStatus.equals(LorneRelConnectTextConstants.OPEN.getMessage()))
        {

            acceptedByLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            subDataView.setVisibility(View.GONE);
            Pending_payment_layout.setVisibility(View.GONE);
            if (isAllowToCancel && !isShowAddStaff) {
                upgrade_cancel_button_layout.setVisibility(View.VISIBLE);
            }
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.light_blue), PorterDuff.Mode.SRC_ATOP);
            // to display estimated amount based on low and high values
            if (event.getSubRequestVO().getSubRequestMinEstimatedRate() > 0 || event.getSubRequestVO().getSubRequestMaxEstimatedRate() > 0) {
                if (event.getSubRequestVO().getSubRequestMinEstimatedRate() == event.getSubRequestVO().getSubRequestMaxEstimatedRate()) {
                    subRequestEstimatedAmount.setText("" + splitAndCompactDecimalValue(event.getSubRequestVO().getSubRequestMinEstimatedRate()));
                } else {
                    subRequestEstimatedAmount.setText(splitAndCompactDecimalValue(event.getSubRequestVO().getSubRequestMinEstimatedRate()) + " - " + splitAndCompactDecimalValue(event.getSubRequestVO().getSubRequestMaxEstimatedRate()));
                }
            } else {
                subRequestEstimatedAmount.setText("TBD");
            }
        }else if(requestStatus.equals(LorneRelConnectTextConstants.ACCEPTED.getMessage())) {
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.CONFIRMED.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.DECLINED.getMessage())){
            jobMenuIcon.setVisibility(View.GONE);
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PENDING_CONFIRMATION.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PENDING_PAYMENT.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PAID.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.purple), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.EXPIRED.getMessage())){
            jobMenuIcon.setVisibility(View.GONE);
            acceptedLayoutView.setVisibility(View.GONE);
            // Expired requests with no rate, or a rate of "00.00", show "N/A" instead of an
            // amount.
            if (event.getSubRequestVO().getRequestEstimatedRate() == null || event.getSubRequestVO().getRequestEstimatedRate().equals("00.00")) {
                subRequestEstimatedAmount.setText("N/A");
            }
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.gray6e), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.COMPLETED.getMessage())){
            jobMenuIcon.setVisibility(View.GONE);
            acceptedLayoutView.setVisibility(View.GONE);
            // Completed requests label the list as accepted staff and use the size of the reply's
            // staff list, not the tab-based label set earlier.
            requestedToCountView.setText(LorneRelConnectTextConstants.ACCEPTED.getMessage()+" ("+event.getSubRequestVO().getOpenAcceptedStaffList().size()+")");
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.CANCELLED.getMessage()) || requestStatus.equals(LorneRelConnectTextConstants.DELETED.getMessage())){
            jobMenuIcon.setVisibility(View.GONE);
            upgrade_cancel_button_layout.setVisibility(View.GONE);
            acceptedByLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            subDataView.setVisibility(View.GONE);
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
            // Cancelled or deleted requests show the stored rate only if a user was assigned;
            // otherwise they show "00.00".
            if(event.getSubRequestVO().getAssignedUser()!=null){
                subRequestEstimatedAmount.setText(event.getSubRequestVO().getRequestEstimatedRate() != null ? event.getSubRequestVO().getRequestEstimatedRate() : "-");
            }else {
                subRequestEstimatedAmount.setText("00.00");
            }
        }else if(requestStatus.equals(LorneRelConnectTextConstants.SIGNED_IN.getMessage())) {
            upgrade_cancel_button_layout.setVisibility(View.GONE);
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.SIGNED_OUT.getMessage())){
            upgrade_cancel_button_layout.setVisibility(View.GONE);
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_out_clr), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PARTIALLY_ACCEPTED.getMessage())) {
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PARTIALLY_CONFIRMED.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_green_request), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PARTIALLY_SIGNED_IN.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PARTIALLY_SIGNED_OUT.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_out_clr), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PARTIALLY_COMPLETED.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.status_violet), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PENDING_ATTENDANCE_CONFIRMATION.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.sign_in_clr), PorterDuff.Mode.SRC_ATOP);
        }else if(requestStatus.equals(LorneRelConnectTextConstants.PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION.getMessage())){
            subRequestStatus.getBackground().setColorFilter(getResources().getColor(R.color.pending_attendance_confirmation), PorterDuff.Mode.SRC_ATOP);
        }

        // The lunch duration is read as "H:MM" text, and the hour part must parse as an integer.
        // For example, "02:00" gives "02:00 Hours", "01:00" gives "01:00 Hour" and "00:30" gives
        // "30 Mins".
        if (event.getSubRequestVO().getDisplayLunchDuration() != null && !event.getSubRequestVO().getDisplayLunchDuration().equals("")){
            if (Integer.parseInt(event.getSubRequestVO().getDisplayLunchDuration().split(":")[0])>1){
                mFullDay.setText(event.getSubRequestVO().getDisplayLunchDuration()+ " Hours");
            }else if(Integer.parseInt(event.getSubRequestVO().getDisplayLunchDuration().split(":")[0])>0){
                mFullDay.setText(event.getSubRequestVO().getDisplayLunchDuration()+ " Hour");
            }else{
                mFullDay.setText(event.getSubRequestVO().getDisplayLunchDuration().split(":")[1]+ " Mins");
            }
        }else{
            mFullDay.setText("N/A");
        }
        subRequestDetailsView.setVisibility(View.VISIBLE);
        // The age group is dereferenced without a check, so each response must carry one.
        mAgeGroupTxtView.setText(event.getSubRequestVO().getAgeGroupVO().getAgeGroupDisplayName());
        subRequestDate.setText(event.getSubRequestVO().getSubRequestDate() != null ? event.getSubRequestVO().getSubRequestDate() : "-");
        subRequestTime.setText(event.getSubRequestVO().getSubRequestStartTime() + " - " + event.getSubRequestVO().getSubRequestEndTime());
        subRequestToatlHours.setText(event.getSubRequestVO().getSubRequestHowManyHours() + " Hours");
        eceUnits.setText(event.getSubRequestVO().getEceUnitVO()!=null?event.getSubRequestVO().getEceUnitVO().geteCEUnitDisplayName():"N/A");
        // With no position or no position name, the label falls back to "Staff".
        subPosition.setText(event.getSubRequestVO().getPositionVO() != null && event.getSubRequestVO().getPositionVO().getPositionDisplayName() != null ? event.getSubRequestVO().getPositionVO().getPositionDisplayName() : "Staff");
        // Reset on each response; map taps add the drop marker and route only while this is true.
        isAssignedUserAvailable = false;

        //for default map location
        if (franchiseVO != null) {
            // Franchise coordinates arrive as strings and are parsed here. getMapAsync is
            // requested after each response, and the ready map comes back through onMapReady.
            pickupLocation = new LatLng(Double.valueOf(franchiseVO.getFranchiseLocation().getLatitude()),
                    Double
                            .valueOf(franchiseVO.getFranchiseLocation().getLongitude()));
            mapFragment.getMapAsync(this);
        }

        signin_out_pin_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True asks for the sign-in PIN; false asks for the sign-out PIN. The reply
                // arrives as SignInSignOutPinResponseEvent.
                subRequestVO.setSignInOrSignOut(event.getSubRequestVO().isAllowToSignIn());
                lorneRelDirectorServiceManager.getSignInOrSignOutPIN(subRequestVO,event.getSubRequestVO().isAllowToSignIn());

            }
        });

        // The attendance-log dialog is wired only when the first staff member's request has more
        // than one attendance record.
        if(lstRequestedToList!=null && lstRequestedToList.size()>0 && lstRequestedToList.get(0).getSubRequest().getLstSubAttendance().size()>1 ) {

            signin_out_time_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialogforSignInSignoutTimes(lstRequestedToList.get(0).getMatchedUser(), lstRequestedToList.get(0).getSubRequest());
                }
            });

        }

    }



    /**
     * Flattens the status groups for the multiple-staff views. Each group that has a status is
     * preceded by a header entry holding its status name (NEW shown as PENDING), the group's
     * matched ids and its remove-all flag. The original group follows, marked with the chat
     * permission. For example, two groups give four entries: header, group, header, group.
     */
    private void constructMatchedStaffListDataForRendering(ArrayList<MatchedStaffStatusGroupVO> matchedStaffStatusGroupVOS) {
        constructedMatchedStaffStatusGroupVOS = new ArrayList<>();

        if(matchedStaffStatusGroupVOS!=null && matchedStaffStatusGroupVOS.size()>0 ) {
            for (MatchedStaffStatusGroupVO matchedStaffStatusGroupVO : matchedStaffStatusGroupVOS) {
                if (matchedStaffStatusGroupVO.getNexSubStatusVO() != null) {
                    // The ids let a header act on every staff member in its group at once.
                    ArrayList<Long> lstSubRequestMatchedIds = new ArrayList<>();
                    MatchedStaffStatusGroupVO matchedStaffStatusGroupVOModified = new MatchedStaffStatusGroupVO();
                    if (matchedStaffStatusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName().equals(LorneRelConnectTextConstants.NEW.getMessage())) {
                        matchedStaffStatusGroupVOModified.setStatusHeader(LorneRelConnectTextConstants.PENDING.getMessage());
                    } else {
                        matchedStaffStatusGroupVOModified.setStatusHeader(matchedStaffStatusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName());
                    }
                    for (SubRequestMatchedVO subRequestMatchedVO : matchedStaffStatusGroupVO.getMatchedUserVOS()) {
                        lstSubRequestMatchedIds.add(subRequestMatchedVO.getSubRequestMatchedId());
                    }
                    matchedStaffStatusGroupVOModified.setStatusBasedStaffIds(lstSubRequestMatchedIds);
                    matchedStaffStatusGroupVOModified.setAllowRemoveAllStaff(matchedStaffStatusGroupVO.isAllowRemoveAllStaff());
                    constructedMatchedStaffStatusGroupVOS.add(matchedStaffStatusGroupVOModified);
                }
                // A group without a status is still added, but with no header in front of it.
                matchedStaffStatusGroupVO.setAllowChatService(isAllowChatService);
                constructedMatchedStaffStatusGroupVOS.add(matchedStaffStatusGroupVO);
            }
        }

    }

    /**
     * Formats to two decimals and zero-pads values below 10 to five characters. For example, 8.5
     * gives "08.50" and 12 gives "12.00". The decimal separator follows the default locale.
     */
    public static String splitAndCompactDecimalValue(double actualValue) {
        return actualValue < 10 ? String.format("%05.2f", actualValue) : String.format("%.2f", actualValue);
    }

    /**
     * Joins address line, city, state or province and postal code with ", ", skipping null parts
     * and ending the postal code with ".". Without a postal code the result keeps a trailing ", ";
     * without a location it is empty.
     */
    private String constructFranchiseAddress(FranchiseVO franchiseVO) {
        StringBuilder franchiseAddressStringBuilder = new StringBuilder();
        if (franchiseVO.getFranchiseLocation() != null) {
            if (franchiseVO.getFranchiseLocation().getAddressLine1() != null) {
                franchiseAddressStringBuilder.append(franchiseVO.getFranchiseLocation().getAddressLine1());
                franchiseAddressStringBuilder.append(", ");
            }

            if (franchiseVO.getFranchiseLocation().getCity() != null) {
                franchiseAddressStringBuilder.append(franchiseVO.getFranchiseLocation().getCity());
                franchiseAddressStringBuilder.append(", ");
            }

            if (franchiseVO.getFranchiseLocation().getStateOrProvince() != null) {
                franchiseAddressStringBuilder.append(franchiseVO.getFranchiseLocation().getStateOrProvince());
                franchiseAddressStringBuilder.append(", ");
            }

            if (franchiseVO.getFranchiseLocation().getPostalCode() != null) {
                franchiseAddressStringBuilder.append(franchiseVO.getFranchiseLocation().getPostalCode());
                franchiseAddressStringBuilder.append(".");
            }
        }
        return franchiseAddressStringBuilder.toString();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so the summary tap, the route handler and initmap can draw on the same map.
        mMap = googleMap;
        mMap.setPadding(0,0,0,(LorneRelConnectUtility.getScreenHeight(getApplicationContext()) / 2) - 200);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLocation, 13));
        // Pickup (franchise) marker
        mMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.start_marker))
                .position(pickupLocation).title(addressLine));

        // A map tap collapses the details panel to wrap-content and hides the attendance panel,
        // giving the map the screen. With an assigned user it also adds the drop marker and a
        // route.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isAssignedUserAvailable) {
                    // Drop marker
                    mMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end_marker))
                            .position(dropLocation).title(dropaddressLine));

                    // request the route only once, afterwards redraw the stored one
                    if (!isRoutePlotted) {
                        // Origin and destination are sent as "lat,long" strings, with the Maps key
                        // from resources and a colour key. The route comes back as GoogleMapEvent.
                        lorneRelDirectorServiceManager.getRouteOnGoogleMap(Double.valueOf(pickupLoc_lat) + "," + Double.valueOf(pickupLoc_long), Double.valueOf(dropLoc_lat) + "," + Double.valueOf(dropLoc_long), getResources().getString(R.string.google_maps_key), LorneRelConnectTextConstants.MAP_ROUTE_COLOUR.getKey());
                    } else {
                        initmap();
                    }
                }


                // A local that shadows the field, so the height from layoutHeightResizing stays
                // available for the summary tap to reapply.
                RelativeLayout.LayoutParams layoutParams;
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                subreq_details_layout.setLayoutParams(layoutParams);
                subRequestDetailsView.setVisibility(View.GONE);
                sub_request_attendance_info_view.setVisibility(View.GONE);

            }
        });
    }


    @Subscribe
    public void onEvent(GoogleMapEvent googleMapEvent) {
        if (googleMapEvent.getResponse().getRoutes() != null && googleMapEvent.getResponse().getRoutes().size() > 0) {
            this.routes = googleMapEvent.getResponse().getRoutes();
        } else {
            return;
        }

        List<RoutesVO> routes = googleMapEvent.getResponse().getRoutes();
        PolylineOptions polyLineOptions = new PolylineOptions();
        if (routes != null) {
            if (routes.get(0).getOverview_polyline() != null) {
                if (routes.get(0).getOverview_polyline().getPoints() != null && !routes.get(0).getOverview_polyline().getPoints().isEmpty()) {
                    // PolyUtil decodes the Google encoded-polyline string into map points.
                    List<LatLng> pointsList = PolyUtil.decode(routes.get(0).getOverview_polyline().getPoints());
                    polyLineOptions.addAll(pointsList);
                    // styling on the line
                    polyLineOptions.width(8);
                    polyLineOptions.color(Color.parseColor("#588695"));
                    // adding the line on the map
                    mMap.addPolyline(polyLineOptions);
                    // Marks the route as drawn so later map taps redraw it from the cache instead
                    // of asking the service again.
                    isRoutePlotted = true;
                    zoomRoute(mMap, pointsList);
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Fits the camera to every point of the route with 100 px padding, and does nothing for a null
     * map or an empty list.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        if (googleMap != null && lstLatLngRoute != null && !lstLatLngRoute.isEmpty()) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng latLngPoint : lstLatLngRoute) {
                boundsBuilder.include(latLngPoint);
            }
            int routePadding = 100;
            LatLngBounds latLngBounds = boundsBuilder.build();
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
        }
    }

    /**
     * Rebuilds the map from cached state: it clears, reapplies padding, draws the drop and pickup
     * markers and redraws the cached route. It needs mMap, which is set by the time a map tap can
     * call it.
     */
    private void initmap() {
        // clear() removes the earlier markers and polyline, so nothing is drawn twice.
        mMap.clear();
        mMap.setPadding(0,0,0,(LorneRelConnectUtility.getScreenHeight(getApplicationContext()) / 2) - 200);
        if (isAssignedUserAvailable) {
            // Drop marker
            mMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end_marker))
                    .position(dropLocation).title(dropaddressLine));
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLocation, 13));
        // Pickup (franchise) marker
        mMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.start_marker))
                .position(pickupLocation).title(addressLine));
        PolylineOptions polyLineOptions = new PolylineOptions();
        if (routes != null) {
            if (routes.get(0).getOverview_polyline() != null) {
                if (routes.get(0).getOverview_polyline().getPoints() != null && !routes.get(0).getOverview_polyline().getPoints().isEmpty()) {
                    List<LatLng> pointsList = PolyUtil.decode(routes.get(0).getOverview_polyline().getPoints());
                    polyLineOptions.addAll(pointsList);
                    // styling on the line
                    polyLineOptions.width(8);
                    polyLineOptions.color(Color.parseColor("#588695"));
                    // adding the line on the map
                    mMap.addPolyline(polyLineOptions);
                    zoomRoute(mMap, pointsList);
                    isRoutePlotted = true;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;

        }
    }

    @Subscribe
    public void onEvent(AutoUpgradeCancelResponseEvent autoUpgradeCancelResponseEvent) {
        if (autoUpgradeCancelResponseEvent.getSubRequestVO() != null) {
            if (autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if(autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage()==null ||  autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage().isEmpty()) {
                    isActionDone = true;
                    // The preference key is set to true under IS_DETAIL_PAGE whenever such an
                    // action succeeds.
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_DETAIL_PAGE", true);
                    if (autoUpgradeCancelResponseEvent.isUpGrade()) {
                        if (autoUpgradeCancelResponseEvent.getSubRequestVO().isShowResendNotification() || autoUpgradeCancelResponseEvent.getSubRequestVO().isAllowToCancel()) {
                            if (autoUpgradeCancelResponseEvent.getSubRequestVO().isAllowAddStaff()) {
                                upgrade_cancel_button_layout.setVisibility(View.VISIBLE);
                            }
                            if (autoUpgradeCancelResponseEvent.getSubRequestVO().isAllowToCancel()) {
                                upgrade_cancel_button_layout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            upgrade_cancel_button_layout.setVisibility(View.GONE);
                        }


                        EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.staff_request_upgraded_success_txt), autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(), false, false, false));
                    } else {
                        getSubRequestDetail();
                    }
                }


                else{
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(autoUpgradeCancelResponseEvent.getSubRequestVO().getSuccessMessage(), autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(), false,true,false));

                }

            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(autoUpgradeCancelResponseEvent.getSubRequestVO().getErrorMessage(), autoUpgradeCancelResponseEvent.getSubRequestVO().getStatus(), false, false, false));


            }
        }
    }

    /**
     * One dialog serves two actions. A non-null request deletes that job; otherwise the removal
     * event supplies the staff to remove. One of the two arguments must be non-null.
     */
    private void showDialogforCancelConfirm(SubRequestVO subRequestToDelete, RemoveStaffConfirmationEvent removeStaffConfirmationEvent, String title, String description) {
        // Asks other open dialogs to close first, so the confirmation is the only dialog on
        // screen.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder cancelconfirmBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so only Yes or No close it.
        cancelconfirmBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int icon = LorneRelConnectConstantsIcon.CONFIRMATION_ICON.getIcon();
        String errorDialogTitle = LorneRelConnectTextConstants.CONFIRMATION.getMessage();
        int color = getResources().getColor(R.color.textDark);

        View dialogLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView dialogForImage = (ImageView) dialogLayout.findViewById(R.id.image_icon);
        dialogForImage.setImageResource(icon);
        dialogForImage.setVisibility(View.GONE);

        LinearLayoutCompat dialogButtonLayout = (LinearLayoutCompat) dialogLayout.findViewById(R.id.dafault_button_action);
        dialogButtonLayout.setVisibility(View.GONE);

        LinearLayoutCompat changeJobActionLyt = (LinearLayoutCompat) dialogLayout.findViewById(R.id.change_job_action_layout);
        changeJobActionLyt.setVisibility(View.VISIBLE);


        CommonTextMedium custom_decription = (CommonTextMedium) dialogLayout.findViewById(R.id.custom_description);
        custom_decription.setText(description);
        CommonTextHeavy custom_tittle = (CommonTextHeavy) dialogLayout.findViewById(R.id.custom_title);
        custom_tittle.setText(errorDialogTitle);
        custom_tittle.setTextColor(color);
        CommonTextMedium no_button = (CommonTextMedium) dialogLayout.findViewById(R.id.nobutton);
        no_button.setVisibility(View.VISIBLE);
        CommonTextMedium yes_button = (CommonTextMedium) dialogLayout.findViewById(R.id.yesbutton);
        yes_button.getBackground().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
        cancelconfirmBuilder.setView(dialogLayout);
        cancelconfirmBuilder.create();
        final AlertDialog alertDialog = cancelconfirmBuilder.show();
        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (subRequestToDelete!=null) {
                    // The cancel reply arrives as AutoUpgradeCancelResponseEvent.
                    lorneRelDirectorServiceManager.cancelSubRequestByStaff(subRequestToDelete,false,0, new ArrayList<>());
                } else {
                    if(removeStaffConfirmationEvent.getStaffListDialogLoader()!=null){
                        removeStaffConfirmationEvent.getStaffListDialogLoader().setVisibility(View.VISIBLE);
                    }
                    // The removal request carries the request id, the chosen staff ids, today's
                    // date and the current tab. Its reply arrives as RemoveStaffForSubRequest.
                    SubRequestVO subRequestVO = new SubRequestVO();
                    subRequestVO.setSubRequestId(removeStaffConfirmationEvent.getSubRequestId());
                    subRequestVO.setSelectedStaffList(removeStaffConfirmationEvent.getStaffListIdToBeRemoved());
                    subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                    subRequestVO.setOrderByStatusGroupTab(fromFragmentPage);
                    lorneRelDirectorServiceManager.removeStaffForSubRequest(subRequestVO, removeStaffConfirmationEvent);
                }
            }
        });
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    // to get address for destination
    private String getDroplocationAddress(String latitude, String longitude) {
        String dropAddress = "";
        //from latitude and longitude to build address
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // A blocking reverse-geocode lookup asking for at most one result for the parsed
            // coordinates.
            addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses.get(0).getAddressLine(0) != null) {
            dropAddress = dropAddress + addresses.get(0).getAddressLine(0);
        }
        return dropAddress;
    }


    @Subscribe
    public void onEvent(SignInSignOutPinResponseEvent signInSignOutPinResponseEvent) {
        if (signInSignOutPinResponseEvent.getSubRequestVO() != null) {
            if (signInSignOutPinResponseEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (signInSignOutPinResponseEvent.isSignInPin()) {
                    showDialogforSignInSignoutPin(signInSignOutPinResponseEvent.isSignInPin(),
                            signInSignOutPinResponseEvent.getSubRequestVO().getSignInPin(), signInSignOutPinResponseEvent.getSubRequestVO().getSubRequestId());

                } else {
                    showDialogforSignInSignoutPin(signInSignOutPinResponseEvent.isSignInPin(),
                            signInSignOutPinResponseEvent.getSubRequestVO().getSignOutPin(), signInSignOutPinResponseEvent.getSubRequestVO().getSubRequestId());

                }
            }
        }
    }


    /**
     * Shows a PIN with a sign-in or sign-out title, colour and image. Its views are kept in fields
     * because the regenerate handler updates this same dialog when a new PIN arrives.
     */
    private void showDialogforSignInSignoutPin(boolean isSignInPin, int signInpin, long subRequestId) {

        AlertDialog.Builder builderSignInOut = new AlertDialog.Builder(this);
        builderSignInOut.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();

        View dailogLayout = inflater.inflate(R.layout.custom_pin_dialog, null);
        CommonTextMedium cancelText = (CommonTextMedium) dailogLayout.findViewById(R.id.cancel_text);
        cancelText.setVisibility(View.VISIBLE);
        resend_txt = (CommonTextMedium) dailogLayout.findViewById(R.id.ok_text);
        subreq_pin = (CommonTextHeavy) dailogLayout.findViewById(R.id.subreq_pin);
        ImageView animation_image1 = (ImageView) dailogLayout.findViewById(R.id.animation_image1);
        animation_image = (ImageView) dailogLayout.findViewById(R.id.animation_image);
        customTitle = (CommonTextMedium) dailogLayout.findViewById(R.id.custom_title);
        signinout_pintxt=(CommonTextMedium) dailogLayout.findViewById(R.id.signinout_pintxt);

        subreq_pin.setText(String.valueOf(signInpin));
        if (isSignInPin) {
            customTitle.setText(getResources().getString(R.string.sign_in_txt));
            signinout_pintxt.setTextColor(getResources().getColor(R.color.status_green));
            signinout_pintxt.setText(getResources().getString(R.string.sign_in_pin_txt));
            animation_image1.setImageResource(R.mipmap.sign_in_pin);
        } else {

            customTitle.setText(getResources().getString(R.string.sign_out_txt));
            signinout_pintxt.setTextColor(getResources().getColor(R.color.status_red));
            signinout_pintxt.setText(getResources().getString(R.string.sign_out_pin_txt));
            animation_image1.setImageResource(R.mipmap.sign_out_pin);

        }


        builderSignInOut.setView(dailogLayout);
        builderSignInOut.create();
        // Overwrites the shared alertDialog field, so the regenerate handler dismisses this dialog
        // on failure.
        alertDialog = builderSignInOut.show();


        resend_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resend disables itself to block repeated requests. The PIN text is swapped for a
                // rotating image until SignInSignOutPinRegenerateEvent re-enables the control
                // after TIME_OUT.
                resend_txt.setClickable(false);
                resend_txt.setEnabled(false);
                resend_txt.setAlpha(0.5f);
                SubRequestVO subRequestVO = new SubRequestVO();
                subRequestVO.setSubRequestId(subRequestId);
                subRequestVO.setSignInOrSignOut(isSignInPin);
                lorneRelDirectorServiceManager.regenerateSignInOrSignOutPIN(subRequestVO, isSignInPin);
                subreq_pin.setVisibility(View.GONE);
                animation_image.setVisibility(View.VISIBLE);
                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                animation_image.startAnimation(myFadeInAnimation);


            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog refetches the detail, so a sign-in or sign-out done with the
                // PIN shows on screen.
                getSubRequestDetail();
                alertDialog.dismiss();
            }
        });


    }

    @Subscribe
    public void onEvent(SignInSignOutPinRegenerateEvent signInSignOutPinRegenerateEvent) {
        if (signInSignOutPinRegenerateEvent.getSubRequestVO() != null) {
            if (signInSignOutPinRegenerateEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                animation_image.setVisibility(View.GONE);
                animation_image.clearAnimation();
                subreq_pin.setVisibility(View.VISIBLE);
                initTimer();
                if (signInSignOutPinRegenerateEvent.isSignInPin()) {
                    subreq_pin.setText(String.valueOf(signInSignOutPinRegenerateEvent.getSubRequestVO().getSignInPin()));
                } else {
                    subreq_pin.setText(String.valueOf(signInSignOutPinRegenerateEvent.getSubRequestVO().getSignOutPin()));
                }
            }
            else
            {
                alertDialog.dismiss();
                animation_image.setVisibility(View.GONE);
                animation_image.clearAnimation();
                EventBus.getDefault().post(new SuccessFailureErrorEvent(signInSignOutPinRegenerateEvent.getSubRequestVO().getErrorMessage(), signInSignOutPinRegenerateEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }
        else {
            alertDialog.dismiss();
            animation_image.setVisibility(View.GONE);
            animation_image.clearAnimation();
            // A null reply carries no status, so a generic failure status is posted with no
            // message.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(null, LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), false, false, false));
        }

    }

    private void initTimer(){
        // A Handler built without a looper uses the current thread's looper, here the main thread,
        // so the UI update runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                resend_txt.setClickable(true);
                resend_txt.setEnabled(true);
                resend_txt.setAlpha(1);
            }
        }, TIME_OUT);
    }

    /**
     * Builds the attendance-log dialog: staff name, position and photo, the request date and
     * times, and a list of every attendance record.
     */
    private void showDialogforSignInSignoutTimes(SubUserVO subUser, SubRequestVO subRequest) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setContentView(R.layout.director_staffattendance_log_details);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        closeIcon = (ImageView) dialog.findViewById(R.id.closeIcon);
        staff_profile_pic = (CircleImageView) dialog.findViewById(R.id.staff_profile_pic);
        subname = (CommonTextHeavy) dialog.findViewById(R.id.subname);
        sub_position = (CommonTextMedium) dialog.findViewById(R.id.sub_position);
        subReqdate = (CommonTextHeavy) dialog.findViewById(R.id.sub_req_date);
        subReqTime = (CommonTextMedium) dialog.findViewById(R.id.sub_req_time);
        sub_attendance_details_recyclerview = (RecyclerView) dialog.findViewById(R.id.sub_attendance_details);
        sub_attendance_layoutmanager = new LinearLayoutManager(dialog.getContext());
        sub_attendance_details_recyclerview.setLayoutManager(sub_attendance_layoutmanager);
        dialog.setCancelable(false);
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable again, so besides the
        // close icon, an outside tap or back closes it.
        dialog.setCanceledOnTouchOutside(true);

        // First and last name are joined with a space; the position object must be non-null.
        subname.setText(subUser.getSubUserFirstName() + " " + subUser.getSubUserLastName());
        sub_position.setText(subUser.getPositionVO().getPositionDisplayName());
        subReqdate.setText(subRequest.getSubRequestDate());
        subReqTime.setText(subRequest.getSubRequestStartTime() + " - " + subRequest.getSubRequestEndTime());

        if (!LorneRelConnectUtility.isEmpty(subUser.getSubUserUrl())) {
            Picasso.get()
                    .load(subUser.getSubUserUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .centerInside()
                    .fit()
                    .into(staff_profile_pic);
        } else {
            staff_profile_pic.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        staffAttendanceListAdapter = new StaffAttendanceListAdapter(this, subRequest.getLstSubAttendance());
        sub_attendance_details_recyclerview.setAdapter(staffAttendanceListAdapter);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    RelativeLayout filterLoader = null;

     //change of staff
     @Subscribe
    public void onEvent(PassIdEvent passIdEvent) {
         mposition=passIdEvent.getPosition();
         alertDialog=passIdEvent.getAlertDialog();
         filterLoader=passIdEvent.getFilterLoader();
    }


    @Subscribe
     public void onEvent(ChangeStaffEvent changeStaffEvent) {
        filterLoader.setVisibility(View.GONE);
         alertDialog.dismiss();
        if (changeStaffEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            staffChangedSectionLayoutView.setVisibility(View.VISIBLE);
            staffNameView.setText(!LorneRelConnectUtility.isEmpty(changeStaffEvent.getSubRequestVO().getLstMatchedUsers().get(0).getUserFullName()) ? changeStaffEvent.getSubRequestVO().getLstMatchedUsers().get(0).getUserFullName() : "-");
            staffPositionView.setText(!LorneRelConnectUtility.isEmpty(changeStaffEvent.getSubRequestVO().getLstMatchedUsers().get(0).getPositionVO().getPositionDisplayName()) ? changeStaffEvent.getSubRequestVO().getLstMatchedUsers().get(0).getPositionVO().getPositionDisplayName() : "-");
            if (!LorneRelConnectUtility.isEmpty(changeStaffEvent.getSubRequestVO().getLstMatchedUsers().get(0).getSubUserUrl())) {
                Picasso.get().load(changeStaffEvent.getSubRequestVO().getLstMatchedUsers().get(0).getSubUserUrl()).placeholder(R.drawable.progress_animation)
                        .centerInside().fit().into(staffProfilePicView);
            } else {
                staffProfilePicView.setImageResource(R.mipmap.profile_pic_placeholder);
            }

        } else {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(changeStaffEvent.getSubRequestVO().getErrorMessage(), changeStaffEvent.getSubRequestVO().getStatus(), false, true, false));
        }

     }

    @Subscribe
    public void onEvent(RemoveStaffConfirmationEvent removeStaffConfirmationEvent) {
       subRequestedIdFromDialog=removeStaffConfirmationEvent.getSubRequestId();
       String confirmationMessageText;
       String dialogTitle;
        if(removeStaffConfirmationEvent.isSingleStaffRemove()){
            confirmationMessageText=getResources().getString(R.string.remove_staff_confirmation);
            dialogTitle=getResources().getString(R.string.remove_staff_txt);
        }else{
            confirmationMessageText=getResources().getString(R.string.remove_all_staff_confirmation);
            dialogTitle=getResources().getString(R.string.remove_all_staff_txt);
        }

       showDialogforCancelConfirm(null,removeStaffConfirmationEvent,dialogTitle,confirmationMessageText);
    }

    SubRequestVO singleCellRefreshSubRequestVO;
    @Subscribe
    public void onEvent(RemoveStaffForSubRequest removeStaffForSubRequest) {
        if (removeStaffForSubRequest.getSubRequestVO()!= null) {
            singleCellRefreshSubRequestVO = removeStaffForSubRequest.getSubRequestVO();
            if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader()!=null){
                removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader().setVisibility(View.GONE);
            }
            if (removeStaffForSubRequest.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader()!=null){
                    removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getStaffListDialogLoader().setVisibility(View.GONE);
                }
                if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable()!=null){
                    removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setVisibility(View.GONE);
                }

                // HandleChangeStaffCloseEvent sees this flag and refetches once the dialog closes.
                isSelectedStaffRemovedFromList = true;
                if(removeStaffForSubRequest.getSubRequestVO().isAllowRemoveAllStaff()){
                    if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout()!=null){
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout().setVisibility(View.VISIBLE);
                    }
                }else{
                    if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout()!=null){
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getAddRemoveAllStaffLayout().setVisibility(View.GONE);
                    }
                }
                if (removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS() != null && removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS().size()>0) {
                    RemoveStaffConfirmationEvent removeStaffConfirmationEvent = new RemoveStaffConfirmationEvent();
                    removeStaffConfirmationEvent.setStaffListDialogLoader(staffListDialogLoader);
                    removeStaffConfirmationEvent.setMultipleStaffSelectionListRecyclerView(multipleStaffSelectionListRecyclerView);
                    removeStaffConfirmationEvent.setNoAddNewStaffAvailable(noAddNewStaffAvailable);
                    // Regrouping updates constructedMatchedStaffStatusGroupVOS, which the new
                    // adapter receives along with the current request id.
                    constructMatchedStaffListDataForRendering(removeStaffForSubRequest.getSubRequestVO().getMatchedStaffStatusGroupVOS());
                    showMultipleStaffActionViewAdapter = new ShowMultipleStaffActionViewAdapter(getApplicationContext(), constructedMatchedStaffStatusGroupVOS, subrequestId,removeStaffConfirmationEvent,0,null);
                    removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getMultipleStaffSelectionListRecyclerView().setAdapter(showMultipleStaffActionViewAdapter);
                }else{
                    if(removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable()!=null) {
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setVisibility(View.VISIBLE);
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getNoAddNewStaffAvailable().setText("No Staff have been requested");
                    }
                    if (removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getMultipleStaffSelectionListRecyclerView()!=null) {
                        removeStaffForSubRequest.getRemoveStaffConfirmationEvent().getMultipleStaffSelectionListRecyclerView().setVisibility(View.GONE);
                    }
                }
            }else if(removeStaffForSubRequest.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_FAILURE.getValue())){
                EventBus.getDefault().post(new SuccessFailureErrorEvent(removeStaffForSubRequest.getSubRequestVO().getErrorMessage(), removeStaffForSubRequest.getSubRequestVO().getStatus(), false, false, false));
            }
        }
    }

    @Subscribe
    public void onEvent(UpdateStaffSelectionListViewEvent updateStaffSelectionListViewEvent) {
        updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setVisibility(View.GONE);
        updateStaffSelectionListViewEvent.getLstMatchedStaffs().get(updateStaffSelectionListViewEvent.getPosition()).setStaffSelectionChecked(!updateStaffSelectionListViewEvent.isStaffSelectionChecked());
        updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter().updateStaffSelectionList(getApplicationContext(), updateStaffSelectionListViewEvent.getLstMatchedStaffs(), true, false, updateStaffSelectionListViewEvent.getLstMatchedStaffs().size());
        updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter().notifyItemChanged(updateStaffSelectionListViewEvent.getPosition());
        if (staffChipsArrayListView == null) {
            staffChipsArrayListView = new ArrayList<>();
        }
        // If the row was unchecked before the tap, every now-checked staff member not yet present
        // is added. If it was checked, every now-unchecked staff member is removed. contains and
        // remove depend on how SubUserVO defines equality.
        if (!updateStaffSelectionListViewEvent.isStaffSelectionChecked()) {
            if (updateStaffSelectionListViewEvent.getLstMatchedStaffs() != null && updateStaffSelectionListViewEvent.getLstMatchedStaffs().size() > 0) {
                for (SubUserVO lstMatchedStaff : updateStaffSelectionListViewEvent.getLstMatchedStaffs()) {
                    if (!staffChipsArrayListView.contains(lstMatchedStaff)) {
                        if (lstMatchedStaff.isStaffSelectionChecked()) {
                            staffChipsArrayListView.add(lstMatchedStaff);
                        }
                    }
                }
            }
        }
        if (updateStaffSelectionListViewEvent.isStaffSelectionChecked()) {
            if (updateStaffSelectionListViewEvent.getLstMatchedStaffs() != null && updateStaffSelectionListViewEvent.getLstMatchedStaffs().size() > 0) {
                for (SubUserVO lstMatchedStaff : updateStaffSelectionListViewEvent.getLstMatchedStaffs()) {
                    if (staffChipsArrayListView.contains(lstMatchedStaff)) {
                        if (!lstMatchedStaff.isStaffSelectionChecked()) {
                            staffChipsArrayListView.remove(lstMatchedStaff);
                        }
                    }
                }
            }
        }
        // The header shows the selected count. Above six chips, the chip area is capped at 350 px;
        // otherwise it wraps its content. An empty selection leaves the chip area hidden.
        if (staffChipsArrayListView.size() > 0) {
            if (updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount() != null) {
                updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount().setText(getApplicationContext().getString(R.string.selected_staff_txt) + " (" + staffChipsArrayListView.size() + ") ");
            }
            if (staffChipsArrayListView.size() > 6) {
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 350);
                updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setLayoutParams(params);
            } else {
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setLayoutParams(params);
            }
            updateStaffSelectionListViewEvent.getSelectedStaffChipsViewLayout().setVisibility(View.VISIBLE);
            updateStaffSelectionListViewEvent.getSelectedStaffChipsRecyclerView().setVisibility(View.VISIBLE);
            staffChipViewAdapter = new StaffChipViewAdapter(getApplicationContext(), staffChipsArrayListView, updateStaffSelectionListViewEvent.getAddNewStaffDialogListAdapter(), updateStaffSelectionListViewEvent.getLstMatchedStaffs(), updateStaffSelectionListViewEvent.getSelectedStaffHeaderWithCount());
            updateStaffSelectionListViewEvent.getSelectedStaffChipsRecyclerView().setAdapter(staffChipViewAdapter);
            staffChipViewAdapter.updateAdapter(staffChipViewAdapter);
            staffChipViewAdapter.notifyDataSetChanged();
        }
        // Posted even when the list is empty, so listeners also learn about a cleared selection.
        EventBus.getDefault().post(new GetSelectedStaffListEvent(staffChipsArrayListView));
    }

    @Subscribe
    public void onEvent(HandleChangeStaffCloseEvent handleChangeStaffCloseEvent) {
        if (isSelectedStaffRemovedFromList) {
            getSubRequestDetail();
            isNewStaffAdded=true;
        }
        staffChipsArrayListView = new ArrayList<>();
        isSelectedStaffRemovedFromList = false;
    }

    @Subscribe
    public void onEvent(AddStaffForSubRequestEvent addStaffForSubRequestEvent) {
        if(addStaffForSubRequestEvent.getAddNewStaffListDialogLoader()!=null){
            addStaffForSubRequestEvent.getAddNewStaffListDialogLoader().setVisibility(View.GONE);
        }
        if (addStaffForSubRequestEvent.getSubRequestVO()!= null) {

            if (addStaffForSubRequestEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (addStaffForSubRequestEvent.getAddNewStaffListDialog() !=null){
                    addStaffForSubRequestEvent.getAddNewStaffListDialog().dismiss();
                }
                staffChipsArrayListView = new ArrayList<>();     isNewStaffAdded=true;
                getSubRequestDetail();
            } else {
                EventBus.getDefault().post(new SuccessFailureErrorEvent(addStaffForSubRequestEvent.getSubRequestVO().getErrorMessage(), addStaffForSubRequestEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }
    }





    @Override
    public void onBackPressed() {
        if (isFromPage){
            // Entered from a page: users with the ROLE_NOT_ONLY_STAFF preference go to the
            // dashboard, and the rest go to the request list.
            if (!LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("ROLE_NOT_ONLY_STAFF")) {
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorDashBoardViewActivity.class));
            }
        }
        if (isFromAdapterPage){
            // Entered from a list row. A completed cancel on a new-job entry opens the list with
            // no tab. Otherwise changed staff reopen the list on the same tab through DISPLAY, and
            // an unchanged job simply finishes.
            if (isFromNew){
                if (isActionDone){
                    startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class));
                }
                else {
                    if (isNewStaffAdded) {
                        Intent orderListIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                        orderListIntent.putExtra("DISPLAY", fromFragmentPage);
                        startActivity(orderListIntent);
                    } else {
                        finish();
                    }
                }
            }else{
                if (isNewStaffAdded) {
                    Intent orderListIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                    orderListIntent.putExtra("DISPLAY", fromFragmentPage);
                    startActivity(orderListIntent);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (isFromPage){
            if (!LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("ROLE_NOT_ONLY_STAFF")) {
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorDashBoardViewActivity.class));
            }
        }
        if (isFromAdapterPage){
            if (isFromNew){
                if (isActionDone){
                    startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class));
                }else{
                    if (isNewStaffAdded) {
                        Intent orderListIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                        orderListIntent.putExtra("DISPLAY", fromFragmentPage);
                        startActivity(orderListIntent);
                    } else {
                        finish();
                    }
                }
            }else{
                if (isNewStaffAdded) {
                    Intent orderListIntent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class);
                    orderListIntent.putExtra("DISPLAY", fromFragmentPage);
                    startActivity(orderListIntent);
                } else {
                    finish();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Subscribe
    public void onEvent(final UpdateNumberOfStaffsEvent updateNumberOfStaffsEvent) {
        if (updateNumberOfStaffsEvent.getStaffNeedLoader()!=null) {
            updateNumberOfStaffsEvent.getStaffNeedLoader().setVisibility(View.GONE);
        }
        if (updateNumberOfStaffsEvent.getAlertDialog()!=null){
            updateNumberOfStaffsEvent.getAlertDialog().dismiss();
        }
        if (updateNumberOfStaffsEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            isNewStaffAdded = true;
            getSubRequestDetail();
        } else if (updateNumberOfStaffsEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_FAILURE.getValue())) {
            showErrorDialog(updateNumberOfStaffsEvent.getSubRequestVO().getErrorMessage(), updateNumberOfStaffsEvent.getAlertDialog(), updateNumberOfStaffsEvent.getListPosition(), updateNumberOfStaffsEvent.getSubRequestId(), updateNumberOfStaffsEvent.getStaffNeededCount());
        } else {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(updateNumberOfStaffsEvent.getSubRequestVO().getErrorMessage(), updateNumberOfStaffsEvent.getSubRequestVO().getStatus(), false, true, false));
        }
    }

    /**
     * Shows the error with a single Close button. Close reopens the count editor with the count
     * that was rejected, so the user can correct it.
     */
    public void showErrorDialog(String errorMessageText, AlertDialog alertdialog, int position, Long subRequestId, int staffNeededCount) {
        // Other open dialogs are asked to close first, so this dialog is the only one on screen.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int icon = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
        String errorDialogTitle = LorneRelConnectTextConstants.MESSAGE.getMessage();
        int color = getResources().getColor(R.color.status_red);

        View dialogLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView dialogForImage = (ImageView) dialogLayout.findViewById(R.id.image_icon);
        dialogForImage.setImageResource(icon);
        CommonTextMedium custom_decription = (CommonTextMedium) dialogLayout.findViewById(R.id.custom_description);
        custom_decription.setText(errorMessageText);
        CommonTextHeavy custom_tittle = (CommonTextHeavy) dialogLayout.findViewById(R.id.custom_title);
        custom_tittle.setText(errorDialogTitle);
        custom_tittle.setTextColor(color);
        CommonTextLight cancel_button = (CommonTextLight) dialogLayout.findViewById(R.id.cancel_text);
        cancel_button.setVisibility(View.GONE);
        CommonTextMedium ok_button = (CommonTextMedium) dialogLayout.findViewById(R.id.ok_text);
        ok_button.setText("Close");
        ok_button.getBackground().setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);

        builder.setView(dialogLayout);
        builder.create();
        final AlertDialog alertDialog = builder.show();

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                showAddOrEditStaffNeedCountDialog(true,staffNeededCount,subRequestId,0,fromFragmentPage);
            }

        });


    }

    @Subscribe
    public void onEvent(HandleJobMenuItemClickEvent handleJobMenuItemClickEvent) {
        if (bottomSheetMenuBehaviour != null) {
            bottomSheetMenuBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        switch (handleJobMenuItemClickEvent.getMenuName()) {

            case "View All":
                showViewAllMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(),handleJobMenuItemClickEvent.getFromFragmentPage());
                break;
            case "Edit Required staff Count":
                showEditStaffCountMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(),handleJobMenuItemClickEvent.getFromFragmentPage());
                break;
            case "Add Staff":
                showAddStaffMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(),handleJobMenuItemClickEvent.getFromFragmentPage());
                break;
            case "Delete Job":
                // Delete uses the cached request of this screen rather than the request carried by
                // the event.
                showDialogforCancelConfirm(subRequestVO, null,getResources().getString(R.string.delete_job),getResources().getString(R.string.delete_job_text));
                break;
            case "Chat":
                showChatMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(),handleJobMenuItemClickEvent.getFromFragmentPage());
                break;
            default:
                break;
        }
    }
    @Subscribe
    public void onEvent(SendUserChatMessageEvent sendUserChatMessageEvent) {
        if (sendUserChatMessageEvent.getChatDialogLoader() != null) {
            sendUserChatMessageEvent.getChatDialogLoader().setVisibility(View.GONE);
        }
        if (sendUserChatMessageEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (sendUserChatMessageEvent.getChatSendMessageDialog() != null) {
                sendUserChatMessageEvent.getChatSendMessageDialog().dismiss();
            }
            EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.message_sent_successfully_txt), sendUserChatMessageEvent.getSubRequestVO().getStatus(), false,false,false));
        } else {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(sendUserChatMessageEvent.getSubRequestVO().getErrorMessage(), sendUserChatMessageEvent.getSubRequestVO().getStatus(), false,false,false));
        }
    }



}
