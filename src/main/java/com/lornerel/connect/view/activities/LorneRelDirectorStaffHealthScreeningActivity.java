/*
 * Shows the director the staff matched for health screening and lets them open a staff member's
 * screening questions. onCreate sets the layout, binds views, injects services and wires the
 * toolbar, list and profile image. Each onResume, swipe refresh or successful screening update
 * calls loadStaffList, which asks the director service manager for the matched staff. Results and
 * confirmations reach the activity only through EventBus @Subscribe handlers. A matched-staff
 * event fills the list and caches the questions, and a confirmation event opens a yes/no dialog. A
 * yes then opens the inherited question dialog built from the cached questions.
 */
package com.lornerel.connect.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.HealthScreeningQuestionVO;
import com.lornerel.connect.common.valueobjects.SubUserHealthScreeningReqVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.HealthScreeningEvent;
import com.lornerel.connect.view.event.HealthScreeningMatchedStaffEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.StaffHealthScreenConfirmationEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.presenter.StaffHealthScreeningAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p> This activity is used to get the staff health details</p>
 */
public class LorneRelDirectorStaffHealthScreeningActivity extends EventedBasedAppCompatActivity
    implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Declared here as well as in EventedBasedAppCompatActivity, so it hides the base field; the
   * members injector fills both.
   */
  @Inject LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
  @BindView(R.id.staff_health_screening_hint) CommonTextMedium healthScreeningHint;
  @BindView(R.id.staff_list_swipe_refresh) SwipeRefreshLayout mStaffRecyclerSwipeRefresh;
  @BindView(R.id.app_toolbar_custom_title) Toolbar mToolbar;
  @BindView(R.id.toolbar_profile_icon) CircleImageView toolBarProfileIcon;
  @BindView(R.id.staff_list_recycler) RecyclerView mStaffRecycler;
  @BindView(R.id.staff_empty) CommonTextMedium mStaffEmpty;
  /**
   * Set only by a successful matched-staff response and read when the question dialog opens; a
   * failed response leaves the previous list in place.
   */
  private ArrayList<HealthScreeningQuestionVO> lstQuestions;
  /**
   * Replaced by a new adapter on each successful response that has staff. An empty response hides
   * the recycler but keeps the old adapter.
   */
  private StaffHealthScreeningAdapter staffHealthScreeningAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_one_core_director_staff_health_screening);
    // Binding must follow setContentView, since the single-argument binding searches the window's
    // decor view for required ids.
    ButterKnife.bind(LorneRelDirectorStaffHealthScreeningActivity.this);
    setSupportActionBar(mToolbar);
    // getSupportActionBar is non-null here because setSupportActionBar ran on the line before. The
    // next line hides the title so the action bar draws no title text.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // Injection happens after binding but before onResume, which uses
    // lorneRelDirectorServiceManager.
    LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
    mStaffRecyclerSwipeRefresh.setOnRefreshListener(this);
    mStaffRecycler.setLayoutManager(new LinearLayoutManager(this));
    // setHasFixedSize tells RecyclerView that adapter content changes do not change its own size,
    // letting it skip some layout passes.
    mStaffRecycler.setHasFixedSize(true);
    // The profile image URL comes from the USER_PROFILE_IMAGE preference. With an empty value
    // Picasso is never called and the icon keeps whatever the layout gives it.
    if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance()
        .getSharedPreferences()
        .getString("USER_PROFILE_IMAGE"))) {
      // Both NO_CACHE policies make Picasso skip its memory and HTTP caches, so the image is
      // fetched again on every create. fit defers the load until the icon has been measured.
      Picasso.get()
          .load(LorneRelConnectSharedPreferenceManager.getInstance()
              .getSharedPreferences()
              .getString("USER_PROFILE_IMAGE"))
          .networkPolicy(NetworkPolicy.NO_CACHE)
          .memoryPolicy(MemoryPolicy.NO_CACHE)
          .placeholder(R.drawable.progress_animation)
          .fit()
          .centerInside()
          .into(toolBarProfileIcon);
    }
    // The hint text ends with today's date as formatted by LorneRelConnectDateUtility.
    healthScreeningHint.setText(getApplicationContext().getString(R.string.health_screen_hint_txt)
        + LorneRelConnectDateUtility.getCurrentDate());
    toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class));
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloading in onResume refreshes the list each time the screen returns to the front, such as
    // after the profile screen closes.
    loadStaffList();
  }

  /**
   * <p> Requests the staff list matched for health screening. </p>
   */
  private void loadStaffList() {
    // Sends an empty request object and returns nothing; the outcome reaches this activity only
    // through its event handlers.
    lorneRelDirectorServiceManager.getMatchedHealthScreeningStaffList(new SubUserHealthScreeningReqVO());
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // finish closes the screen on the toolbar up arrow. The call still falls through to super,
      // which also handles any other item.
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Subscribe public void onEvent(HealthScreeningMatchedStaffEvent staffEvent) {
    // The refresh spinner is stopped on success and failure alike, which is what ends a swipe
    // refresh started in onRefresh.
    mStaffRecyclerSwipeRefresh.setRefreshing(false);
    if (staffEvent.getSubUserHealthScreeningReqVO()
        .getStatus()
        .equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
      // Cached even when the staff list is empty, for the question dialog opened later from
      // showHealthScreen.
      lstQuestions = staffEvent.getSubUserHealthScreeningReqVO().getHealthScreeningQuestionList();
      mStaffEmpty.setVisibility(View.GONE);
      mStaffRecycler.setVisibility(View.VISIBLE);
      // Example: a success with a null or zero-size staff list goes to the else branch, leaving
      // only the empty-state text visible. A list with one or more staff gets a fresh adapter.
      if (staffEvent.getSubUserHealthScreeningReqVO().getSubUserVOList() != null
          && staffEvent.getSubUserHealthScreeningReqVO().getSubUserVOList().size() > 0) {
        staffHealthScreeningAdapter =
            new StaffHealthScreeningAdapter(getApplicationContext(), staffEvent.getSubUserHealthScreeningReqVO().getSubUserVOList());
        mStaffRecycler.setAdapter(staffHealthScreeningAdapter);
      } else {
        mStaffRecycler.setVisibility(View.GONE);
        mStaffEmpty.setVisibility(View.VISIBLE);
      }
    } else {
      // On a non-success status, the server's error message and status are posted as a
      // SuccessFailureErrorEvent. Apart from the spinner, nothing on this screen changes.
      EventBus.getDefault()
          .post(new SuccessFailureErrorEvent(staffEvent.getSubUserHealthScreeningReqVO().getErrorMessage(),
              staffEvent.getSubUserHealthScreeningReqVO().getStatus(), false, false, false));
    }
  }

  @Subscribe public void onEvent(StaffHealthScreenConfirmationEvent event) {
    // Only the staff member's user id and whether their health check is done are passed on to the
    // dialog.
    showHealthScreenConfirmationDialog(event.getSubUserVO().getUserId(), event.getSubUserVO().isHealthCheckingDone());
  }

  @Subscribe public void onEvent(HealthScreeningEvent healthScreeningEvent) {
    // A null request object is ignored, leaving any open question dialog as it is.
    if (healthScreeningEvent.getSubRequestVO() != null) {
      if (healthScreeningEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
        // healthQuestionDialog is not declared here and is checked for null before it is
        // dismissed.
        if (healthQuestionDialog != null) {
          healthQuestionDialog.dismiss();
        }
        // Reloads so the staff list reflects the just-saved screening.
        loadStaffList();
      } else {
        EventBus.getDefault()
            .post(new SuccessFailureErrorEvent(healthScreeningEvent.getSubRequestVO().getErrorMessage(),
                healthScreeningEvent.getSubRequestVO().getStatus(), false, false, false));
      }
    }
  }

  @Override public void onRefresh() {
    loadStaffList();
    // The spinner itself is stopped when the matched-staff event arrives, not here.
    EventBus.getDefault().post(new HideLoadingEvent());
  }

  /**
   * Setup the health screen confirmation alert dialog
   */
  private void showHealthScreenConfirmationDialog(final long userId, final boolean isHealthCheck) {
    android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(LorneRelDirectorStaffHealthScreeningActivity.this);
    // Not cancelable, so back presses and outside touches do nothing; only the buttons wired below
    // close it.
    alertDialogBuilder.setCancelable(false);
    LayoutInflater inflater = getLayoutInflater();
    View view = inflater.inflate(R.layout.heath_screen_confirmation, null);
    CommonTextHeavy alertTitle = view.findViewById(R.id.custom_title);
    CommonTextMedium alertDescription = view.findViewById(R.id.custom_description);
    CommonTextMedium yesBtn = view.findViewById(R.id.yes_btn);
    CommonTextMedium noBtn = view.findViewById(R.id.no_button);
    CommonTextMedium confirmBtn = view.findViewById(R.id.confirm_btn);
    alertDialogBuilder.setView(view);
    // The dialog built here is discarded. show creates and shows another one, and that instance is
    // the one the button listeners dismiss.
    alertDialogBuilder.create();
    final android.app.AlertDialog alertDialog = alertDialogBuilder.show();
    // A transparent window background leaves only the inflated layout's own drawing visible.
    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    alertTitle.setText(getApplicationContext().getString(R.string.health_screening_update__txt));
    yesBtn.setVisibility(View.VISIBLE);
    noBtn.setVisibility(View.VISIBLE);
    confirmBtn.setVisibility(View.GONE);
    // In the default case yes and no are visible. isHealthCheck true shows the
    // completed-needs-update text, and false shows the do-you-want-to-update text.
    alertDescription.setText(
        getApplicationContext().getString(isHealthCheck ? R.string.health_screen_completed_need_to_update_txt : R.string.do_you_want_to_update_health_screen_txt));
    // Override for a staff member whose check is not done while HEALTH_SCREEN_BY is STAFF: only a
    // confirm button and a staff-not-completed message appear. Example: isHealthCheck false with
    // STAFF gives confirm only, while isHealthCheck true gives yes and no whatever the preference.
    // Putting the constant first in equals also handles a missing preference value.
    if (!isHealthCheck && "STAFF".equals(LorneRelConnectSharedPreferenceManager.getInstance()
        .getSharedPreferences()
        .getString("HEALTH_SCREEN_BY"))) {
      alertTitle.setText(getApplicationContext().getString(R.string.health_screening_update__txt));
      confirmBtn.setVisibility(View.VISIBLE);
      yesBtn.setVisibility(View.GONE);
      noBtn.setVisibility(View.GONE);
      alertDescription.setText(getApplicationContext().getString(R.string.staff_not_completed_health_screening_txt));
    }
    yesBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The confirmation dialog is dismissed before the question dialog opens, so the two never
        // stack.
        alertDialog.dismiss();
        showHealthScreen(userId, isHealthCheck);
      }
    });
    noBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        alertDialog.dismiss();
      }
    });
    confirmBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Confirm only closes the dialog; it starts no update.
        alertDialog.dismiss();
      }
    });
  }

  /**
   * Load the health screen questions list
   * @param userId staffId
   * @param isHealthCheck is staff completed health checking or not
   */
  private void showHealthScreen(long userId, boolean isHealthCheck) {
    // Passes the cached lstQuestions and the negation of isHealthCheck; the other arguments are
    // fixed values for this screen.
    showHealthScreeningQuestionsDialog(lstQuestions, false, null, userId, 0,
        null, !isHealthCheck, true, true, null);
  }
}
