/*
 * Login screen that takes a username and password, works out which role the user is signing in as,
 * and passes both to validateApplicationUser. The role starts as an intent extra and is filled
 * from, or replaced by, values in the shared preference store; it also sets the description text
 * and decides where sign-up leads. When a successful StaffLoginEvent arrives on the EventBus, the
 * stored session is wiped and refilled from the returned user record. The user then goes to
 * password reset, MPIN creation or MPIN login. Back and up navigation depend on the stored values
 * and on the intent flags read in onCreate.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.HideDialogEvent;
import com.lornerel.connect.view.event.ShowDialogEvent;
import com.lornerel.connect.view.event.StaffLoginEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.notifications.MyInstanceIDListenerService;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LorneRelConnectLoginActivity extends EventedBasedAppCompatActivity {


    /**
     * Role the user is logging in as. It is read from the intent in onCreate and refilled from
     * ROLE_SELECTED_BY_USER whenever it is empty, then sent with the credentials and passed to the
     * sign-up and forgot-password screens.
     */
    private String RoleSelectedIntentValue;
    /**
     * Filled by the Dagger injection in onCreate; the member injector also sets the same-named
     * superclass fields.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    @BindView(R.id.user_name)
    AppCompatEditText mUserName;
    @BindView(R.id.user_password)
    AppCompatEditText mUserPassword;
    @BindView(R.id.forgot_pwd)
    CommonTextMedium forgotPassword;
    @BindView(R.id.signup_text)
    CommonTextMedium signUp;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.login_layout_page)
    RelativeLayout loginLayoutPage;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.nexsub_title_logo)
    ImageView nexsub_title_logo;
    @BindView(R.id.login_app_logo)
    ImageView loginAppLogo;
    @BindView(R.id.intrested_role_text)
    CommonTextLight intrestedRoleText;
    /**
     * Read from the extras in onCreate and compared with the stored USER_ID in onBackPressed; it
     * stays 0 when the extra is absent.
     */
    private long userId;
    private String userRoleFromPINPage;
    /**
     * Intent flag: when true the up arrow is hidden, and the role is reloaded from preferences at
     * the end of onCreate.
     */
    private boolean handleBackBtn = false;
    /**
     * Intent flag: when true the role comes from TEMP_ROLE_SELECTED_BY_USER, and back or up both
     * return to the role selection screen.
     */
    private boolean handleBackBtnWithRoleSelectionPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_login);
        // Binding must happen before any use of the @BindView fields below, which are null until
        // then.
        ButterKnife.bind(this);
        // The toolbar becomes the action bar with its title hidden; the up arrow enabled here is
        // switched off again further down when handleBackBtn is set.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Keeps the soft keyboard open on entry, together with the focus request on the username
        // field below.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Injection runs inside onCreate, so the service managers are set before any click handler
        // or event can fire.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        handleBackBtn = getIntent().getBooleanExtra("handleBackBtn", false);
        handleBackBtnWithRoleSelectionPage = getIntent().getBooleanExtra("handleBackBtnWithRoleSelectionPage", false);
        RoleSelectedIntentValue = getIntent().getStringExtra("RoleSelectedIntentValue");
        nexsub_title_logo.setVisibility(View.GONE);
        toolBarProfileIcon.setVisibility(View.GONE);
        chatMessageToolBarView.setVisibility(View.GONE);
        mUserName.requestFocus();

        // With the up arrow hidden, the only way out is the system back button, which
        // onBackPressed handles.
        if (handleBackBtn) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // Bundle.getLong gives 0 for a missing userId key.
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getLong("userId");
            userRoleFromPINPage = getIntent().getExtras().getString("userSelectedRole");
        }

        drawerToolbar.setVisibility(View.VISIBLE);

        // An empty listener makes the root layout clickable, so taps on its background are
        // consumed and do nothing.
        loginLayoutPage.setOnClickListener((v) -> {
        });
        forgotPassword.setOnClickListener(view -> {
            // If no role came with the intent, the role saved from an earlier login is used
            // instead.
            if (LorneRelConnectUtility.isEmpty(RoleSelectedIntentValue) && !LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER"))) {
                RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER");
            }
            // Resets IS_FORGOT_PIN_VIEW_CLICKED before opening the forgot-password screen, which
            // is told with isFromLoginPage that it was opened from login.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_FORGOT_PIN_VIEW_CLICKED", false);
            Intent intent = new Intent(getApplication(), LorneRelStaffForgotPasswordOrMPINActivity.class);
            intent.putExtra("RoleSelectedIntentValue", RoleSelectedIntentValue);
            intent.putExtra("isFromLoginPage", true);
            startActivity(intent);
        });
        signUp.setOnClickListener(view -> {
            // Same fallback to the stored role as for forgot password, done at click time because
            // the field may still be empty.
            if (LorneRelConnectUtility.isEmpty(RoleSelectedIntentValue) && !LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER"))) {
                RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER");
            }
            // A role of exactly "Staff" opens staff sign-up, and any other value opens director
            // sign-up; both screens get the role and isFromLoginActivity.
            if (RoleSelectedIntentValue.equals("Staff")) {
                Intent intent = new Intent(getApplicationContext(), LorneRelStaffSignUpActivity.class);
                intent.putExtra("RoleSelectedIntentValue", RoleSelectedIntentValue);
                intent.putExtra("isFromLoginActivity", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), LorneRelDirectorSignUpActivity.class);
                intent.putExtra("RoleSelectedIntentValue", RoleSelectedIntentValue);
                intent.putExtra("isFromLoginActivity", true);
                startActivity(intent);
            }

        });
        //1.To first time based on logged in user selected a role we are setting the role
        if (LorneRelConnectUtility.isEmpty(RoleSelectedIntentValue) && !LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER"))) {
            // Example: no intent extra and a stored ROLE_SELECTED_BY_USER of "Staff" gives a role
            // of "Staff" here.
            RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER");
        }
        //2.After selecting role in Role selection page
        if (handleBackBtnWithRoleSelectionPage) {
            // This replaces any earlier value, even one from the intent, with the role picked on
            // the selection page.
            RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("TEMP_ROLE_SELECTED_BY_USER");
        }
        // Show the description matching the selected role
        if (!LorneRelConnectUtility.isEmpty(RoleSelectedIntentValue)) {
            if (RoleSelectedIntentValue.equals(LorneRelConnectTextConstants.STAFF.getMessage())) {
                intrestedRoleText.setText(getResources().getString(R.string.signup_staff_text_description));
            } else {
                intrestedRoleText.setText(getResources().getString(R.string.signup_director_text_description));
            }
        }
        // With back handling, take the role from the stored preferences
        if (handleBackBtn) {
            // Runs last, so it wins over both earlier choices. The role is first taken from
            // TEMP_ROLE_SELECTED_BY_USER; if that value or ROLE_SELECTED_BY_USER is non-empty, it
            // is replaced by ROLE_SELECTED_BY_USER and the description is set again.
            RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("TEMP_ROLE_SELECTED_BY_USER");
            if (!LorneRelConnectUtility.isEmpty(RoleSelectedIntentValue) || !LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER"))) {
                RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER");
                if (RoleSelectedIntentValue.equals(LorneRelConnectTextConstants.STAFF.getMessage())) {
                    intrestedRoleText.setText(getResources().getString(R.string.signup_staff_text_description));
                } else {
                    intrestedRoleText.setText(getResources().getString(R.string.signup_director_text_description));
                }
            }
        }
    }

    /**
     * Login button: hides the keyboard, stops at the first failed field check, and otherwise shows
     * the progress dialog and sends the credentials.
     */
    @OnClick(R.id.login_btn)
    public void onClick() {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        if (validate()) {
            // The dialog shown here is dismissed again by the HideDialogEvent posted in onResume.
            EventBus.getDefault().post(new ShowDialogEvent());
            if (LorneRelConnectUtility.isEmpty(RoleSelectedIntentValue) && !LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER"))) {
                // The stored-role fallback is repeated so that a role still empty after onCreate
                // is filled before sending.
                RoleSelectedIntentValue = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER");
            }
            // Username and password go exactly as typed, without trimming; no result comes back
            // here, and onEvent handles StaffLoginEvent replies.
            validateApplicationUser(this.mUserName.getText().toString(), this.mUserPassword.getText().toString(), RoleSelectedIntentValue);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting HideDialogEvent on every resume closes a progress dialog left open by a login
        // attempt, for example when the user comes back from a screen started after login.
        EventBus.getDefault().post(new HideDialogEvent());
    }


    /**
     * Runs for each StaffLoginEvent posted on the default EventBus while this activity is
     * subscribed; an event without a company user record is ignored.
     */
    @Subscribe
    public void onEvent(StaffLoginEvent staffLoginEvent) {
        if (staffLoginEvent.getCompanyUserVO() != null) {
            if (staffLoginEvent.getCompanyUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // The role is taken from the event before the store is cleared, so the wipe on the
                // next line cannot lose it.
                String roleSelectedIntentValue = staffLoginEvent.getRoleSelectedIntentValue();
                // Clearing first removes every value from an earlier session. Keys not written
                // below, such as the franchise values when no franchise is returned, stay unset
                // rather than stale.
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().clearSharedPreferences();
                new MyInstanceIDListenerService().onTokenRefresh();
                // APP_ID, role, role-confirmed flag, password and MPIN flags, user id and username
                // are written on every successful login, whatever else the record contains.
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("APP_ID", "1coreconnect");
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ROLE_SELECTED_BY_USER", roleSelectedIntentValue);
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_ROLE_CONFIRMED_BY_USER", true);
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_PASSWORD_UPDATED", staffLoginEvent.getCompanyUserVO().isPasswordUpdated());
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_CREATED", staffLoginEvent.getCompanyUserVO().isCreatedMPin());
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("USER_ID", staffLoginEvent.getCompanyUserVO().getUserId());
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("ROLE_NOT_ONLY_STAFF", containOtherRoles(staffLoginEvent.getCompanyUserVO().getRoleVOS()));
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("LOGIN_USER_NAME", staffLoginEvent.getCompanyUserVO().getUsername());

                // The stored display name depends on the stored role: "Staff" uses the sub-user
                // first and last name, any other role uses the company user's, joined by one
                // space, e.g. "X" and "Y" give "X Y".
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("", staffLoginEvent.getCompanyUserVO().getSubUserFirstName() + " " + staffLoginEvent.getCompanyUserVO().getSubUserLastName());
                } else {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("", staffLoginEvent.getCompanyUserVO().getCompanyUserFirstName() + " " + staffLoginEvent.getCompanyUserVO().getCompanyUserLastName());
                }

                // Company and franchise values are stored only when the record contains them;
                // otherwise their keys stay cleared.
                if (staffLoginEvent.getCompanyUserVO().getCompanyVO() != null) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("COMPANY_ID",
                            staffLoginEvent.getCompanyUserVO().getCompanyVO().getCompanyId());
                }
                if (staffLoginEvent.getCompanyUserVO().getFranchiseVO() != null) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeLong("FRANCHISE_ID",
                            staffLoginEvent.getCompanyUserVO().getFranchiseVO().getFranchiseId());
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FRANCHISE_NAME",
                            staffLoginEvent.getCompanyUserVO().getFranchiseVO().getFranchiseName());

                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FRANCHISE_START_TIME",staffLoginEvent.getCompanyUserVO().getFranchiseVO().getFranchiseStartTime());
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FRANCHISE_END_TIME",staffLoginEvent.getCompanyUserVO().getFranchiseVO().getFranchiseEndTime());
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeFloat("FRANCHISE_CHARGES",(float)staffLoginEvent.getCompanyUserVO().getFranchiseVO().getFranchiseChargesPerHour());

                    // Franchise-level settings are read only when the franchise has a
                    // configuration.
                    if (staffLoginEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO() != null) {
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("HEALTH_SCREEN_BY",
                                staffLoginEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().getHealthScreeningCheckBy());
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("CAN_AUTO_UPGRADE",
                                staffLoginEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().isSubRequestAutoUpgrade());

                        // These flags are stored only when company configuration exists too. Each
                        // is true only if both company and franchise enable it, e.g. company chat
                        // on and franchise chat off stores false.
                        if (staffLoginEvent.getCompanyUserVO().getFranchiseVO().getCompany() != null && staffLoginEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO() != null) {
                            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_HEALTH_SCREEN_APPLICABLE",
                                    staffLoginEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO().isDailyHealthScreeningApplicable() && staffLoginEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().isDailyHealthScreeningApplicable());
                            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHAT_SERVICE_ENABLED",
                                    staffLoginEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO().isChatService() && staffLoginEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().isChatService());

                            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("OTHER_SHARED_STAFF", staffLoginEvent.getCompanyUserVO().getFranchiseVO().getCompany().getCompanyConfigurationVO().isOtherSharedStaff() && staffLoginEvent.getCompanyUserVO().getFranchiseVO().getConfigurationVO().isOtherSharedStaff());
                        }

                    }
                }

                // The next screen comes from the flags just stored. If the password is not
                // updated, the user goes to password reset; else an existing MPIN leads to MPIN
                // login; else to MPIN creation.
                if (!LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_PASSWORD_UPDATED")) {
                    Intent resetPasswordIntent = new Intent(LorneRelConnectLoginActivity.this, LorneRelStaffSubResetUserPasswordActivity.class);
                    resetPasswordIntent.putExtra("isPasswordCreated", false);
                    startActivity(resetPasswordIntent);
                } else {
                    if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_CREATED")) {
                        startActivity(new Intent(LorneRelConnectLoginActivity.this, LorneRelStaffLoginWithMPINActivity.class));
                    } else {
                        // Resets IS_CHANGE_PIN_VIEW_CLICKED before opening the MPIN screen with
                        // isMPINCreated set to false.
                        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_CHANGE_PIN_VIEW_CLICKED", false);
                        Intent createMPIN = new Intent(LorneRelConnectLoginActivity.this, LorneRelStaffCreateOrResetMPINActivity.class);
                        createMPIN.putExtra("isMPINCreated", false);
                        startActivity(createMPIN);
                    }

                }

            } else {
                // Any status other than success is posted as an error event with the returned
                // message and status, and the stored session is left as it was.
                EventBus.getDefault().post(new SuccessFailureErrorEvent(staffLoginEvent.getCompanyUserVO().getErrorMessage(), staffLoginEvent.getCompanyUserVO().getStatus(), false, false, false));
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure; only that field gets an error and false
     * is returned. Example: a username of three spaces has length 3 but trims to 0, so it gets the
     * whitespace error and the password is not checked.
     */
    private boolean validate() {
        if (mUserName.getText().toString().length() == 0 || mUserName.getText().toString().isEmpty()) {
            mUserName.setError("Please enter username");
            return false;
        } else if (mUserName.getText().toString().length() > 0 && mUserName.getText().toString().trim().length() == 0) {
            mUserName.setError("No whitespace characters allowed.");
            return false;
        } else if (mUserPassword.getText().toString().length() == 0 || mUserPassword.getText().toString().isEmpty()) {
            mUserPassword.setError("Please enter password");
            return false;
        } else if (mUserPassword.getText().toString().length() > 0 && mUserPassword.getText().toString().trim().length() == 0) {
            mUserPassword.setError("No whitespace characters allowed.");
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        // The back target depends on whether the id passed in matches the stored USER_ID, i.e. the
        // user already logged in on this device.
        if (userId == LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID")) {
            if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_CREATED")) {
                // Copies ROLE_SWITCHED_BY_USER back into ROLE_SELECTED_BY_USER before going to
                // MPIN login.
                LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ROLE_SELECTED_BY_USER", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SWITCHED_BY_USER"));
                startActivity(new Intent(LorneRelConnectLoginActivity.this, LorneRelStaffLoginWithMPINActivity.class));
            } else {
                // Otherwise back opens the device home screen instead of returning to the previous
                // activity.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else {
            // For a different or absent user id, back returns to role selection only when the user
            // came from it; otherwise it goes to the home screen.
            if (handleBackBtnWithRoleSelectionPage) {
                startActivity(new Intent(LorneRelConnectLoginActivity.this, LorneRelConnectUserRoleSelectionActivity.class));
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up button: like back, it restores ROLE_SELECTED_BY_USER from ROLE_SWITCHED_BY_USER
        // first, then returns to role selection or finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ROLE_SELECTED_BY_USER", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SWITCHED_BY_USER"));
            if (handleBackBtnWithRoleSelectionPage) {
                startActivity(new Intent(LorneRelConnectLoginActivity.this, LorneRelConnectUserRoleSelectionActivity.class));
            } else {
                this.finish();
            }
        }
        // super is still called for every item, including home, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
