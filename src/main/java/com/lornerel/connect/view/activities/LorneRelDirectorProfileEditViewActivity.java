/*
 * Screen on which a director edits a staff member's name, email and two phone numbers. onCreate
 * binds the views, copies five intent extras into the fields, injects the service manager and
 * wires the update button and the phone keyboards. A button tap runs isValidForm, and only if it
 * passes does updateStaffProfile build a CompanyUserVO and hand it to the service manager. Results
 * leave this screen as SuccessFailureForUpdateProfileEvent posts on the default EventBus: onEvent
 * posts one when an UpdateStaffProfileEvent arrives, and updateStaffProfile posts one itself when
 * both phone numbers are empty.
 */
package com.lornerel.connect.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.SuccessFailureForUpdateProfileEvent;
import com.lornerel.connect.view.event.UpdateStaffProfileEvent;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the editor listener for the home phone field only; the work phone field gets its own
 * anonymous listener.
 */
public class LorneRelDirectorProfileEditViewActivity extends EventedBasedAppCompatActivity implements TextView.OnEditorActionListener {

    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.staff_first_name)
    MaterialEditText mStaffFirstName;

    @BindView(R.id.staff_last_name)
    MaterialEditText mStaffLastName;

    @BindView(R.id.staff_email)
    MaterialEditText mStaffEmail;

    @BindView(R.id.staff_work_phone)
    MaskedEditText mStaffWorkPhone;

    @BindView(R.id.staff_home_phone)
    MaskedEditText mStaffHomePhone;

    @BindView(R.id.staff_update_profile_btn)
    LinearLayoutCompat staffUpdateProfileBtn;

    @BindView(R.id.err_txt_staff_homephone)
    CommonTextRoman err_txt_staff_homephone;
    @BindView(R.id.err_txt_staff_workphone)
    CommonTextRoman err_txt_staff_workphone;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;


    /**
     * Hold the intent extras until renderStaffDetails shows them; updateStaffProfile later
     * overwrites the two phone fields with the normalised entries.
     */
    private String staffFirstName;
    private String staffLastName;
    private String staffEmail;
    private String staffWorkPhone;
    private String staffHomePhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.director_profile_edit_view_layout);
        // Binding must come before any access to the view fields below.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        staffFirstName = getIntent().getStringExtra("staffFirstName");
        staffLastName = getIntent().getStringExtra("staffLastName");
        staffEmail = getIntent().getStringExtra("staffEmail");
        staffWorkPhone = getIntent().getStringExtra("staffWorkPhone");
        staffHomePhone = getIntent().getStringExtra("staffHomePhone");
        toolBarProfileIcon.setVisibility(View.GONE);
        // Injection must finish before the update button can reach updateStaffProfile, which uses
        // lorneRelDirectorServiceManager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        // Runs after the intent values have been read, so the form opens with the staff member's
        // current details.
        renderStaffDetails();
        staffUpdateProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidForm()) {
                    updateStaffProfile();
                }
            }
        });

        mStaffHomePhone.setOnEditorActionListener(this);
        // On Done, the work phone listener toggles the soft keyboard and then returns false, so
        // the event is not consumed and normal handling still runs.
        mStaffWorkPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, 0);
                }

                return false;
            }
        });

    }

    /**
     * Checks stop at the first failing rule, which marks only that field; for example, a blank
     * first name returns false without checking the other fields. The name and email checks show
     * the error on the field itself, while the phone checks toggle a separate error text instead.
     * Blank phones pass here, because the at-least-one-phone rule is enforced in
     * updateStaffProfile.
     */
    private boolean isValidForm() {
        if (mStaffFirstName.getText().toString().trim().equals("")) {
            mStaffFirstName.setError("Please enter first name.");
            return false;
        } else if (mStaffLastName.getText().toString().trim().equals("")) {
            mStaffLastName.setError("Please enter last name.");
            return false;
        } else if (mStaffEmail.getText().toString().trim().equals("")) {
            mStaffEmail.setError("Please enter email.");
            return false;
        } else if (!LorneRelConnectUtility.validateEmail(mStaffEmail.getText().toString())) {
            mStaffEmail.setError("Please enter a valid email.");
            return false;
        } else if (!LorneRelConnectUtility.isEmpty(mStaffHomePhone.getText().toString()) && !mStaffHomePhone.getText().toString().trim().equals("(")) {
            if (!LorneRelConnectUtility.validateMobileNumberIsValid(mStaffHomePhone.getText().toString().trim())) {
                err_txt_staff_homephone.setVisibility(View.VISIBLE);
                return false;
            } else {
                err_txt_staff_homephone.setVisibility(View.GONE);
            }
        } else {
            err_txt_staff_homephone.setVisibility(View.GONE);
        }

        // The work phone is checked only once the home phone has passed, so an invalid home number
        // hides any work-number error until it is corrected.
        if (!LorneRelConnectUtility.isEmpty(mStaffWorkPhone.getText().toString()) && !mStaffWorkPhone.getText().toString().trim().equals("(")) {
            if (!LorneRelConnectUtility.validateMobileNumberIsValid(mStaffWorkPhone.getText().toString().trim())) {
                err_txt_staff_workphone.setVisibility(View.VISIBLE);
                return false;
            } else {
                err_txt_staff_workphone.setVisibility(View.GONE);
            }
        } else {
            err_txt_staff_workphone.setVisibility(View.GONE);
        }

        return true;
    }

    private void updateStaffProfile() {
        // A lone "(" is what the phone mask leaves behind when nothing was typed
        if (mStaffHomePhone.getText().toString().trim().equals("(")) {
            staffHomePhone = "";
        } else {
            staffHomePhone = mStaffHomePhone.getText().toString().trim();
        }

        if (mStaffWorkPhone.getText().toString().trim().equals("(")) {
            staffWorkPhone = "";
        } else {
            staffWorkPhone = mStaffWorkPhone.getText().toString().trim();
        }

        // With both numbers blank, the failure goes out as an event and the service is never
        // called.
        if (LorneRelConnectUtility.isEmpty(staffHomePhone) && LorneRelConnectUtility.isEmpty(staffWorkPhone)) {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent("Please enter any one phone number to proceed.",
                    LorneRelConnectResponseConstants.STATUS_FAILURE.getValue(), false, false));
        } else {
            CompanyUserVO companyUserVO = new CompanyUserVO();
            companyUserVO.setCompanyUserFirstName(mStaffFirstName.getText().toString().trim());
            companyUserVO.setCompanyUserLastName(mStaffLastName.getText().toString().trim());
            companyUserVO.setCompanyUserEmail(mStaffEmail.getText().toString());
            companyUserVO.setCompanyUserHomePhoneNumber(staffHomePhone);
            companyUserVO.setCompanyUserWorkPhoneNumber(staffWorkPhone);
            // Both numbers are sent with the fixed country code "1", whatever the user typed.
            companyUserVO.setCompanyUserHomePhoneNumberCountryCode("1");
            companyUserVO.setCompanyUserWorkPhoneNumberCountryCode("1");
            // The call returns nothing here; this method reports no outcome for the update.
            lorneRelDirectorServiceManager.updateStaffProfile(companyUserVO);
        }

    }

    /**
     * The values come from the intent extras read in onCreate.
     */
    private void renderStaffDetails() {
        mStaffFirstName.setText(staffFirstName);
        mStaffLastName.setText(staffLastName);
        mStaffEmail.setText(staffEmail);
        mStaffWorkPhone.setText(staffWorkPhone);
        mStaffHomePhone.setText(staffHomePhone);
    }

    /**
     * Picks the success message when the status equals STATUS_SUCCESS and the error message
     * otherwise. Both posts pass true, false as the last two arguments, whereas the local
     * blank-phone failure passes false, false.
     */
    @Subscribe
    public void onEvent(UpdateStaffProfileEvent updateStaffProfileEvent) {
        if (updateStaffProfileEvent.getCompanyUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(updateStaffProfileEvent.getCompanyUserVO().getSuccessMessage(),
                    updateStaffProfileEvent.getCompanyUserVO().getStatus(), true, false));
        } else {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(updateStaffProfileEvent.getCompanyUserVO().getErrorMessage(),
                    updateStaffProfileEvent.getCompanyUserVO().getStatus(), true, false));
        }
    }

    /**
     * Search is consumed and does nothing, and Next moves focus from the home phone to the work
     * phone. Any other action returns false, leaving it to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean returnValue = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            returnValue = true;
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            mStaffWorkPhone.requestFocus();
            returnValue = true;
        }
        return returnValue;
    }
}
