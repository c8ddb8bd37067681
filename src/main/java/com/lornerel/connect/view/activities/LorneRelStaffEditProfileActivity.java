/*
 * Staff profile editing screen. onCreate binds the views, injects the staff service manager and
 * wires the click and keyboard listeners. onResume requests the profile, and a
 * GetStaffProfileEvent reply fills the form. The update button runs isValidForm and then
 * updateSubProfile, which sends a SubUserVO to the service manager; the updateSubProfileEvent
 * reply is posted again as a SuccessFailureForUpdateProfileEvent. Tapping the radius field opens a
 * bottom sheet of values from 5 to 50, and a RenderAssignedRadiusInMilesEvent closes the sheet and
 * writes the chosen value.
 */
package com.lornerel.connect.view.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.GetStaffProfileEvent;
import com.lornerel.connect.view.event.RenderAssignedRadiusInMilesEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.SuccessFailureForUpdateProfileEvent;
import com.lornerel.connect.view.event.updateSubProfileEvent;
import com.lornerel.connect.view.presenter.RenderBottomSheetDialogueAdapter;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity itself is the editor-action listener only for the work phone field; the mobile
 * field gets its own anonymous listener in onCreate.
 */
public class LorneRelStaffEditProfileActivity extends EventedBasedAppCompatActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;

    @BindView(R.id.sub_first_name)
    MaterialEditText subFirstName;

    @BindView(R.id.sub_last_name)
    MaterialEditText subLastName;

    @BindView(R.id.sub_email)
    MaterialEditText subEmail;

    @BindView(R.id.sub_mobile_phone_country_code_view)
    CommonTextMedium subMobileCountryCode;

    @BindView(R.id.sub_mobile_phone_view)
    MaskedEditText subMobilePhone;

    @BindView(R.id.sub_work_phone_country_code_view)
    CommonTextMedium subWorkCountryCode;

    @BindView(R.id.sub_work_phone_view)
    MaskedEditText subWorkPhoneView;

    @BindView(R.id.err_txt_sub_homephone)
    CommonTextRoman subHomePhoneError;

    @BindView(R.id.err_txt_sub_workphone)
    CommonTextRoman subWorkPhoneError;

    @BindView(R.id.assignment_radius)
    MaterialEditText subAssignmentRadius;

    @BindView(R.id.assignment_radius_layout)
    LinearLayoutCompat assignmentRadiusLayout;

    @BindView(R.id.profile_edit_icon)
    ImageView profileEditIcon;

    /**
     * This stays null until the inject call in onCreate, so only listeners and onResume, which run
     * later, may use it.
     */
    @Inject
    LorneRelStaffServiceManager nexSubStaffServiceManager;

    /**
     * A new dialog is built on each tap of the radius field; this holds the latest one so that
     * cancel and the radius event can dismiss it.
     */
    private BottomSheetDialog bottomSheetDialog;

    private RenderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;

    /**
     * This pair holds the profile's work-phone display number and its country code, which are
     * shown in the mobile views.
     */
    private String subHomePhone;
    private String subHomePhoneCountryCode;

    /**
     * This pair holds the profile's home-phone display number and its country code, which are
     * shown in the work phone views.
     */
    private String subWorkPhone;
    private String subWorkPhoneCountryCode;
    /**
     * Both are filled in updateSubProfile from the mobile and work phone inputs; a field whose
     * text is just "(" gives "".
     */
    private String submobilenumber;
    private String subhomenumber;

    @BindView(R.id.sub_update_profile_btn)
    LinearLayoutCompat subUpdateProfile;


    /**
     * Stays null until the first tap on the radius field and is then rebuilt on every tap.
     */
    private ArrayList<Integer> assignmentRadiusList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_profile_edit_view_layout);
        ButterKnife.bind(this);


        // setting toolbar for the SubProfileView
        setSupportActionBar(drawerToolbar);

        // The toolbar was just made the action bar, so getSupportActionBar returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Profile icon at header of the view is by default Visibility Gone and edit icon Visibility Gone
        ProfileIcon.setVisibility(View.GONE);
        profileEditIcon.setVisibility(View.GONE);


        // Injection follows ButterKnife.bind and comes before any listener can fire and before
        // onResume calls the service manager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

        subAssignmentRadius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh list of ten values, 5, 10, and so on up to 50, and opens
                // a new sheet with it.
                assignmentRadiusList = getAssignmentRadiusList();
                renderAssignmentRadiusDialogueData(getResources().getString(R.string.assignment_radius_botton_sheet_txt), assignmentRadiusList);
            }
        });


        // update profile details for the sub user

        subUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // form validation logic necessary for each form field.

                if (isValidForm()) {
                    // Runs only when every check passes; it then makes its own check that a mobile
                    // number is present.
                    updateSubProfile();
                }

            }
        });

        // For this field, Next moves focus to the mobile field (see onEditorAction).
        subWorkPhoneView.setOnEditorActionListener(this);

        subMobilePhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // On Done the soft keyboard is toggled; returning false in every case leaves the
                // default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, 0);
                }

                return false;
            }
        });
    }

    /**
     * method will call to update sub profile details
     */
    private void updateSubProfile() {

        // Text that is just "(" after trimming counts as no number, so an untouched masked field
        // is sent as "".
        if (subMobilePhone.getText().toString().trim().equals("(")) {
            submobilenumber = "";
        } else {
            submobilenumber = subMobilePhone.getText().toString().trim();
        }
        if (subWorkPhoneView.getText().toString().trim().equals("(")) {
            subhomenumber = "";
        } else {
            subhomenumber = subWorkPhoneView.getText().toString().trim();
        }

        // Only the mobile number is required here; an empty work number passes and is sent as "".
        if (LorneRelConnectUtility.isEmpty(submobilenumber)) {
            subHomePhoneError.setVisibility(View.VISIBLE);
            subHomePhoneError.setText("Please enter mobile phone number.");
        } else {

            SubUserVO subUserVO = new SubUserVO();

            subUserVO.setSubUserFirstName(subFirstName.getText().toString().trim());
            subUserVO.setSubUserLastName(subLastName.getText().toString().trim());
            subUserVO.setSubUserEmail(subEmail.getText().toString().trim());
            // The work phone input is stored as the home number and the mobile input as the work
            // number, the reverse of how the profile reply fills these two fields.
            subUserVO.setSubUserHomePhoneNumber(subhomenumber);

            subUserVO.setSubUserWorkPhoneNumber(submobilenumber);

            // The radius text is parsed untrimmed; a value such as "25.0" from the profile load
            // gives 25.0, and text that is not a number throws NumberFormatException.
            subUserVO.setSubUserLocationRadius(Double.parseDouble(subAssignmentRadius.getText().toString()));

            nexSubStaffServiceManager.updateSubProfile(subUserVO);
        }

    }

    @Subscribe
    public void onEvent(updateSubProfileEvent event) {
        // Both branches post the same event type with flags true and false; only the message
        // differs, success text on success and error text otherwise.
        if (event.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(event.getSubUserVO().getSuccessMessage(), event.getSubUserVO().getStatus(), true, false));

        } else {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(event.getSubUserVO().getErrorMessage(), event.getSubUserVO().getStatus(), true, false));
        }
    }


    /**
     * @return form is valid or not
     */
    private boolean isValidForm() {
        // First name Validation check...
        if (subFirstName.getText().toString().trim().equals("")) {
            // The checks run in field order and return at the first failure, so each tap shows at
            // most one new error.
            subFirstName.setError("Please enter first name.");
            return false;
        }

        // Last name Validation check...
        if (subLastName.getText().toString().trim().equals("")) {
            subLastName.setError("Please enter last name.");
            return false;
        }
        // Email Validation check...
        if (subEmail.getText().toString().trim().equals("")) {
            subEmail.setError("Please enter email.");
            return false;
        }

        if (!LorneRelConnectUtility.ValidEmailAddress(subEmail.getText().toString())) {
            subEmail.setError("Please enter a valid email.");
            return false;
        }

        if (subAssignmentRadius.getText().toString().trim().equals("")) {
            // A blank radius stops the save here; this is what guarantees updateSubProfile has
            // text to parse.
            subAssignmentRadius.setError("Please Choose Assignment radius.");
            return false;
        }

        // Mobile Number Validation...
        if (!LorneRelConnectUtility.isEmpty(subMobilePhone.getText().toString())) {
            // A non-empty mobile number must pass the validator; an empty one clears the error
            // here and is caught later in updateSubProfile.
            if (!LorneRelConnectUtility.validateMobileNumberIsValid(subMobilePhone.getText().toString().trim())) {
                subHomePhoneError.setVisibility(View.VISIBLE);
                subHomePhoneError.setText(getResources().getString(R.string.enter_valid_mobile_number));
                return false;
            } else {
                subHomePhoneError.setVisibility(View.GONE);
            }

        } else {
            subHomePhoneError.setVisibility(View.GONE);
        }


        // Work phone Number Validation...
        if (!LorneRelConnectUtility.isEmpty(subWorkPhoneView.getText().toString())) {
            // The work number is optional; when present it goes through the same validator, and a
            // failure shows the home-number message under the work field.
            if (!LorneRelConnectUtility.validateMobileNumberIsValid(subWorkPhoneView.getText().toString().trim())) {
                subWorkPhoneError.setVisibility(View.VISIBLE);
                subWorkPhoneError.setText(getResources().getString(R.string.enter_valid_home_number));
                return false;
            } else {
                subWorkPhoneError.setVisibility(View.GONE);
            }

        } else {
            subWorkPhoneError.setVisibility(View.GONE);
        }

        return true;
    }

    /**
     * @param title
     * @param assignmentRadiusList method to render assignment radius list in the dialog sheet.
     */
    private void renderAssignmentRadiusDialogueData(String title, ArrayList<Integer> assignmentRadiusList) {
        // Each call builds a new dialog and replaces the stored reference, so only the newest
        // sheet can be dismissed through the field.
        bottomSheetDialog = new BottomSheetDialog(this);
        View bottomDialogueSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView assignmentRadiusLayoutRecyclerView = (RecyclerView) bottomDialogueSheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextHeavy bottomSheetTitle = (CommonTextHeavy) bottomDialogueSheetView.findViewById(R.id.sheet_view_title);
        CommonTextMedium cancelView = (CommonTextMedium) bottomDialogueSheetView.findViewById(R.id.sheet_view_cancel_view);


        // setting title for bottom sheet
        bottomSheetTitle.setText(title);
        // setting bottom sheet view
        bottomSheetDialog.setContentView(bottomDialogueSheetView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        assignmentRadiusLayoutRecyclerView.setLayoutManager(layoutManager);
        assignmentRadiusLayoutRecyclerView.setHasFixedSize(true);
        // Gives the list a fixed height of 400 pixels with zero weight, so a long list scrolls
        // inside the sheet instead of growing it.
        assignmentRadiusLayoutRecyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0));

        // The adapter gets the application context and the radius values.
        bottomSheetDialogueAdapter = new RenderBottomSheetDialogueAdapter(getApplicationContext(), assignmentRadiusList);
        assignmentRadiusLayoutRecyclerView.setAdapter(bottomSheetDialogueAdapter);
        bottomSheetDialog.show();


        // Cancel only closes the sheet; the radius field keeps its previous value.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });


    }


    /**
     * Closes the bottom sheet and shows the chosen assignment radius.
     */
    @Subscribe
    public void onEvent(RenderAssignedRadiusInMilesEvent renderAssignedRadiusInMilesEvent) {
        // The null check covers a radius event that arrives before any sheet has been opened.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        subAssignmentRadius.setText(renderAssignedRadiusInMilesEvent.getAsssignedRadius());

    }

    /**
     * @return total assignment radius list
     */
    private ArrayList<Integer> getAssignmentRadiusList() {
        // Sets the field and returns the same list; stepping by 5 from 5 to 50 gives ten entries.
        assignmentRadiusList = new ArrayList<Integer>();

        for (int iCounter = 5; iCounter <= 50; iCounter += 5) {
            assignmentRadiusList.add(iCounter);
        }
        return assignmentRadiusList;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The profile is requested on every resume, so a successful reply overwrites any unsaved
        // edits in the form.
        getSubProfileDetails();
    }

    /**
     * Method used to make a common service method call to get a particular sub profile details.
     */
    private void getSubProfileDetails() {
        // The request carries a new, unfilled SubUserVO.
        SubUserVO subUserVO = new SubUserVO();
        nexSubStaffServiceManager.getSubProfile(subUserVO);
    }

    /**
     * @param getStaffProfileEvent
     * Render the sub profile event in the profile view.
     */

    @Subscribe
    public void onEvent(GetStaffProfileEvent getStaffProfileEvent) {
        if (getStaffProfileEvent.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            // Null first or last names are shown as "", and an empty email is shown as "-".
            subFirstName.setText(getStaffProfileEvent.getSubUserVO().getSubUserFirstName() != null ? getStaffProfileEvent.getSubUserVO().getSubUserFirstName() : "");
            subLastName.setText(getStaffProfileEvent.getSubUserVO().getSubUserLastName() != null ? getStaffProfileEvent.getSubUserVO().getSubUserLastName() : "");
            subEmail.setText(!LorneRelConnectUtility.isEmpty(getStaffProfileEvent.getSubUserVO().getSubUserEmail()) ? getStaffProfileEvent.getSubUserVO().getSubUserEmail() : "-");

            // The work-phone display values go into the mobile views; if there is no number, only
            // the phone field is cleared and the country-code view keeps its old text.
            if (!LorneRelConnectUtility.isEmpty(getStaffProfileEvent.getSubUserVO().getSubUserWorkPhoneNumberDisplay())) {
                subHomePhoneCountryCode = !LorneRelConnectUtility.isEmpty(getStaffProfileEvent.getSubUserVO().getSubUserWorkPhoneNumberCountryCodeDisplay()) ? getStaffProfileEvent.getSubUserVO().getSubUserWorkPhoneNumberCountryCodeDisplay() : "";
                subHomePhone = getStaffProfileEvent.getSubUserVO().getSubUserWorkPhoneNumberDisplay();
                subMobileCountryCode.setText(subHomePhoneCountryCode);
                subMobilePhone.setText(subHomePhone);
            } else {
                subMobilePhone.setText("");
            }


            // The home-phone display values go into the work phone views, with the same clearing
            // rule as the mobile field above.
            if (!LorneRelConnectUtility.isEmpty(getStaffProfileEvent.getSubUserVO().getSubUserHomePhoneNumberDisplay())) {
                subWorkPhoneCountryCode = !LorneRelConnectUtility.isEmpty(getStaffProfileEvent.getSubUserVO().getSubUserHomePhoneNumberCountryCodeDisplay()) ? getStaffProfileEvent.getSubUserVO().getSubUserHomePhoneNumberCountryCodeDisplay() : "";
                subWorkPhone = getStaffProfileEvent.getSubUserVO().getSubUserHomePhoneNumberDisplay();
                subWorkCountryCode.setText(subWorkPhoneCountryCode);
                subWorkPhoneView.setText(subWorkPhone);
            } else {
                subWorkPhoneView.setText("");
            }
            // The radius is shown in Double.toString form, for example 25 becomes "25.0", which
            // updateSubProfile later parses back to 25.0.
            String subassignedradius = Double.toString(getStaffProfileEvent.getSubUserVO().getSubUserLocationRadius());
            subAssignmentRadius.setText(subassignedradius != null ? subassignedradius : "-");
        } else {
            // On failure the form is left untouched and a SuccessFailureErrorEvent carries the
            // error message and status, with all three flags false.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(getStaffProfileEvent.getSubUserVO().getErrorMessage(), getStaffProfileEvent.getSubUserVO().getStatus(), false, false, false));

        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Search is consumed and does nothing, Next moves focus to the mobile field, and any other
        // action returns false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            return true;
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            subMobilePhone.requestFocus();
            return true;
        }
        return false;
    }
}
