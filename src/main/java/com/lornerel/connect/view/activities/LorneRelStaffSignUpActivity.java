/*
 * The activity gathers a new staff member's first and last name, email, mobile number, username
 * and address, checks them, and sends them through the injected staff service manager. Tapping the
 * address text opens the location screen and passes along the values typed so far. When this
 * activity is started with those extras plus a serialized "updatedLocation", and without the login
 * flag, it refills the fields and builds one address line. The server's answer arrives in onEvent,
 * which stores the chosen role on success and then posts a SuccessFailureForUpdateProfileEvent
 * either way.
 */
package com.lornerel.connect.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.LocationVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.SuccessFailureForUpdateProfileEvent;
import com.lornerel.connect.view.event.saveEnquiryUserInfoViaStaffEvent;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LorneRelStaffSignUpActivity extends EventedBasedAppCompatActivity {

    /**
     * The MembersInjector fills this field and, separately, a same-named field in
     * EventedBasedAppCompatActivity.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;

    @BindView(R.id.select_address_text)
    CommonTextHeavy SelectLocation;
    @BindView(R.id.staff_first_name)
    MaterialEditText staffFirstName;
    @BindView(R.id.staff_last_name)
    MaterialEditText staffLastName;
    @BindView(R.id.staff_email)
    MaterialEditText staffEmailAddress;
    @BindView(R.id.staff_mobile)
    MaskedEditText staffMobileNumber;
    @BindView(R.id.address_field)
    MaterialEditText addressFiled;
    @BindView(R.id.err_txt_mobilephone)
    CommonTextRoman errTextMobileNum;
    @BindView(R.id.username)
    MaterialEditText mUserName;
    @BindView(R.id.tool_bar)
    Toolbar drawerToolbar;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @BindView(R.id.registerBtn)
    LinearLayoutCompat registrationButton;

    /**
     * Set only from the "updatedLocation" extra in onCreate and sent as the enquiry location on
     * registration.
     */
    private LocationVO i_UpdatedLocation;

    private String i_FirstName;
    private String i_LastName;
    private String i_MobileNumber;
    private String i_EmailAddress;
    private String i_UserName;

    /**
     * Received from the launching intent, forwarded to the location screen, and saved to shared
     * preferences after a successful save.
     */
    private String RoleSelectedIntentValue;

    /**
     * When true, any extras on the intent are ignored for prefilling, so a fresh form is shown.
     */
    private boolean isFromLoginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lornerel_staff_signup_activity);
        // Views must be bound before the toolbar and listeners below touch them.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolBarProfileIcon.setVisibility(View.GONE);
        RoleSelectedIntentValue = getIntent().getStringExtra("RoleSelectedIntentValue");
        isFromLoginActivity = getIntent().getBooleanExtra("isFromLoginActivity",false);
        // The service manager is used only inside the click listener, so injecting after the
        // listeners are wired is enough.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        SelectLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open Location Screen
                Intent locationIntent = new Intent(getApplication(), LorneRelConnectLocationAddEditActivity.class);
                // Trimmed values go to the location screen under the same keys onCreate reads
                // back, so the typed data can return with the location.
                locationIntent.putExtra("firstname", staffFirstName.getText().toString().trim());
                locationIntent.putExtra("lastname", staffLastName.getText().toString().trim());
                locationIntent.putExtra("email", staffEmailAddress.getText().toString().trim());
                locationIntent.putExtra("mobile", staffMobileNumber.getText().toString().trim());
                locationIntent.putExtra("username", mUserName.getText().toString().trim());
                locationIntent.putExtra("isFromSignUpPage", true);
                locationIntent.putExtra("RoleSelectedIntentValue", RoleSelectedIntentValue);
                startActivity(locationIntent);
            }
        });

        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check in isValidForm passes; a failing check has
                // already marked its field.
                if (isValidForm()) {
                    SubUserVO subUserVO = new SubUserVO();
                    subUserVO.setEnquiryUserFirstName(staffFirstName.getText().toString().trim());
                    subUserVO.setEnquiryUserLastName(staffLastName.getText().toString().trim());
                    subUserVO.setEnquiryUserEmail(staffEmailAddress.getText().toString().trim());
                    subUserVO.setEnquiryUserPhone(staffMobileNumber.getText().toString().trim());
                    // The location object comes from the intent, while the address text field only
                    // serves the non-blank check in isValidForm.
                    subUserVO.setEnquiryUserLocation(i_UpdatedLocation);
                    subUserVO.setUserName(mUserName.getText().toString().trim());
                    subUserVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
                    subUserVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
                    // The call's result is not used here; the screen reacts only when onEvent
                    // receives the response.
                    lorneRelStaffServiceManager.saveStaffEnquiry(subUserVO);
                }
            }
        });

        // getBooleanExtra defaults to false, so any intent with extras and no
        // "isFromLoginActivity" flag takes this prefill branch.
        if (getIntent().getExtras() != null && !isFromLoginActivity) {
            i_FirstName = getIntent().getExtras().getString("firstname");
            i_LastName = getIntent().getExtras().getString("lastname");
            i_EmailAddress = getIntent().getExtras().getString("email");
            i_MobileNumber = getIntent().getExtras().getString("mobile");
            i_UpdatedLocation = (LocationVO) getIntent().getSerializableExtra("updatedLocation");
            i_UserName = getIntent().getExtras().getString("username");

            staffFirstName.setText(i_FirstName);
            staffLastName.setText(i_LastName);
            staffEmailAddress.setText(i_EmailAddress);
            staffMobileNumber.setText(i_MobileNumber);
            mUserName.setText(i_UserName);

            // Hides the soft keyboard so the prefilled form is fully visible.
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(staffFirstName.getWindowToken(), 0);

            if(i_UpdatedLocation.getAddressLine1() != null){
                addressFiled.setText(i_UpdatedLocation.getAddressLine1());
            }
            if(i_UpdatedLocation.getAddressLine2() != null){
                addressFiled.getText().append(" "+i_UpdatedLocation.getAddressLine2());
            }
            if(i_UpdatedLocation.getCity() != null){
                addressFiled.getText().append(", "+i_UpdatedLocation.getCity());
            }
            if(i_UpdatedLocation.getStateOrProvince() != null){
                addressFiled.getText().append(", "+i_UpdatedLocation.getStateOrProvince());
            }
            if(i_UpdatedLocation.getCountry() != null){
                addressFiled.getText().append(", "+i_UpdatedLocation.getCountry());
            }
            if(i_UpdatedLocation.getZipcode() != null){
                addressFiled.getText().append(", "+i_UpdatedLocation.getZipcode());
            }
        }
    }

    /**
     * Any status other than the STATUS_SUCCESS value, compared by equals on the returned status,
     * takes the failure branch.
     */
    @Subscribe
    public void onEvent(saveEnquiryUserInfoViaStaffEvent responseFromServer) {
        if (responseFromServer.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            // The role is kept under "TEMP_ROLE_SELECTED_BY_USER" before the success event is
            // posted.
            LorneRelConnectSharedPreferenceManager
                    .getInstance().getSharedPreferences().storeString(
                    "TEMP_ROLE_SELECTED_BY_USER", RoleSelectedIntentValue);
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent
                    (getString(R.string.register_success_message), responseFromServer
                            .getSubUserVO().getStatus(), false, true));
        }
        else {
            // On failure the server's error message, not a local string, becomes the message of
            // the posted event.
            EventBus.getDefault().post(new SuccessFailureForUpdateProfileEvent
                    (responseFromServer.getSubUserVO().getErrorMessage(), responseFromServer
                            .getSubUserVO().getStatus(), false, false));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: first name, last name, email,
     * email format, mobile, address, then username. Each of the three name and email fields has
     * two checks: empty text gives "Please enter …", and text of only spaces, such as "  " (length
     * 2, trimmed length 0), gives the whitespace message. The mobile errors go into the separate
     * errTextMobileNum view, not into setError. Address and username are checked only after a
     * valid mobile number.
     */
    private boolean isValidForm() {
        if (staffFirstName.getText().toString().length() == 0 || (staffFirstName.getText().toString().isEmpty())) {
            staffFirstName.setError("Please enter first name.");
            return false;
        } else if (staffFirstName.getText().toString().length() >0 && staffFirstName.getText().toString().trim().length() == 0) {
            staffFirstName.setError("No whitespace characters allowed.");
            return false;
        } else if (staffLastName.getText().toString().length() == 0 || (staffLastName.getText().toString().isEmpty())) {
            staffLastName.setError("Please enter last name.");
            return false;
        } else if (staffLastName.getText().toString().length() >0 && staffLastName.getText().toString().trim().length() == 0) {
            staffLastName.setError("No whitespace characters allowed.");
            return false;
        }  else if (staffEmailAddress.getText().toString().length() == 0 || (staffEmailAddress.getText().toString().isEmpty())) {
            staffEmailAddress.setError("Please enter email.");
            return false;
        } else if (staffEmailAddress.getText().toString().length() >0 && staffEmailAddress.getText().toString().trim().length() == 0) {
            staffEmailAddress.setError("No whitespace characters allowed.");
            return false;
        } else {
            // The email format check gets the untrimmed text, although the value sent is trimmed.
            if (!LorneRelConnectUtility.ValidEmailAddress(staffEmailAddress.getText().toString())) {
                staffEmailAddress.setError("Please enter a valid email.");
                return false;
            }
            // A non-empty mobile number first hides any earlier mobile error, then is validated in
            // trimmed form.
            if (!(LorneRelConnectUtility.isEmpty(staffMobileNumber.getText().toString()))) {
                errTextMobileNum.setVisibility(View.GONE);
                if (!LorneRelConnectUtility.validateMobileNumberIsValid(staffMobileNumber.getText().toString().trim())) {
                    errTextMobileNum.setVisibility(View.VISIBLE);
                    errTextMobileNum.setText(getResources().getString(R.string.enter_valid_mobile_number));
                    return false;
                }
                if(addressFiled.getText().toString().trim().equals("")){
                    addressFiled.setError(getResources().getString(R.string.address_errtext));
                    return false;
                }
                if(mUserName.getText().toString().trim().equals("")){
                    mUserName.setError(getResources().getString(R.string.username_err));
                    return false;
                }
                // True only when every field above has passed.
                return true;
            }
            else{
                // An empty mobile number shows the "enter mobile number" text instead of the
                // invalid-number text.
                errTextMobileNum.setText(getResources().getString(R.string.enter_mobile_number));
                errTextMobileNum.setVisibility(View.VISIBLE);
                return false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chat toolbar view is inherited and may be null, so it is hidden only when present.
        if(chatMessageToolBarView != null){
            chatMessageToolBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in onCreate, closes the screen before
        // the super call runs.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
