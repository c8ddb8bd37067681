/*
 * Shows a director's sub requests in three tabs (open, accepted and completed) that are chosen
 * from a bottom navigation bar. Each selection records the tab key in fromFragmentPage and swaps a
 * new fragment into the sub request frame. The screen also sets up a navigation drawer with a
 * profile header and reacts to EventBus events through its @Subscribe handlers. A pin request goes
 * to the service manager, a successful response opens the sign-in or sign-out pin dialog, and a
 * regenerate result updates that same dialog through the view fields it left behind. Other
 * handlers show a staff attendance log dialog, open and dispatch a bottom sheet of job actions,
 * and report chat send results as SuccessFailureErrorEvent posts; the pin dialog must already be
 * shown before a regenerate event arrives, because that handler uses its views.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.SubRequestMatchedVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.HandleJobMenuItemClickEvent;
import com.lornerel.connect.view.event.SendUserChatMessageEvent;
import com.lornerel.connect.view.event.ShowBottomSheetMenuEvent;
import com.lornerel.connect.view.event.SignInSignOutPinRegenerateEvent;
import com.lornerel.connect.view.event.SignInSignOutPinRequestEvent;
import com.lornerel.connect.view.event.SignInSignOutPinResponseEvent;
import com.lornerel.connect.view.event.SignInSignOutTimesEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.presenter.JobBottomSheetMenuItemsAdapter;
import com.lornerel.connect.view.presenter.StaffAttendanceListAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * LorneRelDirectorStaffRequestListActivity shows the list of sub requests
 */

