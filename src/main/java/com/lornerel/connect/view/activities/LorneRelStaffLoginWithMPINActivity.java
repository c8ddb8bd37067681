/*
 * Runs a login screen where the user types a four-digit MPIN on an on-screen keypad instead of the
 * system keyboard. Each key press changes a shared StringBuilder and copies it into two input
 * fields. A text watcher on one field submits the login once it holds exactly four characters,
 * sending it to the staff or director service depending on the role stored in shared preferences.
 * The reply arrives later as a StaffDirectorMPinLoginEvent on the event bus. On success it stores
 * profile and franchise settings in shared preferences and opens a dashboard; on failure it clears
 * the input and reposts the error as a SuccessFailureErrorEvent.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CustomEditText;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.StaffDirectorMPinLoginEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LorneRelStaffLoginWithMPINActivity extends EventedBasedAppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Shown in place of loginWithMpinView while the eye toggle is on; it holds the same digits.
     */
    @BindView(R.id.mpin_textview)
    CustomEditText loginWithMpinTextView;
    /**
     * The field shown by default; only its text changes trigger a login attempt.
     */
    @BindView(R.id.mpin_view)
    CustomEditText loginWithMpinView;
    @BindView(R.id.mpin_error_view)
    CommonTextMedium mpinErrorView;
    @BindView(R.id.loginWithUserNameBtn)
    CommonTextMedium loginWithUserName;
    /**
     * The digits entered so far, which both fields copy. Digit keys append to it, clear rebuilds
     * it, and clearValues replaces it. Nothing limits its length.
     */
    StringBuilder stringBuilder = new StringBuilder();
    @BindView(R.id.center_numeric_keyboard)
    LinearLayoutCompat centerKeyboard;
    @BindView(R.id.forgot_mpin)
    CommonTextMedium forgotMPIN;
    @BindView(R.id.mpin_app_logo)
    ImageView mpinAppLogo;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.seven)
    TextView seven;
    @BindView(R.id.eight)
    TextView eight;
    @BindView(R.id.nine)
    TextView nine;
    @BindView(R.id.zero)
    TextView zero;
    @BindView(R.id.clear)
    LinearLayoutCompat clear;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.pinshow_hide_eye)
    ImageView pinshowHideEye;
    @BindView(R.id.pinshow_hide_eye_layout)
    LinearLayoutCompat pinshowHideEyeLayout;
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    @BindView(R.id.mpin_login_layout)
    RelativeLayout mpinLoginLayout;
    /**
     * True means the next touch on the eye layout will show loginWithMpinTextView.
     */
    private boolean eyeVisible;
    /**
     * The id sent with the MPIN. It comes from the notification extra when that is positive,
     * otherwise from the stored USER_ID.
     */
    private long userID;
    /**
     * Copy of stringBuilder taken after every text change; validate and onTouch read it.
     */
    private String newmPinValue;

    private Long UserIdFromNotification;
    private String UserSelectedRoleFromNotification;
    private boolean isFromNotification = false;
    /**
     * Read from the intent but not used by any code shown here.
     */
    private boolean isFromLoginPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpin_login_layout);

        // Views must be bound before any listener or typeface is set, because the @BindView fields
        // stay null until this call.
        ButterKnife.bind(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);
        zero.setOnClickListener(this);
        clear.setOnClickListener(this);
        done.setOnClickListener(this);

        // Only the ten digit keys get this font; clear and done keep their layout font.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Heavy.otf");
        one.setTypeface(custom_font);
        two.setTypeface(custom_font);
        three.setTypeface(custom_font);
        four.setTypeface(custom_font);
        five.setTypeface(custom_font);
        six.setTypeface(custom_font);
        seven.setTypeface(custom_font);
        eight.setTypeface(custom_font);
        nine.setTypeface(custom_font);
        zero.setTypeface(custom_font);

        // The eye layout uses a touch listener rather than a click listener, so onTouch runs for
        // each touch event it receives.
        pinshowHideEyeLayout.setOnTouchListener(this);
        /** Get user id and Role which fetch from Notifications */
        UserIdFromNotification = getIntent().getLongExtra("UserIdFromNotification", 0);
        // Any of these extras may be absent; the defaults are 0, null and false.
        UserSelectedRoleFromNotification = getIntent().getStringExtra("UserSelectedRoleFromNotification");
        isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);
        isFromLoginPage = getIntent().getBooleanExtra("isFromLoginPage", false);
        // A role carried by a notification replaces the stored role, and validateMPINLogin and
        // onEvent both branch on that stored value.
        if (isFromNotification) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ROLE_SELECTED_BY_USER", UserSelectedRoleFromNotification);
        }
        // A missing extra gives the default 0, so any id of 0 or below falls back to the USER_ID
        // saved in preferences.
        if (UserIdFromNotification > 0) {
            userID = UserIdFromNotification;
        } else
            userID = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID");
        // Stored each time this screen is created, for other code that reads IS_MPIN_PAGE.
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_PAGE", true);
        // The system keyboard stays hidden because digits come only from the on-screen keypad.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        eyeVisible = true;

        // Opens role selection with the current id and stored role, without finishing this screen.
        loginWithUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                Intent intent = new Intent(getApplication(), LorneRelConnectUserRoleSelectionActivity.class);
                intent.putExtra("userId", userID);
                intent.putExtra("userSelectedRole",
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER"));
                startActivity(intent);
            }
        });

        // Sets the forgot-pin flag before opening the forgot screen, which is told it was opened
        // from a login page.
        forgotMPIN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_FORGOT_PIN_VIEW_CLICKED", true);
                Intent i = new Intent(getApplication(), LorneRelStaffForgotPasswordOrMPINActivity.class);
                i.putExtra("isFromLoginPage", true);
                startActivity(i);
            }
        });

        // A tap on the background only hides the soft keyboard if some view has focus.
        mpinLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });

        // Fires whenever onClick or clearValues calls setText on loginWithMpinView, so all
        // submission happens here rather than in the key handlers.
        loginWithMpinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly four characters submit. For example, pressing 1, 2, 3, 4 gives
                // length 4 at the fourth press, so newmPinValue becomes "1234", passes validate
                // and is sent. A fifth digit gives length 5, which only updates newmPinValue.
                if (s.length() == 4) {
                    mpinErrorView.setVisibility(View.GONE);

                    // Reads the builder rather than s; onClick sets the field from the builder, so
                    // both hold the same digits.
                    newmPinValue = stringBuilder.toString();
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    if (validate())
                        validateMPINLogin(userID, newmPinValue);

                }
                else {
                    newmPinValue = stringBuilder.toString();
                }
            }
        });

        // Fills the two injected service managers. The listeners above only run after onCreate
        // returns, so injecting last still leaves the managers ready before validateMPINLogin can
        // be called.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
    }

    /**
     * Sends the login request and returns nothing; the server reply comes back later through
     * onEvent. A stored role equal to STAFF sends a SubUserVO through subMPinLogin. Any other role
     * sends a CompanyUserVO through staffMPinLogin. Both paths store USER_ID first and attach the
     * stored FCM token.
     */
    private void validateMPINLogin(long userID, String newmPinValue) {

        if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals(LorneRelConnectTextConstants.STAFF.getMessage())) {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("USER_ID", userID);
            SubUserVO subUserVO = new SubUserVO();
            subUserVO.setUserId(userID);
            subUserVO.setUserMobilePinNumber(newmPinValue);
            subUserVO.setUserFcmToken(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("FCM_TOKEN"));
            this.lorneRelStaffServiceManager.subMPinLogin(subUserVO);
        } else {
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("USER_ID", userID);
            CompanyUserVO companyUserVO = new CompanyUserVO();
            companyUserVO.setUserId(userID);
            companyUserVO.setUserMobilePinNumber(newmPinValue);
            companyUserVO.setUserFcmToken(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("FCM_TOKEN"));
            this.lorneRelDirectorServiceManager.staffMPinLogin(companyUserVO);
        }

    }

    /**
     * Success means either value object is present and its status equals STATUS_SUCCESS. Which
     * branch runs next depends on the stored role, not on which object arrived.
     */
    @Subscribe
    public void onEvent(StaffDirectorMPinLoginEvent staffMPinEvent) {

        if ((staffMPinEvent.getSubUserVO() != null &&
                staffMPinEvent.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) ||
                (staffMPinEvent.getCompanyUserVO() != null &&
                        staffMPinEvent.getCompanyUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue()))) {

            // Reset on every successful login, so the chat notification count will be updated
            // again.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHAT_NOTIFICATION_COUNT_UPDATED", false);

            if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals(LorneRelConnectTextConstants.STAFF.getMessage())) {

                // Staff path: when a SubUserVO is present, stores its id, name and image. It then
                // always sets the MPIN-login flag and opens the staff dashboard.
                if (staffMPinEvent.getSubUserVO() != null) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("USER_ID",
                            staffMPinEvent.getSubUserVO().getUserId());
                    // First and last name are joined by one space, so "A" and "B" give "A B".
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("",
                            staffMPinEvent.getSubUserVO().getSubUserFirstName() + " " + staffMPinEvent.getSubUserVO().getSubUserLastName());
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("USER_PROFILE_IMAGE",
                            staffMPinEvent.getSubUserVO().getSubUserUrl());
                }

                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_USER_LOGIN_WITH_MPIN", true);
                Intent intent = new Intent(getApplicationContext(), LorneRelStaffDashBoardViewActivity.class);
                startActivity(intent);
            } else {

                // Director path: profile, role and franchise values are stored only when a
                // CompanyUserVO is present.
                if (staffMPinEvent.getCompanyUserVO() != null) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("USER_ID",
                            staffMPinEvent.getCompanyUserVO().getUserId());
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("",
                            staffMPinEvent.getCompanyUserVO().getCompanyUserFirstName() + " " + staffMPinEvent.getCompanyUserVO().getCompanyUserLastName());
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("USER_PROFILE_IMAGE",
                            staffMPinEvent.getCompanyUserVO().getCompanyUserUrl());
                    // Stores the result of containOtherRoles for the user's role list; the check
                    // further down reads this flag to decide whether to navigate.
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("ROLE_NOT_ONLY_STAFF",
                            containOtherRoles(staffMPinEvent.getCompanyUserVO().getRoleVOS()));

                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_USER_LOGIN_WITH_MPIN", true);

                    // Franchise hours, charges, name, id and health-screen setting are stored only
                    // when a franchise is attached. Otherwise the values from an earlier session
                    // stay in preferences.
                    if (staffMPinEvent.getCompanyUserVO().getFranchiseVO() != null) {
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FRANCHISE_START_TIME", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getFranchiseStartTime());
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FRANCHISE_END_TIME", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getFranchiseEndTime());
                        // The hourly charge is cast to float because it is stored with storeFloat.
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeFloat("FRANCHISE_CHARGES", (float) staffMPinEvent.getCompanyUserVO().getFranchiseVO().getFranchiseChargesPerHour());
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FRANCHISE_NAME", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getFranchiseName());
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("FRANCHISE_ID", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getFranchiseId());
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("HEALTH_SCREEN_BY", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().getHealthScreeningCheckBy());
                        // These two flags are written only when the company and its configuration
                        // exist. Each is true only if both the company-level and the
                        // franchise-level setting are true.
                        if (staffMPinEvent.getCompanyUserVO().getFranchiseVO().getCompany() != null && staffMPinEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO() != null) {
                            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_HEALTH_SCREEN_APPLICABLE", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO().isDailyHealthScreeningApplicable() && staffMPinEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().isDailyHealthScreeningApplicable());
                            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHAT_SERVICE_ENABLED", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO().isChatService() && staffMPinEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().isChatService());
                        }
                        // Unlike the two flags above, this one is always written. It is false when
                        // the company or its configuration is missing, and otherwise needs both
                        // levels set.
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF", staffMPinEvent.getCompanyUserVO().getFranchiseVO().getCompany() != null && staffMPinEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO() != null && staffMPinEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO().isOtherSharedStaff() && staffMPinEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().isOtherSharedStaff());
                    }
                }
                // Read back from preferences. When it is false, no dashboard opens and this screen
                // stays in place.
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("ROLE_NOT_ONLY_STAFF")) {
                    Intent intent = new Intent(getApplicationContext(), LorneRelDirectorDashBoardViewActivity.class);
                    startActivity(intent);
                }

            }
        } else {
            // Failure clears the entered digits so the user can type the MPIN again.
            clearValues();
            // When neither value object is present, no error event is posted and the only visible
            // effect is the cleared input.
            if (staffMPinEvent.getSubUserVO() != null || staffMPinEvent.getCompanyUserVO() != null) {

                // The error message and status are taken from the object that matches the stored
                // role.
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals(LorneRelConnectTextConstants.STAFF.getMessage())) {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(staffMPinEvent.getSubUserVO().getErrorMessage(),
                            staffMPinEvent.getSubUserVO().getStatus(), false, false, false));
                } else {
                    EventBus.getDefault().post(new SuccessFailureErrorEvent(staffMPinEvent.getCompanyUserVO().getErrorMessage(),
                            staffMPinEvent.getCompanyUserVO().getStatus(), false, false, false));
                }
            }
        }
    }


    /**
     * The builder is replaced before setText("") runs, so the watcher this triggers takes its else
     * branch and sets newmPinValue to an empty string.
     */
    private void clearValues() {
        stringBuilder = new StringBuilder();
        loginWithMpinView.setText("");
        loginWithMpinTextView.setText("");
        loginWithMpinView.setFocusable(true);
        loginWithMpinTextView.setFocusable(true);
        loginWithMpinView.clearComposingText();
        loginWithMpinTextView.clearComposingText();
    }

    /**
     * Hides the error, then shows the empty message for a null or empty value, or the count
     * message for fewer than four characters. For example, "12" shows the count error and returns
     * false.
     */
    private boolean validate() {

        mpinErrorView.setVisibility(View.GONE);

        if (newmPinValue == null || newmPinValue.length() == 0 || newmPinValue.isEmpty()) {
            mpinErrorView.setText(getResources().getString(R.string.mpin_empty_error));
            mpinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else if (newmPinValue.length() < 4) {
            mpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
            mpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;

    }

    /**
     * Back sends the user to the home launcher instead of finishing, so this screen is still there
     * when the app returns.
     */
    @Override
    public void onBackPressed() {
        Intent a = new Intent();
        a.setAction(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        startActivity(a);
    }

    /**
     * Each digit key appends its string resource to the builder and writes the result into both
     * fields. Writing loginWithMpinView fires the watcher, which submits when the length reaches
     * four. setSelection then moves the cursor to the end.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one:
                stringBuilder.append(getResources().getString(R.string.number_one));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.two:
                stringBuilder.append(getResources().getString(R.string.number_two));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.three:
                stringBuilder.append(getResources().getString(R.string.number_three));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.four:
                stringBuilder.append(getResources().getString(R.string.number_four));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.five:
                stringBuilder.append(getResources().getString(R.string.number_five));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.six:
                stringBuilder.append(getResources().getString(R.string.number_six));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.seven:
                stringBuilder.append(getResources().getString(R.string.number_seven));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.eight:
                stringBuilder.append(getResources().getString(R.string.number_eight));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.nine:
                stringBuilder.append(getResources().getString(R.string.number_nine));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            case R.id.zero:
                stringBuilder.append(getResources().getString(R.string.number_zero));
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                loginWithMpinView.setSelection(loginWithMpinView.getText().toString().length());
                break;

            // Backspace based on loginWithMpinView's text. Empty text does nothing, and a single
            // character resets everything. Otherwise the last character is dropped, for example
            // "123" becomes "12", and the builder is rebuilt from that shorter text.
            case R.id.clear:
                loginWithMpinView.getText().toString();
                if (loginWithMpinView.getText().toString().isEmpty())
                    break;
                else if (loginWithMpinView.getText().length() == 1) {
                    stringBuilder = new StringBuilder();
                    loginWithMpinView.setText("");
                    loginWithMpinTextView.setText("");

                } else {
                    String mpinStr = loginWithMpinView.getText().toString().substring(0, loginWithMpinView.getText().length() - 1);
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(mpinStr);
                    loginWithMpinView.setText(mpinStr);
                    loginWithMpinTextView.setText(mpinStr);
                    loginWithMpinView.setSelection(loginWithMpinView.getText().length());
                }
                break;

            // Rewrites both fields from the builder. The setText fires the watcher again, so with
            // four digits entered this sends the login request again.
            case R.id.done:
                loginWithMpinView.setText(stringBuilder.toString());
                loginWithMpinTextView.setText(stringBuilder.toString());
                break;

        }
    }

    /**
     * Each handled touch flips which field is visible and swaps the eye icon. Returning false
     * leaves the event unconsumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.pinshow_hide_eye_layout) {
            if (eyeVisible) {

                loginWithMpinTextView.setVisibility(View.VISIBLE);
                loginWithMpinView.setVisibility(View.GONE);
                // Fills the visible field from newmPinValue, which the watcher refreshes after
                // every change to loginWithMpinView.
                loginWithMpinTextView.setText(newmPinValue);
                pinshowHideEye.setImageResource(R.drawable.ic_password_visibility);
                eyeVisible = false;
            } else {

                // Hiding hands the display back to loginWithMpinView, which was kept in sync by
                // onClick while it was hidden.
                loginWithMpinTextView.setVisibility(View.GONE);
                loginWithMpinView.setVisibility(View.VISIBLE);
                pinshowHideEye.setImageResource(R.drawable.ic_password_visibility_off);

                eyeVisible = true;
            }

        }
        return false;
    }

}
