/*
 * Turns events posted on the shared EventBus into loading overlays, alert and confirmation
 * dialogs, and screen changes for the activities that extend it. It also holds the dialogs those
 * activities share: the side menu, attendance sign-in and sign-out, health screening, staff
 * selection and chat. Subscribers receive events only between onResume and onPause, because that
 * is when the activity registers with the bus. The status, warning and confirmation dialogs first
 * post HideDialogEvent to clear the loader, then inflate a common layout and wire buttons that
 * either navigate or post a follow-up event. Multi-step flows keep their state in fields (the PIN,
 * the job being scanned, the answered-question count, the selected staff ids, the job being
 * changed), so a callback wired in one step reads values set in an earlier step. Service-manager
 * calls return nothing here; the shown code learns their results only through events such as the
 * matched-staff, unread-count and success-or-failure events.
 */
package com.lornerel.connect.view.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.JobMenuIconConstants;
import com.lornerel.connect.common.constants.LorneRelConnectCodeConstant;
import com.lornerel.connect.common.constants.LorneRelConnectConstantsIcon;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.constants.StaffAvailabiltyConstants;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.ExpandableMenuModal;
import com.lornerel.connect.common.valueobjects.HealthScreenAnswerVO;
import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;
import com.lornerel.connect.common.valueobjects.JobMenuActionsVO;
import com.lornerel.connect.common.valueobjects.MatchedStaffStatusGroupVO;
import com.lornerel.connect.common.valueobjects.RoleVO;
import com.lornerel.connect.common.valueobjects.StaffAvailabilityVO;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CustomEditText;
import com.lornerel.connect.view.event.AcceptDeclineCancelConfirmationEvent;
import com.lornerel.connect.view.event.AcceptDeclineCancelSubRequestConfirmationDialogueEvent;
import com.lornerel.connect.view.event.AddNewStaffSelectionDialogEvent;
import com.lornerel.connect.view.event.AutoUpgradeCancelEvent;
import com.lornerel.connect.view.event.CallingChatCountUpdateEvent;
import com.lornerel.connect.view.event.ChangeStaffCall;
import com.lornerel.connect.view.event.ChangeStaffPopupEvent;
import com.lornerel.connect.view.event.ConfirmationEventHandleClick;
import com.lornerel.connect.view.event.DirectorStaffRequestMatchedStaffEvent;
import com.lornerel.connect.view.event.DisplayAppAlertEvent;
import com.lornerel.connect.view.event.GetSelectedStaffListEvent;
import com.lornerel.connect.view.event.GetUnreadMessageEvent;
import com.lornerel.connect.view.event.HandleChangeStaffCloseEvent;
import com.lornerel.connect.view.event.HandleQrCodeNotNowAction;
import com.lornerel.connect.view.event.HealthQuestionViewClickEvent;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.LogOutEvent;
import com.lornerel.connect.view.event.ManageWarningEvent;
import com.lornerel.connect.view.event.NetworkEvent;
import com.lornerel.connect.view.event.OpenSignInOutUsingPinDialogue;
import com.lornerel.connect.view.event.PassIdEvent;
import com.lornerel.connect.view.event.RemoveChipStaffViewEvent;
import com.lornerel.connect.view.event.RemoveSelectedChatUser;
import com.lornerel.connect.view.event.RemoveStaffConfirmationEvent;
import com.lornerel.connect.view.event.RenderStaffBottomSheetSelectionEvent;
import com.lornerel.connect.view.event.ServerFailedEvent;
import com.lornerel.connect.view.event.SetSubRequestReminderEvent;
import com.lornerel.connect.view.event.ShowDialogEvent;
import com.lornerel.connect.view.event.ShowLoadingEvent;
import com.lornerel.connect.view.event.ShowSignInOutTimeForMultiple;
import com.lornerel.connect.view.event.ShowSubAttendanceDialogueView;
import com.lornerel.connect.view.event.StaffRequestCreateWithWarningEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.SuccessFailureForUpdateProfileEvent;
import com.lornerel.connect.view.event.SuccessPasswordorPinChangeForgetEvent;
import com.lornerel.connect.view.event.TimeoutEvent;
import com.lornerel.connect.view.event.UpdateAddOrEditStaffNeedCountEvent;
import com.lornerel.connect.view.event.UpdateChatCountInHeaderEvent;
import com.lornerel.connect.view.event.WarningConfirmationDialogueEvent;
import com.lornerel.connect.view.event.WarningDialogueEvent;
import com.lornerel.connect.view.presenter.AddNewStaffDialogListAdapter;
import com.lornerel.connect.view.presenter.CancelAllDialogueAdapter;
import com.lornerel.connect.view.presenter.ExpandableListAdapter;
import com.lornerel.connect.view.presenter.FamilyHealthQuestionsAdapter;
import com.lornerel.connect.view.presenter.MatchedDirectorStaffRecyclerViewAdapter;
import com.lornerel.connect.view.presenter.MultipleStaffViewDialogEvent;
import com.lornerel.connect.view.presenter.RenderStaffSelectionLocationBottomSheetAdapter;
import com.lornerel.connect.view.presenter.SendChatMessageUserListAdapter;
import com.lornerel.connect.view.presenter.ShowMultipleStaffActionViewAdapter;
import com.lornerel.connect.view.presenter.StaffAttendanceListAdapter;
import com.lornerel.connect.view.presenter.StaffMultipleAttendanceListAdapter;
import com.lornerel.connect.view.presenter.StaffSelectionListDialogAdapter;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base class for Event intercepting and initializing toolbar click listener on chat view.
 */