public class LorneRelDirectorStaffRequestListActivity extends FilterEventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * customTitle, resend_txt and signinout_pintxt belong to the pin dialog, and subReqTime
     * belongs to the attendance dialog; they are fields so later handlers and the resend timer can
     * reach the dialog opened last, and each new dialog overwrites them.
     */
    CommonTextMedium customTitle, resend_txt,signinout_pintxt,subReqTime;
    /**
     * The pin dialog shown last; its cancel text and a failed regenerate both dismiss it through
     * this field.
     */
    AlertDialog alertDialog;
    /**
     * animation_image is the rotating spinner shown in the pin dialog while a new pin is fetched;
     * closeIcon is the close button of the attendance dialog.
     */
    ImageView animation_image, closeIcon;
    /**
     * Delay in milliseconds before the resend button is re-enabled after a successful regenerate:
     * 1000 ms, that is one second.
     */
    private static int TIME_OUT=1000;
    CommonTextHeavy subreq_pin,subname,subReqdate;
    CommonTextMedium sub_position;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.navigation)BottomNavigationView bottomNavigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.fab_add_request)ImageView fabAddRequest;
    @BindView(R.id.navigationmenu)
    ExpandableListView expandableList;

    /**
     * Filled by the injection call in onCreate; the pin and resend handlers call it, so it is null
     * until that call has run.
     */
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    /**
     * Key of the tab currently shown, set by the bottom navigation listener and by the DISPLAY
     * extra branch; createSubRequest passes it on.
     */
    private String fromFragmentPage;
    RecyclerView.LayoutManager sub_attendance_layoutmanager;
    RecyclerView sub_attendance_details_recyclerview;
    StaffAttendanceListAdapter staffAttendanceListAdapter;
    /**
     * The attendance log dialog built last, kept so its close icon can dismiss it.
     */
    private Dialog dialog;
    CircleImageView staff_profile_pic;

    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;

    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.bottom_sheet_options)
    ConstraintLayout menuActionItemsSheet;
    @BindView(R.id.bottom_sheet_menu_recycler_view)
    RecyclerView bottomSheetMenuRecyclerView;
    @BindView(R.id.bottom_sheet_close_view)
    CommonTextMedium bottomSheetCloseView;

    private JobBottomSheetMenuItemsAdapter jobBottomSheetMenuItemsAdapter;

    /**
     * Stays null until the first ShowBottomSheetMenuEvent, which is why the close view and the
     * menu click handler both check it before collapsing.
     */
    private BottomSheetBehavior<ConstraintLayout> bottomSheetMenuBehaviour;

    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;

    /**
     * Hold the transaction and activity from the latest renderStaffDetailsInFragment call; the
     * transaction is already committed by the time that call returns.
     */
    FragmentTransaction fragmentTransaction = null;
    FragmentActivity fragmentActivit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lornerel_director_staff_request_list);
        // Binds every @BindView field and the @OnClick method; it must run right after
        // setContentView because all the bound views are used below.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // Turns off the action bar's own title text and shows the up arrow on the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Injection must happen before any event handler calls lorneRelDirectorServiceManager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        // On this screen the add request button is shown and the toolbar profile icon is hidden.
        fabAddRequest.setVisibility(View.VISIBLE);
        toolBarProfileIcon.setVisibility(View.GONE);

        // Each tab records its key for createSubRequest and renders its fragment; key and message
        // are separate values of the same constants, and renderStaffDetailsInFragment matches only
        // on the message. Returning true lets the bar mark the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener(){
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId())
                {
                    case R.id.navigation_open:
                        fromFragmentPage = LorneRelConnectTextConstants.OPEN.getKey();
                        // Example: tapping Open stores OPEN's key but passes NEW's message, which
                        // renderStaffDetailsInFragment maps to LorneRelDirectorRequestFragment.
                        renderStaffDetailsInFragment(LorneRelConnectTextConstants.NEW.getMessage(), LorneRelDirectorStaffRequestListActivity.this);
                        break;
                    case R.id.navigation_accepted:
                        fromFragmentPage = LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey();
                        renderStaffDetailsInFragment(LorneRelConnectTextConstants.ACCEPTED.getMessage(), LorneRelDirectorStaffRequestListActivity.this);
                        break;
                    case R.id.navigation_completed:
                        fromFragmentPage = LorneRelConnectTextConstants.COMPLETED.getKey();
                        renderStaffDetailsInFragment(LorneRelConnectTextConstants.COMPLETED.getMessage(), LorneRelDirectorStaffRequestListActivity.this);
                        break;
                }
                return true;
            }
        });
        mMenuVersionTxt.setText("Version: 1.0(8)");

        // The drawer header's name and franchise texts are filled from shared preferences each
        // time the screen is created.
        CommonTextHeavy commonTextHeavy = navigationView.getHeaderView(0).findViewById(R.id.sub_name);
        commonTextHeavy.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));

        CommonTextLightItalic commonTextLightItalic = navigationView.getHeaderView(0).findViewById(R.id.sub_company_name);
        commonTextLightItalic.setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("FRANCHISE_NAME"));

        // If a profile image address is stored, Picasso loads it while skipping both the network
        // cache and the memory cache, so a changed photo appears at once, and shows a progress
        // drawable meanwhile; an empty value gets the placeholder mipmap.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")))
        {
            CircleImageView circleImageView = navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image);
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(circleImageView);
        }
        else
        {
            CircleImageView circleImageView = navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image);
            circleImageView.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        /*Important - When you click on navigation menu drawer Profile Icon, user need to navigate to Profile Page */
        CircleImageView circleImageView1 = navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image);
        circleImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // onBackPressed closes the drawer if it is open; otherwise it launches the home
                // screen, and the profile screen is started after either case.
                onBackPressed();
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class));
            }
        });


        prepareDirectorMenuData();
        populateDirectorExpandableList();
        // The toggle links the toolbar's drawer icon to the drawer, and syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, drawerToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Drawer item selections go to onNavigationItemSelected at the end of the class, which
        // handles none of them.
        navigationView.setNavigationItemSelectedListener(this);
        // The optional DISPLAY extra picks the starting tab. COMPLETED's key opens completed,
        // OPEN_ACCEPTED's key opens accepted, and any other value opens open. setSelectedItemId
        // behaves like a tap, so the bar's listener renders the fragment and sets fromFragmentPage
        // again.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("DISPLAY")!=null)
        {
            if (getIntent().getExtras().getString("DISPLAY").equals(LorneRelConnectTextConstants.COMPLETED.getKey()))
            {
                fromFragmentPage = LorneRelConnectTextConstants.COMPLETED.getKey();
                bottomNavigationView.setSelectedItemId(R.id.navigation_completed);
            }
            else if (getIntent().getExtras().getString("DISPLAY").equals(LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey()))
            {
                bottomNavigationView.setSelectedItemId(R.id.navigation_accepted);
                fromFragmentPage = LorneRelConnectTextConstants.OPEN_ACCEPTED.getKey();
            }
            else
            {
                fromFragmentPage = LorneRelConnectTextConstants.OPEN.getKey();
                bottomNavigationView.setSelectedItemId(R.id.navigation_open);
            }
        }
        else
        {
            // Without the extra, the open tab is chosen, and its listener sets fromFragmentPage to
            // OPEN's key.
            bottomNavigationView.setSelectedItemId(R.id.navigation_open);
        }


        /* This method closes bottomsheet in sub request screen */
        bottomSheetCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The behaviour exists only after a bottom sheet has been opened; before that,
                // tapping close does nothing.
                if (bottomSheetMenuBehaviour != null)
                {
                    bottomSheetMenuBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


    @Override
    public void onBackPressed()
    {
        // Back closes an open drawer first; otherwise it launches the home screen instead of
        // finishing, so this activity is not finished by the back key.
        if (drawerLayout.isDrawerOpen(Gravity.START))
        {
            drawerLayout.closeDrawer(Gravity.START);
        }
        else
        {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    /* Opens the screen for creating a new sub request */
    @OnClick(R.id.fab_add_request)
    public void createSubRequest()
    {
        // The current tab key travels with the intent under the extra name fromFragmentPage.
        Intent intent = new Intent(getApplicationContext(), DirectorStaffRequestActivity.class);
        intent.putExtra("fromFragmentPage", fromFragmentPage);
        startActivity(intent);
    }




    /**
     * Builds a new fragment for the tab message, replaces whatever sub_request_frame_layout holds,
     * then commits. Matching is by message, not key: ACCEPTED's message yields the accepted staff
     * request fragment. A message that matches none of the three tabs commits an empty transaction
     * and leaves the frame unchanged.
     */
    public void renderStaffDetailsInFragment(String currentTab,FragmentActivity fragmentActivity)
    {
        fragmentActivit = fragmentActivity;
        fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();

        if (currentTab.equals(LorneRelConnectTextConstants.NEW.getMessage()))
        {
            LorneRelDirectorRequestFragment newFragmentObj = new LorneRelDirectorRequestFragment();
            fragmentTransaction.replace(R.id.sub_request_frame_layout, newFragmentObj);
        }
        else if (currentTab.equals(LorneRelConnectTextConstants.ACCEPTED.getMessage()))
        {
            LorneRelDirectorAcceptedStaffRequestFragment lorneRelDirectorAcceptedStaffRequestFragment = new LorneRelDirectorAcceptedStaffRequestFragment();
            fragmentTransaction.replace(R.id.sub_request_frame_layout, lorneRelDirectorAcceptedStaffRequestFragment);
        }
        else if (currentTab.equals(LorneRelConnectTextConstants.COMPLETED.getMessage()))
        {
            LorneRelDirectorCompletedStaffRequestFragment lorneRelDirectorCompletedStaffRequestFragment = new LorneRelDirectorCompletedStaffRequestFragment();
            fragmentTransaction.replace(R.id.sub_request_frame_layout, lorneRelDirectorCompletedStaffRequestFragment);
        }

        fragmentTransaction.commit();
    }


    /* Requests the sign-in/sign-out pin from the service */
    @Subscribe
    public void onEvent(SignInSignOutPinRequestEvent signInSignOutPinRequestEvent)
    {
        // A fresh SubRequestVO carries only the request id and the direction flag; true asks the
        // service for the sign-in pin and false for the sign-out pin.
        SubRequestVO subRequestVO = new SubRequestVO();
        subRequestVO.setSubRequestId(signInSignOutPinRequestEvent.getSubRequestVO().getSubRequestId());
        subRequestVO.setSignInOrSignOut(signInSignOutPinRequestEvent.isSignInPin());
        lorneRelDirectorServiceManager.getSignInOrSignOutPIN(subRequestVO,signInSignOutPinRequestEvent.isSignInPin());
    }

    /* On a successful pin response, the pin dialog will be shown */
    @Subscribe
    public void onEvent(SignInSignOutPinResponseEvent signInSignOutPinResponseEvent)
    {
        // Nothing is shown unless the response carries a VO whose status equals STATUS_SUCCESS's
        // value; the event flag then picks which of the VO's two pins fills the dialog.
        if (signInSignOutPinResponseEvent.getSubRequestVO()!=null && signInSignOutPinResponseEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue()))
        {
            if (signInSignOutPinResponseEvent.isSignInPin())
            {
                showDialogforSignInSignoutPin(signInSignOutPinResponseEvent.isSignInPin(),signInSignOutPinResponseEvent.getSubRequestVO().getSignInPin(), signInSignOutPinResponseEvent.getSubRequestVO().getSubRequestId());
            }
            else
            {
                showDialogforSignInSignoutPin(signInSignOutPinResponseEvent.isSignInPin(),signInSignOutPinResponseEvent.getSubRequestVO().getSignOutPin(), signInSignOutPinResponseEvent.getSubRequestVO().getSubRequestId());
            }
        }
    }

    /* Create a Dialog to show pin for signIn/SignOut */
    private void showDialogforSignInSignoutPin(boolean isFromSignIn,int pin,long subRequestId)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back and outside taps leave the dialog open; only the cancel text or
        // a failed regenerate closes it.
        builder.setCancelable(false);
        View customLayout = getLayoutInflater().inflate(R.layout.custom_pin_dialog,null);

        /* Cancel text */
        CommonTextMedium cancel_txt = customLayout.findViewById(R.id.cancel_text);
        cancel_txt.setVisibility(View.VISIBLE);
        animation_image = customLayout.findViewById(R.id.animation_image);
        // The ok_text view serves as the resend button of this dialog.
        resend_txt = customLayout.findViewById(R.id.ok_text);
        ImageView imageView = customLayout.findViewById(R.id.animation_image1);
        subreq_pin = customLayout.findViewById(R.id.subreq_pin);
        customTitle = customLayout.findViewById(R.id.custom_title);
        signinout_pintxt = customLayout.findViewById(R.id.signinout_pintxt);

        // The pin is an int and is shown as plain decimal text.
        subreq_pin.setText(String.valueOf(pin));

        // Sign-in uses the green status colour, its own label and the sign-in image; sign-out uses
        // red, its label and the sign-out image.
        if (isFromSignIn)
        {
            customTitle.setText(getResources().getString(R.string.sign_in_txt));
            signinout_pintxt.setTextColor(getResources().getColor(R.color.status_green));
            signinout_pintxt.setText(getResources().getString(R.string.sign_in_pin_txt));
            imageView.setImageResource(R.mipmap.sign_in_pin);
        }
        else
        {
            customTitle.setText(getResources().getString(R.string.sign_out_txt));
            signinout_pintxt.setTextColor(getResources().getColor(R.color.status_red));
            signinout_pintxt.setText(getResources().getString(R.string.sign_out_pin_txt));
            imageView.setImageResource(R.mipmap.sign_out_pin);
        }

        builder.setView(customLayout);
        builder.create();
        // show returns the displayed dialog, which is kept in alertDialog for the cancel and
        // regenerate handlers.
        alertDialog = builder.show();

        // Resend asks the service for a new pin for the same request and direction, both captured
        // from this call's parameters. The button is disabled and dimmed to half opacity, and the
        // pin is swapped for the spinning image until a SignInSignOutPinRegenerateEvent arrives;
        // only a successful one re-enables it, after TIME_OUT.
        resend_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                resend_txt.setClickable(false);
                resend_txt.setEnabled(false);
                resend_txt.setAlpha(0.5f);
                SubRequestVO subRequestVO1 = new SubRequestVO();
                subRequestVO1.setSubRequestId(subRequestId);
                subRequestVO1.setSignInOrSignOut(isFromSignIn);
                lorneRelDirectorServiceManager.regenerateSignInOrSignOutPIN(subRequestVO1,isFromSignIn);
                subreq_pin.setVisibility(View.GONE);
                animation_image.setVisibility(View.VISIBLE);
                Animation rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                animation_image.startAnimation(rotateAnim);
            }
        });

        cancel_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alertDialog.dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(SignInSignOutPinRegenerateEvent signInSignOutPinRegenerateEvent)
    {
        // On success, the spinner stops, the pin view returns with the new sign-in or sign-out pin
        // chosen by the event flag, and initTimer re-enables resend one second later. On a
        // non-success status, the dialog closes, the spinner stops, and the VO's error message and
        // status are posted as a SuccessFailureErrorEvent.
        if (signInSignOutPinRegenerateEvent.getSubRequestVO() != null)
        {
            if (signInSignOutPinRegenerateEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue()))
            {
                animation_image.setVisibility(View.GONE);
                animation_image.clearAnimation();
                subreq_pin.setVisibility(View.VISIBLE);
                initTimer();
                if (signInSignOutPinRegenerateEvent.isSignInPin())
                {
                    subreq_pin.setText(String.valueOf(signInSignOutPinRegenerateEvent.getSubRequestVO().getSignInPin()));
                }
                else
                {
                    subreq_pin.setText(String.valueOf(signInSignOutPinRegenerateEvent.getSubRequestVO().getSignOutPin()));
                }
            }
            else
            {
                alertDialog.dismiss();
                animation_image.setVisibility(View.GONE);
                animation_image.clearAnimation();
                EventBus.getDefault().post(new SuccessFailureErrorEvent(signInSignOutPinRegenerateEvent.getSubRequestVO().getErrorMessage(),
                        signInSignOutPinRegenerateEvent.getSubRequestVO().getStatus(), false, false, false));
            }
        }
        else
        {
            alertDialog.dismiss();
            EventBus.getDefault().post(new SuccessFailureErrorEvent(signInSignOutPinRegenerateEvent.getSubRequestVO().getErrorMessage(),
                    signInSignOutPinRegenerateEvent.getSubRequestVO().getStatus(), false, false, false));
        }
    }

    /**
     * Posts a one-shot task that runs TIME_OUT ms (1000) later and makes the resend button
     * clickable, enabled and fully opaque again. resend_txt is read when the task runs, so it
     * targets the button of the pin dialog opened last.
     */
    private void initTimer()
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                resend_txt.setClickable(true);
                resend_txt.setEnabled(true);
                resend_txt.setAlpha(1.0f);
            }
        }, TIME_OUT);
    }


    @Subscribe
    public void onEvent(SignInSignOutTimesEvent signInSignOutTimesEvent)
    {
        // The event carries the whole request list and the tapped position; the request at that
        // index is the one shown.
        SubRequestVO subRequestVO = signInSignOutTimesEvent.getSubRequestVO().get(signInSignOutTimesEvent.getPosition());
        showDialogforSignInSignoutTimes(subRequestVO);
    }

    /* Shows the staff attendance log dialog for the selected sub request */
    private void showDialogforSignInSignoutTimes(SubRequestVO subRequestVO)
    {
        // A new dialog is built for each event and kept in the dialog field so the close icon can
        // dismiss it.
        dialog = new Dialog(LorneRelDirectorStaffRequestListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialog.setContentView(R.layout.director_staffattendance_log_details);
        dialog.show();
        // Set after show, so the window spans the full screen width and its height wraps its
        // content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        closeIcon=dialog.findViewById(R.id.closeIcon);
        staff_profile_pic=dialog.findViewById(R.id.staff_profile_pic);
        subname=dialog.findViewById(R.id.subname);
        sub_position=dialog.findViewById(R.id.sub_position);
        subReqdate=dialog.findViewById(R.id.sub_req_date);
        subReqTime=dialog.findViewById(R.id.sub_req_time);
        sub_attendance_details_recyclerview=dialog.findViewById(R.id.sub_attendance_details);

        // Attendance rows are listed vertically with a linear layout manager bound to the dialog's
        // context.
        sub_attendance_layoutmanager= new LinearLayoutManager(dialog.getContext());
        sub_attendance_details_recyclerview.setLayoutManager(sub_attendance_layoutmanager);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        // All staff details come from the first entry of the open accepted staff list, so that
        // list must hold at least one entry. For example, first name A and last name B show as "A
        // B", and the times show as "start - end".
        subname.setText(subRequestVO.getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserFirstName()+" "+subRequestVO.getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserLastName());
        sub_position.setText(subRequestVO.getOpenAcceptedStaffList().get(0).getMatchedUser().getPositionVO().getPositionDisplayName());
        subReqdate.setText(subRequestVO.getSubRequestDate());
        subReqTime.setText(subRequestVO.getSubRequestStartTime()+" - "+ subRequestVO.getSubRequestEndTime());

        //if user doesn't have profile picture give a place holder image
        if (!LorneRelConnectUtility.isEmpty(subRequestVO.getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl()))
        {
            // Both caches are skipped here as well, so the staff photo is always fetched again,
            // with the progress drawable showing until it loads.
            Picasso.get().load(subRequestVO.getOpenAcceptedStaffList().get(0).getMatchedUser().getSubUserUrl()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).centerInside().fit().into(staff_profile_pic);
        }
        else
        {
            staff_profile_pic.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // The attendance rows come from the sub request nested inside that first staff entry, not
        // from the outer VO passed in.
        staffAttendanceListAdapter = new StaffAttendanceListAdapter(LorneRelDirectorStaffRequestListActivity.this,subRequestVO.getOpenAcceptedStaffList().get(0).getSubRequest().getLstSubAttendance());
        sub_attendance_details_recyclerview.setAdapter(staffAttendanceListAdapter);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /* Responsible for collecting data in options list and set up data to dynamically create a option list with text and icon. */
    @Subscribe
    public void onEvent(ShowBottomSheetMenuEvent showBottomSheetMenuEvent)
    {
        // The behaviour is fetched from the sheet each time and expanded. A new vertical layout
        // manager and adapter replace the previous ones and are fed with the event's action list,
        // request, adapter position, tab key and full request list.
        bottomSheetMenuBehaviour = BottomSheetBehavior.from(menuActionItemsSheet);
        bottomSheetMenuBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);

        bottomSheetMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetMenuRecyclerView.hasFixedSize();
        jobBottomSheetMenuItemsAdapter = new JobBottomSheetMenuItemsAdapter(getApplicationContext(), showBottomSheetMenuEvent.getJobMenuActionsList(),
                showBottomSheetMenuEvent.getSubRequestVO(), showBottomSheetMenuEvent.getAdapterPosition(), showBottomSheetMenuEvent.getFromFragmentPage(),
                showBottomSheetMenuEvent.getLstSubRequest());
        bottomSheetMenuRecyclerView.setAdapter(jobBottomSheetMenuItemsAdapter);
    }

    /**
     * This method is triggered when any of the options in the bottom sheet menu is clicked.
     */
    @Subscribe
    public void onEvent(HandleJobMenuItemClickEvent handleJobMenuItemClickEvent)
    {
        // The sheet is collapsed first so it closes whatever action follows. Dispatch matches
        // exact, case-sensitive label strings, and any other label only collapses the sheet. Each
        // action gets the request, its adapter position and the source tab key, and Delete Job
        // also gets the full request list.
        if (bottomSheetMenuBehaviour != null)
        {
            bottomSheetMenuBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        switch (handleJobMenuItemClickEvent.getMenuName())
        {
            case "View All":
                showViewAllMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(), handleJobMenuItemClickEvent.getFromFragmentPage());
                break;

            case "Edit Required staff Count":
                showEditStaffCountMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(), handleJobMenuItemClickEvent.getFromFragmentPage());
                break;

            case "Add Staff":
                showAddStaffMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(), handleJobMenuItemClickEvent.getFromFragmentPage());
                break;

            case "Delete Job":
                deleteJobMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(), handleJobMenuItemClickEvent.getFromFragmentPage(), handleJobMenuItemClickEvent.getLstSubRequest());
                break;

            case "Chat":
                showChatMenuAction(handleJobMenuItemClickEvent.getSubRequestVO(), handleJobMenuItemClickEvent.getAdapterPosition(), handleJobMenuItemClickEvent.getFromFragmentPage());
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(SendUserChatMessageEvent sendUserChatMessageEvent)
    {
        // The loader is hidden whether or not the send worked. On success, the chat dialog closes
        // and a fixed success string is posted. On any other status, the dialog stays open and the
        // VO's error message is posted with that status.
        if (sendUserChatMessageEvent.getChatDialogLoader() != null)
        {
            sendUserChatMessageEvent.getChatDialogLoader().setVisibility(View.GONE);
        }

        if (sendUserChatMessageEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue()))
        {
            if (sendUserChatMessageEvent.getChatSendMessageDialog() != null)
            {
                sendUserChatMessageEvent.getChatSendMessageDialog().dismiss();
            }

            EventBus.getDefault().post(new SuccessFailureErrorEvent(getResources().getString(R.string.message_sent_successfully_txt),
                    sendUserChatMessageEvent.getSubRequestVO().getStatus(), false, false, false));
        }
        else
        {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(sendUserChatMessageEvent.getSubRequestVO().getErrorMessage(), sendUserChatMessageEvent.getSubRequestVO().getStatus(), false, false, false));
        }
    }


    /**
     * Drawer menu selections are not handled here; returning false leaves the chosen item
     * unmarked.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        return false;
    }
}
