/*
 * Collects a director's name, contacts, center, staff count, time zone and address, checks them in
 * a fixed order and submits them as a SubUserVO. Tapping the address selector carries the typed
 * values out in extras. When the activity is opened with extras and isFromLoginActivity is false,
 * it restores them, rebuilds the address text from the returned LocationVO and maps the time-zone
 * text back to its ID. The time zone is picked from a bottom sheet, and a RenderTimeZoneEvent sets
 * both the shown text and the submitted ID.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.LocationVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.common.valueobjects.TimeZoneVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.RenderTimeZoneEvent;
import com.lornerel.connect.view.event.SuccessFailureForUpdateProfileEvent;
import com.lornerel.connect.view.event.saveEnquiryUserInfoViaStaffEvent;
import com.lornerel.connect.view.presenter.RenderProviderBottomSheetDialogueAdapter;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-up form for a director. Entered values survive a round trip to the location screen through
 * intent extras. The form is submitted through LorneRelDirectorServiceManager, and the result
 * arrives as a saveEnquiryUserInfoViaStaffEvent.
 */
public class LorneRelDirectorSignUpActivity extends EventedBasedAppCompatActivity {
    @Inject LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    @BindView(R.id.director_first_name) MaterialEditText dirFirstName;
    @BindView(R.id.director_last_name) MaterialEditText dirLastName;
    @BindView(R.id.director_email) MaterialEditText dirEmailAddress;
    @BindView(R.id.dir_mobile) MaskedEditText dirMobileNumber;
    @BindView(R.id.centername) MaterialEditText centerName;
    @BindView(R.id.center_phone) MaskedEditText centerPhoneNumber;
    /**
     * Tapping this header, not the address field itself, opens the location screen.
     */
    @BindView(R.id.select_address_text) CommonTextHeavy SelectLocation;
    @BindView(R.id.registerBtn) LinearLayoutCompat registrationButton;
    @BindView(R.id.tool_bar) Toolbar drawerToolbar;
    @BindView(R.id.toolbar_profile_icon)CircleImageView toolBarProfileIcon;
    @BindView(R.id.err_txt_mobilephone)CommonTextRoman errTextMobileNum;
    @BindView(R.id.err_txt_centerphone)CommonTextRoman errTextCenterPhone;
    @BindView(R.id.timezone_field) MaterialEditText timeZoneField;
    @BindView(R.id.noof_staffs) MaterialEditText noOFStaff;
    @BindView(R.id.address_field) MaterialEditText addressFiled;
    @BindView(R.id.profile_edit_icon)
    ImageView editIcon;
    @BindView(R.id.username) MaterialEditText mUserName;
    @BindView(R.id.address_link_text)CommonTextMedium addressLinkText;

    /**
     * When true, extras on the incoming intent are not treated as restored form values; defaults
     * to false when the extra is absent.
     */
    private boolean isFromLoginActivity;
    /**
     * timeZoneValue is the zone ID that gets submitted, kept separate from the label shown in
     * timeZoneField. The i_ fields are set only when restoring values from extras.
     */
    private String timeZoneValue, i_FirstName,i_LastName,i_EmailAddress,i_UserName,i_MobileNumber,i_CenterName,i_CenterPhoneNumber,i_NoOfStaff, i_TimeZone;
    /**
     * Set only on the restore path; it is what gets submitted as the location, not the text shown
     * in addressFiled.
     */
    private LocationVO i_UpdatedLocation;
    /**
     * Read from the incoming intent, forwarded to the location screen, and saved to shared
     * preferences after a successful save.
     */
    private String RoleSelectedIntentValue;

    /**
     * Replaced with a new list each time loadTimeZones runs.
     */
    ArrayList<TimeZoneVO> timeZoneList = null;

