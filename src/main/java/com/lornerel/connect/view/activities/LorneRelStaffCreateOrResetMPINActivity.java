/*
 * Lets a user either create a four-digit mPIN or change an existing one. The
 * IS_CHANGE_PIN_VIEW_CLICKED preference, read in onCreate, picks the mode. Digits come from an
 * on-screen keypad: onClick(View) appends each digit to the StringBuilder of whichever field the
 * old/new/re focus flags mark, writes it into both the masked and plain copy of that field, and
 * moves the flags on once a field holds four digits. TextWatchers on the masked fields copy their
 * text into oldmPinValue, newmPinValue and reEntermPinValue, which validate() checks. In create
 * mode a full, matching confirmation sends createSubMPin automatically; in change mode the reset
 * button sends changeSubMPin. Server replies arrive as EventBus events that store IS_MPIN_CREATED
 * on success, or clear the form and show the server's error.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.CompanyUserVO;
import com.lornerel.connect.common.valueobjects.SubUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.utility.PinEntryEditText;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CustomEditText;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.CreateStaffMPinEvent;
import com.lornerel.connect.view.event.StaffPasswordOrPinForgotOrChangeEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.SuccessPasswordorPinChangeForgetEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is the staff activity to set mPIN details
 */
public class LorneRelStaffCreateOrResetMPINActivity extends EventedBasedAppCompatActivity implements TextView.OnEditorActionListener, View.OnTouchListener {
    /**
     * Both service managers are injected at the end of onCreate. Each request goes to one of them
     * based on the ROLE_SELECTED_BY_USER preference: "Staff" selects the staff manager, and any
     * other value selects the director manager.
     */
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    /**
     * Keypad digit keys 0 to 9. onCreate makes this activity their click listener and gives them
     * the heavy typeface, so every press ends up in onClick(View).
     */
    @BindView(R.id.zero)
    TextView zero;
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
    /**
     * clear deletes the last digit of the flagged field and done rewrites the flagged field from
     * its buffer; both are routed to onClick(View) like the digits.
     */
    @BindView(R.id.clear)
    LinearLayoutCompat clear;
    @BindView(R.id.done)
    TextView done;
    /**
     * Each eye icon sits inside a layout, and the layout is what receives the touch; onTouch swaps
     * the icon between the visibility and visibility-off drawables as it reveals or masks a PIN.
     */
    @BindView(R.id.confirm_Pinshow_hide_eye)
    ImageView confirmPinshowHideEye;
    @BindView(R.id.confirm_Pinshow_hide_eye_layout)
    LinearLayoutCompat confirmPinshowHideEyeLayout;
    @BindView(R.id.newPinshow_hide_eye)
    ImageView newPinshowHideEye;
    @BindView(R.id.newPinshow_hide_eye_layout)
    LinearLayoutCompat newPinshowHideEyeLayout;
    @BindView(R.id.oldPinshow_hide_eye)
    ImageView oldPinshowHideEye;
    @BindView(R.id.oldPinshow_hide_eye_layout)
    LinearLayoutCompat oldPinshowHideEyeLayout;
    /**
     * Profile image in the toolbar. It is shown only in change mode, and tapping it opens the
     * profile screen that matches the selected role.
     */
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    /**
     * Error labels under each field. validate() hides all three first and then shows at most one.
     * The change-PIN failure handler fills the old-PIN label with the server's message.
     */
    @BindView(R.id.new_mpin_error_view)
    CommonTextMedium newMPinErrorView;
    @BindView(R.id.confirm_mpin_error_view)
    CommonTextMedium reEnterMpinErrorView;
    @BindView(R.id.old_mpin_error_view)
    CommonTextMedium oldMPinErrorView;
    @BindView(R.id.create_or_reset__mpin_screen_title)
    CommonTextMedium createOrResetMPINTitle;
    @BindView(R.id.center_numeric_keyboard)
    LinearLayoutCompat centerKeyboard;
    /**
     * Row holding the old-PIN field; it is visible only in change mode.
     */
    @BindView(R.id.old_mpin_view)
    LinearLayoutCompat oldMPINLayout;
    /**
     * Submit button for change mode, bound to the no-argument onClick. It is hidden in create
     * mode, where a full matching confirmation submits on its own.
     */
    @BindView(R.id.reset_pwd_btn)
    MaterialRippleLayout reset_pwd_btn;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    /**
     * The create_mpin_layout container gets an empty click listener in onCreate so that taps on it
     * are consumed.
     */
    @BindView(R.id.create_mpin_layout)
    LinearLayoutCompat createMPINLayout;
    /**
     * Each PIN has two views: a masked field (old_mpin, mpin_view, mpin_view_confirmation) and a
     * plain copy (the *_textview ids). Keypad input writes the same text to both, and the eye
     * toggle shows one while hiding the other. Only the masked fields carry TextWatchers, so they
     * are the source of the stored mPIN values.
     */
    @BindView(R.id.old_mpin)
    PinEntryEditText old_mpin_data;
    @BindView(R.id.old_mpin_textview)
    CustomEditText old_mpin_dataTextView;
    @BindView(R.id.mpin_view)
    PinEntryEditText new_mpin_data;
    @BindView(R.id.mpin_textview)
    PinEntryEditText new_mpin_dataTextView;
    @BindView(R.id.mpin_view_confirmation)
    PinEntryEditText re_enter_mpin_data;
    @BindView(R.id.mpin_textview_confirmation)
    PinEntryEditText re_enter_mpin_dataTextView;
    /**
     * Field labels. Black marks the field the keypad is currently writing to, and
     * cancel_button_grey marks the others.
     */
    @BindView(R.id.newPin_textview)
    CommonTextHeavy newPinTextview;
    @BindView(R.id.oldPin_textview)
    CommonTextHeavy oldPinTextview;
    @BindView(R.id.confirmPin_textview)
    CommonTextHeavy confirmPinTextview;

