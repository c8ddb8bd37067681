/*
 * Screen where a signed-in staff or director user changes their password by typing the old one, a
 * new one and a confirmation. onCreate binds the views, injects both service managers and adds
 * text watchers that hide error labels. The button handler validates the three fields, compares
 * new with confirmation, and sends a SubUserVO to the staff or director service, chosen by the
 * stored ROLE_SELECTED_BY_USER value. The reply arrives on the event bus as a
 * StaffPasswordOrPinForgotOrChangeEvent. On success it records flags in shared preferences and
 * posts a success event; otherwise it clears the form and shows the returned error under the
 * old-password field.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.StaffPasswordOrPinForgotOrChangeEvent;
import com.lornerel.connect.view.event.SuccessPasswordorPinChangeForgetEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LorneRelStaffSubResetUserPasswordActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.reset_new_pwd)
    TextInputEditText resetNewPassword;

    @BindView(R.id.confirm_reset_new_pwd)
    TextInputEditText confirmResetNewPassword;

    @BindView(R.id.reset_old_pwd)
    TextInputEditText resetOldPassword;

    /**
     * Error label under the confirm field, shared by the empty, whitespace-only and mismatch
     * checks, so its text shows whichever of those checks wrote to it last.
     */
    @BindView(R.id.confirm_mpin_error_view)
    CommonTextMedium confirm_mpin_error_view;

    @BindView(R.id.old_mpin_error_view)
    CommonTextMedium old_mpin_error_view;

    @BindView(R.id.new_mpin_error_view)
    CommonTextMedium new_mpin_error_view;

    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;

    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;

    /**
     * Read from the launching Intent, defaulting to false; onResume hides the chat toolbar view
     * while it is false.
     */
    private boolean isPasswordCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it;
        // the toolbar and icon calls below depend on those bound fields.
        setContentView(R.layout.reset_user_password_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolBarProfileIcon.setVisibility(View.VISIBLE);
        resetOldPassword.requestFocus();
        // Keeps the soft keyboard open on arrival so the focused old-password field can be typed
        // into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        isPasswordCreated = getIntent().getBooleanExtra("isPasswordCreated", false);

        // The profile picture is loaded only when a stored URL is present; both NO_CACHE policies
        // make Picasso fetch it again each time, so a newly changed picture appears instead of a
        // cached copy.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        }
        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact text "Staff" opens the staff profile; any other stored role opens
                // the director profile. The form is then cleared so the typed passwords are not
                // still shown when the user comes back.
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
                    startActivity(new Intent(LorneRelStaffSubResetUserPasswordActivity.this.getApplicationContext(), LorneRelStaffProfileViewActivity.class));

                } else {
                    startActivity(new Intent(LorneRelStaffSubResetUserPasswordActivity.this.getApplicationContext(), LorneRelDirectorProfileViewActivity.class));
                }
                confirm_mpin_error_view.setVisibility(View.GONE);
                confirm_mpin_error_view.setText("");
                clearValues();
                resetOldPassword.requestFocus();
            }
        });
        resetNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label is hidden only while its text is empty, so a message that has been
                // set, such as the mismatch text, stays visible while the user retypes.
                if (confirm_mpin_error_view.getText().toString().equals("")) {
                    confirm_mpin_error_view.setVisibility(View.GONE);

                }
            }
        });
        confirmResetNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (confirm_mpin_error_view.getText().toString().equals("")) {
                    confirm_mpin_error_view.setVisibility(View.GONE);

                }
            }
        });
        resetOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the old-password label, which keeps a server error visible while
                // the user edits the field.
                if (old_mpin_error_view.getText().toString().equals("")) {
                    old_mpin_error_view.setVisibility(View.GONE);

                }
            }
        });

        // Injection runs after view setup; the service managers stay null until this line, and
        // they are first read in onClick.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // chatMessageToolBarView belongs to the base activity and may be absent; it is shown first
        // and then hidden again unless the password was marked as created.
        if (chatMessageToolBarView != null) {
            chatMessageToolBarView.setVisibility(View.VISIBLE);
            if (!isPasswordCreated) {
                chatMessageToolBarView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.reset_pwd_btn)
    public void onClick() {
        SubUserVO subUserVO = new SubUserVO();

        // Hides the keyboard from whichever view holds focus; with no focused view there is
        // nothing to hide.
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        // Validation runs before the match check, so an empty or whitespace-only field is reported
        // ahead of a mismatch.
        if (validateUserpassword()) {
            if (checkPasswordmatched()) {
                subUserVO.setOldUserPassword(resetOldPassword.getText().toString());
                subUserVO.setUserPassword(resetNewPassword.getText().toString());
                // Role decides the backend call, matching the rule used by the profile icon; the
                // outcome is not returned here but delivered later to onEvent.
                if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {

                    lorneRelStaffServiceManager.subChangePassword(subUserVO, true);
                } else {

                    lorneRelDirectorServiceManager.staffChangePassword(subUserVO, true);
                }

            }
        }
    }

    /**
     * Plain case-sensitive equality with no trimming, so "abc " and "abc" count as different and
     * the mismatch label is shown.
     */
    private boolean checkPasswordmatched() {
        if (resetNewPassword.getText().toString().equals(confirmResetNewPassword.getText().toString())) {
            confirm_mpin_error_view.setVisibility(View.GONE);
            confirm_mpin_error_view.setText(R.string.password_mismatch_txt);
            return true;
        } else {
            confirm_mpin_error_view.setVisibility(View.VISIBLE);
            confirm_mpin_error_view.setText(R.string.password_mismatch_txt);
        }
        return false;
    }

    /**
     * Checks old, new, then confirm for emptiness, then the same order for whitespace-only text,
     * returning false at the first failure with only that field's label visible; each check passed
     * on the way hides its own label. For example, an old password of three spaces passes the
     * empty check (length 3) and then fails at the whitespace check because trim() leaves length
     * 0.
     */
    private boolean validateUserpassword() {
        if (resetOldPassword.getText().toString().length() == 0 || resetOldPassword.getText().toString().isEmpty()) {
            old_mpin_error_view.setVisibility(View.VISIBLE);
            old_mpin_error_view.setText(R.string.old_pwd_err_txt);
            return false;
        } else {
            old_mpin_error_view.setVisibility(View.GONE);
            old_mpin_error_view.setText("");
        }
        if (resetNewPassword.getText().toString().length() == 0 || resetNewPassword.getText().toString().isEmpty()) {
            new_mpin_error_view.setVisibility(View.VISIBLE);
            new_mpin_error_view.setText(R.string.new_pwd_err_txt);
            return false;
        } else {
            new_mpin_error_view.setVisibility(View.GONE);
        }
        if (confirmResetNewPassword.getText().toString().length() == 0 || confirmResetNewPassword.getText().toString().isEmpty()) {
            confirm_mpin_error_view.setVisibility(View.VISIBLE);
            confirm_mpin_error_view.setText(R.string.confirm_pwd_err_txt);
            return false;
        } else {
            confirm_mpin_error_view.setVisibility(View.GONE);
            confirm_mpin_error_view.setText("");
        }

        // Only text made entirely of whitespace fails here; inner or surrounding spaces around
        // other characters pass unchanged.
        if (resetOldPassword.getText().toString().length() > 0 && resetOldPassword.getText().toString().trim().length() == 0) {
            old_mpin_error_view.setVisibility(View.VISIBLE);
            old_mpin_error_view.setText(R.string.whitespace_err_txt);
            return false;
        } else {
            old_mpin_error_view.setVisibility(View.GONE);
            old_mpin_error_view.setText("");
        }

        if (resetNewPassword.getText().toString().length() > 0 && resetNewPassword.getText().toString().trim().length() == 0) {
            new_mpin_error_view.setVisibility(View.VISIBLE);
            new_mpin_error_view.setText(R.string.whitespace_err_txt);
            return false;
        } else {
            new_mpin_error_view.setVisibility(View.GONE);
        }


        if (confirmResetNewPassword.getText().toString().length() > 0 && confirmResetNewPassword.getText().toString().trim().length() == 0) {
            confirm_mpin_error_view.setVisibility(View.VISIBLE);
            confirm_mpin_error_view.setText(R.string.whitespace_err_txt);
            return false;
        } else {
            confirm_mpin_error_view.setVisibility(View.GONE);
            confirm_mpin_error_view.setText("");
        }

        return true;
    }

    /**
     * Handles the backend reply. A null SubUserVO is ignored, and success is decided by comparing
     * its status string with STATUS_SUCCESS.
     */
    @Subscribe
    public void onEvent(StaffPasswordOrPinForgotOrChangeEvent staffPasswordOrPinForgotOrChangeEvent) {
        if (staffPasswordOrPinForgotOrChangeEvent.getSubUserVO() != null) {
            if (staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                // Only the forgot-password case stores the three preference flags and posts the
                // success event; the event carries the server message, status and flag, followed
                // by three false values.
                if (staffPasswordOrPinForgotOrChangeEvent.isPasswordForget()) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_PASSWORD_UPDATED", true);
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_PAGE", false);
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_CREATED", false);

                    EventBus.getDefault().post(new SuccessPasswordorPinChangeForgetEvent(staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getSuccessMessage(), staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getStatus(), staffPasswordOrPinForgotOrChangeEvent.isPasswordForget(), false, false, false));
                }

            } else {
                // The form must be cleared before the error text is set, because clearValues also
                // empties old_mpin_error_view and would otherwise wipe the message just shown.
                clearValues();
                old_mpin_error_view.setVisibility(View.VISIBLE);
                old_mpin_error_view.setText(staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getErrorMessage());
                resetOldPassword.requestFocus();
            }
        }
    }

    /**
     * Empties the three inputs and then the three labels without changing visibility. Emptying the
     * inputs fires the text watchers while the labels still hold their old text, so the watchers
     * leave them visible; callers set visibility themselves afterwards.
     */
    private void clearValues() {
        confirmResetNewPassword.setText("");
        resetOldPassword.setText("");
        resetNewPassword.setText("");
        old_mpin_error_view.setText("");
        new_mpin_error_view.setText("");
        confirm_mpin_error_view.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //Method for handling actionbar item selection
            //Arrowbutton
            case android.R.id.home:
                // Up arrow hides the keyboard and closes the screen; super is still called for
                // every item so the base class can react too.
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back only hides the keyboard and leaves this screen open; the toolbar up arrow is the path
     * that finishes it.
     */
    @Override
    public void onBackPressed() {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
    }
}