public class EventedBasedAppCompatActivity extends AppCompatActivity implements
        View.OnClickListener, ZXingScannerView.ResultHandler, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request code passed to ActivityCompat.requestPermissions in dialogview and checked in
     * onRequestPermissionsResult, so a camera denial is recorded only for this request.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    Activity activity;
    LinearLayoutCompat addNewStaffAvailabilityLayout;
    CommonTextHeavy addNewStaffAvailabilitySelectionView;
    AppCompatImageView addNewStaffDailogCLoseBtn;
    CommonTextMedium addNewStaffDialogHeader;
    private AddNewStaffDialogListAdapter addNewStaffDialogListAdapter;
    LinearLayoutCompat addNewStaffLayout;
    Dialog addNewStaffListDialog;
    RelativeLayout addNewStaffListDialogLoader;
    RecyclerView addNewStaffListRecyclerView;
    RelativeLayout addNewStaffOkBtnLayout;
    LinearLayoutManager addNewStaffSelectionListManager;
    LinearLayoutCompat addNewStaffdividerView;
    LinearLayoutCompat addRemoveAllStaffLayout;
    LinearLayoutCompat addRemoveStaffLayout;
    /**
     * Shared by the changed-staff popup and the staff-count dialog; whichever of them opened last
     * is the one that ChangeStaffCall forwards and that the count dialog's close button dismisses.
     */
    AlertDialog alertDialog;
    CommonTextMedium answeredQuestions;
    LinearLayoutCompat centerKeyboard;
    @BindView(R.id.chat_message_count_view)
    CommonTextHeavy chatMessageCountView;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolBarView;
    AlertDialog chatSendMessageDialog;
    CheckBox childNoCheckBox;
    LinearLayoutCompat clear;
    ImageView closeIcon;
    ViewGroup contentFrame;
    ProgressBar determinateBar;
    private Dialog dialog;
    CommonTextMedium dialogHeader;
    RelativeLayout dialogLoader;
    LinearLayoutCompat dividerView;
    TextView done;
    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;
    TextView eight;
    @BindView(R.id.navigationmenu)
    ExpandableListView expandableList;
    FamilyHealthQuestionsAdapter familyHealthQuestionsAdapter;
    TextView five;
    TextView four;
    AlertDialog healthQuestionDialog;
    AlertDialog instructiondialog;
    /**
     * Sign-in (true) or sign-out (false) direction for the open QR scan, saved by dialogQrCode
     * because handleResult receives only the scanned Result.
     */
    private boolean isFromSigninout;
    /**
     * Child entries for each side-menu header, keyed by the same header instance placed in
     * listDataHeader; headers without children map to null.
     */
    private HashMap<ExpandableMenuModal, List<ExpandableMenuModal>> listDataChild;
    private List<ExpandableMenuModal> listDataHeader;
    CustomEditText loginWithMpinView;
    private ExpandableListAdapter mMenuAdapter;
    private ZXingScannerView mScannerView;
    @BindView(R.id.forgot_pwd_user_name)
    MaterialEditText mUserName;
    CustomEditText mpinTextview;
    /**
     * Job list position saved by the ChangeStaffPopupEvent handler and sent back to the caller in
     * PassIdEvent when a replacement staff is picked.
     */
    private int mposition;
    AppCompatImageView multipleStaffSelectionCLoseBtn;
    Dialog multipleStaffSelectionListDialog;
    StaffSelectionListDialogAdapter multipleStaffSelectionListDialogAdapter;
    LinearLayoutManager multipleStaffSelectionListManager;
    RecyclerView multipleStaffSelectionListRecyclerView;
    /**
     * Last PIN accepted by the sign-in/out PIN dialog; later steps (health questions, the deny
     * dialog) read it, so it keeps its value until a new PIN is entered.
     */
    private String newmPinValue;
    TextView nine;
    CommonTextMedium noAddNewStaffAvailable;
    CommonTextMedium noChatStaffAvailableView;
    RelativeLayout okBtnLayout;
    CommonTextMedium okBtnTextView;
    LinearLayoutCompat okBtnViewLayout;
    TextView one;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    LinearLayoutCompat pleaseSelectStaffErrorView;
    @BindView(R.id.progressbar)
    protected RelativeLayout progressBarLayout;
    AlertDialog qrCodeDialog;
    LinearLayoutCompat removeAllBtnLayout;
    LinearLayoutCompat removeAllStaffLayout;
    private RenderStaffSelectionLocationBottomSheetAdapter renderStaffSelectionLocationBottomSheetAdapter;
    /**
     * Ids of the staff currently shown as chips in the add-new-staff dialog. It is reset when that
     * dialog opens and rebuilt by GetSelectedStaffListEvent; its size decides whether Submit sends
     * anything.
     */
    private ArrayList<Long> selectedChipsStaffListIds;
    RecyclerView selectedStaffChipsRecyclerView;
    LinearLayoutCompat selectedStaffChipsViewLayout;
    CommonTextMedium selectedStaffCountTxtView;
    CommonTextHeavy selectedStaffHeaderWithCount;
    RecyclerView selectedStaffRecyclerView;
    LinearLayoutCompat sendChatMessageBtn;
    TextView seven;
    ShowMultipleStaffActionViewAdapter showMultipleStaffActionViewAdapter;
    AlertDialog signInOutPinDialog;
    TextView six;
    StaffAttendanceListAdapter staffAttendanceListAdapter;
    String staffAvailabilitySelectedValue;
    LinearLayoutCompat staffBasicInfoView;
    LinearLayoutManager staffChipListViewManager;
    RelativeLayout staffListDialogLoader;
    LinearLayoutCompat staffLocationDropDownSelection;
    private StaffMultipleAttendanceListAdapter staffMultipleAttendanceListAdapter;
    CircleImageView staff_profile_pic;
    /**
     * Job-match id of the open QR scan, read by handleResult when the scanner reports a code.
     */
    private Long subReqId;
    CommonTextMedium subReqTime;
    CommonTextHeavy subReqdate;
    /**
     * Job id whose staff is being changed, saved by ChangeStaffPopupEvent and used by
     * ChangeStaffCall when the replacement is sent.
     */
    private Long subRequestID;
    /**
     * Job id of the open add-new-staff dialog. Availability changes from the bottom sheet refetch
     * the staff list for this id.
     */
    Long subRequestedIdFromDialog;
    RecyclerView sub_attendance_details_recyclerview;
    RecyclerView.LayoutManager sub_attendance_layoutmanager;
    CommonTextMedium sub_position;
    CommonTextHeavy subname;
    TextView three;
    TextView two;
    TextView zero;
    /**
     * Digits typed on the on-screen keypad in onClick. The buffer is the source of truth for the
     * two PIN views and is replaced, not trimmed, when clear removes a digit.
     */
    StringBuilder stringBuilder = new StringBuilder();
    private boolean eyeVisible = false;
    SendChatMessageUserListAdapter sendChatMessageUserListAdapter = null;
    ArrayList<SubRequestMatchedVO> selectedChatUserList = null;
    RecyclerView healthQuestionRecyclerView = null;
    private boolean isChildQuestionViewClicked = false;
    /**
     * Number of health questions answered in the open dialog. The submit button compares it with
     * the question total, so every path that changes answers must update it.
     */
    int healthQuestionsCount = 0;
    /**
     * Loader of the changed-staff popup. ChangeStaffCall shows it, so that popup must have been
     * opened first.
     */
    RelativeLayout filterLoader = null;
    /**
     * Availability options for the add-new-staff dialog, in display order; the first is the
     * default and the last is removed when shared staff are not allowed.
     */
    private String[] addNewStaffAvailabityListViewData = {StaffAvailabiltyConstants.YOUR_CENTER_STAFF.getKey(),
            StaffAvailabiltyConstants.OTHER_SHARED_STAFF.getKey()};
    ArrayList<StaffAvailabilityVO> staffAvailabilityVOArrayList = new ArrayList<>();
    /**
     * Matched staff from the latest list fetch. When the last chip is removed, Submit stays
     * enabled only if this list is non-empty.
     */
    private ArrayList<SubUserVO> staffFromSwitchAvailabilityView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Registers this activity on the EventBus each time it comes to the front; onPause unregisters
     * it. The pairing matters because the bus rejects a second register call for the same
     * subscriber.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Kept for the permission helpers and the calendar check, which take an Activity rather
        // than this class.
        activity = this;
        //register event service bus
        EventBus.getDefault().register(EventedBasedAppCompatActivity.this);
        // onPause stops the scanner camera; it is restarted only if the QR dialog is still
        // showing, so coming back after a scan or cancel leaves the camera off.
        if (mScannerView != null && qrCodeDialog != null && qrCodeDialog.isShowing()) {
            mScannerView.startCamera();
        }
        if (chatMessageToolBarView != null) {
            // Hides the unread badge at once and opens the conversation list; the extra tells that
            // screen which role is signed in.
            chatMessageToolBarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chatMessageCountView.setVisibility(View.GONE);
                    Intent openChatMessageList = new Intent(getApplicationContext(), ChatConversationListActivity.class);
                    // Any stored role other than the exact string "Staff" is treated as a director
                    // login.
                    if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
                        openChatMessageList.putExtra("isFromDirectorLogin", false);
                    } else {
                        openChatMessageList.putExtra("isFromDirectorLogin", true);
                    }
                    startActivity(openChatMessageList);
                }
            });
        }
        // Redraws the badge from the stored unread count so it reflects changes made while this
        // activity was in the background.
        if (chatMessageCountView != null) {
            updateChatCountViewInHeader();
        }
        // Only logs the class name of the top activity of the most recent task; nothing reads the
        // result.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        Log.d("topActivity", "CURRENT Activity ::"
                + taskInfo.get(0).topActivity.getClassName());
    }

    /**
     * Unregistering here means events posted while another screen is in front are not handled by
     * this activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //unregister event service bus
        EventBus.getDefault().unregister(EventedBasedAppCompatActivity.this);
        // Releases the camera whether or not the QR dialog is open; onResume restarts it only for
        // an open dialog.
        if (mScannerView != null) {
            mScannerView.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Event subscriber Methods
     */
    @Subscribe
    public void onEvent(ShowLoadingEvent showLoadingEvent) {
        //showing loading view
        if (dotProgressBar != null) {
            // Only dotProgressBar is checked for null; progressBarLayout is expected to be bound
            // whenever dotProgressBar is.
            dotProgressBar.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the same overlay that ShowLoadingEvent shows; activities without a bound progress bar
     * ignore both events.
     */
    @Subscribe
    public void onEvent(HideLoadingEvent hideLoadingEvent) {
        //hiding loading view
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same effect as HideLoadingEvent. The dialog methods here post this event first so the
     * overlay is gone before the dialog appears.
     */
    @Subscribe
    public void onEvent(HideDialogEvent hideDialogEvent) {
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same overlay as ShowLoadingEvent. readCalendarAndSetReminder posts it around its calendar
     * scan.
     */
    @Subscribe
    public void onEvent(ShowDialogEvent showDialogEvent) {
        //showing loading view
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after the camera request started in dialogview. When the result array is empty or the
     * first result is a denial, it stores a flag that neverAskAgainSelected later compares
     * against. A grant does nothing here; the user starts the scan again to open the scanner.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                && ZXING_CAMERA_PERMISSION == requestCode) {
            PermissionUtils.setShouldShowStatus(activity, Manifest.permission.CAMERA);
        }
    }


    /**
     * Detects the permanent denial ("don't ask again") of a runtime permission by comparing a
     * stored flag with the system's current rationale answer.
     */
    public static class PermissionUtils {

        /**
         * Example for the camera: before any denial, stored is false and the rationale is false,
         * so it returns false and a request is made. After one plain denial, stored is true and
         * the rationale is true, so it still returns false. After the user blocks further prompts,
         * the rationale turns false while stored stays true, so it returns true and the caller
         * shows the settings dialog instead.
         */
        public static boolean neverAskAgainSelected(Activity activity, final String permission) {
            final boolean prevShouldShowStatus = getRatinaleDisplayStatus(activity, permission);
            final boolean currShouldShowStatus = activity.shouldShowRequestPermissionRationale(permission);
            return prevShouldShowStatus != currShouldShowStatus;
        }

        /**
         * Records that the permission was denied at least once. The flag is written with commit,
         * so it is on disk before the next check reads it, and nothing shown sets it back to
         * false.
         */
        public static void setShouldShowStatus(Activity activity, final String permission) {
            SharedPreferences genPrefs = activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = genPrefs.edit();
            editor.putBoolean(permission, true);
            editor.commit();
        }

        /**
         * Reads the stored denial flag, defaulting to false when no denial was ever recorded.
         */
        public static boolean getRatinaleDisplayStatus(Activity activity, final String permission) {
            SharedPreferences genPrefs = activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE);
            return genPrefs.getBoolean(permission, false);
        }


    }

    /**
     * Hides the soft keyboard tied to the window of the given view; any view in the dialog works.
     */
    protected void hideInputKeyBoard(View rootView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Forces the keyboard open through toggleSoftInput; the view argument is not used.
     */
    protected void showInputKeyBoard(View rootView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Network failures reported by the service layer become a failure dialog with an OK button and
     * no follow-up navigation.
     */
    @Subscribe
    public void onEvent(ServerFailedEvent event) {
        showErrorDialog(getResources().getString(R.string.unable_to_connect), LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), false, false, true);
    }

    /**
     * Every app alert is a failure notice (its posters spell the status two ways), shown in the
     * same dialog.
     */
    @Subscribe
    public void onEvent(DisplayAppAlertEvent event) {
        showErrorDialog(event.getMessage(), LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), false, false, false);
    }

    /**
     * Timeouts show the same failure dialog as server failures, differing only in the message.
     */
    @Subscribe
    public void onEvent(TimeoutEvent event) {
        showErrorDialog(getResources().getString(R.string.connection_timeout), LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), false, false, false);
    }

    @Subscribe
    public void onEvent(NetworkEvent event) {
        handleNetworkFailure();
    }

    /**
     * Calls showErrorDialog with fromNetworkEvent set, which adds a Cancel button and makes OK
     * open the system settings screen.
     */
    public void handleNetworkFailure() {
        showErrorDialog(getResources().getString(R.string.no_newtwor_available), LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), false, true, false);
    }

    /**
     * Asks for confirmation before logging out; the real logout happens in the dialog's accept
     * handler.
     */
    @Subscribe
    public void onEvent(LogOutEvent logOutEvent) {
        showDialogForLogOutEvent("Are you sure want to logout ?", LorneRelConnectResponseConstants.STATUS_CONFIRMATION.getValue());
    }

    /**
     * A null message is replaced by the generic server error text, so the dialog always has a
     * body. The three flags decide where the OK button navigates.
     */
    @Subscribe
    public void onEvent(SuccessFailureErrorEvent successFailureErrorEvent) {
        showErrorDialogForCustom(successFailureErrorEvent.getMessage() == null ? getResources().getString(R.string.server_error_txt) : successFailureErrorEvent.getMessage(),
                successFailureErrorEvent.getStatus(), successFailureErrorEvent.isFromCreateMPINPage(), successFailureErrorEvent.isFromCreateServiceSubRequest(), successFailureErrorEvent.isDialogueNeedTobeClosed());
    }

    /**
     * Same null fallback as above. The warning code and matched-request list travel into
     * showWarningDialog, which turns the OK press into a follow-up event.
     */
    @Subscribe
    public void onEvent(WarningDialogueEvent dialogueEvent) {
        showWarningDialog(dialogueEvent.getWarningMessage() == null ? getResources().getString(R.string.server_error_txt) : dialogueEvent.getWarningMessage(),
                dialogueEvent.getStatus(), dialogueEvent.getWarningCode(), dialogueEvent.isOkActionNeeded(), dialogueEvent.getLstMatchedSubRequest(), dialogueEvent.getSubAvailabilityDay(), dialogueEvent.isAllowToCancelAll());
    }

    /**
     * Used after password or PIN reset and change; the four flags pick which login screen opens
     * after a successful OK.
     */
    @Subscribe
    public void onEvent(SuccessPasswordorPinChangeForgetEvent dialogueEvent) {
        showErrorDialogForCustomMessage(dialogueEvent.getMessage() == null ? getResources().getString(R.string.server_error_txt) : dialogueEvent.getMessage(),
                dialogueEvent.getStatus(), dialogueEvent.isFromForgetPassword(), dialogueEvent.isFromForgetPin(), dialogueEvent.isFromChangePassword(), dialogueEvent.isFromChangePin());
    }



    /**
     * Profile updates and sign-up share this dialog; a null message falls back to a fixed busy
     * text.
     */
    @Subscribe
    public void onEvent(SuccessFailureForUpdateProfileEvent profileUpdateEvent) {
        showErrorDialogForUpdateStaffProfile(profileUpdateEvent.getMessage() == null ? "Server Busy. Please try again later" :
                profileUpdateEvent.getMessage(), profileUpdateEvent.getStatus(), profileUpdateEvent.isFromProfileView(), profileUpdateEvent.isSignUp());

    }

    /**
     * The status argument is not read; the title, icon and colours are always those of a
     * confirmation.
     */
    private void showDialogForLogOutEvent(String description, String status) {


        // The bus delivers this synchronously to this same activity's subscriber, so the loader is
        // hidden before the dialog is built.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.CONFIRMATION_ICON.getIcon();
        String title = LorneRelConnectTextConstants.CONFIRMATION.getMessage();
        int title_color = getResources().getColor(R.color.textDark);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        imageView.setImageResource(alertIcon);
        // The icon resource is set but then hidden, so only the title and text show.
        imageView.setVisibility(View.GONE);
        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        descriptionTextView.setText(description);
        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);
        titletextView.setTextColor(title_color);

        CommonTextLight decline = dialoglayout.findViewById(R.id.cancel_text);
        decline.setVisibility(View.VISIBLE);
        CommonTextMedium accept = dialoglayout.findViewById(R.id.ok_text);
        accept.setText(getResources().getString(R.string.logout));
        // SRC mode replaces the button's background colour entirely with green.
        accept.getBackground().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC);

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        // Logging out only clears the chat counters and opens the quick-code login; no service
        // call is made here.
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();

                // Resetting these values keeps the next user from seeing the previous user's
                // unread badge.
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("UNREAD_MESSAGE_COUNT", 0);
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHAT_NOTIFICATION_COUNT_UPDATED", false);
                Intent i = new Intent();
                i.setClass(getApplicationContext(), LorneRelStaffLoginWithMPINActivity.class);
                // CLEAR_TOP closes activities above an existing login instance in the back stack
                // instead of stacking a new one on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });

        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
            }
        });
    }

    /**
     * The icon, title and colour start as success and are replaced for failure and warning; an
     * unknown status keeps the success look. The single OK button (Cancel is hidden) performs the
     * navigation chosen by the three flags.
     */
    private void showErrorDialogForCustom(String description, String status, boolean isFromCreateMPinPage, boolean fromCreateServiceSubRequest, boolean dialogueNeedTobeClosed) {

        EventBus.getDefault().post(new HideDialogEvent());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
        String title = LorneRelConnectTextConstants.SUCCESS.getMessage();
        int title_color = getResources().getColor(R.color.green);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);

        if (LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(status)) {

            alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
            title = LorneRelConnectTextConstants.SUCCESS.getMessage();
            title_color = getResources().getColor(R.color.green);

        } else if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status)) {
            alertIcon = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
            title = LorneRelConnectTextConstants.MESSAGE.getMessage();
            title_color = getResources().getColor(R.color.status_red);

        } else if (LorneRelConnectResponseConstants.STATUS_WARNING.getValue().equals(status)) {
            alertIcon = LorneRelConnectConstantsIcon.WARNING_ICON.getIcon();
            title = LorneRelConnectTextConstants.WARNING.getMessage();
            title_color = getResources().getColor(R.color.warning_clr);

        }

        imageView.setImageResource(alertIcon);
        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        descriptionTextView.setText(description);

        // Warning text is left-aligned because warnings can be multi-line; the other statuses are
        // centred.
        if (LorneRelConnectResponseConstants.STATUS_WARNING.getValue().equals(status)) {

            descriptionTextView.setGravity(Gravity.LEFT);
        } else {
            descriptionTextView.setGravity(Gravity.CENTER);
        }

        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);

        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setVisibility(View.GONE);

        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        // Failure relabels the button "Close" in grey; warning keeps the layout's label but
        // colours it; success leaves the layout's default.
        if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status)) {
            okTextView.setText("Close");
            okTextView.getBackground().setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);

        } else if (LorneRelConnectResponseConstants.STATUS_WARNING.getValue().equals(status)) {
            okTextView.getBackground().setColorFilter(getResources().getColor(R.color.warning_clr), PorterDuff.Mode.SRC);
        }

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        // The flags are checked in order, so at most one action runs. Example: from job creation
        // with status failure, the second branch is taken but does nothing, so the user stays on
        // the current screen; dialogueNeedTobeClosed is never reached in that case.
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();

                if (isFromCreateMPinPage) {
                    startActivity(new Intent(getApplicationContext(), LorneRelStaffLoginWithMPINActivity.class));

                } else if (fromCreateServiceSubRequest) {

                    if (LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(status)) {

                        startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class));
                    }

                } else if (dialogueNeedTobeClosed) {
                    finish();
                }

            }
        });

        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
            }
        });
    }

    /**
     * Same build as showErrorDialogForCustom but without a warning style, and with navigation only
     * after success.
     */
    private void showErrorDialogForCustomMessage(String description, String status, boolean isFromForgetPassword, boolean isFromForgetPin, boolean isFromChangePassword, boolean isFromChangePin) {


        EventBus.getDefault().post(new HideDialogEvent());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
        String title = LorneRelConnectTextConstants.SUCCESS.getMessage();
        int title_color = getResources().getColor(R.color.green);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);

        if (LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(status)) {
            alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
            title = LorneRelConnectTextConstants.SUCCESS.getMessage();
            title_color = getResources().getColor(R.color.green);

        } else if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status)) {
            alertIcon = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
            title = LorneRelConnectTextConstants.MESSAGE.getMessage();
            title_color = getResources().getColor(R.color.status_red);

        }

        imageView.setImageResource(alertIcon);
        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        descriptionTextView.setText(description);

        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);

        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setVisibility(View.GONE);

        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status)) {
            okTextView.setText("Close");
            okTextView.getBackground().setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);

        }

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();


                // Failure just closes. After success, a password flow returns to the
                // username/password login with a back-button flag, and a PIN flow returns to the
                // quick-code login; when both kinds of flag are set, the password branch wins.
                if (LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(status)) {
                    if (isFromForgetPassword || isFromChangePassword) {
                        Intent i = new Intent(getApplicationContext(), LorneRelConnectLoginActivity.class);
                        i.putExtra("handleBackBtn", true);
                        startActivity(i);

                    } else if (isFromForgetPin || isFromChangePin) {

                        startActivity(new Intent(getApplicationContext(), LorneRelStaffLoginWithMPINActivity.class));
                    }
                }

            }
        });

        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
            }
        });
    }


    /**
     * Shared failure dialog for network, timeout and validation messages. fromMultipleSignInView
     * is accepted but not read. The OK button background is always grey.
     */
    public void showErrorDialog(String description, String status, boolean fromMultipleSignInView, boolean fromNetworkEvent, boolean networkEvent) {


        EventBus.getDefault().post(new HideDialogEvent());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
        String title = LorneRelConnectTextConstants.SUCCESS.getMessage();
        int title_color = getResources().getColor(R.color.green);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);

        // The fromNetworkEvent title is reached only for a status that is neither success nor
        // failure; handleNetworkFailure passes failure, so that path gets the failure title and
        // icon, while the settings wiring below still applies.
        if (LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(status)) {

            alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
            title = LorneRelConnectTextConstants.SUCCESS.getMessage();
            title_color = getResources().getColor(R.color.green);

        } else if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status)) {
            alertIcon = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
            title = LorneRelConnectTextConstants.MESSAGE.getMessage();
            title_color = getResources().getColor(R.color.status_red);

        } else if (fromNetworkEvent) {
            alertIcon = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
            title = LorneRelConnectTextConstants.NONETWORK.getMessage();
            title_color = getResources().getColor(R.color.black);
        }


        imageView.setImageResource(alertIcon);
        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        descriptionTextView.setText(description);

        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);

        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setVisibility(View.GONE);

        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        // Any failure or network call relabels the button "Ok"; a success keeps the layout's
        // label.
        if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status) || fromNetworkEvent || networkEvent) {
            okTextView.setText("Ok");
        }
        okTextView.getBackground().setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();

                // Opens the device settings so the user can turn on a connection; the result code
                // is not handled in this class.
                if (fromNetworkEvent) {

                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                }
            }
        });

        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
            }
        });
        // The labels are changed after show; the views are already on screen, so the new text
        // appears immediately.
        if (fromNetworkEvent) {
            okTextView.setText(LorneRelConnectTextConstants.SETTINGS.getMessage());
            canceltextView.setText(LorneRelConnectTextConstants.CANCEL.getMessage());
            canceltextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * status must not be null: it is the receiver of equals below. Failure tints the icon red as
     * well as the title.
     */
    private void showErrorDialogForUpdateStaffProfile(String description, String status, boolean fromProfileView, boolean isSignUp) {

        EventBus.getDefault().post(new HideDialogEvent());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
        String title = LorneRelConnectTextConstants.SUCCESS.getMessage();
        int title_color = getResources().getColor(R.color.green);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);

        if (LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(status)) {
            alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
            title = LorneRelConnectTextConstants.SUCCESS.getMessage();
            title_color = getResources().getColor(R.color.green);

        } else if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status)) {
            alertIcon = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
            title = LorneRelConnectTextConstants.MESSAGE.getMessage();
            title_color = getResources().getColor(R.color.red);
            imageView.setColorFilter(getResources().getColor(R.color.red));
        }

        imageView.setImageResource(alertIcon);
        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        // Staff-profile saves that are not from the profile view get a fixed success text; every
        // other case shows the given message.
        if (status.equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            if (fromProfileView) {
                descriptionTextView.setText(description);
            } else {
                descriptionTextView.setText(getResources().getString(R.string.staff_profile_update_txt));
            }
        } else {
            descriptionTextView.setText(description);
        }
        // Sign-up overrides whatever text was chosen above.
        if (isSignUp) {
            descriptionTextView.setText(getString(R.string.register_success_message));
        }

        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);
        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setVisibility(View.GONE);

        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        if (LorneRelConnectResponseConstants.STATUS_FAILURE.getValue().equals(status)) {
            okTextView.setText("Close");
            okTextView.getBackground().setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);
        }

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        // Both checks run on every tap, so a successful sign-up from the profile view would start
        // two screens. The profile screen chosen depends on the stored role, and CLEAR_TOP returns
        // to an existing instance.
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
                if (isSignUp) {
                    Intent i = new Intent(getApplicationContext(), LorneRelConnectLoginActivity.class);
                    i.putExtra("handleBackBtnWithRoleSelectionPage", true);
                    startActivity(i);
                }
                if (LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue().equals(status) && fromProfileView) {
                    Intent i;
                    if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
                        i = new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class);
                    } else {
                        i = new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class);
                    }
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Example: an empty field shows the caller's message; "   " passes the first check (length 3)
     * but trims to nothing, so it fails with the whitespace error; "ab" returns true.
     */
    public boolean validateUserName(String message) {
        if (mUserName.getText().toString().length() == 0 || mUserName.getText().toString().isEmpty()) {
            mUserName.setError(message);
            return false;
        }
        // Reached only for non-empty text, so this catches whitespace-only names.
        if (mUserName.getText().toString().length() > 0) {
            if (mUserName.getText().toString().trim().length() == 0) {
                mUserName.setError("No whitespace characters allowed.");
                return false;
            }
        }
        return true;
    }

    /**
     * Only the exact string "Staff" goes to the staff service; any other user type, null excepted,
     * goes to the director service. The result arrives later through the services' events.
     */
    protected void validateApplicationUser(String username, String password, String userType) {

        CompanyUserVO companyUserVO = new CompanyUserVO();
        companyUserVO.setUsername(username);
        companyUserVO.setUserPassword(password);
        if (userType.equals("Staff")) {
            lorneRelStaffServiceManager.validateApplicationUser(companyUserVO, userType);
        } else {
            lorneRelDirectorServiceManager.validateApplicationUser(companyUserVO, userType);
        }

    }

    /**
     * The toolbar's home arrow closes this screen; super is still called for the other items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true if any role is LOCATIONADMIN or COMPANYADMIN; null or empty lists return false.
     * Role names are compared case-sensitively.
     */
    protected boolean containOtherRoles(List<RoleVO> roles) {
        boolean hasLocationOrCompantRole = false;

        if (roles != null && roles.size() > 0) {
            for (RoleVO roleVO : roles) {
                if (roleVO.getRoleName().equals("LOCATIONADMIN")
                        || roleVO.getRoleName().equals("COMPANYADMIN")) {
                    hasLocationOrCompantRole = true;

                }
            }
        }
        return hasLocationOrCompantRole;
    }

    /**
     * The layout's Cancel button stays in its default state when warningCode is null; otherwise it
     * shows only for the not-available code or when isOkActionNeeded is set.
     */
    private void showWarningDialog(String description, String status, String warningCode, boolean isOkActionNeeded, ArrayList<SubRequestMatchedVO> lstMatchedSubRequest, String subAvailabilityDay, boolean allowToCancelAll) {
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.WARNING_ICON.getIcon();
        String title = LorneRelConnectTextConstants.WARNING.getMessage();
        int title_color = getResources().getColor(R.color.warning_clr);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        imageView.setImageResource(alertIcon);
        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);

        descriptionTextView.setText(description);

        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);
        titletextView.setTextColor(title_color);
        descriptionTextView.setGravity(Gravity.LEFT);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);

        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        okTextView.getBackground().setColorFilter(getResources().getColor(R.color.warning_clr), PorterDuff.Mode.SRC);

        // Example: a cancel-all warning without isOkActionNeeded hides Cancel, so OK is the only
        // way out and always posts the cancel-all event.
        if (warningCode != null) {
            if (warningCode.equals(LorneRelConnectCodeConstant.NOT_AVAILABLE_WARNING.getValue()) || isOkActionNeeded) {
                canceltextView.setVisibility(View.VISIBLE);
            } else {
                canceltextView.setVisibility(View.GONE);
            }

        }
        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        // OK turns the warning into a decision. Not-available posts a false confirmation and
        // cancel-all posts the list for the cancel-all dialog; any other code posts a true
        // confirmation. A null code only closes.
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
                if (warningCode != null) {
                    if (warningCode.equals(LorneRelConnectCodeConstant.NOT_AVAILABLE_WARNING.getValue())) {
                        EventBus.getDefault().post(new WarningConfirmationDialogueEvent(false));
                    } else if (warningCode.equals(LorneRelConnectCodeConstant.CANCEL_ALL_WARNING.getValue())) {
                        EventBus.getDefault().post(new CancelAllDialogueAdapter(lstMatchedSubRequest, subAvailabilityDay, allowToCancelAll));
                    } else {
                        EventBus.getDefault().post(new WarningConfirmationDialogueEvent(true));
                    }

                }
            }
        });

        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
            }
        });
    }

    /**
     * Shows a Yes/No confirmation whose text depends on the requested status. Yes re-posts every
     * value of the incoming event as an AcceptDeclineCancelConfirmationEvent for the screen that
     * performs the action.
     */
    @Subscribe
    public void onEvent(AcceptDeclineCancelSubRequestConfirmationDialogueEvent dialogueEvent) {

        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.CONFIRMATION_ICON.getIcon();
        String title = LorneRelConnectTextConstants.CONFIRMATION.getMessage();
        int title_color = getResources().getColor(R.color.shade_black);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        imageView.setImageResource(alertIcon);
        imageView.setVisibility(View.GONE);

        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);

        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setText(getResources().getString(R.string.no));
        canceltextView.setVisibility(View.VISIBLE);

        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        okTextView.setText(getResources().getString(R.string.yes));
        okTextView.getBackground().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC);

        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        descriptionTextView.setTextColor(getResources().getColor(R.color.colorNavyBlue));

        // An unknown status leaves the description empty but still shows the dialog.
        if (dialogueEvent.getStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())) {
            descriptionTextView.setText(getResources().getString(R.string.accept_request_confirmation));
        } else if (dialogueEvent.getStatus().equals(LorneRelConnectTextConstants.DECLINED.getKey())) {
            descriptionTextView.setText(getResources().getString(R.string.decline_request_confirmation));
        } else if (dialogueEvent.getStatus().equals(LorneRelConnectTextConstants.CANCELLED.getKey())) {
            descriptionTextView.setText(getResources().getString(R.string.cancel_request_confirmation));
        } else if (dialogueEvent.getStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())) {
            imageView.setVisibility(View.GONE);
            titletextView.setTextColor(getResources().getColor(R.color.shade_black));
            descriptionTextView.setText(getResources().getString(R.string.confirm_request_confirmation));
            canceltextView.getBackground().setColorFilter(getResources().getColor(R.color.shade_grey), PorterDuff.Mode.SRC);
            okTextView.getBackground().setColorFilter(getResources().getColor(R.color.lornerel_theme), PorterDuff.Mode.SRC);
        }


        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();
        // Makes the window behind the layout transparent so only the layout's own shape shows.
        successAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();

                EventBus.getDefault().post(new AcceptDeclineCancelConfirmationEvent(dialogueEvent.getSubRequestMatchedId(), dialogueEvent.getStatus(), dialogueEvent.getLstAvailableJobRequest()
                        , dialogueEvent.getPosition(), dialogueEvent.isFromAccept(), dialogueEvent.getAttendanceSignInOrOutType()));


            }
        });
        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
            }
        });
    }



    /**
     * Stores INIT_SET_REMINDER first, so readCalendarAndSetReminder will check the calendar once.
     * It then hands a prefilled event to the calendar app, which the user can still edit or
     * discard.
     */
    @Subscribe
    public void onEvent(SetSubRequestReminderEvent reminderEvent) throws ParseException {
        //storing calendar initially to set reminder only first time.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("INIT_SET_REMINDER", true);
        Calendar beginTime = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one: a request date in month 3 sets
        // Calendar.MARCH (2). Seconds are zero but the milliseconds left over from getInstance are
        // kept.
        beginTime.set(LorneRelConnectDateUtility.getYear(reminderEvent.getSubRequestDate()),
                LorneRelConnectDateUtility.getMonth(reminderEvent.getSubRequestDate()) - 1,
                Integer.parseInt(LorneRelConnectDateUtility.getDateInString(reminderEvent.getSubRequestDate())), LorneRelConnectDateUtility.getHour(reminderEvent.getSubRequestStartTime()),
                LorneRelConnectDateUtility.getMinute(reminderEvent.getSubRequestStartTime()), 00);
        Calendar endTime = Calendar.getInstance();

        endTime.set(LorneRelConnectDateUtility.getYear(reminderEvent.getSubRequestDate()),
                LorneRelConnectDateUtility.getMonth(reminderEvent.getSubRequestDate()) - 1,
                Integer.parseInt(LorneRelConnectDateUtility.getDateInString(reminderEvent.getSubRequestDate())), LorneRelConnectDateUtility.getHour(reminderEvent.getSubRequestEndTime()),
                LorneRelConnectDateUtility.getMinute(reminderEvent.getSubRequestEndTime()), 00);
        // Begin and end share the request date, so a shift is placed on one calendar day; the
        // franchise name is used as both title and location.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, reminderEvent.getFranchiseName())
                .putExtra(CalendarContract.Events.DESCRIPTION, "Job Remainder")
                .putExtra(CalendarContract.Events.EVENT_LOCATION, reminderEvent.getFranchiseName())
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                .putExtra(Intent.EXTRA_EMAIL, "reminder@mail.example");
        // Request code 3 is not handled by any onActivityResult shown.
        startActivityForResult(intent, 3);
    }

    /**
     * Builds the staff side menu. Only Settings has a child list (the two credential options);
     * every other header maps to null.
     */
    public void prepareMenuData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding child data
        List<ExpandableMenuModal> mPinMenu = new ArrayList<ExpandableMenuModal>();
        mPinMenu.add(new ExpandableMenuModal("Change Password", R.mipmap.change_pwd, null, false, false, false));
        mPinMenu.add(new ExpandableMenuModal("Change Quick Login Code", R.mipmap.change_pin, null, false, false, false));
        // The order of these calls is the display order, and the names must match the strings
        // compared in populateExpandableList.
        manageMenuData(new ExpandableMenuModal("Home", R.mipmap.menu_home, EventedBasedAppCompatActivity.this, false, false, false), null);
        manageMenuData(new ExpandableMenuModal("My Schedule", R.mipmap.manage_availability, null, false, false, false), null);
        manageMenuData(new ExpandableMenuModal("My Calendar", R.mipmap.calendar, null, false, false, false), null);

        manageMenuData(new ExpandableMenuModal("My Jobs", R.mipmap.menu_myjobs, null, false, false, false), null);
        manageMenuData(new ExpandableMenuModal("Notifications", R.mipmap.menu_notification, null, false, false, false), null);
        manageMenuData(new ExpandableMenuModal("Messages", R.mipmap.menu_staff_chat, EventedBasedAppCompatActivity.this, false, false, true), null);
        // Settings is built with its own flag values and a child list, so the group handler's
        // check passes it by and the list expands it instead.
        manageMenuData(new ExpandableMenuModal("Settings", R.mipmap.settings, null, true, true, false), mPinMenu);
        manageMenuData(new ExpandableMenuModal("Logout", R.mipmap.logout, EventedBasedAppCompatActivity.this, false, false, false), null);

    }

    /**
     * Must run after prepareMenuData, which creates the lists the adapter reads. Taps are
     * dispatched by comparing menu names with fixed strings.
     */
    public void populateExpandableList() {
        mMenuAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        if (expandableList != null) {
            expandableList.setAdapter(mMenuAdapter);

            // Listview header click listener
            expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {

                    // Only headers without children navigate; a header with children is left to
                    // expand.
                    if (!listDataHeader.get(groupPosition).isGroup() && !listDataHeader.get(groupPosition).isHasChildren()) {

                        if (listDataHeader.get(groupPosition).getMenuName().equals("Home")) {
                            startActivity(new Intent(getApplicationContext(), LorneRelStaffDashBoardViewActivity.class));
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("My Schedule")) {
                            startActivity(new Intent(getApplicationContext(), MyScheduleActivity.class));
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("My Calendar")) {
                            startActivity(new Intent(getApplicationContext(), MyCalendarViewActivity.class));
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("My Jobs")) {
                            startActivity(new Intent(getApplicationContext(), LorneRelStaffRequestListActivity.class));
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("Notifications")) {
                            startActivity(new Intent(getApplicationContext(), StaffNotificationListActivity.class));
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("Logout")) {
                            EventBus.getDefault().post(new LogOutEvent());
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("Messages")) {
                            Intent openChatMessageList = new Intent(getApplicationContext(), ChatConversationListActivity.class);
                            openChatMessageList.putExtra("isFromDirectorLogin", false);
                            startActivity(openChatMessageList);

                        }
                        // Runs after every navigating tap, including Logout, which opens its own
                        // dialog.
                        onBackPressed();

                    }
                    // Returning false lets the list's default expand and collapse still happen.
                    return false;
                }
            });
            // Child taps open the credential screens; the child list is looked up through the
            // tapped header.
            expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {
                    // Headers mapped to null have no children, so the lookup is guarded before
                    // indexing.
                    if (listDataChild.get(listDataHeader.get(groupPosition)) != null) {
                        ExpandableMenuModal modal = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
                        if (listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getMenuName().equals("Change Password")) {
                            Intent i = new Intent(getApplicationContext(), LorneRelStaffSubResetUserPasswordActivity.class);
                            i.putExtra("isPasswordCreated", true);
                            startActivity(i);
                        } else if (listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getMenuName().equals("Change Quick Login Code")) {
                            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHANGE_PIN_VIEW_CLICKED", true);
                            Intent i = new Intent(getApplicationContext(), LorneRelStaffCreateOrResetMPINActivity.class);
                            i.putExtra("isMPINCreated", true);
                            startActivity(i);
                        }
                        if (modal.getActivity() != null && modal.getActivity() instanceof LorneRelStaffRequestListActivity) {
                            startActivity(new Intent(getApplicationContext(), LorneRelStaffDashBoardViewActivity.class));
                        }
                        onBackPressed();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Director menu: the same structure as the staff menu but with different icons, no schedule,
     * calendar or jobs items, and Health Screening only when the stored flag allows it.
     */
    public void prepareDirectorMenuData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        List<ExpandableMenuModal> mPinMenu = new ArrayList<ExpandableMenuModal>();
        mPinMenu.add(new ExpandableMenuModal("Change Password", R.mipmap.change_pwd_menu, null, false, false, false));
        mPinMenu.add(new ExpandableMenuModal("Change Quick Login Code", R.mipmap.change_pin_menu, null, false, false, false));
        manageMenuData(new ExpandableMenuModal("Home", R.mipmap.home_menu, EventedBasedAppCompatActivity.this, false, false, false), null);
        // When the flag is off, no Health Screening header exists, so every later header shifts up
        // one position; dispatch by name keeps taps correct.
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_HEALTH_SCREEN_APPLICABLE")) {
            manageMenuData(new ExpandableMenuModal("Health Screening", R.mipmap.ic_health, EventedBasedAppCompatActivity.this, false, false, false), null);
        }
        manageMenuData(new ExpandableMenuModal("Notifications", R.mipmap.notification, null, false, false, false), null);
        manageMenuData(new ExpandableMenuModal("Messages", R.mipmap.menu_chat, EventedBasedAppCompatActivity.this, false, false, true), null);
        manageMenuData(new ExpandableMenuModal("Settings", R.mipmap.settings_menu, null, true, true, false), mPinMenu);
        manageMenuData(new ExpandableMenuModal("Logout", R.mipmap.logout_menu, EventedBasedAppCompatActivity.this, false, false, false), null);

    }

    /**
     * Must follow prepareDirectorMenuData. Home leads to a different screen depending on the
     * stored ROLE_NOT_ONLY_STAFF flag.
     */
    public void populateDirectorExpandableList() {
        mMenuAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        if (expandableList != null) {
            expandableList.setAdapter(mMenuAdapter);

            // Listview header click listener
            expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {

                    if (!listDataHeader.get(groupPosition).isGroup() && !listDataHeader.get(groupPosition).isHasChildren()) {
                        if (listDataHeader.get(groupPosition).getMenuName().equals("Home")) {
                            // Without ROLE_NOT_ONLY_STAFF, Home opens the request list; with it,
                            // Home opens the dashboard.
                            if (!LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("ROLE_NOT_ONLY_STAFF")) {
                                startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class));
                            } else {
                                startActivity(new Intent(getApplicationContext(), LorneRelDirectorDashBoardViewActivity.class));
                            }
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("Health Screening")) {
                            startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffHealthScreeningActivity.class));
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("Notifications")) {
                            startActivity(new Intent(getApplicationContext(), DirectorNotificationListActivity.class));
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("Logout")) {
                            EventBus.getDefault().post(new LogOutEvent());
                        } else if (listDataHeader.get(groupPosition).getMenuName().equals("Messages")) {
                            Intent openChatMessageList = new Intent(getApplicationContext(), ChatConversationListActivity.class);
                            openChatMessageList.putExtra("isFromDirectorLogin", true);
                            startActivity(openChatMessageList);
                        } else if (listDataHeader.get(groupPosition).getActivity() != null
                                && listDataHeader.get(groupPosition).getActivity() instanceof LorneRelDirectorStaffRequestListActivity) {
                            startActivity(new Intent(getApplicationContext(), LorneRelDirectorStaffRequestListActivity.class));
                        }
                        onBackPressed();

                    }
                    return false;
                }
            });
            expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {


                    if (listDataChild.get(listDataHeader.get(groupPosition)) != null) {
                        ExpandableMenuModal modal = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);

                        if (listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getMenuName().equals("Change Password")) {
                            Intent i = new Intent(getApplicationContext(), LorneRelStaffSubResetUserPasswordActivity.class);
                            i.putExtra("isPasswordCreated", true);
                            startActivity(i);
                        } else if (listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getMenuName().equals("Change Quick Login Code")) {
                            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHANGE_PIN_VIEW_CLICKED", true);
                            Intent i = new Intent(getApplicationContext(), LorneRelStaffCreateOrResetMPINActivity.class);
                            i.putExtra("isMPINCreated", true);
                            startActivity(i);
                        }
                        if (modal.getActivity() != null && modal.getActivity() instanceof LorneRelDirectorStaffRequestListActivity) {
                            startActivity(new Intent(getApplicationContext(), LorneRelDirectorDashBoardViewActivity.class));
                        }
                        onBackPressed();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Adds the header at the end and records its children, or null; the map key is the same object
     * used by the click handlers' lookups.
     */
    private void manageMenuData(ExpandableMenuModal modal, List<ExpandableMenuModal> child) {
        listDataHeader.add(modal);
        listDataChild.put(modal, child);
    }

    /**
     * Shown when camera access has been blocked for good. In this layout the cancel_text button
     * opens the app's system settings page, where the permission can be turned back on, and
     * ok_text only closes.
     */
    public void displayNeverAskAgainDialog(String permissionText) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.FAILURE_ICON.getIcon();
        int title_color = getResources().getColor(R.color.shade_grey);
        View dialoglayout = inflater.inflate(R.layout.custom_permission_error_dialog, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        imageView.setImageResource(alertIcon);

        CommonTextMedium permissionTextView = dialoglayout.findViewById(R.id.permission_description);
        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        permissionTextView.setText(permissionText);
        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        instructiondialog = dialogBuilder.show();

        // Builds a package: URI for this app so the settings page opens directly on its details.
        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                instructiondialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructiondialog.dismiss();
            }
        });


    }

    /**
     * Runs only while READ_CALENDAR is granted and INIT_SET_REMINDER is still set. It scans every
     * calendar event for one whose start equals subDate and whose end equals startTime, to the
     * millisecond. Full-day requests never match.
     */
    protected void readCalendarAndSetReminder(Date subDate, Date startTime, boolean isFullDay, long subRequestMatchedId) {

        Cursor cursor;
        //only while the reminder set from this app is still pending.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("INIT_SET_REMINDER")) {

            // The overlay covers the scan, which reads every event in the calendar.
            EventBus.getDefault().post(new ShowDialogEvent());
            String[] EVENT_PROJECTION = new String[]{
                    CalendarContract.Events.CALENDAR_ID,  // 0
                    CalendarContract.Events.TITLE,        // 1
                    CalendarContract.Events.DESCRIPTION,  // 2
                    CalendarContract.Events.DTSTART,      // 3
                    CalendarContract.Events.DTEND,        // 4
                    CalendarContract.Events.EVENT_LOCATION // 5
            };
            Uri uri = Uri.parse("content://com.android.calendar/events");
            // This URI is the one behind CalendarContract.Events.CONTENT_URI; no selection is
            // passed, so all events are returned.
            cursor = getContentResolver().query(uri, EVENT_PROJECTION, null, null, null);
            cursor.moveToFirst();

            String CNames[] = new String[cursor.getCount()];
            for (int i = 0; i < CNames.length; i++) {
                // Columns 3 and 4 are DTSTART and DTEND in the projection above. Example: a job on
                // a given day from 09:00 matches only an event with start at that date's midnight
                // value stored in subDate and end at the exact startTime value.
                if (subDate != null && startTime != null && !isFullDay && subDate.equals(new Date(cursor.getLong(3))) && startTime.equals(new Date(cursor.getLong(4))))
                {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("INIT_SET_REMINDER", false);

                    setRemaindercall(subRequestMatchedId);

                    // Clearing the local dates makes the condition false for the remaining rows,
                    // so the server call is made at most once per scan.
                    subDate = null;
                    startTime = null;
                }

                cursor.moveToNext();
            }
            EventBus.getDefault().post(new HideDialogEvent());
            // Cleared whether or not a match was found, so the check runs once per reminder
            // request.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("INIT_SET_REMINDER", false);
            cursor.close();

        }
    }

    /**
     * Tells the staff service that a reminder exists for this job match, stamped with the device's
     * current date and time.
     */
    private void setRemaindercall(long subRequestMatchedId) {
        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        subRequestMatchedVO.setSubRequestMatchedId(subRequestMatchedId);
        subRequestMatchedVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestMatchedVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());

        lorneRelStaffServiceManager.setSubRequestRemainder(subRequestMatchedVO);
    }

    /**
     * Read-only list of a staff member's attendance entries. It closes from the close icon or from
     * a tap outside.
     */
    @Subscribe
    public void onEvent(ShowSubAttendanceDialogueView attendanceDialogueView) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialogueView = inflater.inflate(R.layout.staff_attendance_dialogue, null);

        ImageView imageView = dialogueView.findViewById(R.id.dialog_close);
        RecyclerView currentAttendanceList = dialogueView.findViewById(R.id.sub_attendance_time_list_view);
        currentAttendanceList.setLayoutManager(new LinearLayoutManager(this));
        currentAttendanceList.setHasFixedSize(true);
        staffMultipleAttendanceListAdapter = new StaffMultipleAttendanceListAdapter(this, attendanceDialogueView.getLstSubAttendance());
        currentAttendanceList.setAdapter(staffMultipleAttendanceListAdapter);
        dialogBuilder.setView(dialogueView);
        dialogBuilder.create();
        final AlertDialog alertDialog = dialogBuilder.show();
        // Outside taps close the dialog even though the builder was made non-cancelable.
        alertDialog.setCanceledOnTouchOutside(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Picks the attendance flow by type. PIN asks for a code, QR checks the camera permission, and
     * SIMPLE and ONE_CORE ask for a yes/no confirmation. Any other type does nothing.
     */
    @Subscribe
    public void onEvent(OpenSignInOutUsingPinDialogue signInOutUsingPinDialogue) {
        if (signInOutUsingPinDialogue.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.PIN_NUMBER.getKey())) {
            showSignInOutPinDialog(signInOutUsingPinDialogue);
        } else if (signInOutUsingPinDialogue.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.QR_CODE.getKey())) {

            // Without the camera, an explanation dialog comes first; after a grant the user must
            // start the scan again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                dialogview();

            } else {
                // Health screening runs before the scanner. When staff are not allowed to answer
                // it, the deny dialog explains this and then opens the scanner.
                if (signInOutUsingPinDialogue.isDailyHealthScreeningApplicable()) {

                    if (signInOutUsingPinDialogue.isDailyHealthScreeningByStaffOrBoth()) {
                        showHealthScreeningQuestionsDialog(signInOutUsingPinDialogue.getHealthScreeningQuestionList(), signInOutUsingPinDialogue.isFromSignIn(), newmPinValue, signInOutUsingPinDialogue.getSubRequestMatchedId(), signInOutUsingPinDialogue.getScheduleListPosition(),
                                LorneRelConnectResponseConstants.STATUS_CONFIRMATION.getValue(), true, false, true, signInOutUsingPinDialogue.getAttendanceSignInOrOutType());
                    } else {
                        showHealthScreenDenyDialog(signInOutUsingPinDialogue.getAttendanceSignInOrOutType(), signInOutUsingPinDialogue.getSubRequestMatchedId(), signInOutUsingPinDialogue.isFromSignIn());
                    }
                } else {
                    dialogQrCode(signInOutUsingPinDialogue.isFromSignIn(), signInOutUsingPinDialogue.getSubRequestMatchedId());

                }
            }
        } else if (signInOutUsingPinDialogue.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.SIMPLE.getKey())
                || signInOutUsingPinDialogue.getAttendanceSignInOrOutType().equals(LorneRelConnectTextConstants.ONE_CORE_ATTENDANCE.getKey())) {

            // Sign-out passes no questions, so showHealthScreeningQuestionsDialog would fail on a
            // null list if screening applied there; sign-in passes the event's list.
            if (signInOutUsingPinDialogue.isFromSignIn()) {
                showDialogForSignInEvent("Are you sure want to Sign In?", LorneRelConnectResponseConstants.STATUS_CONFIRMATION.getValue(), newmPinValue, signInOutUsingPinDialogue.getSubRequestMatchedId(), signInOutUsingPinDialogue.isFromSignIn(), true
                        , signInOutUsingPinDialogue.isDailyHealthScreeningApplicable(), signInOutUsingPinDialogue.getHealthScreeningQuestionList(), signInOutUsingPinDialogue.getScheduleListPosition(), signInOutUsingPinDialogue.isDailyHealthScreeningByStaffOrBoth(), signInOutUsingPinDialogue.getAttendanceSignInOrOutType());
            } else {
                showDialogForSignInEvent("Are you sure want to Sign Out?", LorneRelConnectResponseConstants.STATUS_CONFIRMATION.getValue(), newmPinValue, signInOutUsingPinDialogue.getSubRequestMatchedId(), signInOutUsingPinDialogue.isFromSignIn(), false
                        , signInOutUsingPinDialogue.isDailyHealthScreeningApplicable(), null, signInOutUsingPinDialogue.getScheduleListPosition(), signInOutUsingPinDialogue.isDailyHealthScreeningByStaffOrBoth(), signInOutUsingPinDialogue.getAttendanceSignInOrOutType());
            }
        }
    }

    /**
     * Asks for the sign-in or sign-out PIN that the director shows for the job, then goes on as
     * the other attendance types do: the health questions where the centre applies them, else
     * straight to validation with the PIN.
     */
    private void showSignInOutPinDialog(final OpenSignInOutUsingPinDialogue signInOutUsingPinDialogue) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        View dialoglayout = getLayoutInflater().inflate(R.layout.sign_in_out_pin_dialog, null);
        ((CommonTextHeavy) dialoglayout.findViewById(R.id.custom_title)).setText(signInOutUsingPinDialogue.isFromSignIn() ? R.string.sign_in_pin_txt : R.string.sign_out_pin_txt);
        final EditText pinEditText = dialoglayout.findViewById(R.id.sign_in_out_pin);
        dialogBuilder.setView(dialoglayout);
        signInOutPinDialog = dialogBuilder.show();
        dialoglayout.findViewById(R.id.ok_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty PIN leaves the dialog open and does nothing; any other text is
                // accepted, including non-digits, which validateSignInOut later parses as an int.
                if (pinEditText.getText().toString().isEmpty()) {
                    return;
                }
                // Saved in the field because the deny dialog reads newmPinValue rather than a
                // parameter.
                newmPinValue = pinEditText.getText().toString();
                signInOutPinDialog.dismiss();
                if (signInOutUsingPinDialogue.isDailyHealthScreeningApplicable()) {
                    if (signInOutUsingPinDialogue.isDailyHealthScreeningByStaffOrBoth()) {
                        showHealthScreeningQuestionsDialog(signInOutUsingPinDialogue.getHealthScreeningQuestionList(), signInOutUsingPinDialogue.isFromSignIn(), newmPinValue, signInOutUsingPinDialogue.getSubRequestMatchedId(), signInOutUsingPinDialogue.getScheduleListPosition(),
                                LorneRelConnectResponseConstants.STATUS_CONFIRMATION.getValue(), true, false, true, signInOutUsingPinDialogue.getAttendanceSignInOrOutType());
                    } else {
                        showHealthScreenDenyDialog(signInOutUsingPinDialogue.getAttendanceSignInOrOutType(), signInOutUsingPinDialogue.getSubRequestMatchedId(), signInOutUsingPinDialogue.isFromSignIn());
                    }
                } else {
                    validateSignInOut(newmPinValue, signInOutUsingPinDialogue.getSubRequestMatchedId(), "", signInOutUsingPinDialogue.isFromSignIn());
                }
            }
        });
    }

    /**
     * Explains the camera request before the system prompt. Yes goes to the settings dialog when
     * the permission is blocked for good, and otherwise asks the system.
     */
    private void dialogview() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        // Assigned here as well, so the permission helpers have an Activity even if onResume has
        // not set it.
        activity = this;
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.SUCCESS_ICON.getIcon();
        String title = LorneRelConnectTextConstants.SUCCESS.getMessage();
        int title_color = getResources().getColor(R.color.green);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        imageView.setImageResource(alertIcon);
        imageView.setVisibility(View.GONE);

        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        CommonTextHeavy cameraAccessTextView = dialoglayout.findViewById(R.id.permission_description);
        CommonTextMedium permissionTextView = dialoglayout.findViewById(R.id.permission_txt_msg);
        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setVisibility(View.GONE);
        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setVisibility(View.VISIBLE);
        canceltextView.setText("No");
        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        okTextView.setText("Yes");
        descriptionTextView.setVisibility(View.GONE);
        cameraAccessTextView.setVisibility(View.VISIBLE);
        permissionTextView.setVisibility(View.VISIBLE);
        cameraAccessTextView.setText("1Core Connect Would Like to Access the Camera ");
        permissionTextView.setText("1Core Connect wants to access photo library  \nto upload your photo and scan QR Code for Signing In and Signing Out.");

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        instructiondialog = dialogBuilder.show();

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructiondialog.dismiss();

                // Below Marshmallow, permissions are granted at install, so Yes just closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // See PermissionUtils: true only after a recorded denial when the system no
                    // longer offers the prompt.
                    if (PermissionUtils.neverAskAgainSelected(activity, Manifest.permission.CAMERA)) {
                        displayNeverAskAgainDialog(getResources().getString(R.string.camera_permission_access_txt));
                    } else {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA},
                                ZXING_CAMERA_PERMISSION
                        );
                    }
                }

            }
        });

        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructiondialog.dismiss();
            }
        });

    }

    /**
     * The id and direction are stored in fields because handleResult is a callback that receives
     * only the scanned text. Each call builds a new scanner view inside the dialog.
     */
    public void dialogQrCode(boolean isSignInOrOut, Long subReqMId) {
        subReqId = subReqMId;
        isFromSigninout = isSignInOrOut;
        //instantiate custom view
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.activity_qrcode_scanner, null);
        MaterialRippleLayout cancelBtnLayout = dialoglayout.findViewById(R.id.cancelbtn);
        CommonTextMedium title_qr_code = dialoglayout.findViewById(R.id.signin_out_title);
        contentFrame = (ViewGroup) dialoglayout.findViewById(R.id.content_frame);

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        qrCodeDialog = dialogBuilder.show();
        if (isFromSigninout) {
            title_qr_code.setText(getResources().getString(R.string.qr_code_signin_txt));
        } else {
            title_qr_code.setText(getResources().getString(R.string.qr_code_signout_txt));
        }
        // A fresh scanner view goes into the freshly inflated frame; the mScannerView field always
        // points at the latest one, which onResume and onPause control.
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        contentFrame.addView(mScannerView);
        mScannerView.setResultHandler(this); // Register Scanner view;
        // Lets the camera preview differ from the frame's aspect ratio by up to 0.2 before the
        // library adjusts it.
        mScannerView.setAspectTolerance(0.2f);
        mScannerView.startCamera();

        // Stops the camera before dismissing so it is not left running, then tells the caller that
        // the scan was skipped.
        cancelBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScannerView.stopCamera();
                qrCodeDialog.dismiss();
                //handling not now button event.
                EventBus.getDefault().post(new HandleQrCodeNotNowAction());
            }
        });
    }

    /**
     * One code per scan: the camera stops and the dialog closes before the result is sent, with no
     * PIN and the scanned text as the QR code.
     */
    @Override
    public void handleResult(Result result) {
        mScannerView.stopCamera();
        qrCodeDialog.dismiss();
        validateSignInOut(null, subReqId, result.getText().toString(), isFromSigninout);
    }

    /**
     * Builds the attendance request and sends it to the sign-in or sign-out service; the result
     * arrives through the services' events.
     */
    public void validateSignInOut(String signInOutPin, Long subRequestMatchedId, String qrCode, boolean isSignIn) {

        SubRequestMatchedVO subRequestMatchedVO = new SubRequestMatchedVO();
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestMatchedVO.setSubRequestMatchedId(subRequestMatchedId);
        subRequestMatchedVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestMatchedVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());

        // A PIN goes into the sign-in or sign-out field depending on direction. It is parsed as an
        // int, so "0042" is sent as 42 and non-digit text throws NumberFormatException. A null PIN
        // leaves both fields unset.
        if (signInOutPin != null) {
            if (isSignIn) {
                subRequestVO.setSignInPin(Integer.parseInt(signInOutPin));
            } else {
                subRequestVO.setSignOutPin(Integer.parseInt(signInOutPin));
            }


        }
        // Always set; PIN and confirmation flows pass an empty string, and a scan passes the
        // decoded text.
        subRequestVO.setQrCode(qrCode);
        subRequestMatchedVO.setSubRequest(subRequestVO);
        if (isSignIn) {
            lorneRelStaffServiceManager.subAttendanceSignIn(subRequestMatchedVO);
        } else {
            lorneRelStaffServiceManager.subAttendanceSignOut(subRequestMatchedVO);
        }


    }

    /**
     * On-screen keypad for the quick-code views. Each digit appends to stringBuilder and copies
     * the whole buffer into both views, so loginWithMpinView and mpinTextview must be assigned
     * before a keypad button is tapped.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.zero:
                stringBuilder.append(getResources().getString(R.string.number_zero));
                loginWithMpinView.setText(stringBuilder.toString());
                // Places the cursor after the last digit, since setText would otherwise reset it.
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());

                break;
            case R.id.one:
                stringBuilder.append(getResources().getString(R.string.number_one));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.two:
                stringBuilder.append(getResources().getString(R.string.number_two));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.three:
                stringBuilder.append(getResources().getString(R.string.number_three));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.four:
                stringBuilder.append(getResources().getString(R.string.number_four));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.five:
                stringBuilder.append(getResources().getString(R.string.number_five));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.six:
                stringBuilder.append(getResources().getString(R.string.number_six));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.seven:
                stringBuilder.append(getResources().getString(R.string.number_seven));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.eight:
                stringBuilder.append(getResources().getString(R.string.number_eight));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            case R.id.nine:
                stringBuilder.append(getResources().getString(R.string.number_nine));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection((loginWithMpinView.getText().toString().length()));
                mpinTextview.setText(stringBuilder.toString());
                break;
            // Only re-syncs both views with the buffer; submitting is left to the subclass.
            case R.id.done:

                loginWithMpinView.setText(stringBuilder.toString());
                mpinTextview.setText(stringBuilder.toString());


                break;

            // Removes one digit. Example: "1234" becomes "123", and the buffer is rebuilt from
            // that text. An empty view does nothing.
            case R.id.clear:


                if (loginWithMpinView.getText().toString().isEmpty()) {
                    break;
                }
                // A single digit is cleared by resetting the buffer and both views at once.
                if (loginWithMpinView.getText().length() == 1) {
                    stringBuilder = new StringBuilder();
                    loginWithMpinView.setText("");
                    mpinTextview.setText("");
                    break;

                }
                // Takes the text from the visible view, not from the buffer, so the view's content
                // wins if the two ever differ.
                String pinWithoutLastDigit = loginWithMpinView.getText().toString().substring(0, loginWithMpinView.getText().length() - 1);
                stringBuilder = new StringBuilder();
                {
                    stringBuilder.append(pinWithoutLastDigit);
                    loginWithMpinView.setText(pinWithoutLastDigit);
                    mpinTextview.setText(pinWithoutLastDigit);
                    loginWithMpinView.setSelection((loginWithMpinView.getText().length()));
                    break;
                }
        }

    }

    /**
     * Yes/No check before a SIMPLE or ONE_CORE sign-in or sign-out. status is passed through to
     * the questions dialog; isSignInOrOut is not read.
     */
    private void showDialogForSignInEvent(String description, String status, String newmPinValue, Long subRequestMatchedId,
                                          boolean isFromSigninout, boolean isSignInOrOut, boolean isHealthScreeningEnabled, ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionVOArrayList, int position, boolean isHealthScreeningFilledByStaff, String attendanceSignInOrOutType) {

        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.CONFIRMATION_ICON.getIcon();
        String title = LorneRelConnectTextConstants.CONFIRMATION.getMessage();
        int title_color = getResources().getColor(R.color.textDark);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        imageView.setImageResource(alertIcon);
        imageView.setVisibility(View.GONE);

        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        descriptionTextView.setText(description);

        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText(title);
        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setText(getApplicationContext().getString(R.string.no));
        canceltextView.setVisibility(View.VISIBLE);
        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        okTextView.setText(getApplicationContext().getString(R.string.yes));

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog signInOutConfirmationAlertDialog = dialogBuilder.show();
        // Transparent window so the layout's own rounded background shows.
        signInOutConfirmationAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInOutConfirmationAlertDialog.dismiss();
                // Yes leads to the questions when screening applies and staff may answer, to the
                // deny notice when screening applies but staff may not, and straight to validation
                // otherwise. Validation sends no PIN and an empty QR code.
                if (isHealthScreeningEnabled) {

                    if (isHealthScreeningFilledByStaff) {

                        showHealthScreeningQuestionsDialog(healthScreeningQuestionVOArrayList, isFromSigninout, newmPinValue,
                                subRequestMatchedId, position, status, true, false, true, attendanceSignInOrOutType);

                    } else {
                        showHealthScreenDenyDialog(attendanceSignInOrOutType, subRequestMatchedId, isFromSigninout);

                    }

                } else {

                    validateSignInOut(null, subRequestMatchedId, "", isFromSigninout);
                }

            }
        });

        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInOutConfirmationAlertDialog.dismiss();
            }
        });


    }

    /**
     * Shows the health questions, tracks answers in healthQuestionsCount, and on submit sends them
     * through setSubHealthQuestions. isValidationNeeded requires every question answered;
     * otherwise one answer is enough. The question objects are reset and changed in place, so the
     * caller's list holds the answers afterwards.
     */
    public void showHealthScreeningQuestionsDialog(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionVOArrayList, boolean isFromSigninout, String newmPinValue, Long subRequestMatchedId, int position, String status, boolean isValidationNeeded, boolean isDirector, boolean isSuccessCallActionNeeded, String attendanceSignInOrOutType) {

        // Starts the count at zero for this dialog; the click events and the "no to all" box set
        // it afterwards.
        healthQuestionsCount = 0;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.healthdetails_question_dialog_popup, null);

        healthQuestionRecyclerView = dialoglayout.findViewById(R.id.healthquestion_recyclerview);

        ImageView closepopup_btn = dialoglayout.findViewById(R.id.closepopup);
        CommonTextMedium healthScreeningPopupHeader = dialoglayout.findViewById(R.id.popup_header);
        LinearLayoutCompat submitButton = dialoglayout.findViewById(R.id.submit_btn_layout);

        // Directors answer for someone else, so the header names the stored person.
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Director")) {
            healthScreeningPopupHeader.setText("Health Screening questions for " + LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("HEALTH_SCREEN_DIALOG_NAME") + ":");
        }

        healthQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(EventedBasedAppCompatActivity.this, LinearLayoutManager.VERTICAL, false));
        childNoCheckBox = dialoglayout.findViewById(R.id.health_question_no_checkbox);
        determinateBar = dialoglayout.findViewById(R.id.determinateBar);
        CommonTextMedium questionsTotalTextView = dialoglayout.findViewById(R.id.questions_total);
        answeredQuestions = dialoglayout.findViewById(R.id.questions_answered);
        RelativeLayout dialogLoader = dialoglayout.findViewById(R.id.progressbar);

        LinearLayoutCompat checkBoxLayout = dialoglayout.findViewById(R.id.check_box_layout);
        checkBoxLayout.setVisibility(View.VISIBLE);
        questionsTotalTextView.setText(String.valueOf(healthScreeningQuestionVOArrayList.size()));
        // The bar's maximum is the question count, so its progress can be set to the answered
        // count directly.
        determinateBar.setMax(healthScreeningQuestionVOArrayList.size());
        answeredQuestions.setText(String.valueOf(0));
        determinateBar.setProgress(0);
        familyHealthQuestionsAdapter = new FamilyHealthQuestionsAdapter(EventedBasedAppCompatActivity.this, healthScreeningQuestionVOArrayList);
        healthQuestionRecyclerView.setAdapter(familyHealthQuestionsAdapter);
        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        healthQuestionDialog = dialogBuilder.show();
        healthQuestionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // AlertDialog windows can block the soft keyboard; clearing these flags lets input fields
        // inside the question list receive it.
        healthQuestionDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Clears previous answers on the shared question objects and the "no to all" box so an
        // earlier attempt does not carry over.
        if (healthScreeningQuestionVOArrayList.size() > 0) {
            for (HealthScreeningQuestionVO healthScreeningQuestionVO : healthScreeningQuestionVOArrayList) {
                healthScreeningQuestionVO.setQuestionClicked(false);
                healthScreeningQuestionVO.setYesRadioQuestionSelected(false);
            }
            childNoCheckBox.setChecked(false);
        }

        // Submit checks the answer count and either sends the answers or asks for more.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled at once and re-enabled two seconds later, so rapid taps do not send the
                // answers twice.
                submitButton.setClickable(false);
                submitButton.setEnabled(false);


                // Example: 5 questions with 3 answered and validation on: 3 is not 5, so the
                // adapter is refreshed to show the missing answers and nothing is sent. With
                // validation off, the same 3 answers are sent.
                if (isValidationNeeded) {
                    if (healthQuestionsCount == healthScreeningQuestionVOArrayList.size()) {
                        dialogLoader.setVisibility(View.VISIBLE);
                        setSubHealthQuestions(healthScreeningQuestionVOArrayList, isFromSigninout, newmPinValue, subRequestMatchedId, position, status, isValidationNeeded, isDirector, isSuccessCallActionNeeded, attendanceSignInOrOutType);
                    } else {
                        familyHealthQuestionsAdapter.UpdateFamilyHealthQuestionsAdapter(healthScreeningQuestionVOArrayList, true, false, 0);
                        familyHealthQuestionsAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (healthQuestionsCount > 0) {
                        dialogLoader.setVisibility(View.VISIBLE);
                        setSubHealthQuestions(healthScreeningQuestionVOArrayList, isFromSigninout, newmPinValue, subRequestMatchedId, position, status, isValidationNeeded, isDirector, isSuccessCallActionNeeded, attendanceSignInOrOutType);
                    } else {
                        showErrorDialog("Please answer atleast one question?", LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), false, false, false);
                    }
                }

                // Re-enables the button after two seconds, whatever the outcome.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitButton.setClickable(true);
                        submitButton.setEnabled(true);
                    }
                }, 2000);


            }
        });


        // "No to all": checking marks every question answered with No and fills the counter;
        // unchecking clears every answer back to zero.
        childNoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (childNoCheckBox.isChecked()) {

                    healthQuestionsCount = healthScreeningQuestionVOArrayList.size();
                    isChildQuestionViewClicked = true;
                    for (HealthScreeningQuestionVO healthScreeningQuestion : healthScreeningQuestionVOArrayList) {
                        healthScreeningQuestion.setQuestionClicked(true);
                        healthScreeningQuestion.setYesRadioQuestionSelected(false);
                    }
                    answeredQuestions.setText(String.valueOf(healthScreeningQuestionVOArrayList.size()));
                    determinateBar.setProgress(healthScreeningQuestionVOArrayList.size());

                } else {

                    healthQuestionsCount = 0;
                    isChildQuestionViewClicked = false;
                    for (HealthScreeningQuestionVO healthScreeningQuestion : healthScreeningQuestionVOArrayList) {
                        healthScreeningQuestion.setQuestionClicked(false);
                        healthScreeningQuestion.setYesRadioQuestionSelected(false);
                    }
                    answeredQuestions.setText("0");
                    determinateBar.setProgress(0);
                }
                Log.e("List", "__________childQuestions____________" + new Gson().toJson(healthScreeningQuestionVOArrayList));
                // A new adapter is built so every row redraws with the changed flags.
                familyHealthQuestionsAdapter = new FamilyHealthQuestionsAdapter(getApplicationContext(), healthScreeningQuestionVOArrayList);
                healthQuestionRecyclerView.setAdapter(familyHealthQuestionsAdapter);

            }
        });

        // Closing drops the answers count and the "no to all" state, but not the flags on the
        // question objects; the next open resets those.
        closepopup_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                healthQuestionsCount = 0;
                healthQuestionDialog.dismiss();
                isChildQuestionViewClicked = false;

            }
        });

    }

    /**
     * Turns the answers into the request. Directors record a check for another user; staff send
     * their own answers together with the data needed to continue the sign-in/out afterwards.
     */
    private void setSubHealthQuestions(ArrayList<HealthScreeningQuestionVO> healthScreeningQuestionVOArrayList, boolean isFromSigninout, String newmPinValue, Long subRequestMatchedId, int position, String status, boolean isValidationNeeded, boolean isDirector, boolean isSuccessCallActionNeeded, String attendanceSignInOrOutType) {

        ArrayList<HealthScreenAnswerVO> healthQuestionsAnswerVOs = new ArrayList<HealthScreenAnswerVO>();
        for (HealthScreeningQuestionVO healthScreeningQuestionVO : healthScreeningQuestionVOArrayList) {

            HealthScreenAnswerVO answerVO = new HealthScreenAnswerVO();
            answerVO.setQuestionId(healthScreeningQuestionVO.getQuestionId());
            // Any question not marked Yes is sent as "No", including ones left unanswered when
            // validation is off.
            answerVO.setAnswer(healthScreeningQuestionVO.isYesRadioQuestionSelected() ? "Yes" : "No");
            healthQuestionsAnswerVOs.add(answerVO);
        }

        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setHealthScreeningDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTimeAMPM());
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setHealthScreeningAnswerVOS(healthQuestionsAnswerVOs);
        subRequestVO.setSubRequestMatchedId(subRequestMatchedId);
        // In the director path the id passed as subRequestMatchedId is stored as the screened
        // user's id; the type depends on whether full validation was required.
        if (isDirector) {
            SubUserVO healthScreenedByUser = new SubUserVO();
            healthScreenedByUser.setUserId(subRequestMatchedId);
            subRequestVO.setHealthScreenedUser(healthScreenedByUser);
            subRequestVO.setHealthScreeningType(isValidationNeeded ? "HealthCheck" : "HealthScreening");
            lorneRelDirectorServiceManager.staffHealthScreeningReport(subRequestVO);
        } else {
            // The dialog is passed along so the service side can close it when the report is done.
            lorneRelDirectorServiceManager.setSubHealthScreeningReport(subRequestVO, isFromSigninout, newmPinValue, subRequestMatchedId,
                    position, status, isSuccessCallActionNeeded, healthQuestionDialog, attendanceSignInOrOutType);

        }

    }

    /**
     * Sent by the questions adapter after a tap. The count is recomputed from the clicked flags,
     * while the label and bar use the event's own answered count.
     */
    @Subscribe
    public void onEvent(HealthQuestionViewClickEvent healthQuestionViewClickEvent) {

        healthQuestionsCount = 0;
        for (HealthScreeningQuestionVO healthScreeningQuestionVO : healthQuestionViewClickEvent.getHealthScreeningQuestionList()) {

            if (healthScreeningQuestionVO.isQuestionClicked()) {
                healthQuestionsCount = healthQuestionsCount + 1;
            }
        }

        answeredQuestions.setText(String.valueOf(healthQuestionViewClickEvent.getHealthQuestionsAnsweredCount()));
        determinateBar.setProgress(healthQuestionViewClickEvent.getHealthQuestionsAnsweredCount());
        // Any single answer clears the "no to all" box, because the answers may no longer all be
        // No.
        childNoCheckBox.setChecked(false);
        Log.e("List", "_________lorneRelAppsVOArrayList_________" + new Gson().toJson(healthQuestionViewClickEvent.getHealthScreeningQuestionList()));
        familyHealthQuestionsAdapter.UpdateFamilyHealthQuestionsAdapter(healthQuestionViewClickEvent.getHealthScreeningQuestionList(), false, true, healthQuestionViewClickEvent.getPosition());
        familyHealthQuestionsAdapter.notifyItemChanged(healthQuestionViewClickEvent.getPosition());
    }

    /**
     * Starts a staff change: saves the job and position in fields for ChangeStaffCall, then asks
     * for matching staff at the caller's location. The request copies the job's hours, date, start
     * time, age group, position and unit.
     */
    @Subscribe
    public void onEvent(ChangeStaffPopupEvent change_director_stafflist_dialog) {

        mposition = change_director_stafflist_dialog.getPosition();
        subRequestID = change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getSubRequestId();
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestId(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getSubRequestId());
        subRequestVO.setSubRequestHowManyHours(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getSubRequestHowManyHours());
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());

        subRequestVO.setAgeGroupVO(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getAgeGroupVO());
        subRequestVO.setPositionVO(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getPositionVO());
        subRequestVO.setEceUnitVO(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getEceUnitVO());
        subRequestVO.setFullDay(false);
        ArrayList<Long> staffIds = new ArrayList<Long>();
        // The current assignee, if any, is sent as the previously selected staff; otherwise the
        // list is left unset.
        if (change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getAssignedUser() != null) {
            staffIds.add(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getAssignedUser().getUserId());
            subRequestVO.setPreviouslySelectedStaffId(staffIds);
        }
        subRequestVO.setSubRequestDate(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getSubRequestDate());
        subRequestVO.setSubRequestStartTime(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).getSubRequestStartTime());
        subRequestVO.setSubRequestAutoUpgrade(change_director_stafflist_dialog.getSubRequestVO().get(change_director_stafflist_dialog.getPosition()).isSubRequestAutoUpgrade());
        subRequestVO.setStaffSelectCriteria("MY_LOCATION");

        // The zero id and null views mark this as the change-staff lookup rather than the
        // add-new-staff one.
        lorneRelDirectorServiceManager.getMatchedStaffList(subRequestVO, 0L, null, null, null, null, null);
    }

    /**
     * Lists candidate staff, or an empty message when there are none. The dialog and its loader
     * are kept in fields because ChangeStaffCall needs both.
     */
    private void openPopupForChangedStaff(ArrayList<SubUserVO> changedStaffList) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.change_director_stafflist_dialog, null);

        RecyclerView recyclerView = dialoglayout.findViewById(R.id.matched_staff_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        CommonTextMedium staffEmptyTextView = dialoglayout.findViewById(R.id.staff_empty);
        filterLoader = dialoglayout.findViewById(R.id.progressbar);
        filterLoader.setVisibility(View.GONE);

        if (changedStaffList != null && changedStaffList.size() > 0) {

            recyclerView.setVisibility(View.VISIBLE);
            staffEmptyTextView.setVisibility(View.GONE);
            MatchedDirectorStaffRecyclerViewAdapter staffMatchedViewAdapter = new MatchedDirectorStaffRecyclerViewAdapter(this, changedStaffList);
            recyclerView.setAdapter(staffMatchedViewAdapter);

        } else {
            recyclerView.setVisibility(View.GONE);
            staffEmptyTextView.setVisibility(View.VISIBLE);

        }
        dialogBuilder.setView(dialoglayout);
        ImageView imageView = dialoglayout.findViewById(R.id.closepopup);
        dialogBuilder.create();
        // The same dialog is also stored in the shared alertDialog field for ChangeStaffCall to
        // pass on.
        final AlertDialog changedStaffAlertDialog = alertDialog = dialogBuilder.show();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changedStaffAlertDialog.dismiss();
            }
        });

    }

    /**
     * Sends the chosen replacement for the job saved by ChangeStaffPopupEvent, then gives the
     * caller the loader, dialog and position so it can finish the change.
     */
    @Subscribe
    public void onEvent(ChangeStaffCall changeStaff) {
        filterLoader.setVisibility(View.VISIBLE);

        ArrayList<Long> userIds = new ArrayList<Long>();
        userIds.add(changeStaff.getLstMatchedUsers().get(changeStaff.getPosition()).getUserId());
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setSelectedStaffList(userIds);
        subRequestVO.setSubRequestId(subRequestID);
        lorneRelDirectorServiceManager.changeStaff(subRequestVO);
        // Posted right after the service call starts, before any result, so the caller holds the
        // loader and dialog while waiting.
        EventBus.getDefault().post(new PassIdEvent(filterLoader, alertDialog, mposition));
    }

    /**
     * Shows the server's health-screening error. Its only visible button is the cancel view
     * relabelled OK, and tapping it posts ConfirmationEventHandleClick with the same data.
     */
    public void ShowHealthScreenConfirmationDialog(SubRequestVO subRequestVO, int position, boolean isFromSigninout, String status) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = EventedBasedAppCompatActivity.this.getLayoutInflater();
        int alertIcon = LorneRelConnectConstantsIcon.ALERT_ICON.getIcon();
        int title_color = getResources().getColor(R.color.status_red);
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        imageView.setImageResource(alertIcon);
        CommonTextMedium descriptionTextView = dialoglayout.findViewById(R.id.custom_description);
        descriptionTextView.setText(subRequestVO.getErrorMessage());
        CommonTextHeavy titletextView = dialoglayout.findViewById(R.id.custom_title);
        titletextView.setText("Message");
        titletextView.setTextColor(title_color);

        CommonTextLight canceltextView = dialoglayout.findViewById(R.id.cancel_text);
        canceltextView.setVisibility(View.VISIBLE);
        // The ok_text view is hidden, so every path out of this dialog posts the event.
        canceltextView.setText(R.string.ok);
        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.ok_text);
        okTextView.setVisibility(View.GONE);

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        canceltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
                EventBus.getDefault().post(new ConfirmationEventHandleClick(subRequestVO, position, isFromSigninout, status));
            }
        });

    }

    /**
     * Told when health screening applies but is not done by staff; OK then continues attendance
     * without answers.
     */
    public void showHealthScreenDenyDialog(String attendanceSignInOrOutType, Long subRequestMatchedId, boolean isFromSigninout) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.role_confirmation_dialog, null);

        CommonTextMedium messageTextView = dialoglayout.findViewById(R.id.custom_description);
        messageTextView.setText(R.string.health_screen_access_denied_msg);
        CommonTextMedium okTextView = dialoglayout.findViewById(R.id.director_btn);
        okTextView.setText(R.string.ok);

        CommonTextHeavy titleTextView = dialoglayout.findViewById(R.id.custom_title);
        titleTextView.setText(R.string.health_screeen_remainder_txt);

        CommonTextMedium staffButton = dialoglayout.findViewById(R.id.staff_btn);
        CommonTextMedium noneOfTheAboveButton = dialoglayout.findViewById(R.id.none_of_the_above_btn);
        staffButton.setVisibility(View.GONE);
        noneOfTheAboveButton.setVisibility(View.GONE);

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog healthScreeningDenyAlertDialog = dialogBuilder.show();
        healthScreeningDenyAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                healthScreeningDenyAlertDialog.dismiss();

                // QR attendance opens the scanner; every other type validates at once using the
                // PIN stored in newmPinValue, which is null only if no PIN was ever entered.
                if (attendanceSignInOrOutType.equals(LorneRelConnectTextConstants.QR_CODE.getKey())) {
                    dialogQrCode(isFromSigninout, subRequestMatchedId);

                } else {
                    validateSignInOut(newmPinValue, subRequestMatchedId, "", isFromSigninout);
                }

            }
        });
    }

    /**
     * Shows the director warning and, if the user proceeds, re-posts the request for creation.
     */
    @Subscribe
    public void onEvent(ManageWarningEvent manageWarningEvent) {
        showDirectorWarningDialog(manageWarningEvent.getMessage(), manageWarningEvent.getSubRequestVO());

    }

    /**
     * warningMessage is not shown; the body is always the fixed center_time_cross_txt string.
     */
    private void showDirectorWarningDialog(String warningMessage, SubRequestVO subRequestVO) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.custom_error_dialogue, null);

        ImageView imageView = dialoglayout.findViewById(R.id.image_icon);
        CommonTextMedium messageTextView = dialoglayout.findViewById(R.id.custom_description);
        CommonTextLight canceltextview = dialoglayout.findViewById(R.id.cancel_text);
        CommonTextMedium okButtonTextView = dialoglayout.findViewById(R.id.ok_text);
        CommonTextHeavy titleTextView = dialoglayout.findViewById(R.id.custom_title);
        titleTextView.setText(getResources().getString(R.string.warning_txt));
        titleTextView.setTextColor(getResources().getColor(R.color.orange));
        imageView.setImageResource(LorneRelConnectConstantsIcon.WARNING_ICON.getIcon());
        // The Cancel view keeps its layout default and only dismisses.
        messageTextView.setText(getResources().getString(R.string.center_time_cross_txt));

        okButtonTextView.setText(getResources().getString(R.string.ok_proceed_txt));

        messageTextView.setGravity(Gravity.LEFT);
        okButtonTextView.getBackground().setColorFilter(getResources().getColor(R.color.orange), PorterDuff.Mode.SRC);

        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        final AlertDialog successAlertDialog = dialogBuilder.show();

        canceltextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
            }
        });

        // Proceeding posts the original request with the flag set to true, so the creator can
        // retry it despite the warning.
        okButtonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successAlertDialog.dismiss();
                //proceed with request adding
                EventBus.getDefault().post(new StaffRequestCreateWithWarningEvent(true, subRequestVO));

            }
        });


    }


    /**
     * Shows a job's staff grouped by status. The event that removes staff carries this dialog's
     * loader, list and empty view, so the adapter can update them after a removal.
     */
    @Subscribe
    public void onEvent(MultipleStaffViewDialogEvent viewAllStatusEvent) {

        multipleStaffSelectionListDialog = new Dialog(this);
        multipleStaffSelectionListDialog.setContentView(R.layout.director_staff_create_selection_dialog);
        multipleStaffSelectionListDialog.setCancelable(false);
        multipleStaffSelectionListDialog.setCanceledOnTouchOutside(false);
        multipleStaffSelectionListRecyclerView = multipleStaffSelectionListDialog.findViewById(R.id.staff_list_recycler_view);
        multipleStaffSelectionCLoseBtn = multipleStaffSelectionListDialog.findViewById(R.id.staff_selection_close_btn);
        okBtnLayout = multipleStaffSelectionListDialog.findViewById(R.id.ok_btn_layout);
        dividerView = multipleStaffSelectionListDialog.findViewById(R.id.divider_view);
        dialogHeader = multipleStaffSelectionListDialog.findViewById(R.id.dialog_header);
        removeAllBtnLayout = multipleStaffSelectionListDialog.findViewById(R.id.remove_all_staff_layout);
        staffListDialogLoader = multipleStaffSelectionListDialog.findViewById(R.id.dialog_loader);
        removeAllStaffLayout = multipleStaffSelectionListDialog.findViewById(R.id.remove_all_staff_layout);
        noAddNewStaffAvailable = multipleStaffSelectionListDialog.findViewById(R.id.no_staff_available_view);
        addRemoveAllStaffLayout = multipleStaffSelectionListDialog.findViewById(R.id.add_remove_all_staff_layout);

        dialogHeader.setText(R.string.staff_txt);
        multipleStaffSelectionListManager = new LinearLayoutManager(multipleStaffSelectionListDialog.getContext());
        multipleStaffSelectionListRecyclerView.setLayoutManager(multipleStaffSelectionListManager);
        // Filled with this dialog's views before the adapter is made, since the adapter is given
        // this object.
        RemoveStaffConfirmationEvent removeStaffConfirmationEvent = new RemoveStaffConfirmationEvent();
        removeStaffConfirmationEvent.setStaffListDialogLoader(staffListDialogLoader);
        removeStaffConfirmationEvent.setMultipleStaffSelectionListRecyclerView(multipleStaffSelectionListRecyclerView);
        removeStaffConfirmationEvent.setNoAddNewStaffAvailable(noAddNewStaffAvailable);
        showMultipleStaffActionViewAdapter = new ShowMultipleStaffActionViewAdapter(getApplicationContext(), viewAllStatusEvent.getConstructedMatchedStaffStatusGroupVOS(),
                viewAllStatusEvent.getSubRequestId(), removeStaffConfirmationEvent, viewAllStatusEvent.getAdapterPosition(), multipleStaffSelectionListDialog);
        multipleStaffSelectionListRecyclerView.setAdapter(showMultipleStaffActionViewAdapter);
        // This view only lists staff, so the submit row and its divider are hidden.
        okBtnLayout.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        multipleStaffSelectionListDialog.show();
        multipleStaffSelectionListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Tells the caller which job row to refresh before closing.
        multipleStaffSelectionCLoseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HandleChangeStaffCloseEvent(viewAllStatusEvent.getAdapterPosition()));
                multipleStaffSelectionListDialog.dismiss();

            }
        });

    }

    /**
     * Clears the staff selected in any earlier add-new-staff dialog before a new one opens.
     */
    @Subscribe
    public void onEvent(AddNewStaffSelectionDialogEvent addNewStaffSelectionDialogEvent) {
        selectedChipsStaffListIds = new ArrayList<>();
        //calling for "add new staff" dialog with its request id
        showAddNewStaffDialog(addNewStaffSelectionDialogEvent.getSubRequestId(), addNewStaffSelectionDialogEvent.getJobPosition(),
                addNewStaffSelectionDialogEvent.getFromFragmentPage());

    }

    /**
     * Opens the staff picker for a job. It fetches matching staff for the default availability,
     * lets the user switch availability from a bottom sheet, and submits the chosen staff ids. The
     * returned list is applied by the DirectorStaffRequestMatchedStaffEvent handler.
     */
    private void showAddNewStaffDialog(Long subRequestId, int jobPosition, String fromFragmentPage) {
        this.subRequestedIdFromDialog = subRequestId;
        addNewStaffListDialog = new Dialog(this, R.style.my_dialog);
        addNewStaffListDialog.setContentView(R.layout.director_staff_create_selection_dialog);
        addNewStaffListDialog.setCancelable(false);
        addNewStaffListDialog.setCanceledOnTouchOutside(false);

        addNewStaffListRecyclerView = addNewStaffListDialog.findViewById(R.id.staff_list_recycler_view);
        addNewStaffDailogCLoseBtn = addNewStaffListDialog.findViewById(R.id.staff_selection_close_btn);
        addNewStaffOkBtnLayout = addNewStaffListDialog.findViewById(R.id.ok_btn_layout);
        okBtnTextView = addNewStaffListDialog.findViewById(R.id.button_txt_view);
        addNewStaffdividerView = addNewStaffListDialog.findViewById(R.id.divider_view);

        addNewStaffDialogHeader = addNewStaffListDialog.findViewById(R.id.dialog_header);
        addRemoveStaffLayout = addNewStaffListDialog.findViewById(R.id.add_remove_staff_layout);
        addNewStaffListDialogLoader = addNewStaffListDialog.findViewById(R.id.dialog_loader);
        addNewStaffAvailabilitySelectionView = addNewStaffListDialog.findViewById(R.id.staff_availability_selection_view);
        addNewStaffAvailabilityLayout = addNewStaffListDialog.findViewById(R.id.staff_availability_dialog_view_layout);
        noAddNewStaffAvailable = addNewStaffListDialog.findViewById(R.id.no_staff_available_view);


        selectedStaffChipsViewLayout = addNewStaffListDialog.findViewById(R.id.select_staff_chips_view_layout);
        selectedStaffChipsRecyclerView = addNewStaffListDialog.findViewById(R.id.selected_staff_chips_recycler_view);
        staffLocationDropDownSelection = addNewStaffListDialog.findViewById(R.id.staff_location_dropdown);
        selectedStaffHeaderWithCount = addNewStaffListDialog.findViewById(R.id.selected_staff_heading_with_count);
        pleaseSelectStaffErrorView = addNewStaffListDialog.findViewById(R.id.select_staff_error_view);
        okBtnViewLayout = addNewStaffListDialog.findViewById(R.id.staff_selection_done_section);

        //setting data when click on add new staff option PopUp.
        addNewStaffDialogHeader.setText(R.string.staff_selection_txt);

        addRemoveStaffLayout.setVisibility(View.GONE);
        addNewStaffSelectionListManager = new LinearLayoutManager(addNewStaffListDialog.getContext());
        staffChipListViewManager = new LinearLayoutManager(addNewStaffListDialog.getContext());
        okBtnTextView.setText(R.string.submit_txt);
        // Selected-staff chips are laid out three per row.
        selectedStaffChipsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        selectedStaffChipsRecyclerView.setHasFixedSize(true);
        addNewStaffListRecyclerView.setLayoutManager(addNewStaffSelectionListManager);
        addNewStaffdividerView.setVisibility(View.VISIBLE);
        addNewStaffOkBtnLayout.setVisibility(View.VISIBLE);
        addNewStaffAvailabilityLayout.setVisibility(View.VISIBLE);

        // Each key is resolved through valueOf, so a key that does not name a
        // StaffAvailabiltyConstants value would throw IllegalArgumentException.
        staffAvailabilityVOArrayList = new ArrayList<>();
        for (String staffAvailablity : addNewStaffAvailabityListViewData) {
            StaffAvailabilityVO staffAvailabilityVO = new StaffAvailabilityVO();
            staffAvailabilityVO.setStaffAvailabilityText(StaffAvailabiltyConstants.valueOf(staffAvailablity).getHeader());
            staffAvailabilityVO.setStaffAvailabilityValue(StaffAvailabiltyConstants.valueOf(staffAvailablity).getValue());
            staffAvailabilityVOArrayList.add(staffAvailabilityVO);
        }
        // The first option is preselected and used for the first fetch.
        staffAvailabilitySelectedValue = staffAvailabilityVOArrayList.get(0).getStaffAvailabilityValue();
        addNewStaffAvailabilitySelectionView.setText(staffAvailabilityVOArrayList.get(0).getStaffAvailabilityText());
        getListForAddNewStaffDialog(subRequestedIdFromDialog, addNewStaffListDialogLoader, staffAvailabilitySelectedValue,
                addNewStaffListRecyclerView, selectedStaffChipsViewLayout, selectedStaffChipsRecyclerView, selectedStaffHeaderWithCount);
        //Handling close btn click events
        addNewStaffDailogCLoseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HandleChangeStaffCloseEvent(jobPosition));
                addNewStaffListDialog.dismiss();
            }
        });
        // The adapter passed here is the field's value at tap time, set by the latest list
        // response.
        staffLocationDropDownSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //calling staff Selection view from the page
                pleaseSelectStaffErrorView.setVisibility(View.GONE);
                showStaffSelectionLocationViewBottomSheet(staffAvailabilityVOArrayList, addNewStaffListRecyclerView, addNewStaffDialogListAdapter, selectedStaffHeaderWithCount);
            }
        });

        // An empty selection shows the error and sends nothing; otherwise the ids, job id and
        // calling tab go to the service along with the dialog and loader.
        okBtnViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okBtnViewLayout.setClickable(false);
                okBtnViewLayout.setEnabled(false);
                //Send List of staff IDs to backend to add job request
                pleaseSelectStaffErrorView.setVisibility(View.GONE);
                if (selectedChipsStaffListIds.size() > 0) {
                    addNewStaffListDialogLoader.setVisibility(View.VISIBLE);
                    SubRequestVO subRequestVO = new SubRequestVO();
                    subRequestVO.setSubRequestId(subRequestedIdFromDialog);
                    subRequestVO.setSelectedStaffList(selectedChipsStaffListIds);
                    subRequestVO.setOrderByStatusGroupTab(fromFragmentPage);
                    lorneRelDirectorServiceManager.AddStaffForSubRequest(subRequestVO, addNewStaffListDialog, addNewStaffListDialogLoader, jobPosition);
                } else {
                    pleaseSelectStaffErrorView.setVisibility(View.VISIBLE);
                }
                // Re-enabled after one second, so a fast second tap cannot submit twice.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        okBtnViewLayout.setClickable(true);
                        okBtnViewLayout.setEnabled(true);
                    }
                }, 1000);

            }
        });

        addNewStaffListDialog.show();
        addNewStaffListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Lets the user pick which staff pool to list. The choice comes back as
     * RenderStaffBottomSheetSelectionEvent from the adapter, which receives the sheet so it can be
     * closed.
     */
    private void showStaffSelectionLocationViewBottomSheet(ArrayList<StaffAvailabilityVO> staffAvailability, RecyclerView
            addNewStaffListRecyclerView, AddNewStaffDialogListAdapter addNewStaffDialogListAdapter, CommonTextHeavy selectedStaffHeaderWithCount) {


        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.director_bottom_sheet_layout, null);
        RecyclerView staffBottomSheetListView = view.findViewById(R.id.bottom_sheet_list_view);
        CommonTextHeavy staffLocationInfoTitle = view.findViewById(R.id.sheet_view_title);
        CommonTextMedium cancelSheetView = view.findViewById(R.id.sheet_view_cancel_view);
        staffLocationInfoTitle.setText(getResources().getString(R.string.select_from_txt));
        bottomSheetDialog.setContentView(view);
        staffBottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
        staffBottomSheetListView.setHasFixedSize(true);
        // Lists longer than two entries get a fixed height of 400 pixels; the lists built in this
        // class have one or two entries, so they wrap to their content.
        if (staffAvailability.size() > 2) {
            staffBottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    400, 0));
        } else {
            staffBottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0));
        }
        renderStaffSelectionLocationBottomSheetAdapter = new RenderStaffSelectionLocationBottomSheetAdapter(getApplicationContext(), staffAvailability, bottomSheetDialog, selectedStaffHeaderWithCount);
        staffBottomSheetListView.setAdapter(renderStaffSelectionLocationBottomSheetAdapter);
        bottomSheetDialog.show();

        cancelSheetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Asks for staff matching one availability choice. The views passed along are read back from
     * DirectorStaffRequestMatchedStaffEvent in the handler below.
     */
    private void getListForAddNewStaffDialog(Long subRequestId, RelativeLayout staffListDialogLoader, String selectedStaffAvailabiltySelectedValue,
                                             RecyclerView addNewStaffListRecyclerView, LinearLayoutCompat selectedChipStaffListViewLayout,
                                             RecyclerView selectedChipsStaffRecyclerView, CommonTextHeavy selectedStaffHeaderWithCount) {
        if (staffListDialogLoader != null)
            staffListDialogLoader.setVisibility(View.VISIBLE);
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(selectedStaffAvailabiltySelectedValue);
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestId(subRequestId);
        subRequestVO.setStaffSelectCriteriaList(stringArrayList);
        // The current chip ids are sent as previously selected staff, so the selection carries
        // across availability switches.
        subRequestVO.setPreviouslySelectedStaffId(selectedChipsStaffListIds);
        lorneRelDirectorServiceManager.getMatchedStaffList(subRequestVO, subRequestId, staffListDialogLoader, addNewStaffListRecyclerView,
                selectedChipStaffListViewLayout, selectedChipsStaffRecyclerView, selectedStaffHeaderWithCount);
    }

    /**
     * Applies a matched-staff list to the add-new-staff dialog. On success it rebuilds the
     * availability options and fills or empties the list; on failure it reports through the shared
     * status dialog.
     */
    @Subscribe
    public void onEvent(DirectorStaffRequestMatchedStaffEvent directorStaffRequestMatchedStaffEvent) {
        if (directorStaffRequestMatchedStaffEvent.getAddNewStaffListDialogLoader() != null) {
            directorStaffRequestMatchedStaffEvent.getAddNewStaffListDialogLoader().setVisibility(View.GONE);
        }
        if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().getStatus()
                .equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            staffAvailabilityVOArrayList = new ArrayList<>();
            for (String staffAvailablity : addNewStaffAvailabityListViewData) {
                StaffAvailabilityVO staffAvailabilityVO = new StaffAvailabilityVO();
                staffAvailabilityVO.setStaffAvailabilityText(StaffAvailabiltyConstants.valueOf(staffAvailablity).getHeader());
                staffAvailabilityVO.setStaffAvailabilityValue(StaffAvailabiltyConstants.valueOf(staffAvailablity).getValue());
                staffAvailabilityVOArrayList.add(staffAvailabilityVO);
            }
            // The server's shared-staff setting overwrites the value stored when the menu action
            // was chosen, and is read back at once.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF", directorStaffRequestMatchedStaffEvent.getSubRequestVO().isAllowOtherSharedStaff());
            if (!LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("OTHER_SHARED_STAFF")) {
                // Removes the last option, the shared-staff pool, and hides the selector, leaving
                // only the center's own staff.
                staffAvailabilityVOArrayList.remove(staffAvailabilityVOArrayList.size() - 1);
                addNewStaffAvailabilityLayout.setVisibility(View.GONE);
            } else {
                addNewStaffAvailabilityLayout.setVisibility(View.VISIBLE);
            }
            if (directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers() != null
                    && directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers().size() > 0) {
                // Kept so that removing the last chip can tell whether staff are still available
                // to pick.
                staffFromSwitchAvailabilityView = directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers();
                if (okBtnViewLayout != null) {
                    okBtnViewLayout.setAlpha(1);
                    okBtnViewLayout.setClickable(true);
                    okBtnViewLayout.setEnabled(true);
                }
                if (directorStaffRequestMatchedStaffEvent.getAddNewStaffListRecyclerView() != null) {
                    directorStaffRequestMatchedStaffEvent.getAddNewStaffListRecyclerView().setVisibility(View.VISIBLE);
                }
                if (noAddNewStaffAvailable != null) {
                    noAddNewStaffAvailable.setVisibility(View.GONE);
                }
                // The field is read as an argument before it is reassigned, so the constructor
                // receives the previous adapter (null on the first fetch) and updateAdapter then
                // gives it the new one.
                addNewStaffDialogListAdapter = new AddNewStaffDialogListAdapter(getApplicationContext(), directorStaffRequestMatchedStaffEvent.getSubRequestVO().getLstMatchedUsers(),
                        addNewStaffDialogListAdapter, directorStaffRequestMatchedStaffEvent.getAddNewStaffListRecyclerView(), directorStaffRequestMatchedStaffEvent.getSelectedStaffChipsViewLayout(),
                        directorStaffRequestMatchedStaffEvent.getSelectedStaffChipsRecyclerView(), directorStaffRequestMatchedStaffEvent.getSelectedStaffHeaderWithCount());
                directorStaffRequestMatchedStaffEvent.getAddNewStaffListRecyclerView().setAdapter(addNewStaffDialogListAdapter);
                addNewStaffDialogListAdapter.updateAdapter(addNewStaffDialogListAdapter);
                addNewStaffDialogListAdapter.notifyDataSetChanged();

            } else {
                // With no staff, Submit stays usable only if chips were already chosen; otherwise
                // it is dimmed to 0.3 alpha and disabled.
                staffFromSwitchAvailabilityView = new ArrayList<>();
                if (okBtnViewLayout != null) {
                    if (selectedChipsStaffListIds != null && selectedChipsStaffListIds.size() > 0) {
                        okBtnViewLayout.setAlpha(1);
                        okBtnViewLayout.setClickable(true);
                        okBtnViewLayout.setEnabled(true);
                    } else {
                        okBtnViewLayout.setAlpha((float) 0.3);
                        okBtnViewLayout.setClickable(false);
                        okBtnViewLayout.setEnabled(false);
                    }
                }
                directorStaffRequestMatchedStaffEvent.getAddNewStaffListRecyclerView().setVisibility(View.GONE);
                if (noAddNewStaffAvailable != null) {
                    noAddNewStaffAvailable.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // Posted with fromCreateServiceSubRequest true; showErrorDialogForCustom navigates
            // only after success, so a failure here just closes.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(directorStaffRequestMatchedStaffEvent.getSubRequestVO().getErrorMessage(),
                    directorStaffRequestMatchedStaffEvent.getSubRequestVO().getStatus(), false, true, false));

        }
    }

    /**
     * Applies the pool chosen in the bottom sheet: closes the sheet, relabels the selector and
     * refetches staff for the same job.
     */
    @Subscribe
    public void onEvent(RenderStaffBottomSheetSelectionEvent staffBottomSheetSelectionEvent) {
        if (staffBottomSheetSelectionEvent.getBottomSheetDialog() != null) {
            staffBottomSheetSelectionEvent.getBottomSheetDialog().dismiss();
        }
        addNewStaffAvailabilitySelectionView.setText(staffBottomSheetSelectionEvent.getStaffAvailabilityVOArrayList().get(staffBottomSheetSelectionEvent.getPosition()).getStaffAvailabilityText());
        getListForAddNewStaffDialog(subRequestedIdFromDialog, addNewStaffListDialogLoader, staffBottomSheetSelectionEvent.getStaffAvailabilityVOArrayList().get(staffBottomSheetSelectionEvent.getPosition()).getStaffAvailabilityValue(),
                addNewStaffListRecyclerView, selectedStaffChipsViewLayout, selectedStaffChipsRecyclerView, staffBottomSheetSelectionEvent.getSelectedStaffHeaderWithCount());
    }

    /**
     * Removes one staff chip. If that staff member is in the matched list, their checkbox is
     * cleared; the chip list, header count and Submit state are then updated, and the ids are
     * rebuilt.
     */
    @Subscribe
    public void onEvent(RemoveChipStaffViewEvent removeChipStaffViewEvent) {
        //unchecking the removed staff in the matched staff list
        if (removeChipStaffViewEvent.getMatchedStaffs().contains(removeChipStaffViewEvent.getSelectedStaffList().get(removeChipStaffViewEvent.getPosition()))) {
            Long selectedStaffId = removeChipStaffViewEvent.getSelectedStaffList().get(removeChipStaffViewEvent.getPosition()).getUserId();
            int selectedStaffUpdatedPosition = 0;
            // Every matching entry is unchecked; the last matching index is the one redrawn.
            for (int i = 0; i < removeChipStaffViewEvent.getMatchedStaffs().size(); i++) {
                if (removeChipStaffViewEvent.getMatchedStaffs().get(i).getUserId() == selectedStaffId) {
                    removeChipStaffViewEvent.getMatchedStaffs().get(i).setStaffSelectionChecked(false);
                    selectedStaffUpdatedPosition = i;
                }
            }
            removeChipStaffViewEvent.getAddNewStaffDialogListAdapter().updateStaffSelectionList(getApplicationContext(),
                    removeChipStaffViewEvent.getMatchedStaffs(), true, false, removeChipStaffViewEvent.getMatchedStaffs().size());

            removeChipStaffViewEvent.getAddNewStaffDialogListAdapter().notifyItemChanged(selectedStaffUpdatedPosition);

        }
        //removing selected staff list from view
        removeChipStaffViewEvent.getSelectedStaffList().remove(removeChipStaffViewEvent.getPosition());
        // Example: chips [A, B, C] with position 1 removed leaves [A, C] and the header reads
        // "(2)".
        if (removeChipStaffViewEvent.getSelectedStaffHeaderWithCount() != null) {
            removeChipStaffViewEvent.getSelectedStaffHeaderWithCount().setText(getApplicationContext().getString(R.string.selected_staff_txt) + " (" + removeChipStaffViewEvent.getSelectedStaffList().size() + ")");

        }
        if (removeChipStaffViewEvent.getSelectedStaffList() != null && removeChipStaffViewEvent.getSelectedStaffList().size() > 0) {

            removeChipStaffViewEvent.getStaffChipViewAdapter().updateSelectedStaffList(removeChipStaffViewEvent.getSelectedStaffList());
            removeChipStaffViewEvent.getStaffChipViewAdapter().notifyDataSetChanged();

        } else {
            // With no chips left, the chip area hides, and Submit depends on whether the last
            // fetch returned any staff.
            if (selectedStaffChipsViewLayout != null) {
                selectedStaffChipsViewLayout.setVisibility(View.GONE);

            }
            if (staffFromSwitchAvailabilityView.size() > 0) {
                okBtnViewLayout.setAlpha(1);
                okBtnViewLayout.setClickable(true);
                okBtnViewLayout.setEnabled(true);
            } else {
                okBtnViewLayout.setAlpha((float) 0.3);
                okBtnViewLayout.setClickable(false);
                okBtnViewLayout.setEnabled(false);
            }

        }
        // Rebuilds selectedChipsStaffListIds from the remaining chips through the handler below.
        EventBus.getDefault().post(new GetSelectedStaffListEvent(removeChipStaffViewEvent.getSelectedStaffList()));
    }

    /**
     * The id list is replaced, not edited; a null or empty chip list leaves it empty, so Submit
     * then shows the select-staff error.
     */
    @Subscribe
    public void onEvent(GetSelectedStaffListEvent getSelectedStaffListEvent) {
        //Add new staff dialog code to clear add select selection error view
        selectedChipsStaffListIds = new ArrayList<Long>();
        if (pleaseSelectStaffErrorView != null) {
            pleaseSelectStaffErrorView.setVisibility(View.GONE);
        }
        if (getSelectedStaffListEvent.getSelectedStaffChipList() != null && getSelectedStaffListEvent.getSelectedStaffChipList().size() > 0) {
            for (SubUserVO selectedStaffchiplist : getSelectedStaffListEvent.getSelectedStaffChipList()) {
                selectedChipsStaffListIds.add(selectedStaffchiplist.getUserId());
            }

        }
    }

    /**
     * Shows one staff member's attendance log for a job: name, position, optional date and time
     * range, photo and the list of sign-in/out entries.
     */
    @Subscribe
    public void onEvent(ShowSignInOutTimeForMultiple showSignInOutTimeForMultiple) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Each setSoftInputMode call sets the whole mode, so this one replaces the adjust-pan
        // setting above.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialog.setContentView(R.layout.director_staffattendance_log_details);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeIcon = dialog.findViewById(R.id.closeIcon);
        staff_profile_pic = dialog.findViewById(R.id.staff_profile_pic);
        subname = dialog.findViewById(R.id.subname);
        sub_position = dialog.findViewById(R.id.sub_position);
        subReqdate = dialog.findViewById(R.id.sub_req_date);
        subReqTime = dialog.findViewById(R.id.sub_req_time);
        sub_attendance_details_recyclerview = dialog.findViewById(R.id.sub_attendance_details);
        sub_attendance_layoutmanager = new LinearLayoutManager(dialog.getContext());
        sub_attendance_details_recyclerview.setLayoutManager(sub_attendance_layoutmanager);
        staffBasicInfoView = dialog.findViewById(R.id.sub_info_view);
        dialog.setCancelable(false);
        // Back does not close this dialog, but a tap outside or the close icon does.
        dialog.setCanceledOnTouchOutside(true);
        if (showSignInOutTimeForMultiple.getSubRequestMatchedVO().getMatchedUser() != null) {
            subname.setText(showSignInOutTimeForMultiple.getSubRequestMatchedVO().getMatchedUser().getSubUserFirstName() + " " +
                    showSignInOutTimeForMultiple.getSubRequestMatchedVO().getMatchedUser().getSubUserLastName());
        }
        sub_position.setText(showSignInOutTimeForMultiple.getSubRequestMatchedVO().getMatchedUser().getPositionVO().getPositionDisplayName());
        subReqdate.setVisibility(View.GONE);
        subReqTime.setVisibility(View.GONE);

        // Date and time stay hidden unless present; the time shows only when both ends exist, as
        // "start - end".
        if (showSignInOutTimeForMultiple.getSubRequestMatchedVO().getSubRequest().getSubRequestDate() != null) {
            subReqdate.setText(showSignInOutTimeForMultiple.getSubRequestMatchedVO().getSubRequest().getSubRequestDate());
            subReqdate.setVisibility(View.VISIBLE);

        }
        if (showSignInOutTimeForMultiple.getSubRequestMatchedVO().getSubRequest().getSubRequestStartTime() != null
                && showSignInOutTimeForMultiple.getSubRequestMatchedVO().getSubRequest().getSubRequestEndTime() != null) {

            subReqTime.setVisibility(View.VISIBLE);
            subReqTime.setText(showSignInOutTimeForMultiple.getSubRequestMatchedVO().getSubRequest().getSubRequestStartTime()
                    + " - " + showSignInOutTimeForMultiple.getSubRequestMatchedVO().getSubRequest().getSubRequestEndTime());
        }


        // A remote photo loads through Picasso with a progress placeholder; a missing URL shows
        // the local placeholder.
        if (!LorneRelConnectUtility.isEmpty(showSignInOutTimeForMultiple.getSubRequestMatchedVO().getMatchedUser().getSubUserUrl())) {
            Picasso.get()
                    .load(showSignInOutTimeForMultiple.getSubRequestMatchedVO().getMatchedUser().getSubUserUrl())
                    .placeholder(R.drawable.progress_animation).centerInside().fit()
                    .into(staff_profile_pic);
        } else {
            staff_profile_pic.setImageResource(R.mipmap.profile_pic_placeholder);

        }
        staffAttendanceListAdapter = new StaffAttendanceListAdapter(this, showSignInOutTimeForMultiple.getSubRequestMatchedVO().getSubRequest().getLstSubAttendance());
        sub_attendance_details_recyclerview.setAdapter(staffAttendanceListAdapter);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for the number of staff a job needs. Edit sends the new number to the server with the
     * dialog and loader; add returns the number through UpdateAddOrEditStaffNeedCountEvent.
     */
    public void showAddOrEditStaffNeedCountDialog(boolean isFromEditOption, int selectedRequiredStaffCount, Long subRequestId, int position, String fromFragmentPage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.add_or_edit_staff_requested_count, null);
        LinearLayoutCompat submitBtn = dialoglayout.findViewById(R.id.submit_btn);
        CommonTextMedium submitBtnTextView = dialoglayout.findViewById(R.id.submit_button_txt);
        ImageView closePopUp = dialoglayout.findViewById(R.id.dialog_close);
        CommonTextMedium errorTextView = dialoglayout.findViewById(R.id.staff_count_error_txt);
        RelativeLayout loaderView = dialoglayout.findViewById(R.id.add_edit_staff_need_loader);
        TextInputEditText editText = dialoglayout.findViewById(R.id.staff_count_edit_text);
        editText.setText("" + selectedRequiredStaffCount);
        CommonTextMedium titleView = dialoglayout.findViewById(R.id.dialog_title);
        if (isFromEditOption) {
            titleView.setText("Edit Required Staff Count");
            submitBtnTextView.setText("Update");
        } else {
            titleView.setText("Add staff count");
            submitBtnTextView.setText("Submit");
        }
        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        alertDialog = dialogBuilder.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Focuses the field and opens the keyboard so the user can type the count at once.
        editText.requestFocus();
        showInputKeyBoard(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Hides the error as soon as any text is present.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    errorTextView.setVisibility(View.GONE);
                }
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows the required-count error. "0" shows the greater-than-zero
                // error. "3" is accepted.
                if (!LorneRelConnectUtility.isEmpty(editText.getText().toString())) {
                    errorTextView.setVisibility(View.GONE);
                    int workingShiftsCount = Integer.parseInt(editText.getText().toString());
                    if (workingShiftsCount > 0) {
                        if (editText != null) {
                            hideInputKeyBoard(editText);
                        }
                        // Edit keeps the dialog open with a loader, and the service receives the
                        // dialog so it can close it; add closes at once.
                        if (isFromEditOption) {
                            loaderView.setVisibility(View.VISIBLE);
                            SubRequestVO subRequestVO = new SubRequestVO();
                            subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                            subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
                            subRequestVO.setOrderByStatusGroupTab(fromFragmentPage);
                            subRequestVO.setNumberOfStaff(Integer.parseInt(editText.getText().toString()));
                            subRequestVO.setSubRequestId(subRequestId);
                            lorneRelDirectorServiceManager.updateNumberOfStaffs(subRequestVO, position, loaderView, alertDialog, selectedRequiredStaffCount, subRequestId);
                        } else {
                            alertDialog.dismiss();
                            EventBus.getDefault().post(new UpdateAddOrEditStaffNeedCountEvent(Integer.parseInt(editText.getText().toString())));
                        }

                    } else {
                        errorTextView.setVisibility(View.VISIBLE);
                        errorTextView.setText(getResources().getString(R.string.requested_staff_count_greater_txt));
                    }
                } else {
                    errorTextView.setText(getResources().getString(R.string.staff_requested_count_txt));
                    errorTextView.setVisibility(View.VISIBLE);
                }

            }
        });
        closePopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    hideInputKeyBoard(editText);
                }
                alertDialog.dismiss();
            }
        });

    }

    /**
     * One menu list per job, in the order of the jobs given.
     */
    public List<List<JobMenuActionsVO>> getJobMenuActions(ArrayList<SubRequestVO> staffJobsList) {
        List<List<JobMenuActionsVO>> jobMenuActionsVOS = new ArrayList<List<JobMenuActionsVO>>();
        //capturing details for each job
        for (SubRequestVO subRequestVO : staffJobsList) {
            //captured action menu for each
            List<JobMenuActionsVO> menuActionSheetList = getMenuActionSheetList(subRequestVO);
            jobMenuActionsVOS.add(menuActionSheetList);
        }
        return jobMenuActionsVOS;
    }

    /**
     * Menu items appear in a fixed order: view all, edit count, add staff, chat, delete. Example:
     * a job with one accepted staff, no status groups, chat allowed and cancel allowed gets [chat,
     * delete].
     */
    public List<JobMenuActionsVO> getMenuActionSheetList(SubRequestVO subRequestVO) {
        //capturing menu item details for each job
        JobMenuActionsVO jobMenuActionsVO = new JobMenuActionsVO();
        List<JobMenuActionsVO> jobMenuVOArrayList = new ArrayList<>();
        // View all appears with more than one open accepted staff or with any status group;
        // showViewAllMenuAction uses the same test.
        if ((subRequestVO.getOpenAcceptedStaffList() != null && subRequestVO.getOpenAcceptedStaffList().size() > 1)
                || (subRequestVO.getMatchedStaffStatusGroupVOS() != null && subRequestVO.getMatchedStaffStatusGroupVOS().size() > 0)) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.VIEW_ALL_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.VIEW_ALL_MENU.getMenuName());
            jobMenuVOArrayList.add(jobMenuActionsVO);
        }
        if (subRequestVO.isAllowToChangeNumberOfStaff()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.EDIT_REQUIRED_COUNT_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.EDIT_REQUIRED_COUNT_MENU.getMenuName());
            jobMenuVOArrayList.add(jobMenuActionsVO);
        }
        if (subRequestVO.isAllowAddStaff()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.ADD_STAFF_COUNT.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.ADD_STAFF_COUNT.getMenuName());
            jobMenuVOArrayList.add(jobMenuActionsVO);
        }
        if (subRequestVO.isAllowChatService()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.CHAT_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.CHAT_MENU.getMenuName());
            jobMenuVOArrayList.add(jobMenuActionsVO);
        }
        if (subRequestVO.isAllowToCancel()) {
            jobMenuActionsVO = new JobMenuActionsVO();
            jobMenuActionsVO.setMenuIcon(JobMenuIconConstants.DELETE_JOB_MENU.getMenuIcon());
            jobMenuActionsVO.setMenuName(JobMenuIconConstants.DELETE_JOB_MENU.getMenuName());
            jobMenuVOArrayList.add(jobMenuActionsVO);

        }
        return jobMenuVOArrayList;
    }

    /**
     * Sends only the job id; fromFragmentPage is not used.
     */
    public void deleteJobMenuAction(SubRequestVO subRequestVO, int jobPosition, String fromFragmentPage, ArrayList<SubRequestVO> availableJobRequestList) {
        SubRequestVO subRequestVO1 = new SubRequestVO();
        subRequestVO1.setSubRequestId(subRequestVO.getSubRequestId());
        EventBus.getDefault().post(new AutoUpgradeCancelEvent(subRequestVO1, false, jobPosition, availableJobRequestList));

    }

    /**
     * Stores the job's shared-staff flag before the dialog opens; the list response later
     * overwrites it with the server's value.
     */
    public void showAddStaffMenuAction(SubRequestVO subRequestVO, int jobPosition, String fromFragmentPage) {
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF", subRequestVO.isAllowOtherSharedStaff());
        EventBus.getDefault().post(new AddNewStaffSelectionDialogEvent(subRequestVO.getSubRequestId(), jobPosition, fromFragmentPage));
    }

    /**
     * Opens the count dialog in edit mode, prefilled with the job's current staff count.
     */
    public void showEditStaffCountMenuAction(SubRequestVO subRequestVO, int jobPosition, String fromFragmentPage) {
        showAddOrEditStaffNeedCountDialog(true, subRequestVO.getNumberOfStaff(), subRequestVO.getSubRequestId(), jobPosition, fromFragmentPage);
    }

    /**
     * Message dialog for the job's open accepted staff. The recipients are copied into
     * selectedChatUserList; the user can remove them, and the rest get the message.
     */
    public void showChatMenuAction(SubRequestVO subRequestVO, int jobPosition, String fromFragmentPage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EventedBasedAppCompatActivity.this);
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.send_user_chat_message_dialog, null);
        LinearLayoutCompat sendMessageDialog = dialoglayout.findViewById(R.id.send_message_dialog);
        selectedStaffCountTxtView = dialoglayout.findViewById(R.id.selected_staff_count_txt);
        sendChatMessageBtn = dialoglayout.findViewById(R.id.send_chat_button);
        noChatStaffAvailableView = dialoglayout.findViewById(R.id.no_staff_available_view);
        CommonTextMedium errorTextview = dialoglayout.findViewById(R.id.chat_message_error_view);
        selectedStaffRecyclerView = dialoglayout.findViewById(R.id.selected_staff_recycler_view);
        selectedStaffRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedStaffRecyclerView.setHasFixedSize(true);
        TextInputEditText editText = dialoglayout.findViewById(R.id.chat_message_edit_text);
        ImageView closePopUp = dialoglayout.findViewById(R.id.dialog_close);
        RelativeLayout loaderView = dialoglayout.findViewById(R.id.add_edit_staff_need_loader);
        selectedChatUserList = new ArrayList<SubRequestMatchedVO>();
        // A copy, so removing recipients does not change the job's own list.
        selectedChatUserList.addAll(subRequestVO.getOpenAcceptedStaffList());
        selectedStaffCountTxtView.setText(getResources().getString(R.string.selected_staff_count) + " (" + selectedChatUserList.size() + ")");
        sendChatMessageUserListAdapter = new SendChatMessageUserListAdapter(getApplicationContext(), selectedChatUserList, fromFragmentPage);
        selectedStaffRecyclerView.setAdapter(sendChatMessageUserListAdapter);
        dialogBuilder.setView(dialoglayout);
        dialogBuilder.create();
        chatSendMessageDialog = dialogBuilder.show();
        chatSendMessageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // With no recipients, Send is disabled and dimmed to 0.5 alpha, and the no-staff text
        // shows.
        if (selectedChatUserList != null && selectedChatUserList.size() > 0) {
            sendChatMessageBtn.setClickable(true);
            sendChatMessageBtn.setEnabled(true);
            sendChatMessageBtn.setAlpha(1);
            noChatStaffAvailableView.setVisibility(View.GONE);
        } else {
            sendChatMessageBtn.setClickable(false);
            sendChatMessageBtn.setEnabled(false);
            sendChatMessageBtn.setAlpha((float) 0.5);
            noChatStaffAvailableView.setVisibility(View.VISIBLE);
        }

        closePopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    hideInputKeyBoard(editText);
                }
                chatSendMessageDialog.dismiss();
            }
        });
        // Tapping the dialog body outside the field hides the keyboard.
        sendMessageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    hideInputKeyBoard(editText);
                }
            }
        });


        // A blank message shows the error and sends nothing. Otherwise the sender details come
        // from stored preferences, and the dialog and loader are passed to the service.
        sendChatMessageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loaderView.setVisibility(View.GONE);
                errorTextview.setVisibility(View.GONE);
                if (!LorneRelConnectUtility.isEmpty(editText.getText().toString())) {
                    if (editText != null) {
                        hideInputKeyBoard(editText);
                    }
                    loaderView.setVisibility(View.VISIBLE);
                    ArrayList<String> toUserNames = new ArrayList<>();
                    ChatUserVO chatUserVO = new ChatUserVO();
                    chatUserVO.setCompanyId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("COMPANY_ID"));
                    chatUserVO.setFranchiseId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("FRANCHISE_ID"));
                    chatUserVO.setAppId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_ID"));
                    chatUserVO.setFromUserName(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));

                    // Recipients are the usernames of everyone left in selectedChatUserList at
                    // send time.
                    for (SubRequestMatchedVO subRequestMatchedVO : selectedChatUserList) {
                        toUserNames.add(subRequestMatchedVO.getMatchedUser().getUsername());
                    }
                    chatUserVO.setToUserNames(toUserNames);
                    chatUserVO.setChatMessage(editText.getText().toString());
                    lorneRelDirectorServiceManager.sendUserChatMessage(chatUserVO, loaderView, chatSendMessageDialog);
                } else {
                    errorTextview.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Removes one recipient from the adapter's list and updates the count, the empty view and the
     * Send button; removing the last recipient disables Send.
     */
    @Subscribe
    public void onEvent(RemoveSelectedChatUser removeSelectedChatUser) {
        sendChatMessageUserListAdapter.getSelectedUserChatList().remove(removeSelectedChatUser.getAdapterPosition());
        if (sendChatMessageUserListAdapter.getSelectedUserChatList().size() > 0) {
            noChatStaffAvailableView.setVisibility(View.GONE);
            selectedStaffRecyclerView.setVisibility(View.VISIBLE);
            sendChatMessageBtn.setClickable(true);
            sendChatMessageBtn.setEnabled(true);
            sendChatMessageBtn.setAlpha(1);
        } else {
            sendChatMessageBtn.setClickable(false);
            sendChatMessageBtn.setEnabled(false);
            sendChatMessageBtn.setAlpha((float) 0.5);
            noChatStaffAvailableView.setVisibility(View.VISIBLE);
            selectedStaffRecyclerView.setVisibility(View.GONE);
        }
        selectedStaffCountTxtView.setText(getResources().getString(R.string.selected_staff_count) + " (" + sendChatMessageUserListAdapter.getSelectedUserChatList().size() + ")");
        sendChatMessageUserListAdapter.notifyDataSetChanged();
    }

    /**
     * With several staff or any status groups, it builds a flat list for the grouped dialog.
     * Otherwise it opens the job's detail screen.
     */
    public void showViewAllMenuAction(SubRequestVO subRequestVO, int jobPosition, String fromFragmentPage) {

        if ((subRequestVO.getOpenAcceptedStaffList() != null && subRequestVO.getOpenAcceptedStaffList().size() > 1)
                || (subRequestVO.getMatchedStaffStatusGroupVOS() != null && subRequestVO.getMatchedStaffStatusGroupVOS().size() > 0)) {
            ArrayList<MatchedStaffStatusGroupVO> matchedStaffStatusGroupVOS = new ArrayList<>();
            MatchedStaffStatusGroupVO matchedStaffStatusGroupVO = null;
            if (subRequestVO.getMatchedStaffStatusGroupVOS() != null && subRequestVO.getMatchedStaffStatusGroupVOS().size() > 0) {
                for (MatchedStaffStatusGroupVO staffStatusGroupVO : subRequestVO.getMatchedStaffStatusGroupVOS()) {
                    // Groups with a status get a header entry before them, holding their match ids
                    // and remove-all flag; the status NEW is shown as PENDING.
                    if (staffStatusGroupVO.getNexSubStatusVO() != null) {
                        ArrayList<Long> openAcceptedStaffIds = new ArrayList<>();
                        matchedStaffStatusGroupVO = new MatchedStaffStatusGroupVO();
                        if (staffStatusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName().equals(LorneRelConnectTextConstants.NEW.getMessage())) {
                            matchedStaffStatusGroupVO.setStatusHeader(LorneRelConnectTextConstants.PENDING.getMessage());
                        } else {
                            matchedStaffStatusGroupVO.setStatusHeader(staffStatusGroupVO.getNexSubStatusVO().getNexSubStatusDisplayName());
                        }
                        List<SubRequestMatchedVO> subRequestMatchedVOS = staffStatusGroupVO.getMatchedUserVOS();
                        for (SubRequestMatchedVO subRequestMatchedVO : subRequestMatchedVOS) {
                            openAcceptedStaffIds.add(subRequestMatchedVO.getSubRequestMatchedId());
                        }
                        matchedStaffStatusGroupVO.setStatusBasedStaffIds(openAcceptedStaffIds);
                        matchedStaffStatusGroupVO.setAllowRemoveAllStaff(staffStatusGroupVO.isAllowRemoveAllStaff());
                        matchedStaffStatusGroupVOS.add(matchedStaffStatusGroupVO);
                    }
                    // Every group, with or without a header, is added after taking the job's chat
                    // setting. Example: [G1 with status NEW, G2 without status] becomes [header
                    // "Pending", G1, G2].
                    staffStatusGroupVO.setAllowChatService(subRequestVO.isAllowChatService());
                    matchedStaffStatusGroupVOS.add(staffStatusGroupVO);
                }
            }
            // When only the open-accepted test passed and there are no groups, an empty list is
            // posted.
            EventBus.getDefault().post(new MultipleStaffViewDialogEvent(matchedStaffStatusGroupVOS, fromFragmentPage, subRequestVO.getSubRequestId(), jobPosition));

        } else {
            // Single-staff jobs skip the dialog and open the detail screen, with the job status
            // and the signed-in user id as extras.
            Intent intent = new Intent(getApplicationContext(), LorneRelDirectorStaffRequestDetailViewActivity.class);
            intent.putExtra("subRequestID", Long.parseLong(String.valueOf(subRequestVO.getSubRequestId())));
            intent.putExtra("isFromAdapterPage", true);
            intent.putExtra("position", jobPosition);
            // Accepted, confirmed and new jobs are flagged as new for the detail screen.
            if (subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.ACCEPTED.getKey())
                    || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.CONFIRMED.getKey())
                    || subRequestVO.getNexSubStatusVO().getNexSubStatus().equals(LorneRelConnectTextConstants.NEW.getKey())) {
                intent.putExtra("isFromNew", true);
            }
            intent.putExtra("jobStatus", subRequestVO.getNexSubStatusVO().getNexSubStatus());
            intent.putExtra("fromFragmentPage", fromFragmentPage);
            intent.putExtra("userId", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID"));
            intent.putExtra("jobListPosition", jobPosition);
            startActivity(intent);
        }


    }

    /**
     * Only a successful response updates the stored count; a failure keeps the old badge.
     */
    @Subscribe
    public void onEvent(GetUnreadMessageEvent getUnreadMessageEvent) {
        if (getUnreadMessageEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("UNREAD_MESSAGE_COUNT", getUnreadMessageEvent.getSubRequestVO().getUnreadChatUserMessageCount());
            updateChatCountViewInHeader();

        }
    }

    /**
     * Asks the staff service for the unread count of the logged-in user; the role only tells the
     * service which kind of user is asking.
     */
    @Subscribe
    public void onEvent(CallingChatCountUpdateEvent callingChatCouneEvent) {
        boolean isFromSTaff = false;
        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
            isFromSTaff = true;
        } else {
            isFromSTaff = false;
        }
        ChatUserVO chatUserVO = new ChatUserVO();
        chatUserVO.setAppId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_ID"));
        chatUserVO.setFromUserName(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));
        lorneRelStaffServiceManager.getUnreadChatMessageCount(chatUserVO, isFromSTaff);
    }

    /**
     * Lets other screens refresh this header badge after changing the stored count.
     */
    @Subscribe
    public void onEvent(UpdateChatCountInHeaderEvent updateChatCountInHeaderEvent) {
        updateChatCountViewInHeader();
    }

    /**
     * Shows the stored unread count, or hides the badge when it is zero or below. Nothing happens
     * on screens without a badge view.
     */
    private void updateChatCountViewInHeader() {
        if (chatMessageCountView != null) {
            if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("UNREAD_MESSAGE_COUNT") > 0) {
                // Posted to the main looper because event handlers may call this from a background
                // thread and views must change on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        chatMessageCountView.setVisibility(View.VISIBLE);
                        chatMessageCountView.setText("" + LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("UNREAD_MESSAGE_COUNT"));
                    }
                });

            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        chatMessageCountView.setVisibility(View.GONE);
                    }
                });

            }
        }
    }

}