    /**
     * Eye flags are set true in onCreate. True means the masked field is on screen and the next
     * eye touch reveals the plain copy, which turns the flag false. The next touch masks the PIN
     * again and sets the flag back to true.
     */
    private boolean oldEyeVisible;
    private boolean newEyeVisible;
    private boolean confirmEyeVisible;
    /**
     * Latest text of each masked field. Its TextWatcher copies it on every change, including the
     * empty string after clearValues, and validate() reads these values rather than the views.
     */
    private String oldmPinValue;
    private String newmPinValue;
    private String reEntermPinValue;
    /**
     * Set only when validate() passes: it holds the new PIN in create mode and the old PIN in
     * change mode. createSubMPin is called with this value.
     */
    private String usermPinValue;
    /**
     * Which field the keypad targets. onCreate, the field clicks and touches, setPinFocus and the
     * auto-advance in onClick(View) keep at most one of the three true. clearValues sets all three
     * false, and after that keypad digits are ignored until a field is touched.
     */
    private boolean oldPinFocus;
    private boolean newPinFocus;
    private boolean rePinFocus;
    /**Boolean value to know the user clicked on change PIN option*/
    private boolean isChangeMPinClicked = false;

    /**
     * Keypad buffers for the old, new and confirmation PIN. Digits are appended here and the whole
     * string is pushed into both views, so each buffer holds the running value. The clear key and
     * clearValues rebuild them so they stay in step with the views.
     */
    StringBuilder stringBuilder= new StringBuilder();
    StringBuilder newPinstringBuilder= new StringBuilder();
    StringBuilder rePinstringBuilder= new StringBuilder();
    private boolean isPinEditTextCLicked=false;
    /**
     * Read from the USER_ID preference in onCreate and sent with createSubMPin.
     */
    private long userID;
    /**
     * Taken from the isMPINCreated intent extra, and false when the extra is absent. onResume uses
     * it for the chat toolbar view. The success handlers store IS_MPIN_CREATED in preferences but
     * do not update this field.
     */
    private boolean isMPINCreated=false;
    /**
     * Builds the screen in one pass. It binds views, wires the keypad and touch listeners, and
     * reads the mode and user from preferences and the intent. It then attaches the TextWatchers,
     * lays out create or change mode, and finally injects the service managers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_or_reset_mpin_layout);
        // ButterKnife must bind before any listener is attached below, because every @BindView
        // field is null until this call.
        ButterKnife.bind(LorneRelStaffCreateOrResetMPINActivity.this);
        // The keypad keys register this activity as their click listener, so every key press lands
        // in the onClick(View) switch.
        zero.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);
        clear.setOnClickListener(this);
        done.setOnClickListener(this);
        // The font is loaded from assets once and shared by all ten digit keys.
        Typeface tfHeavy = Typeface.createFromAsset(getAssets(), "font/AvenirLTStd-Heavy.otf");

        zero.setTypeface(tfHeavy);
        one.setTypeface(tfHeavy);
        two.setTypeface(tfHeavy);
        three.setTypeface(tfHeavy);
        four.setTypeface(tfHeavy);
        five.setTypeface(tfHeavy);
        six.setTypeface(tfHeavy);
        seven.setTypeface(tfHeavy);
        eight.setTypeface(tfHeavy);
        nine.setTypeface(tfHeavy);



        // The eye layouts and all six PIN views send touches to onTouch, which hides the system
        // keyboard and switches the focus flags. onTouch returns false, so the field click
        // listeners registered further down still run.
        oldPinshowHideEyeLayout.setOnTouchListener(this);
        newPinshowHideEyeLayout.setOnTouchListener(this);
        confirmPinshowHideEyeLayout.setOnTouchListener(this);
        old_mpin_data.setOnTouchListener(this);
        new_mpin_data.setOnTouchListener(this);
        re_enter_mpin_data.setOnTouchListener(this);

        old_mpin_dataTextView.setOnTouchListener(this);
        new_mpin_dataTextView.setOnTouchListener(this);
        re_enter_mpin_dataTextView.setOnTouchListener(this);


        /**sets the toolBar for activity*/
        setSupportActionBar(drawerToolbar);
        /**hides the plain-text mpin views by default*/
        new_mpin_dataTextView.setVisibility(View.GONE);
        re_enter_mpin_dataTextView.setVisibility(View.GONE);
        old_mpin_dataTextView.setVisibility(View.GONE);

