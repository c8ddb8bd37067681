/*
 * Binds the views of LorneRelStaffRequestDetailsViewActivity by id after the parent binding has
 * bound its own. It attaches one click handler, on the view-more layout, which forwards to the
 * activity's onClick(). Every lookup is required, so a missing id or a view of the wrong class
 * throws during construction, with the field named in the message. The clicked view is kept in its
 * own field so unbind() can remove the listener. unbind() then nulls every field and lets the
 * parent clean up last. A binding can be cleared only once, after which the activity's view fields
 * are null.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextObliqueLight;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelStaffRequestDetailsViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Null after unbind(); the check at the start of unbind() tests exactly this.
   */
  private LorneRelStaffRequestDetailsViewActivity target;

  /**
   * Keeps the view-more view apart from target, so the listener can still be detached after target
   * has been cleared.
   */
  private View viewMoreLayoutView;

  public LorneRelStaffRequestDetailsViewActivity_ViewBinding(
      LorneRelStaffRequestDetailsViewActivity target) {
    // The decor view is the window root, so every id in the activity's layout is reachable from
    // it; if no layout is set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public LorneRelStaffRequestDetailsViewActivity_ViewBinding(
      final LorneRelStaffRequestDetailsViewActivity target, View source) {
    // The parent goes first and binds the base activity's fields before any lookup here.
    super(target, source);

    this.target = target;

    // Uses the same toolbar id as the profile screen binding, so this layout must contain that id
    // too.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // The basic-info and details sections are bound as RelativeLayout containers, so a layout that
    // changes their root class fails here.
    target.subRequestBasicInforView = Utils.findRequiredViewAsType(source, R.id.sub_request_basic_info_view, "field 'subRequestBasicInforView'", RelativeLayout.class);
    target.subRequestDetailsView = Utils.findRequiredViewAsType(source, R.id.sub_request_details_view, "field 'subRequestDetailsView'", RelativeLayout.class);
    target.franchiseName = Utils.findRequiredViewAsType(source, R.id.franchise_name, "field 'franchiseName'", CommonTextMedium.class);
    target.franchiseAddress = Utils.findRequiredViewAsType(source, R.id.franchise_address, "field 'franchiseAddress'", CommonTextMedium.class);
    target.requestedUser = Utils.findRequiredViewAsType(source, R.id.requested_user, "field 'requestedUser'", CommonTextMedium.class);
    target.subRequestDate = Utils.findRequiredViewAsType(source, R.id.sub_requested_date, "field 'subRequestDate'", CommonTextMedium.class);
    target.subRequestEstimatedAmount = Utils.findRequiredViewAsType(source, R.id.sub_request_estimated_amt, "field 'subRequestEstimatedAmount'", CommonTextMedium.class);
    target.subRequestTime = Utils.findRequiredViewAsType(source, R.id.sub_requested_time, "field 'subRequestTime'", CommonTextMedium.class);
    target.subRequestToatlHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'subRequestToatlHours'", CommonTextMedium.class);
    target.mapViewLayout = Utils.findRequiredViewAsType(source, R.id.map_view_layout, "field 'mapViewLayout'", LinearLayoutCompat.class);
    target.eceUnits = Utils.findRequiredViewAsType(source, R.id.ece_units, "field 'eceUnits'", CommonTextMedium.class);
    target.subPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'subPosition'", CommonTextMedium.class);
    target.requestedStaffProfileImage = Utils.findRequiredViewAsType(source, R.id.requested_staff_profile_pic, "field 'requestedStaffProfileImage'", CircleImageView.class);
    // mPhoneNumber is bound as a CommonTextHeavy while most other text fields here are
    // CommonTextMedium, so the layout must declare that exact class.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.requested_user_mobile_number, "field 'mPhoneNumber'", CommonTextHeavy.class);
    target.subRequestStatus = Utils.findRequiredViewAsType(source, R.id.sub_request_status, "field 'subRequestStatus'", CommonTextMedium.class);
    target.acceptedByLayout = Utils.findRequiredViewAsType(source, R.id.accepted_by_layout, "field 'acceptedByLayout'", LinearLayoutCompat.class);
    target.mAgeGroupTxtView = Utils.findRequiredViewAsType(source, R.id.sub_request_age_group, "field 'mAgeGroupTxtView'", CommonTextMedium.class);
    target.mFullDay = Utils.findRequiredViewAsType(source, R.id.sub_request_full_day, "field 'mFullDay'", CommonTextMedium.class);
    // The call icon and its surrounding phone layout are bound as two separate views, so each one
    // needs its own id in the layout.
    target.mCallRequestedBy = Utils.findRequiredViewAsType(source, R.id.call_requested_by, "field 'mCallRequestedBy'", ImageView.class);
    target.mRequestedByPhoneLayout = Utils.findRequiredViewAsType(source, R.id.requested_by_phone_layout, "field 'mRequestedByPhoneLayout'", LinearLayoutCompat.class);
    target.upgrade_imageview = Utils.findRequiredViewAsType(source, R.id.upgrade_imageview, "field 'upgrade_imageview'", ImageView.class);
    target.Pending_payment_layout = Utils.findRequiredViewAsType(source, R.id.Pending_payment_layout, "field 'Pending_payment_layout'", LinearLayoutCompat.class);
    target.signin_time = Utils.findRequiredViewAsType(source, R.id.signin_time, "field 'signin_time'", CommonTextMedium.class);
    target.signout_time = Utils.findRequiredViewAsType(source, R.id.signout_time, "field 'signout_time'", CommonTextMedium.class);
    // Bound as a RelativeLayout, the same container class as the basic-info and details sections.
    target.sub_request_attendance_info_view = Utils.findRequiredViewAsType(source, R.id.sub_request_attendance_info_view, "field 'sub_request_attendance_info_view'", RelativeLayout.class);
    target.subMultipleAttendanceView = Utils.findRequiredViewAsType(source, R.id.sub_multiple_attendance_info, "field 'subMultipleAttendanceView'", ImageView.class);
    target.signin_out_time_layout = Utils.findRequiredViewAsType(source, R.id.signin_out_time_layout, "field 'signin_out_time_layout'", LinearLayoutCompat.class);
    target.subreq_details_layout = Utils.findRequiredViewAsType(source, R.id.subreq_details_layout, "field 'subreq_details_layout'", LinearLayoutCompat.class);
    target.reminderView = Utils.findRequiredViewAsType(source, R.id.reminder_view, "field 'reminderView'", ImageView.class);
    target.subAttendanceTimeView = Utils.findRequiredViewAsType(source, R.id.sub_attendance_view, "field 'subAttendanceTimeView'", LinearLayoutCompat.class);
    // The sign-out and sign-in areas, their buttons and the faded sign-in view are all bound up
    // front, whatever state the request is in.
    target.signOutView = Utils.findRequiredViewAsType(source, R.id.sign_out_view, "field 'signOutView'", LinearLayoutCompat.class);
    target.signOutBtnView = Utils.findRequiredViewAsType(source, R.id.sign_out_btn_view, "field 'signOutBtnView'", LinearLayoutCompat.class);
    target.signInBtnView = Utils.findRequiredViewAsType(source, R.id.sign_in_btn_view, "field 'signInBtnView'", LinearLayoutCompat.class);
    // The two health-screening notes are CommonTextLightItalic, so their ids must carry that class
    // in the layout.
    target.healthScreeningErrorView = Utils.findRequiredViewAsType(source, R.id.health_screening_error_view, "field 'healthScreeningErrorView'", CommonTextLightItalic.class);
    target.healthScreeningPendingView = Utils.findRequiredViewAsType(source, R.id.health_screen_pending_view, "field 'healthScreeningPendingView'", CommonTextLightItalic.class);
    target.signInBtnFadeView = Utils.findRequiredViewAsType(source, R.id.sign_in_btnfade_view, "field 'signInBtnFadeView'", LinearLayoutCompat.class);
    // Car, bus and walk durations are three separate text views; all three ids are required.
    target.durationByCar = Utils.findRequiredViewAsType(source, R.id.duration_by_car, "field 'durationByCar'", CommonTextMedium.class);
    target.durationByBus = Utils.findRequiredViewAsType(source, R.id.duration_by_bus, "field 'durationByBus'", CommonTextMedium.class);
    target.durationByWalk = Utils.findRequiredViewAsType(source, R.id.duration_by_walk, "field 'durationByWalk'", CommonTextMedium.class);
    // The cancel and accept areas each bind an outer layout and an inner button layout, so four
    // ids must exist.
    target.cancelRequestLayout = Utils.findRequiredViewAsType(source, R.id.cancel_status_button_layout, "field 'cancelRequestLayout'", LinearLayoutCompat.class);
    target.cancelBtnLayout = Utils.findRequiredViewAsType(source, R.id.cancel_center_btn_layout, "field 'cancelBtnLayout'", LinearLayoutCompat.class);
    target.acceptStatusButtonLayout = Utils.findRequiredViewAsType(source, R.id.accept_status_button_layout, "field 'acceptStatusButtonLayout'", LinearLayoutCompat.class);
    target.acceptBtnLayout = Utils.findRequiredViewAsType(source, R.id.accept_center_btn_layout, "field 'acceptBtnLayout'", LinearLayoutCompat.class);
    target.navigationDistanceTextView = Utils.findRequiredViewAsType(source, R.id.navigation_distance_view, "field 'navigationDistanceTextView'", CommonTextMedium.class);
    target.subAttendanceRow = Utils.findRequiredViewAsType(source, R.id.sub_attendance_row, "field 'subAttendanceRow'", LinearLayoutCompat.class);
    target.mapnavigationBtn = Utils.findRequiredViewAsType(source, R.id.map_navigation_btn, "field 'mapnavigationBtn'", LinearLayoutCompat.class);
    target.confirmBtnView = Utils.findRequiredViewAsType(source, R.id.confirm_btn_view, "field 'confirmBtnView'", LinearLayoutCompat.class);
    // The travel-info section is a CardView, unlike the other info sections, which are
    // RelativeLayouts.
    target.sub_request_travel_info_view = Utils.findRequiredViewAsType(source, R.id.sub_request_travel_info_view, "field 'sub_request_travel_info_view'", CardView.class);
    // Uses the same profile icon id as the profile screen's toolbar, bound here under a different
    // field name.
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    // signintimeLeft is a CommonTextObliqueLight, the only field of that class in this binding.
    target.signintimeLeft = Utils.findRequiredViewAsType(source, R.id.signintime_left, "field 'signintimeLeft'", CommonTextObliqueLight.class);
    // findRequiredView is called without a type so the raw view can be kept for the listener; the
    // message names both the field and the method, so a missing id explains both bindings.
    View view = Utils.findRequiredView(source, R.id.view_more_layout, "field 'viewMoreLayout' and method 'onClick'");
    // castView then checks the type for the field and throws if the view is not a
    // LinearLayoutCompat.
    target.viewMoreLayout = Utils.castView(view, R.id.view_more_layout, "field 'viewMoreLayout'", LinearLayoutCompat.class);
    viewMoreLayoutView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // rapid taps on view-more do not each reach onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the activity's no-argument onClick(); the clicked view is not passed on.
        target.onClick();
      }
    });
    // The last required lookup; chatConfigView is an AppCompatImageView, a subclass of the plain
    // ImageView used by the fields above.
    target.chatConfigView = Utils.findRequiredViewAsType(source, R.id.chat_menu_view, "field 'chatConfigView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LorneRelStaffRequestDetailsViewActivity target = this.target;
    // A second unbind() throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.drawerToolbar = null;
    target.subRequestBasicInforView = null;
    target.subRequestDetailsView = null;
    target.franchiseName = null;
    target.franchiseAddress = null;
    target.requestedUser = null;
    target.subRequestDate = null;
    target.subRequestEstimatedAmount = null;
    target.subRequestTime = null;
    target.subRequestToatlHours = null;
    target.mapViewLayout = null;
    target.eceUnits = null;
    target.subPosition = null;
    target.requestedStaffProfileImage = null;
    target.mPhoneNumber = null;
    target.subRequestStatus = null;
    target.acceptedByLayout = null;
    target.mAgeGroupTxtView = null;
    target.mFullDay = null;
    target.mCallRequestedBy = null;
    target.mRequestedByPhoneLayout = null;
    target.upgrade_imageview = null;
    target.Pending_payment_layout = null;
    target.signin_time = null;
    target.signout_time = null;
    target.sub_request_attendance_info_view = null;
    target.subMultipleAttendanceView = null;
    target.signin_out_time_layout = null;
    target.subreq_details_layout = null;
    target.reminderView = null;
    target.subAttendanceTimeView = null;
    target.signOutView = null;
    target.signOutBtnView = null;
    target.signInBtnView = null;
    target.healthScreeningErrorView = null;
    target.healthScreeningPendingView = null;
    target.signInBtnFadeView = null;
    target.durationByCar = null;
    target.durationByBus = null;
    target.durationByWalk = null;
    target.cancelRequestLayout = null;
    target.cancelBtnLayout = null;
    target.acceptStatusButtonLayout = null;
    target.acceptBtnLayout = null;
    target.navigationDistanceTextView = null;
    target.subAttendanceRow = null;
    target.mapnavigationBtn = null;
    target.confirmBtnView = null;
    target.sub_request_travel_info_view = null;
    target.toolBarProfileIcon = null;
    target.signintimeLeft = null;
    // viewMoreLayout is nulled like the other fields, but its listener belongs to the view, so it
    // is detached separately below.
    target.viewMoreLayout = null;
    target.chatConfigView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // the view would otherwise keep holding.
    viewMoreLayoutView.setOnClickListener(null);
    // Clears the view reference after its listener is gone, so this binding holds no views once
    // unbound.
    viewMoreLayoutView = null;

    // Parent fields are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