    private RenderProviderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * Holds the most recently opened sheet so onEvent(RenderTimeZoneEvent) can dismiss it; a new
     * dialog replaces it on each open.
     */
    BottomSheetDialog bottomSheetDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lornerel_director_signup_activity);
        ButterKnife.bind(this);

        setSupportActionBar(drawerToolbar);
        // getSupportActionBar() returns the toolbar set on the previous line, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        editIcon.setVisibility(View.GONE);
        toolBarProfileIcon.setVisibility(View.GONE);
        isFromLoginActivity = getIntent().getBooleanExtra("isFromLoginActivity", false);
        RoleSelectedIntentValue = getIntent().getStringExtra("RoleSelectedIntentValue");

        // Injection must happen before the register button can be pressed, because its listener
        // calls lorneRelDirectorServiceManager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        SelectLocation.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Add location button clicked
                Intent intent = new Intent(getApplication(), LorneRelConnectLocationAddEditActivity.class);
                // Every value is trimmed before it is put in the extras, so the restored fields
                // come back without surrounding spaces.
                intent.putExtra("firstname", dirFirstName.getText().toString().trim());
                intent.putExtra("lastname", dirLastName.getText().toString().trim());
                intent.putExtra("email", dirEmailAddress.getText().toString().trim());
                intent.putExtra("mobile", dirMobileNumber.getText().toString().trim());
                intent.putExtra("centername", centerName.getText().toString().trim());
                intent.putExtra("centerphone", centerPhoneNumber.getText().toString().trim());
                intent.putExtra("no_of_staff",noOFStaff.getText().toString().trim());
                intent.putExtra("timezone",timeZoneField.getText().toString().trim());
                // The role travels with the form values because onCreate reads it back only from
                // whatever intent opens this activity.
                intent.putExtra("RoleSelectedIntentValue", RoleSelectedIntentValue);
                intent.putExtra("isFromSignUpPage",true);
                // Uses startActivity, not startActivityForResult, so returned values can only come
                // back as extras on the intent that reopens this activity.
                startActivity(intent);

            }
        });

        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Nothing is sent unless every check passes; isValidForm stops at the first
                // failing field and marks only that one.
                if (isValidForm()){
                    SubUserVO subUserVO = new SubUserVO();
                    subUserVO.setEnquiryUserFirstName(dirFirstName.getText().toString().trim());
                    subUserVO.setEnquiryUserLastName(dirLastName.getText().toString().trim());
                    subUserVO.setEnquiryUserEmail(dirEmailAddress.getText().toString().trim());
                    subUserVO.setEnquiryUserPhone(dirMobileNumber.getText().toString().trim());
                    subUserVO.setEnquiryUserCenterName(centerName.getText().toString().trim());
                    subUserVO.setEnquiryUserLocation(i_UpdatedLocation);
                    subUserVO.setNumberOfStaff(noOFStaff.getText().toString().trim());
                    // Sends the ID rather than the field text. It is null if the restored text
                    // matched no entry and no sheet selection has been made, because validation
                    // checks only the text field.
                    subUserVO.setTimeZone(timeZoneValue);
                    // Date and time are taken when the button is pressed, not when the form was
                    // opened.
                    subUserVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                    subUserVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
                    lorneRelDirectorServiceManager.saveEnquiryUserInfoViaStaff(subUserVO);
                }
            }
        });

        timeZoneField.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
            // This local list shadows the timeZoneList field, which loadTimeZones also replaces on
            // each call.
            ArrayList<TimeZoneVO> timeZoneList = loadTimeZones();
                renderSheetViewDialogueData("Select Time Zone", LorneRelConnectTextConstants.TIMEZONE.getKey(),timeZoneList);
            }
        });
        // Returning from the location screen: restore the entered values and show the chosen address
        if(getIntent().getExtras()!=null && !isFromLoginActivity) {
            i_FirstName = getIntent().getExtras().getString("firstname");
            i_LastName = getIntent().getExtras().getString("lastname");
            i_EmailAddress = getIntent().getExtras().getString("email");
            i_MobileNumber = getIntent().getExtras().getString("mobile");
            i_CenterName = getIntent().getExtras().getString("centername");
            i_CenterPhoneNumber = getIntent().getExtras().getString("centerphone");
            // Read with getSerializableExtra and cast; the address code below dereferences it
            // without a null check.
            i_UpdatedLocation = (LocationVO) getIntent().getSerializableExtra("updatedLocation");
            i_NoOfStaff = getIntent().getExtras().getString("no_of_staff");
            i_TimeZone = getIntent().getExtras().getString("timezone");

            dirFirstName.setText(i_FirstName);
            dirLastName.setText(i_LastName);
            dirEmailAddress.setText(i_EmailAddress);
            dirMobileNumber.setText(i_MobileNumber);
            centerName.setText(i_CenterName);
            centerPhoneNumber.setText(i_CenterPhoneNumber);
            noOFStaff.setText(i_NoOfStaff);
            timeZoneField.setText(i_TimeZone);
            // The location screen hands back the zone's text: the zone ID is the one of that text.
            for (TimeZoneVO timeZoneVO : loadTimeZones()) {
                if (timeZoneVO.getTimeZoneText().equals(i_TimeZone)) {
                    timeZoneValue = timeZoneVO.getTimeZoneValue();
                }
            }

            // The address text is built from each non-null part with a separator. For example,
            // line1 "12 Main St", line2 null, city "Springfield", state null, country null and zip
            // "01101" give "12 Main St, Springfield, 01101".
            if(i_UpdatedLocation.getAddressLine1() != null){
                addressFiled.setText(i_UpdatedLocation.getAddressLine1());
            }
            if( i_UpdatedLocation.getAddressLine2() !=null){
                // append edits the field's Editable in place. When line1 is null, the parts are
                // added after whatever text the field already holds.
                addressFiled.getText().append(" " +  i_UpdatedLocation.getAddressLine2());
            }
            if( i_UpdatedLocation.getCity() !=null){
                addressFiled.getText().append(", " +  i_UpdatedLocation.getCity());
            }
            if( i_UpdatedLocation.getStateOrProvince() !=null){
                addressFiled.getText().append(", " +  i_UpdatedLocation.getStateOrProvince());
            }
            if( i_UpdatedLocation.getCountry() !=null){
                addressFiled.getText().append(", " +  i_UpdatedLocation.getCountry());
            }
            if( i_UpdatedLocation.getZipcode() !=null){
                addressFiled.getText().append(", " +  i_UpdatedLocation.getZipcode());
            }
        }
        // Shows a dialog explaining the address link.
        addressLinkText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openPopupForAddressText();
            }
        });
    }

    /**
     * Shows the address help layout in a dialog that cannot be cancelled by back or outside touch;
     * only the OK action closes it.
     */
    private void openPopupForAddressText() {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(false);
        final View dialogViewLayout = getLayoutInflater().inflate(R.layout.address_link_discrption_layout, null);
        MaterialRippleLayout okAction = (MaterialRippleLayout) dialogViewLayout.findViewById(R.id.ok_action);
        alertBuilder.setView(dialogViewLayout);
        alertBuilder.create();
        // show() returns the dialog that is displayed, and the OK listener closes that instance.
        final AlertDialog alertDialog = alertBuilder.show();
        okAction.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Builds a new bottom sheet on each call and stores it in bottomSheetDialog. The list starts
     * with a fixed 75 px height; only the TIMEZONE key replaces that height and attaches an
     * adapter, so any other key shows an empty list.
     */
    private void renderSheetViewDialogueData(String title, String key, ArrayList<TimeZoneVO> adapterData){
            bottomSheetDialog = new BottomSheetDialog(this);
            final View sheetLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
            RecyclerView bottomSheetListView = (RecyclerView) sheetLayout.findViewById(R.id.bottom_sheet_list_view);
            CommonTextHeavy sheetViewTitle = (CommonTextHeavy) sheetLayout.findViewById(R.id.sheet_view_title);
            CommonTextMedium sheetViewCancel = (CommonTextMedium) sheetLayout.findViewById(R.id.sheet_view_cancel_view);
            sheetViewTitle.setText(title);
            bottomSheetDialog.setContentView(sheetLayout);
            bottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
            bottomSheetListView.setHasFixedSize(true);
            bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 75, 0));
            if(key.equals(LorneRelConnectTextConstants.TIMEZONE.getKey())){
                bottomSheetDialogueAdapter = new RenderProviderBottomSheetDialogueAdapter(this,key,adapterData,"",0);
                // Lists with fewer than four entries get a fixed 400 px height; otherwise the list
                // wraps its content. The seven entries from loadTimeZones take the WRAP_CONTENT
                // branch.
                if(adapterData.size()<4){
                    bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0));
                }else {
                    bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
                }
                bottomSheetListView.setAdapter(bottomSheetDialogueAdapter);
            }
            // The cancel listener is attached after show() and closes the dialog stored in the
            // field at the time of the click.
            bottomSheetDialog.show();
            sheetViewCancel.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
        }

    /**
     * The null check covers an event that arrives before any sheet has been opened. The text and
     * the ID are set together, so the shown label and the submitted value stay paired.
     */
    @Subscribe public void onEvent(RenderTimeZoneEvent renderTimeZoneEvent) {
        if(bottomSheetDialog != null){
            bottomSheetDialog.dismiss();
        }
        timeZoneField.setText(renderTimeZoneEvent.getTimeZoneText());
        timeZoneValue = renderTimeZoneEvent.getTimeZoneValue();
    }

    @Override protected void onResume() {
        super.onResume();
        // chatMessageToolBarView is not declared here; it is hidden on every resume whenever it is
        // present.
        if (chatMessageToolBarView != null)
            chatMessageToolBarView.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(saveEnquiryUserInfoViaStaffEvent saveEnquiryUserInfoViaStaffEvent) {
        // Success is decided only by comparing the returned status with the success constant.
        if(saveEnquiryUserInfoViaStaffEvent.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())){
            // The role is saved under this key only on success.
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("TEMP_ROLE_SELECTED_BY_USER",RoleSelectedIntentValue);
            // The two posts differ in their message and their last flag: the success text comes
            // from a string resource, while the failure text is the error message from the
            // returned SubUserVO.
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(getString(R.string.register_success_message),saveEnquiryUserInfoViaStaffEvent.getSubUserVO().getStatus(),false, true));
        }else {
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent(saveEnquiryUserInfoViaStaffEvent.getSubUserVO().getErrorMessage(),saveEnquiryUserInfoViaStaffEvent.getSubUserVO().getStatus(),false, false));
        }
    }
    /**
     * Checks run in this order: first name, last name, email, mobile, center name, address, staff
     * count, then time zone, and the method returns false at the first failure. Text fields show
     * their error with setError, but mobile errors use the separate errTextMobileNum view.
     */
    private boolean isValidForm() {
        // The length and isEmpty tests are equivalent. A whitespace-only entry such as "   "
        // passes this test (length 3), then fails the next branch because it trims to length 0.
        if (dirFirstName.getText().toString().length() == 0 || dirFirstName.getText().toString().isEmpty()) {
            dirFirstName.setError("Please enter first name.");
            return false;
        }else if ((dirFirstName.getText().toString().length()>0) && dirFirstName.getText().toString().trim().length()==0) {
            dirFirstName.setError("No whitespace characters allowed.");
            return false;
        }else if (dirLastName.getText().toString().length() == 0 || dirLastName.getText().toString().isEmpty()) {
            dirLastName.setError("Please enter last name.");
            return false;
        }else if ((dirLastName.getText().toString().length()>0) && dirLastName.getText().toString().trim().length()==0) {
            dirLastName.setError("No whitespace characters allowed.");
            return false;
        }else if (dirEmailAddress.getText().toString().length() == 0 || dirEmailAddress.getText().toString().isEmpty()) {
            dirEmailAddress.setError("Please enter email.");
            return false;
        }else if ((dirEmailAddress.getText().toString().length()>0) && dirEmailAddress.getText().toString().trim().length()==0) {
            dirEmailAddress.setError("No whitespace characters allowed.");
            return false;
        } else if (!LorneRelConnectUtility.validateEmail(dirEmailAddress.getText().toString())) {
            dirEmailAddress.setError("Please enter a valid email.");
            return false;
        } else if (LorneRelConnectUtility.isEmpty(dirMobileNumber.getText().toString())) {
            errTextMobileNum.setText(getResources().getString(R.string.enter_mobile_number));
            errTextMobileNum.setVisibility(View.VISIBLE);
            return false;
        } else {
            // Once the mobile field is non-empty, its error view is hidden before the later checks
            // run, so it stays hidden if a later field fails.
            errTextMobileNum.setVisibility(View.GONE);
            // Unlike the emptiness test above, the format check receives the trimmed number.
            if (!LorneRelConnectUtility.validateMobileNumberIsValid(dirMobileNumber.getText().toString().trim())) {
                errTextMobileNum.setVisibility(View.VISIBLE);
                errTextMobileNum.setText(getResources().getString(R.string.enter_valid_mobile_number));
                return false;
            } else if (centerName.getText().toString().trim().equals("")) {
                centerName.setError(getResources().getString(R.string.center_err_txt));
                return false;
            } else if ((centerName.getText().toString().length()>0) && centerName.getText().toString().trim().length()==0) {
                centerName.setError("No whitespace characters allowed.");
                return false;
            }
            else if (addressFiled.getText().toString().trim().equals("")) {
                addressFiled.setError(getResources().getString(R.string.address_errtext));
                return false;
            } else if (noOFStaff.getText().toString().trim().equals("")) {
                noOFStaff.setError(getResources().getString(R.string.noof_staff_err));
                return false;
            }else if (!noOFStaff.getText().toString().trim().equals("") && !isPositiveStaffCount(noOFStaff.getText().toString().trim())) {
                noOFStaff.setError(getResources().getString(R.string.number_of_staff_count_error));
                return false;
            } else if (timeZoneField.getText().toString().trim().equals("")) {
                timeZoneField.setError(getResources().getString(R.string.timezone_err));
                return false;
            }
        }
        return true;
    }
    /**
     * Integer.parseInt rejects anything beyond the int range, so "3000000000" returns false just
     * as non-numeric text does.
     */
    private boolean isPositiveStaffCount(String text) {
        try {
            return Integer.parseInt(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    /**
     * Returns seven zones in a fixed order and also stores the list in timeZoneList. Each entry
     * pairs a display label with the zone ID that is submitted, and a restored label is matched
     * back to its ID through this list.
     */
    private ArrayList<TimeZoneVO> loadTimeZones(){
        timeZoneList = new ArrayList<>();
        TimeZoneVO kolkata = new TimeZoneVO();
         kolkata.setTimeZoneText("(GMT +05:30) Asia/Kolkata");
        kolkata.setTimeZoneValue("Asia/Kolkata");
        timeZoneList.add(kolkata);
        TimeZoneVO usEastern = new TimeZoneVO();
         usEastern.setTimeZoneText("(GMT -05:00) US/Eastern");
        usEastern.setTimeZoneValue("US/Eastern");
        timeZoneList.add(usEastern);

        TimeZoneVO usCentral = new TimeZoneVO();
         usCentral.setTimeZoneText("(GMT -06:00) US/Central");
        usCentral.setTimeZoneValue("US/Central");
        timeZoneList.add(usCentral);

        TimeZoneVO usMountain = new TimeZoneVO();
         usMountain.setTimeZoneText("(GMT -07:00) US/Mountain");
        usMountain.setTimeZoneValue("US/Mountain");
        timeZoneList.add(usMountain);

        TimeZoneVO usPacific = new TimeZoneVO();
         usPacific.setTimeZoneText("(GMT -08:00) US/Pacific");
        usPacific.setTimeZoneValue("US/Pacific");
        timeZoneList.add(usPacific);

        TimeZoneVO usAlaska = new TimeZoneVO();
         usAlaska.setTimeZoneText("(GMT -09:00) US/Alaska");
        usAlaska.setTimeZoneValue("US/Alaska");
        timeZoneList.add(usAlaska);

        TimeZoneVO usHawaii = new TimeZoneVO();
         usHawaii.setTimeZoneText("(GMT -10:00) US/Hawaii");
        usHawaii.setTimeZoneValue("US/Hawaii");
        timeZoneList.add(usHawaii);
        return timeZoneList;
    }
}
