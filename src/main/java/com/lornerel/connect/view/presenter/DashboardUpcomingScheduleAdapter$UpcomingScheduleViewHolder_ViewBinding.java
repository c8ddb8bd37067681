/*
 * Connects each view field of an UpcomingScheduleViewHolder to its view in an inflated card, and
 * later disconnects them. ButterKnife.bind in the holder's constructor reaches this class and
 * calls its constructor with the holder and the card's root view, which looks up every field by
 * resource id. unbind undoes the constructor field by field. The target reference also records
 * whether binding is still live, so the constructor must run before unbind, and unbind can run
 * only once.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;

public class DashboardUpcomingScheduleAdapter$UpcomingScheduleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; it is non-null from construction until unbind, which
   * sets it to null to mark the bindings as cleared.
   */
  private DashboardUpcomingScheduleAdapter.UpcomingScheduleViewHolder target;

  /**
   * Lookups run in the order listed, so the first id missing from source, or present with a
   * different view type, stops construction with an exception and leaves later fields unset. The
   * holder's declared field types must therefore match the views in the inflated layout.
   */
  public DashboardUpcomingScheduleAdapter$UpcomingScheduleViewHolder_ViewBinding(
      DashboardUpcomingScheduleAdapter.UpcomingScheduleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source's hierarchy for the id and casts the result to the
    // given class. It throws IllegalStateException naming the quoted field when no view is found
    // or the cast fails, so a wrong type fails here rather than at first use.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", CommonTextHeavy.class);
    target.subPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'subPosition'", CommonTextHeavy.class);
    target.subRequestDate = Utils.findRequiredViewAsType(source, R.id.sub_req_date, "field 'subRequestDate'", CommonTextHeavy.class);
    target.subRequestMonth = Utils.findRequiredViewAsType(source, R.id.sub_req_month, "field 'subRequestMonth'", CommonTextHeavy.class);
    target.subEstimatedRate = Utils.findRequiredViewAsType(source, R.id.requestEstimated_rate, "field 'subEstimatedRate'", CommonTextHeavy.class);
    target.remainderView = Utils.findRequiredViewAsType(source, R.id.remainder_view, "field 'remainderView'", ImageView.class);
    target.subRequestTime = Utils.findRequiredViewAsType(source, R.id.sub_request_time, "field 'subRequestTime'", CommonTextLightItalic.class);
    target.ageGroupDisplayName = Utils.findRequiredViewAsType(source, R.id.ageGroupDisplay_name, "field 'ageGroupDisplayName'", CommonTextMedium.class);
    target.subRequestMiles = Utils.findRequiredViewAsType(source, R.id.subRequest_miles, "field 'subRequestMiles'", CommonTextMedium.class);
    target.requestTotalHours = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours, "field 'requestTotalHours'", CommonTextMedium.class);
    // The field circularLayout is bound to the acronym_bg id; because the two names differ,
    // renaming either side means updating this lookup and the holder's annotation together.
    target.circularLayout = Utils.findRequiredViewAsType(source, R.id.acronym_bg, "field 'circularLayout'", LinearLayoutCompat.class);
    target.upgradeView = Utils.findRequiredViewAsType(source, R.id.upgrade_view, "field 'upgradeView'", ImageView.class);
    // The card's root CardView, whose clicks the adapter disables for a short time after each tap.
    target.upComingScheduleLayoutView = Utils.findRequiredViewAsType(source, R.id.upcoming_schedule_layout_view, "field 'upComingScheduleLayoutView'", CardView.class);
    target.signInBtnLayout = Utils.findRequiredViewAsType(source, R.id.signin_btn_layout, "field 'signInBtnLayout'", LinearLayoutCompat.class);
    target.signOutBtnLayout = Utils.findRequiredViewAsType(source, R.id.signout_btn_layout, "field 'signOutBtnLayout'", LinearLayoutCompat.class);
    target.cancelViewLayout = Utils.findRequiredViewAsType(source, R.id.cancel_view_layout, "field 'cancelViewLayout'", LinearLayoutCompat.class);
    target.cancelBtnViewLayout = Utils.findRequiredViewAsType(source, R.id.cancel_btnview, "field 'cancelBtnViewLayout'", LinearLayoutCompat.class);
    target.actionViewsLayout = Utils.findRequiredViewAsType(source, R.id.action_views, "field 'actionViewsLayout'", LinearLayoutCompat.class);
    target.subAttendanceLayout = Utils.findRequiredViewAsType(source, R.id.sub_attendance_layout, "field 'subAttendanceLayout'", LinearLayoutCompat.class);
    target.subAttendanceView = Utils.findRequiredViewAsType(source, R.id.sub_attendance_view, "field 'subAttendanceView'", LinearLayoutCompat.class);
    target.subSignInTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_in_time, "field 'subSignInTime'", CommonTextMedium.class);
    target.subSignOutTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_out_time, "field 'subSignOutTime'", CommonTextMedium.class);
    target.subMultipleAttendanceInfoView = Utils.findRequiredViewAsType(source, R.id.sub_multiple_attendance_view, "field 'subMultipleAttendanceInfoView'", ImageView.class);
    target.signInTimeLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_time_layout, "field 'signInTimeLayout'", LinearLayoutCompat.class);
    target.signOutTimeLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_time_layout, "field 'signOutTimeLayout'", LinearLayoutCompat.class);
    target.confirmViewLayout = Utils.findRequiredViewAsType(source, R.id.confirm_view_layout, "field 'confirmViewLayout'", LinearLayoutCompat.class);
    target.subStatusText = Utils.findRequiredViewAsType(source, R.id.subreq_paidstatus, "field 'subStatusText'", CommonTextMedium.class);
    target.pendingHealthScreenLayout = Utils.findRequiredViewAsType(source, R.id.health_screen_pending_layout, "field 'pendingHealthScreenLayout'", LinearLayoutCompat.class);
    target.healthScreenWarningTxtView = Utils.findRequiredViewAsType(source, R.id.health_screen_warning_txt_view, "field 'healthScreenWarningTxtView'", CommonTextLightItalic.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before nulling the views means a second
    // unbind sees null and throws instead of running again.
    DashboardUpcomingScheduleAdapter.UpcomingScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the card's views; any later use of these
    // fields through the holder fails with a NullPointerException.
    target.companyName = null;
    target.subPosition = null;
    target.subRequestDate = null;
    target.subRequestMonth = null;
    target.subEstimatedRate = null;
    target.remainderView = null;
    target.subRequestTime = null;
    target.ageGroupDisplayName = null;
    target.subRequestMiles = null;
    target.requestTotalHours = null;
    target.circularLayout = null;
    target.upgradeView = null;
    target.upComingScheduleLayoutView = null;
    target.signInBtnLayout = null;
    target.signOutBtnLayout = null;
    target.cancelViewLayout = null;
    target.cancelBtnViewLayout = null;
    target.actionViewsLayout = null;
    target.subAttendanceLayout = null;
    target.subAttendanceView = null;
    target.subSignInTime = null;
    target.subSignOutTime = null;
    target.subMultipleAttendanceInfoView = null;
    target.signInTimeLayout = null;
    target.signOutTimeLayout = null;
    target.confirmViewLayout = null;
    target.subStatusText = null;
    target.pendingHealthScreenLayout = null;
    target.healthScreenWarningTxtView = null;
  }
}
