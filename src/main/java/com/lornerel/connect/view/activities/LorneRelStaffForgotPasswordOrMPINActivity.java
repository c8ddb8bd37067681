/*
 * A screen that takes a username and starts either a forgot-password or a forgot-PIN request.
 * onCreate reads a stored flag to choose the mode and sets the title, description and icon to
 * match. It also reads the role and the login-page flag from the intent, and injects the service
 * managers. The verify button checks the username, wraps it in a SubUserVO and sends it to the
 * staff or director service manager, depending on the role. The outcome comes back through an
 * EventBus event. On success the handler stores state and posts a success event. On failure it
 * clears the input and shows the returned error.
 */
package com.lornerel.connect.view.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.StaffPasswordOrPinForgotOrChangeEvent;
import com.lornerel.connect.view.event.SuccessPasswordorPinChangeForgetEvent;
import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This page will be used for forget password and mpin
 */
public class LorneRelStaffForgotPasswordOrMPINActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.screen_title)
    CommonTextMedium screenTitle;
    @BindView(R.id.screen_description)
    CommonTextLight screenDescription;
    @BindView(R.id.forgot_pwd_user_name)
    MaterialEditText mUserName;
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    /**
     * Read once in onCreate. It decides both the screen text and whether the button sends a PIN
     * request or a password request.
     */
    private boolean isForgotMPinClicked;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.forget_username_error_view)
    CommonTextMedium forget_username_error_view;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.ForgotPasswordayout)
    LinearLayoutCompat forgotPasswordLayout;
    @BindView(R.id.pin_password_image)
    ImageView pin_password_image;
    /**
     * Holds the role from the intent. The password path compares it with "Staff" through equals,
     * so that path expects the extra to be present. The password-success handler also stores it as
     * the chosen role.
     */
    private String roleSelectedIntentValue;
    /**
     * Defaults to false when the intent lacks the extra. When true, onResume hides the chat
     * toolbar.
     */
    private boolean isFromLoginPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_or_mpin_layout);
        // Binding must come after setContentView and before any bound view field is touched below.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // This stored flag, not an intent extra, selects the PIN mode or the password mode.
        isForgotMPinClicked = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_FORGOT_PIN_VIEW_CLICKED");
        toolBarProfileIcon.setVisibility(View.GONE);
        roleSelectedIntentValue = getIntent().getStringExtra("RoleSelectedIntentValue");
        isFromLoginPage = getIntent().getBooleanExtra("isFromLoginPage", false);
        mUserName.requestFocus();
        // Keeps the soft keyboard shown, because the username field gets focus on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (isForgotMPinClicked) {
            screenTitle.setText(getResources().getString(R.string.forgot_mPIN));
            screenDescription.setText(getResources().getString(R.string.verification_code_mpin_hint_description));
            pin_password_image.setImageResource(R.mipmap.pin);
        } else {
            screenTitle.setText(getResources().getString(R.string.forgot_password));
            screenDescription.setText(getResources().getString(R.string.verification_code_pwd_hint_description));
            pin_password_image.setImageResource(R.mipmap.key_icon);
        }
        // The service managers are injected here, before any click can reach onClick and use them.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        // The empty listener makes the layout clickable, so taps on it are absorbed and nothing
        // happens.
        forgotPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //do nothing
            }
        });
        mUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the username hides a previous error message.
                forget_username_error_view.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.verify_forgot_pwd_btn)
    public void onClick() {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        // Clears an old error before the new check, so only the current attempt's message can
        // show.
        forget_username_error_view.setVisibility(View.GONE);
        // The request is sent only when validateUserName, given the username error text, returns
        // true.
        if (validateUserName(getResources().getString(R.string.user_name_error_txt))) {
            if (isForgotMPinClicked) {
                SubUserVO subUserVO = new SubUserVO();
                subUserVO.setUsername(mUserName.getText().toString());
                // The PIN path routes by the stored role. Exactly "Staff" goes to the staff
                // manager, and any other value goes to the director manager.
                String userRole = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER");
                if (userRole.equals("Staff")) {
                    lorneRelStaffServiceManager.subForgotPIN(subUserVO, false);
                } else {
                    lorneRelDirectorServiceManager.staffForgotPIN(subUserVO, false);
                }
            } else {
                SubUserVO subUserVO = new SubUserVO();
                subUserVO.setUsername(mUserName.getText().toString());
                // The password path always routes by the intent role. The stored role only decides
                // whether the intent role is also saved under the temporary key, and both branches
                // make the same service calls.
                if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER"))) {
                    if (roleSelectedIntentValue.equals("Staff")) {
                        lorneRelStaffServiceManager.subForgotPassword(subUserVO, true);
                    } else {
                        lorneRelDirectorServiceManager.staffForgotPassword(subUserVO, true);
                    }
                } else {
                    // no role stored yet, keep the selected one temporarily
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("TEMP_ROLE_SELECTED_BY_USER", roleSelectedIntentValue);
                    if (roleSelectedIntentValue.equals("Staff")) {
                        lorneRelStaffServiceManager.subForgotPassword(subUserVO, true);
                    } else {
                    lorneRelDirectorServiceManager.staffForgotPassword(subUserVO, true);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // chatMessageToolBarView belongs to the base activity. It is shown on every resume and
        // then hidden again when the screen was opened from the login page.
        if (null != chatMessageToolBarView) {
            chatMessageToolBarView.setVisibility(View.VISIBLE);
            if (isFromLoginPage)
                chatMessageToolBarView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(StaffPasswordOrPinForgotOrChangeEvent status) {
        if (null != status.getSubUserVO()) {
            if (status.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // For a password reset, the intent role is saved as the chosen role and the
                // success event is posted with its last flag false. The PIN branch instead clears
                // IS_MPIN_PAGE and posts with that flag true.
                if (status.isPasswordForget()) {
                    //this is forgot password case
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ROLE_SELECTED_BY_USER", roleSelectedIntentValue);
                    EventBus.getDefault().post(new SuccessPasswordorPinChangeForgetEvent(status.getSubUserVO().getSuccessMessage(),
                    status.getSubUserVO().getStatus(), false, false, status.isPasswordForget(), false));
                } else {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_PAGE", false);
                    EventBus.getDefault().post(new SuccessPasswordorPinChangeForgetEvent(status.getSubUserVO().getSuccessMessage(),
                    status.getSubUserVO().getStatus(), false, false, status.isPasswordForget(), true));
                }
            } else {
                // Clearing the text fires afterTextChanged, which hides the error view. The error
                // is made visible only after that, and swapping these steps would leave it hidden.
                clearValues();
                forget_username_error_view.setVisibility(View.VISIBLE);
                forget_username_error_view.setText(status.getSubUserVO().getErrorMessage());
            }
        }
    }

    private void clearValues() {
        mUserName.setText("");
    }
}