        // getSupportActionBar is set only because setSupportActionBar ran above. The up arrow it
        // enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /**code to remove the title on toolBar*/
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Mode and user ID come from preferences written elsewhere. Both are read here, before any
        // keypad input can reach the TextWatchers or validate() that depend on them.
        isChangeMPinClicked= LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_CHANGE_PIN_VIEW_CLICKED");
        userID=LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("USER_ID");
        // Defaults to false when the caller passes no such extra.
        isMPINCreated=getIntent().getBooleanExtra("isMPINCreated",false);
        // this boolean for the show or hide view eye
        oldEyeVisible = true;
        newEyeVisible = true;
        confirmEyeVisible = true;
        /**loads the user's profile image*/
       if(!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
           // Both the network and memory caches are bypassed, so the image is fetched again each
           // time the screen is created. The placeholder animation shows while it loads, and
           // fit().centerInside() scales it to the icon's bounds.
           Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))
                   .networkPolicy(NetworkPolicy.NO_CACHE)
                   .memoryPolicy(MemoryPolicy.NO_CACHE)
                   .placeholder(R.drawable.progress_animation).fit().centerInside()
                   .into(toolBarProfileIcon);
       }

        // The role string "Staff" opens the staff profile, and any other value opens the director
        // profile. Opening the profile also clears every field, buffer and focus flag.
        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
                    startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
                }else{
                    startActivity(new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class));
                }
                // After clearValues no focus flag is set, so when the user comes back the keypad
                // writes nothing until a field is touched.
                oldMPinErrorView.setVisibility(View.GONE);
                clearValues();
            }
        });
        // add the new view data
        new_mpin_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any character hides a new-PIN error that an earlier validate() may have shown.
                if (editable.length() > 0) {
                    newMPinErrorView.setVisibility(View.GONE);
                }
                // At exactly four digits in create mode, if the confirmation already has four
                // digits, validation and creation start from here. This covers editing the new PIN
                // after the confirmation is filled. Example: new "1234" then confirmation "1234"
                // sends a request from the confirmation watcher. If the user then clears and
                // retypes the new PIN's last digit, it is sent again from this branch.
                if (editable.length() == 4) {
                    newmPinValue = editable.toString();
                    if(reEntermPinValue!=null && reEntermPinValue.length()==4) {
                        if (!isChangeMPinClicked && validate()) {
                            createSubMPin(usermPinValue,userID);
                        }
                    }
                } else {
                    // Shorter text is still stored so that validate() sees the partial or empty
                    // value rather than an old four-digit one.
                    newmPinValue = editable.toString();
                }
            }
        });

        // Only the old-PIN field handles IME actions; onEditorAction moves focus on NEXT and DONE.
        old_mpin_data.setOnEditorActionListener(this);

        // confirmation view data change listener
        re_enter_mpin_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any character hides a confirmation error, such as a mismatch message from the
                // previous attempt.
                if (editable.length() > 0) {
                    reEnterMpinErrorView.setVisibility(View.GONE);
                }
                // In create mode a four-digit confirmation is the submit point. validate()
                // compares it with newmPinValue and, on a match, createSubMPin sends
                // usermPinValue. Example: new "4321" and confirmation "4312" make validate show
                // mpin_not_match_error, and nothing is sent. In change mode nothing happens here;
                // the reset button submits instead.
                if (editable.length() == 4) {
                    reEntermPinValue = editable.toString();
                    if (!isChangeMPinClicked) {
                       if(validate()) {
                           createSubMPin(usermPinValue, userID);
                       }
                    }
                } else {
                    reEntermPinValue = editable.toString();
                }
            }
        });

        // The old-PIN watcher only copies its text into oldmPinValue and hides the old error. Both
        // branches store the same value, so no submission starts from this field.
        old_mpin_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    oldMPinErrorView.setVisibility(View.GONE);
                }
                if (editable.length() == 4) {
                    oldmPinValue = editable.toString();
                } else {
                    oldmPinValue = editable.toString();
                }

            }
        });
        createMPINLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Consuming touched event of Linear layout to prevent touch being fall to child views.
            }
        });
        /**settings for change mpin view*/
        if (isChangeMPinClicked) {
            // Change mode starts on the old-PIN field and shows the old row, the submit button and
            // the profile icon.
            oldPinFocus=true;
            oldPinTextview.setTextColor(getResources().getColor(R.color.black));
            old_mpin_data.requestFocus();
            createOrResetMPINTitle.setText(getResources().getString(R.string.change_mpin_txt));
            oldMPINLayout.setVisibility(View.VISIBLE);
            reset_pwd_btn.setVisibility(View.VISIBLE);
            toolBarProfileIcon.setVisibility(View.VISIBLE);
        } else {
            /**settings for Create mpin view*/
            newPinFocus=true;
            // Create mode starts on the new-PIN field with its label black, and hides the old row,
            // the submit button and the profile icon.
            newPinTextview.setTextColor(getResources().getColor(R.color.black));
            new_mpin_data.requestFocus();
            oldMPINLayout.setVisibility(View.GONE);
            createOrResetMPINTitle.setText(getResources().getString(R.string.create_mpin_txt));
            reset_pwd_btn.setVisibility(View.GONE);
            toolBarProfileIcon.setVisibility(View.GONE);
        }

        // These click listeners repeat the flag switch that onTouch already makes, so tapping a
        // masked field points the keypad at it.
        old_mpin_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rePinFocus=false;
                newPinFocus=false;
                oldPinFocus=true;
                isPinEditTextCLicked=true;
            }
        });
        new_mpin_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rePinFocus=false;
                newPinFocus=true;
                oldPinFocus=false;
                isPinEditTextCLicked=true;
            }
        });
        re_enter_mpin_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rePinFocus=true;
                newPinFocus=false;
                oldPinFocus=false;
                isPinEditTextCLicked=true;
            }
        });
        // Injection runs last. The service managers are only used from click, text and event
        // callbacks, which run after onCreate returns.
        LorneRelConnectApplication
                .get(LorneRelStaffCreateOrResetMPINActivity.this)
                .applicationComponent(this)
                .inject(LorneRelStaffCreateOrResetMPINActivity.this);
    }

    /**
     * Change-mode submit. validate() requires an old PIN of at least four characters and a
     * matching new pair. The request carries newmPinValue and oldmPinValue directly rather than
     * usermPinValue.
     */
    @OnClick(R.id.reset_pwd_btn)
    public void onClick() {
       if(validate()){
           changeSubMPin(newmPinValue, oldmPinValue);
       }
    }
    /**shows the chat toolbar view only once the mPIN has been created*/
    @Override
    protected void onResume() {
        // The view is made visible and then hidden again unless isMPINCreated is true, so it ends
        // up visible only when an mPIN already exists. chatMessageToolBarView is inherited and may
        // be null, which is why it is checked first.
        super.onResume();
        if (chatMessageToolBarView != null){
            chatMessageToolBarView.setVisibility(View.VISIBLE);
            if (!isMPINCreated){
                chatMessageToolBarView.setVisibility(View.GONE);
            }
        }

    }
    /**method to create mpin for sub user */
    protected void createSubMPin(String userMobilePinNumber, long userId){

        // The request carries the user ID and the PIN string. The call is void, and success is
        // acted on in the CreateStaffMPinEvent subscriber below.
        CompanyUserVO companyUserVO=new CompanyUserVO();
        companyUserVO.setUserId(userId);
        companyUserVO.setUserMobilePinNumber(userMobilePinNumber);
        // The role "Staff" routes to the staff manager, and every other role value routes to the
        // director manager.
        if(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
            lorneRelStaffServiceManager.createSubMPin(companyUserVO);
        }else{
            lorneRelDirectorServiceManager.createStaffMPin(companyUserVO);
        }
    }

    /*
    * Method to send service request for Staff change PIN
    *
    * */
    protected void changeSubMPin(String newPinNumber,String oldPinNumber){
        // The SubUserVO gets only the old and new PIN strings; no user ID is set on it.
        SubUserVO subUserVO=new SubUserVO();
        subUserVO.setOldUserMobilePinNumber(oldPinNumber);
        subUserVO.setUserMobilePinNumber(newPinNumber);

        // The role decides the manager in the same way as in createSubMPin.
        if(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals("Staff")) {
            lorneRelStaffServiceManager.subChangePIN(subUserVO);
        }else{
            lorneRelDirectorServiceManager.staffChangePIN(subUserVO);
        }

    }
    /**method to listen response from server for create sub mPIN */
    @Subscribe
    public void onEvent(CreateStaffMPinEvent createStaffMPinEvent) {
        // Only a non-null CompanyUserVO whose status equals STATUS_SUCCESS counts; any other reply
        // is ignored here and shows no error. On success the IS_MPIN_CREATED preference is stored,
        // and a SuccessFailureErrorEvent carrying the server's success message and status is
        // posted for other subscribers.
        if((createStaffMPinEvent.getCompanyUserVO()!=null)&&(createStaffMPinEvent.getCompanyUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue()))){
            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_CREATED", true);
            EventBus.getDefault().post(new SuccessFailureErrorEvent(createStaffMPinEvent.getCompanyUserVO().getSuccessMessage(), createStaffMPinEvent.getCompanyUserVO().getStatus(), true, false, false));

        }
    }
    /**
     * Checks the stored values in a fixed order and reports only the first problem: old PIN
     * (change mode only), then new PIN, then confirmation, then equality. All errors are hidden
     * first so an old message never stays on screen. Empty and short values both use
     * mpin_empty_error. Example: in change mode an old PIN of "12" shows the old error and returns
     * false. In create mode, new and confirmation both "1234" set usermPinValue to "1234" and
     * return true.
     */
    private boolean validate() {
        boolean isValid = false;
        newMPinErrorView.setVisibility(View.GONE);
        reEnterMpinErrorView.setVisibility(View.GONE);
        oldMPinErrorView.setVisibility(View.GONE);
        if (isChangeMPinClicked){
            // Change mode returns early here, so when the old PIN is bad the new and confirmation
            // fields show no error.
            if(oldmPinValue == null || oldmPinValue.length() == 0 || oldmPinValue.isEmpty()){
                oldMPinErrorView.setText(getResources().getString(R.string.mpin_empty_error));
                oldMPinErrorView.setVisibility(View.VISIBLE);
                return isValid;
            }  if (oldmPinValue.length() <4){
                oldMPinErrorView.setText(getResources().getString(R.string.mpin_empty_error));
                oldMPinErrorView.setVisibility(View.VISIBLE);
                return isValid;
            }
        }
        // Each branch below sets an error and leaves isValid false; only the final equality branch
        // sets it true.
        if (newmPinValue == null || newmPinValue.length() == 0 || newmPinValue.isEmpty()) {
            String error = getResources().getString(R.string.mpin_empty_error);
            newMPinErrorView.setText(error);
            newMPinErrorView.setVisibility(View.VISIBLE);
        } else if (newmPinValue.length() <4) {
            String error = getResources().getString(R.string.mpin_empty_error);
            newMPinErrorView.setText(error);
            newMPinErrorView.setVisibility(View.VISIBLE);
        } else if (reEntermPinValue==null || reEntermPinValue.length() == 0 || reEntermPinValue.isEmpty()){
            String error = getResources().getString(R.string.mpin_empty_error);
            reEnterMpinErrorView.setText(error);
            reEnterMpinErrorView.setVisibility(View.VISIBLE);
        } else if (reEntermPinValue.length() <4){
            String error = getResources().getString(R.string.mpin_empty_error);
            reEnterMpinErrorView.setText(error);
            reEnterMpinErrorView.setVisibility(View.VISIBLE);
        } else if (!(newmPinValue.equals(reEntermPinValue))){
            String error = getResources().getString(R.string.mpin_not_match_error);
            reEnterMpinErrorView.setText(error);
            reEnterMpinErrorView.setVisibility(View.VISIBLE);
        }else if(newmPinValue.equals(reEntermPinValue)){
            if (isChangeMPinClicked){
                usermPinValue = oldmPinValue;
            }else {
                usermPinValue = newmPinValue;
            }
            isValid = true;
        }

        return isValid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow hides the keyboard when a view has focus and finishes the activity;
        // super still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            if (this.getCurrentFocus()!=null)
                hideInputKeyBoard(this.getCurrentFocus());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**method to listen response from server for sub user change password and forgot password */
    @Subscribe
    public void onEvent(StaffPasswordOrPinForgotOrChangeEvent staffPasswordOrPinForgotOrChangeEvent) {
        // A null SubUserVO is ignored. Success without isPasswordForget stores IS_MPIN_CREATED and
        // posts a SuccessPasswordorPinChangeForgetEvent with the server's message. Success with
        // isPasswordForget does nothing here.
        if (staffPasswordOrPinForgotOrChangeEvent.getSubUserVO() != null) {
            if (staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
                if (!staffPasswordOrPinForgotOrChangeEvent.isPasswordForget()) {
                    LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_CREATED", true);
                    EventBus.getDefault().post(new SuccessPasswordorPinChangeForgetEvent(staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getSuccessMessage(), staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getStatus(), false, true, staffPasswordOrPinForgotOrChangeEvent.isPasswordForget(), false));
                }
            } else {
                // Any non-success status resets the form to the old-PIN step. clearValues empties
                // the fields, buffers and flags, and then the old flag and view focus are restored
                // so the keypad writes to the old field again.
                clearValues();
                oldPinFocus=true;
                old_mpin_data.requestFocus();
                // The system keyboard stays hidden, and TYPE_NULL on the old field keeps it from
                // opening, so input comes only from the on-screen keypad.
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                old_mpin_data.setInputType(InputType.TYPE_NULL);
                // The server's error message replaces the label text, and the labels are
                // recoloured so the old field shows as the active one.
                oldMPinErrorView.setVisibility(View.VISIBLE);
                oldMPinErrorView.setText(staffPasswordOrPinForgotOrChangeEvent.getSubUserVO().getErrorMessage());
                oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
            }
        }
    }

    /**
     * setText("") on each masked field fires its TextWatcher, which sets the matching stored value
     * to an empty string. The buffers are replaced so the next digit starts a fresh PIN. All focus
     * flags end false, and callers that want input to continue must set one again.
     */
    private void clearValues() {
        new_mpin_data.setText("");
        re_enter_mpin_data.setText("");
        old_mpin_data.setText("");

        new_mpin_dataTextView.setText("");
        re_enter_mpin_dataTextView.setText("");
        old_mpin_dataTextView.setText("");
        stringBuilder= new StringBuilder();
        newPinstringBuilder= new StringBuilder();
        rePinstringBuilder= new StringBuilder();
        oldPinFocus=false;
        newPinFocus=false;
        rePinFocus=false;

    }
    /**
     * IME actions from the old-PIN field. SEARCH is consumed with no effect, NEXT moves view focus
     * to the new field, and DONE moves it to the submit button. None of them changes the focus
     * flags, so the keypad keeps writing to whichever field the flags name. Any other action
     * returns false and is left to the system.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        boolean onEditorActionCalled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return  true;
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            new_mpin_data.requestFocus();
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            reset_pwd_btn.requestFocus();
            return true;
        }
        return onEditorActionCalled;
    }

    /**
     * Handles the on-screen keypad. Each digit case greys all labels, appends its digit to the
     * buffer of the flagged field, writes the buffer to both of that field's views and blackens
     * its label. It then moves the flags forward once the field reaches four digits.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zero:

                // Greying all three labels first lets the branches below blacken only the active
                // one.
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    // The digit text comes from a string resource, and the full buffer is written
                    // to both views. The masked view's TextWatcher then updates oldmPinValue.
                    stringBuilder.append(getResources().getString(R.string.number_zero));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());
                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_zero));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());
                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_zero));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());

                }
                // A full old field (more than three characters) moves the flags to the new field.
                // The break skips the new-field check in the same press; without it, a new field
                // already holding four digits would jump straight on to the confirmation.
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                // A full new field moves the flags to the confirmation. Example: in create mode,
                // with the new field at "123", pressing 0 gives "1230", the watcher stores
                // newmPinValue, and the next digit goes to the confirmation buffer. There is no
                // advance past the confirmation field.
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Cases one to nine repeat the case zero steps, each with its own digit string
            // resource, so any change to the flow must be made in all ten cases.
            case R.id.one:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));

                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_one));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());
                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_one));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());
                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_one));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());
                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same append-then-advance steps as case zero, using number_two.
            case R.id.two:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));

                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_two));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());

                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_two));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());
                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_two));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());

                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same steps as case zero, using number_three.
            case R.id.three:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_three));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());
                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_three));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());

                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_three));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());

                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same steps as case zero, using number_four; when the old field fills, the break
            // again skips the new-field check.
            case R.id.four:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_four));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());
                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_four));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());
                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_four));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());
                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same steps as case zero, using number_five.
            case R.id.five:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_five));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());

                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_five));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());

                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_five));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());

                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same steps as case zero, using number_six.
            case R.id.six:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_six));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());
                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_six));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());
                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_six));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());
                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same steps as case zero, using number_seven.
            case R.id.seven:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_seven));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());

                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_seven));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());

                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_seven));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());

                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same steps as case zero, using number_eight.
            case R.id.eight:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_eight));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());

                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_eight));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());
                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_eight));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());

                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Same steps as case zero, using number_nine.
            case R.id.nine:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                if (oldPinFocus){
                    oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                    stringBuilder.append(getResources().getString(R.string.number_nine));
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());

                }
                if (newPinFocus){
                    newPinTextview.setTextColor(getResources().getColor(R.color.black));
                    newPinstringBuilder.append(getResources().getString(R.string.number_nine));
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());

                }
                if (rePinFocus){
                    confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                    rePinstringBuilder.append(getResources().getString(R.string.number_nine));
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());

                }
                if (oldPinFocus) {
                    if (old_mpin_data.getText().toString().length() > 3) {
                        newPinTextview.setTextColor(getResources().getColor(R.color.black));
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = true;
                        rePinFocus = false;
                        break;
                    }
                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().length() > 3) {
                        confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                        newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                        oldPinFocus = false;
                        newPinFocus = false;
                        rePinFocus = true;
                    }
                }
                break;
            // Backspace for the flagged field. An empty field returns from onClick at once. A
            // single character resets the buffer and both views to empty. Longer text drops the
            // last character and rebuilds the buffer from the shortened text, so later digits
            // append in the right place. Example: "1234" becomes "123" with buffer "123". Focus
            // never moves back to an earlier field.
            case R.id.clear:
                if (oldPinFocus){
                    if (old_mpin_data.getText().toString().isEmpty())
                        return;
                    if (old_mpin_data.getText().length()==1){
                        stringBuilder =new StringBuilder();
                        old_mpin_data.setText("");
                        old_mpin_dataTextView.setText("");
                    }else {
                        // The view text is the source here; it matches the buffer because every
                        // digit press writes the buffer into the view.
                        String enterPin= old_mpin_data.getText().toString().substring(0, old_mpin_data.getText().length() - 1);
                        stringBuilder= new StringBuilder();
                        stringBuilder.append(enterPin);
                        old_mpin_data.setText(enterPin);
                        old_mpin_dataTextView.setText(enterPin);
                        // setSelection keeps the cursor at the end of the shortened text.
                        old_mpin_data.setSelection(old_mpin_data.getText().length());
                    }

                }
                if (newPinFocus){
                    if (new_mpin_data.getText().toString().isEmpty())
                        return;
                    if (new_mpin_data.getText().length()==1){
                        newPinstringBuilder =new StringBuilder();
                        new_mpin_data.setText("");
                        new_mpin_dataTextView.setText("");
                    }else {
                        // The same trim-and-rebuild for the new-PIN field; its TextWatcher then
                        // stores the shorter newmPinValue.
                        String enterPin= new_mpin_data.getText().toString().substring(0, new_mpin_data.getText().length() - 1);
                        newPinstringBuilder= new StringBuilder();
                        newPinstringBuilder.append(enterPin);
                        new_mpin_data.setText(enterPin);
                        new_mpin_dataTextView.setText(enterPin);
                        new_mpin_data.setSelection(new_mpin_data.getText().length());
                    }

                }
                if (rePinFocus){
                    if (re_enter_mpin_data.getText().toString().isEmpty())
                        return;
                    if (re_enter_mpin_data.getText().length()==1){
                        rePinstringBuilder =new StringBuilder();
                        re_enter_mpin_data.setText("");
                        re_enter_mpin_dataTextView.setText("");
                    }else {
                        // The same trim-and-rebuild for the confirmation; a shorter text means its
                        // watcher will not call validate() until the field is back to four digits.
                        String enterPin= re_enter_mpin_data.getText().toString().substring(0, re_enter_mpin_data.getText().length() - 1);
                        rePinstringBuilder= new StringBuilder();
                        rePinstringBuilder.append(enterPin);
                        re_enter_mpin_data.setText(enterPin);
                        re_enter_mpin_dataTextView.setText(enterPin);
                        re_enter_mpin_data.setSelection(re_enter_mpin_data.getText().length());
                    }

                }
                break;
            // done pushes the flagged buffer into its views again. setText runs the TextWatchers
            // even when the text is unchanged, so the stored values refresh. In create mode with a
            // full confirmation, validation and createSubMPin run again.
            case R.id.done:
                if (oldPinFocus) {
                    old_mpin_data.setText(stringBuilder.toString());
                    old_mpin_dataTextView.setText(stringBuilder.toString());
                }
                if (newPinFocus) {
                    new_mpin_data.setText(newPinstringBuilder.toString());
                    new_mpin_dataTextView.setText(newPinstringBuilder.toString());
                }
                if (rePinFocus) {
                    re_enter_mpin_data.setText(rePinstringBuilder.toString());
                    re_enter_mpin_dataTextView.setText(rePinstringBuilder.toString());
                }

                    break;
            default:
                break;
        }

    }

    /**
     * Runs for each touch event on the eye layouts and PIN views. It keeps the system keyboard
     * hidden, handles the eye toggles, and points the focus flags and label colours at the touched
     * field. Returning false leaves the event unconsumed, so the views' own handling and click
     * listeners still run.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN, together with TYPE_NULL on the touched view, keeps the
        // system keyboard away so the custom keypad is the only input.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        switch (view.getId()) {
            case R.id.newPinshow_hide_eye_layout:
                // Reveal shows the plain view, fills it with newmPinValue and hides the masked
                // one; hide swaps back. Keypad presses normally keep both views holding the same
                // text, so the setText only refreshes it.
                if (newEyeVisible) {
                    new_mpin_dataTextView.setVisibility(View.VISIBLE);
                    new_mpin_data.setVisibility(View.GONE);
                    new_mpin_dataTextView.setText(newmPinValue);
                    newPinshowHideEye.setImageResource(R.drawable.ic_password_visibility);
                    newEyeVisible = false;
                    new_mpin_dataTextView.setInputType(InputType.TYPE_NULL);
                } else {
                    new_mpin_dataTextView.setVisibility(View.GONE);
                    new_mpin_data.setVisibility(View.VISIBLE);
                    newPinshowHideEye.setImageResource(R.drawable.ic_password_visibility_off);
                    newEyeVisible = true;
                    new_mpin_data.setInputType(InputType.TYPE_NULL);
                }
                break;
            case R.id.confirm_Pinshow_hide_eye_layout:
                // The same toggle for the confirmation, filled from reEntermPinValue. Here the
                // flag is flipped before the views change, which gives the same result.
                if (confirmEyeVisible) {
                    re_enter_mpin_dataTextView.setVisibility(View.VISIBLE);
                    re_enter_mpin_data.setVisibility(View.GONE);
                    re_enter_mpin_dataTextView.setText(reEntermPinValue);
                    confirmPinshowHideEye.setImageResource(R.drawable.ic_password_visibility);
                    confirmEyeVisible = false;
                    re_enter_mpin_dataTextView.setInputType(InputType.TYPE_NULL);
                } else {
                    confirmEyeVisible = true;
                    re_enter_mpin_dataTextView.setVisibility(View.GONE);
                    re_enter_mpin_data.setVisibility(View.VISIBLE);
                    confirmPinshowHideEye.setImageResource(R.drawable.ic_password_visibility_off);
                    re_enter_mpin_data.setInputType(InputType.TYPE_NULL);
                }
                break;

            // Touching a plain copy selects its PIN in the same way as touching the masked field,
            // so input can continue while the PIN is revealed.
            case R.id.old_mpin_textview:
                oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                old_mpin_dataTextView.setInputType(InputType.TYPE_NULL);
                setPinFocus(true,false,false);

                break;

            // The plain copy of the new PIN selects the new field, with the same colours as
            // touching its masked view.
            case R.id.mpin_textview:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.black));
                new_mpin_dataTextView.setInputType(InputType.TYPE_NULL);
                setPinFocus(false,true,false);

                break;
            // The plain copy of the confirmation selects the confirmation field.
            case R.id.mpin_textview_confirmation:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                re_enter_mpin_dataTextView.setInputType(InputType.TYPE_NULL);
                setPinFocus(false,false,true);

                break;

            // The masked fields get TYPE_NULL as they are touched, so tapping them never brings up
            // the system keyboard.
            case R.id.old_mpin:
                oldPinTextview.setTextColor(getResources().getColor(R.color.black));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                old_mpin_data.setInputType(InputType.TYPE_NULL);
                setPinFocus(true,false,false);

                break;

            case R.id.mpin_view:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.black));
                new_mpin_data.setInputType(InputType.TYPE_NULL);
                setPinFocus(false,true,false);

                break;
            case R.id.mpin_view_confirmation:
                oldPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                newPinTextview.setTextColor(getResources().getColor(R.color.cancel_button_grey));
                confirmPinTextview.setTextColor(getResources().getColor(R.color.black));
                re_enter_mpin_data.setInputType(InputType.TYPE_NULL);
                setPinFocus(false,false,true);
                break;
            // The old-PIN eye fills its plain view from oldmPinValue. old_mpin_dataTextView is a
            // CustomEditText rather than a PinEntryEditText, but the toggle works the same way.
            case R.id.oldPinshow_hide_eye_layout:
                if (oldEyeVisible) {
                    oldEyeVisible = false;
                    old_mpin_dataTextView.setVisibility(View.VISIBLE);
                    old_mpin_data.setVisibility(View.GONE);
                    old_mpin_dataTextView.setText(oldmPinValue);
                    oldPinshowHideEye.setImageResource(R.drawable.ic_password_visibility);
                    old_mpin_dataTextView.setInputType(InputType.TYPE_NULL);
                } else {
                    old_mpin_dataTextView.setVisibility(View.GONE);
                    old_mpin_data.setVisibility(View.VISIBLE);
                    oldPinshowHideEye.setImageResource(R.drawable.ic_password_visibility_off);
                    oldEyeVisible = true;
                    old_mpin_data.setInputType(InputType.TYPE_NULL);
                }
                break;



        }
        return false;
    }

    /**
     * Sets all three focus flags in one call; every caller here passes exactly one true.
     */
    private void setPinFocus(boolean oldPin,boolean newPin,boolean rePin){
        oldPinFocus=oldPin;
        newPinFocus=newPin;
        rePinFocus=rePin;

    }

    /**
     * Back only hides the keyboard when a view has focus. super is not called, so the back key
     * leaves the activity open and the toolbar up arrow is the way out.
     */
    @Override
    public void onBackPressed() {
        if (this.getCurrentFocus()!=null)
            hideInputKeyBoard(this.getCurrentFocus());
    }
}
