/*
 * Wires each view field of the adapter's SubWeekViewHolder to its view in an inflated card layout,
 * and releases those references later. The constructor looks up every id under the given root and
 * assigns the result to the holder, and unbind clears the same fields in the same order. The
 * holder constructor creates this binding through ButterKnife.bind, so the fields are filled
 * before that constructor reads remainderViewLayout. Each id must exist in the layout with a
 * compatible type, or binding fails for the whole card.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing Unbinder lets the holder's owner release every view reference with one call, and
 * the bound holder is kept only between construction and that call.
 */
public class StaffRequestedListAdapter$SubWeekViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind relies on the null value to detect a
   * second call.
   */
  private StaffRequestedListAdapter.SubWeekViewHolder target;

  /**
   * Runs on the UI thread because it touches views. Each findRequiredViewAsType call searches
   * source for the id, casts the result to the given class and assigns it. The quoted text names
   * the field in the exception thrown when the id is absent or the view has another type. So one
   * wrong layout id stops binding at that line and leaves every later field unset.
   */
  @UiThread
  public StaffRequestedListAdapter$SubWeekViewHolder_ViewBinding(
      StaffRequestedListAdapter.SubWeekViewHolder target, View source) {
    this.target = target;

    target.subRequestStartTime = Utils.findRequiredViewAsType(source, R.id.subRequest_StartTime, "field 'subRequestStartTime'", CommonTextRoman.class);
    target.subRequestEndTime = Utils.findRequiredViewAsType(source, R.id.subRequest_EndTime, "field 'subRequestEndTime'", CommonTextRoman.class);
    target.franchiseName = Utils.findRequiredViewAsType(source, R.id.franchise_Name, "field 'franchiseName'", CommonTextHeavy.class);
    target.requestedHour = Utils.findRequiredViewAsType(source, R.id.requested_hour, "field 'requestedHour'", CommonTextMedium.class);
    target.requestTotalHours = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours, "field 'requestTotalHours'", CommonTextMedium.class);
    target.subRequestMiles = Utils.findRequiredViewAsType(source, R.id.subRequest_miles, "field 'subRequestMiles'", CommonTextMedium.class);
    target.ageGroupDisplayName = Utils.findRequiredViewAsType(source, R.id.ageGroupDisplay_name, "field 'ageGroupDisplayName'", CommonTextMedium.class);
    target.positionDisplayName = Utils.findRequiredViewAsType(source, R.id.positionDisplay_name, "field 'positionDisplayName'", CommonTextHeavy.class);
    target.remainderView = Utils.findRequiredViewAsType(source, R.id.remainder_view, "field 'remainderView'", ImageView.class);
    target.acceptBtnLayout = Utils.findRequiredViewAsType(source, R.id.accept_btn_layout, "field 'acceptBtnLayout'", LinearLayoutCompat.class);
    target.declineBtnLayout = Utils.findRequiredViewAsType(source, R.id.decline_btn_layout, "field 'declineBtnLayout'", LinearLayoutCompat.class);
    target.signInBtnLayout = Utils.findRequiredViewAsType(source, R.id.signin_btn_layout, "field 'signInBtnLayout'", LinearLayoutCompat.class);
    target.signOutBtnLayout = Utils.findRequiredViewAsType(source, R.id.signout_btn_layout, "field 'signOutBtnLayout'", LinearLayoutCompat.class);
    target.subRequestDateDay = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Day, "field 'subRequestDateDay'", CommonTextHeavy.class);
    target.subRequestDateMonth = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Month, "field 'subRequestDateMonth'", CommonTextMedium.class);
    // Field and id names differ in spelling here, since subStatusText is bound to
    // subreq_paidstatus. A renamed layout id has to change both here and in the holder's BindView
    // annotation.
    target.subStatusText = Utils.findRequiredViewAsType(source, R.id.subreq_paidstatus, "field 'subStatusText'", CommonTextMedium.class);
    target.layoutSideStrip = Utils.findRequiredViewAsType(source, R.id.layoutSide_Strip, "field 'layoutSideStrip'", LinearLayoutCompat.class);
    target.subRequestedView = Utils.findRequiredViewAsType(source, R.id.sub_request_view, "field 'subRequestedView'", LinearLayoutCompat.class);
    // Plain View fields such as this separator use findRequiredView, which only checks that the id
    // exists and does no cast.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separation, "field 'viewSeparator'");
    target.requestTotal_hours_layout = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours_layout, "field 'requestTotal_hours_layout'", LinearLayoutCompat.class);
    target.subRequest_miles_layout = Utils.findRequiredViewAsType(source, R.id.subRequest_miles_layout, "field 'subRequest_miles_layout'", LinearLayoutCompat.class);
    target.requestEstimatedRateLayout = Utils.findRequiredViewAsType(source, R.id.requestEstimated_rate_layout, "field 'requestEstimatedRateLayout'", LinearLayoutCompat.class);
    target.requestHourLayout = Utils.findRequiredViewAsType(source, R.id.request_hour_layout, "field 'requestHourLayout'", LinearLayoutCompat.class);
    target.view_separation_upgrade = Utils.findRequiredView(source, R.id.view_separation_upgrade, "field 'view_separation_upgrade'");
    target.upgrade_imageview = Utils.findRequiredViewAsType(source, R.id.upgrade_imageview, "field 'upgrade_imageview'", ImageView.class);
    // The field name and the id differ on this line: canceled_job_imageview is bound to
    // canceled_new_imageview.
    target.canceled_job_imageview = Utils.findRequiredViewAsType(source, R.id.canceled_new_imageview, "field 'canceled_job_imageview'", ImageView.class);
    target.payableForAcceptSub_layout = Utils.findRequiredViewAsType(source, R.id.payableForAcceptSub_layout, "field 'payableForAcceptSub_layout'", LinearLayoutCompat.class);
    target.cancelViewLayout = Utils.findRequiredViewAsType(source, R.id.cancel_view_layout, "field 'cancelViewLayout'", LinearLayoutCompat.class);
    target.actionViewsLayout = Utils.findRequiredViewAsType(source, R.id.action_views, "field 'actionViewsLayout'", LinearLayoutCompat.class);
    target.acceptRejectView = Utils.findRequiredViewAsType(source, R.id.accept_reject_view, "field 'acceptRejectView'", LinearLayoutCompat.class);
    target.subAttendanceLayout = Utils.findRequiredViewAsType(source, R.id.sub_attendance_layout, "field 'subAttendanceLayout'", LinearLayoutCompat.class);
    target.subSignInTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_in_time, "field 'subSignInTime'", CommonTextMedium.class);
    target.subSignOutTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_out_time, "field 'subSignOutTime'", CommonTextMedium.class);
    target.subMultipleAttendanceInfoView = Utils.findRequiredViewAsType(source, R.id.sub_multiple_attendance_view, "field 'subMultipleAttendanceInfoView'", ImageView.class);
    target.signInTimeLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_time_layout, "field 'signInTimeLayout'", LinearLayoutCompat.class);
    target.signOutTimeLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_time_layout, "field 'signOutTimeLayout'", LinearLayoutCompat.class);
    target.confirmViewLayout = Utils.findRequiredViewAsType(source, R.id.confirm_view_layout, "field 'confirmViewLayout'", LinearLayoutCompat.class);
    target.signInOutTimeSeparator = Utils.findRequiredView(source, R.id.sign_in_out_time_separator, "field 'signInOutTimeSeparator'");
    // The card root is a RelativeLayout; the adapter switches its clickable and enabled state to
    // debounce taps, so the view at this id must be that class or a subclass.
    target.subRequestCardView = Utils.findRequiredViewAsType(source, R.id.sub_request_card_view, "field 'subRequestCardView'", RelativeLayout.class);
    target.signInOutTimeSeperatorTop = Utils.findRequiredView(source, R.id.signin_out_time_separator_top, "field 'signInOutTimeSeperatorTop'");
    // The view at team_profile_pic must be a CircleImageView or a subclass, or the cast check
    // fails.
    target.mTeamProfileImage = Utils.findRequiredViewAsType(source, R.id.team_profile_pic, "field 'mTeamProfileImage'", CircleImageView.class);
    target.mTeamProfileName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamProfileName'", CommonTextMedium.class);
    target.mTeamCreatedDate = Utils.findRequiredViewAsType(source, R.id.team_created_date, "field 'mTeamCreatedDate'", CommonTextMedium.class);
    target.healthScreeningWarningView = Utils.findRequiredViewAsType(source, R.id.health_screening_warning_view, "field 'healthScreeningWarningView'", CommonTextLightItalic.class);
    target.pendingHealthScreeningView = Utils.findRequiredViewAsType(source, R.id.health_screen_pending_view, "field 'pendingHealthScreeningView'", CommonTextLightItalic.class);
    target.requiredCountWarningBadge = Utils.findRequiredViewAsType(source, R.id.require_count_warning_badge, "field 'requiredCountWarningBadge'", ImageView.class);
    // remainderViewLayout must be bound before the holder constructor returns, because that
    // constructor reads its layout params right after binding.
    target.remainderViewLayout = Utils.findRequiredViewAsType(source, R.id.remainder_view_layout, "field 'remainderViewLayout'", RelativeLayout.class);
    target.chatConfigImageView = Utils.findRequiredViewAsType(source, R.id.chat_menu_config_view, "field 'chatConfigImageView'", AppCompatImageView.class);
  }

  /**
   * Copies target into a local and nulls the field before clearing any view, so a second unbind
   * call fails fast with IllegalStateException instead of clearing twice. CallSuper means any
   * subclass override has to call this method as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffRequestedListAdapter.SubWeekViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the card views. After this the holder
    // must not be bound again, since onBindViewHolder dereferences these fields directly.
    target.subRequestStartTime = null;
    target.subRequestEndTime = null;
    target.franchiseName = null;
    target.requestedHour = null;
    target.requestTotalHours = null;
    target.subRequestMiles = null;
    target.ageGroupDisplayName = null;
    target.positionDisplayName = null;
    target.remainderView = null;
    target.acceptBtnLayout = null;
    target.declineBtnLayout = null;
    target.signInBtnLayout = null;
    target.signOutBtnLayout = null;
    target.subRequestDateDay = null;
    target.subRequestDateMonth = null;
    target.subStatusText = null;
    target.layoutSideStrip = null;
    target.subRequestedView = null;
    target.viewSeparator = null;
    target.requestTotal_hours_layout = null;
    target.subRequest_miles_layout = null;
    target.requestEstimatedRateLayout = null;
    target.requestHourLayout = null;
    target.view_separation_upgrade = null;
    target.upgrade_imageview = null;
    target.canceled_job_imageview = null;
    target.payableForAcceptSub_layout = null;
    target.cancelViewLayout = null;
    target.actionViewsLayout = null;
    target.acceptRejectView = null;
    target.subAttendanceLayout = null;
    target.subSignInTime = null;
    target.subSignOutTime = null;
    target.subMultipleAttendanceInfoView = null;
    target.signInTimeLayout = null;
    target.signOutTimeLayout = null;
    target.confirmViewLayout = null;
    target.signInOutTimeSeparator = null;
    target.subRequestCardView = null;
    target.signInOutTimeSeperatorTop = null;
    target.mTeamProfileImage = null;
    target.mTeamProfileName = null;
    target.mTeamCreatedDate = null;
    target.healthScreeningWarningView = null;
    target.pendingHealthScreeningView = null;
    target.requiredCountWarningBadge = null;
    target.remainderViewLayout = null;
    target.chatConfigImageView = null;
  }
}
