/*
 * Shows the staff verification code screen and decides where the user goes next. onCreate sets the
 * layout, binds views, installs the toolbar, injects dependencies, and reads a stored flag once.
 * When the verify button is pressed, the keyboard is hidden and the entered code is validated. On
 * success, the flag selects either the create or reset MPIN screen or the password reset screen.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerel.connect.R;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.context.LorneRelConnectApplication;

import javax.inject.Inject;

public class LorneRelStaffCodeVerificationActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.verificationCodeayout)
    LinearLayoutCompat verificationCodeLayout;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    /**
     * Read once in onCreate; a later change to the stored preference does not reach a running
     * instance.
     */
    private boolean isForgotMPinClicked=false;

    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_code_layout);
        // Binding must follow setContentView and precede setSupportActionBar, because
        // drawerToolbar stays null until this call fills it.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The injected service manager is null until this line, so code earlier in onCreate must
        // not use it.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        isForgotMPinClicked=LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_FORGOT_PIN_VIEW_CLICKED");

        // Tapping the background dismisses the keyboard; the null check covers the case where no
        // view has focus.
        this.verificationCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentFocus()!=null)
                hideInputKeyBoard(getCurrentFocus());
            }
        });
    }

    /**
     * Reached through the debounced listener installed by the view binding, so quick repeat taps
     * do not start two activities.
     */
    @OnClick(R.id.verify_btn)
    public void onClick() {
        if(getCurrentFocus()!=null)
        hideInputKeyBoard(getCurrentFocus());
        // Navigation happens only when validation passes; otherwise this method does nothing more,
        // and the error text is passed in for the validator to use.
        if (validateUserName(getResources().getString(R.string.verification_code_error_txt))) {
            // Neither branch calls finish, so this screen stays on the back stack under the next
            // one.
            if(this.isForgotMPinClicked) {
                Intent verificationResponseIntent = new Intent(LorneRelStaffCodeVerificationActivity.this, LorneRelStaffCreateOrResetMPINActivity.class);
                startActivity(verificationResponseIntent);
            }
            else {
                Intent verificationResponseIntent = new Intent(LorneRelStaffCodeVerificationActivity.this, LorneRelStaffSubResetUserPasswordActivity.class);
                startActivity(verificationResponseIntent);
            }
        }
    }
}
