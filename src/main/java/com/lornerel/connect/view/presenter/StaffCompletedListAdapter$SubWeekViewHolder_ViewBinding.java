/*
 * Binds each annotated field of a SubWeekViewHolder to its view in an inflated card row, and later
 * releases those references on unbind. The constructor looks up every id under the given source
 * view and writes each result straight into the holder's fields, so those fields cannot be
 * private. unbind reverses this by setting each of the same fields to null. It may run only once,
 * because the stored target also serves as the already-cleared flag.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so whoever holds this instance can release the bindings through that
 * interface alone, without knowing the holder type.
 */
public class StaffCompletedListAdapter$SubWeekViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private StaffCompletedListAdapter.SubWeekViewHolder target;

  /**
   * Annotated to run on the UI thread, since it reads the view tree under source. Every lookup is
   * required: a missing id, or a view of another class, makes Utils fail here with the quoted
   * field text in its message. The constructor therefore never leaves a null field for
   * onBindViewHolder to dereference later.
   */
  @UiThread
  public StaffCompletedListAdapter$SubWeekViewHolder_ViewBinding(StaffCompletedListAdapter.SubWeekViewHolder target,
      View source) {
    this.target = target;

    // The class argument is the cast target. It must match both the declared field type and the
    // widget in the layout, and changing one without the others fails at bind time.
    target.subRequestDateDay = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Day, "field 'subRequestDateDay'", CommonTextHeavy.class);
    target.subRequestDateMonth = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Month, "field 'subRequestDateMonth'", CommonTextMedium.class);
    target.subRequestStartTime = Utils.findRequiredViewAsType(source, R.id.subRequest_StartTime, "field 'subRequestStartTime'", CommonTextRoman.class);
    target.subRequestEndTime = Utils.findRequiredViewAsType(source, R.id.subRequest_EndTime, "field 'subRequestEndTime'", CommonTextRoman.class);
    target.franchiseName = Utils.findRequiredViewAsType(source, R.id.franchise_Name, "field 'franchiseName'", CommonTextHeavy.class);
    target.requestEstimatedRate = Utils.findRequiredViewAsType(source, R.id.requestEstimated_rate, "field 'requestEstimatedRate'", CommonTextHeavy.class);
    target.requestTotalHours = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours, "field 'requestTotalHours'", CommonTextMedium.class);
    target.subRequestMiles = Utils.findRequiredViewAsType(source, R.id.subRequest_miles, "field 'subRequestMiles'", CommonTextMedium.class);
    target.ageGroupDisplayName = Utils.findRequiredViewAsType(source, R.id.ageGroupDisplay_name, "field 'ageGroupDisplayName'", CommonTextMedium.class);
    target.positionDisplayName = Utils.findRequiredViewAsType(source, R.id.positionDisplay_name, "field 'positionDisplayName'", CommonTextHeavy.class);
    target.remainderView = Utils.findRequiredViewAsType(source, R.id.remainder_view, "field 'remainderView'", ImageView.class);
    target.subStatusText = Utils.findRequiredViewAsType(source, R.id.subreq_paidstatus, "field 'subStatusText'", CommonTextMedium.class);
    target.layoutSideStrip = Utils.findRequiredViewAsType(source, R.id.layoutSide_Strip, "field 'layoutSideStrip'", LinearLayoutCompat.class);
    // findRequiredView, without a class, is used for the two separator fields because they are
    // declared as plain View, so no cast is needed.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separation, "field 'viewSeparator'");
    target.requestTotal_hours_layout = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours_layout, "field 'requestTotal_hours_layout'", LinearLayoutCompat.class);
    target.subRequest_miles_layout = Utils.findRequiredViewAsType(source, R.id.subRequest_miles_layout, "field 'subRequest_miles_layout'", LinearLayoutCompat.class);
    target.view_separation_upgrade = Utils.findRequiredView(source, R.id.view_separation_upgrade, "field 'view_separation_upgrade'");
    target.upgrade_imageview = Utils.findRequiredViewAsType(source, R.id.upgrade_imageview, "field 'upgrade_imageview'", ImageView.class);
    target.payableForAcceptSub_layout = Utils.findRequiredViewAsType(source, R.id.payableForAcceptSub_layout, "field 'payableForAcceptSub_layout'", LinearLayoutCompat.class);
    target.subAttendanceLayout = Utils.findRequiredViewAsType(source, R.id.sub_attendance_layout, "field 'subAttendanceLayout'", LinearLayoutCompat.class);
    target.subSignInTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_in_time, "field 'subSignInTime'", CommonTextMedium.class);
    target.subSignOutTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_out_time, "field 'subSignOutTime'", CommonTextMedium.class);
    target.subMultipleAttendanceInfoView = Utils.findRequiredViewAsType(source, R.id.sub_multiple_attendance_view, "field 'subMultipleAttendanceInfoView'", ImageView.class);
    target.signInTimeLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_time_layout, "field 'signInTimeLayout'", LinearLayoutCompat.class);
    target.signOutTimeLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_time_layout, "field 'signOutTimeLayout'", LinearLayoutCompat.class);
    target.subRequestCardView = Utils.findRequiredViewAsType(source, R.id.sub_request_card_view, "field 'subRequestCardView'", RelativeLayout.class);
    target.mTeamProfileImage = Utils.findRequiredViewAsType(source, R.id.team_profile_pic, "field 'mTeamProfileImage'", CircleImageView.class);
    target.mTeamProfileName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamProfileName'", CommonTextMedium.class);
    target.mTeamCreatedDate = Utils.findRequiredViewAsType(source, R.id.team_created_date, "field 'mTeamCreatedDate'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffCompletedListAdapter.SubWeekViewHolder target = this.target;
    // A repeated call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Each of the 29 fields set in the constructor is nulled here, so the holder no longer
    // references the row's views. A field added to the constructor needs a matching line below.
    target.subRequestDateDay = null;
    target.subRequestDateMonth = null;
    target.subRequestStartTime = null;
    target.subRequestEndTime = null;
    target.franchiseName = null;
    target.requestEstimatedRate = null;
    target.requestTotalHours = null;
    target.subRequestMiles = null;
    target.ageGroupDisplayName = null;
    target.positionDisplayName = null;
    target.remainderView = null;
    target.subStatusText = null;
    target.layoutSideStrip = null;
    target.viewSeparator = null;
    target.requestTotal_hours_layout = null;
    target.subRequest_miles_layout = null;
    target.view_separation_upgrade = null;
    target.upgrade_imageview = null;
    target.payableForAcceptSub_layout = null;
    target.subAttendanceLayout = null;
    target.subSignInTime = null;
    target.subSignOutTime = null;
    target.subMultipleAttendanceInfoView = null;
    target.signInTimeLayout = null;
    target.signOutTimeLayout = null;
    target.subRequestCardView = null;
    target.mTeamProfileImage = null;
    target.mTeamProfileName = null;
    target.mTeamCreatedDate = null;
  }
}
