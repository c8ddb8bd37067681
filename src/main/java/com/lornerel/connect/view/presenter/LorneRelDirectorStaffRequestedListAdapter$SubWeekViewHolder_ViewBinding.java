/*
 * Connects a LorneRelDirectorStaffRequestedListAdapter.SubWeekViewHolder to the views of its row.
 * The constructor looks up each field's view in the inflated source by id and assigns it, and
 * unbind sets all those fields back to null. Every lookup goes through ButterKnife's Utils, which
 * throws IllegalStateException naming the field when the id is missing from the layout or the view
 * there has the wrong class. As a result, a layout edit that drops or retypes one of these views
 * fails as soon as the holder is created, not later when the adapter reads the field. All
 * assignments run in one pass with no conditions, so every id below must exist in the layout the
 * holder is inflated from.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelDirectorStaffRequestedListAdapter$SubWeekViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; once it is null, the bindings count as released
   * and unbind refuses to run again.
   */
  private LorneRelDirectorStaffRequestedListAdapter.SubWeekViewHolder target;

  public LorneRelDirectorStaffRequestedListAdapter$SubWeekViewHolder_ViewBinding(LorneRelDirectorStaffRequestedListAdapter.SubWeekViewHolder target,
      View source) {
    this.target = target;

    // The third argument of each lookup is used only in the failure message to name the field.
    // Keep it matching the field name when renaming, or errors will point at the wrong field.
    target.subRequestStartTime = Utils.findRequiredViewAsType(source, R.id.subRequest_StartTime, "field 'subRequestStartTime'", CommonTextRoman.class);
    target.subRequestEndTime = Utils.findRequiredViewAsType(source, R.id.subRequest_EndTime, "field 'subRequestEndTime'", CommonTextRoman.class);
    target.requestTotalHours = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours, "field 'requestTotalHours'", CommonTextMedium.class);
    target.subRequestMiles = Utils.findRequiredViewAsType(source, R.id.subRequest_miles, "field 'subRequestMiles'", CommonTextMedium.class);
    // These views are declared as CommonTextHeavy. Changing one of them in the layout to a class
    // that is not CommonTextHeavy or a subclass makes the cast check throw when the holder binds.
    target.ageGroupDisplayName = Utils.findRequiredViewAsType(source, R.id.ageGroupDisplay_name, "field 'ageGroupDisplayName'", CommonTextHeavy.class);
    target.positionDisplayName = Utils.findRequiredViewAsType(source, R.id.positionDisplay_name, "field 'positionDisplayName'", CommonTextHeavy.class);
    target.requestEstimatedRate = Utils.findRequiredViewAsType(source, R.id.requestEstimated_rate, "field 'requestEstimatedRate'", CommonTextHeavy.class);
    target.franchiseName = Utils.findRequiredViewAsType(source, R.id.franchise_Name, "field 'franchiseName'", CommonTextHeavy.class);
    // The day and the month of the request date go to separate views, one CommonTextHeavy and one
    // CommonTextMedium.
    target.subRequestDateDay = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Day, "field 'subRequestDateDay'", CommonTextHeavy.class);
    target.subRequestDateMonth = Utils.findRequiredViewAsType(source, R.id.subRequest_Date_Month, "field 'subRequestDateMonth'", CommonTextMedium.class);
    // The id subreq_paidstatus fills subStatusText, so the field and the id have different names;
    // search by id, not by field name, when editing the layout.
    target.subStatusText = Utils.findRequiredViewAsType(source, R.id.subreq_paidstatus, "field 'subStatusText'", CommonTextHeavy.class);
    // Containers are bound as LinearLayoutCompat, so the layout must use that class or a subclass
    // of it at these ids, or the cast check throws.
    target.layoutSideStrip = Utils.findRequiredViewAsType(source, R.id.layoutSide_Strip, "field 'layoutSideStrip'", LinearLayoutCompat.class);
    target.subInfoViewLayout = Utils.findRequiredViewAsType(source, R.id.sub_info_view, "field 'subInfoViewLayout'", LinearLayoutCompat.class);
    target.staffProfilePic = Utils.findRequiredViewAsType(source, R.id.staff_profile_pic, "field 'staffProfilePic'", CircleImageView.class);
    // staffName comes from the id subname and staffPosition from sub_position; neither id matches
    // its field's name.
    target.staffName = Utils.findRequiredViewAsType(source, R.id.subname, "field 'staffName'", CommonTextMedium.class);
    target.staffPosition = Utils.findRequiredViewAsType(source, R.id.sub_position, "field 'staffPosition'", CommonTextMedium.class);
    target.subRequestedView = Utils.findRequiredViewAsType(source, R.id.sub_request_view, "field 'subRequestedView'", LinearLayoutCompat.class);
    // findRequiredView makes no class check, so viewSeparator is held as a plain View and any
    // widget at view_separation satisfies it.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separation, "field 'viewSeparator'");
    target.requestTotal_hours_layout = Utils.findRequiredViewAsType(source, R.id.requestTotal_hours_layout, "field 'requestTotal_hours_layout'", LinearLayoutCompat.class);
    target.subRequest_miles_layout = Utils.findRequiredViewAsType(source, R.id.subRequest_miles_layout, "field 'subRequest_miles_layout'", LinearLayoutCompat.class);
    // The upgrade and cancel controls are CommonTextMedium text views rather than button classes,
    // and each one has its own wrapping layout next to a shared container; all of them are looked
    // up unconditionally.
    target.upgradeStatusButton = Utils.findRequiredViewAsType(source, R.id.upgrade_status_button, "field 'upgradeStatusButton'", CommonTextMedium.class);
    target.cancel_status_button = Utils.findRequiredViewAsType(source, R.id.cancel_status_button, "field 'cancel_status_button'", CommonTextMedium.class);
    target.upgrade_cancel_button_layout = Utils.findRequiredViewAsType(source, R.id.upgrade_cancel_button_layout, "field 'upgrade_cancel_button_layout'", LinearLayoutCompat.class);
    target.upgrade_status_button_layout = Utils.findRequiredViewAsType(source, R.id.upgrade_status_button_layout, "field 'upgrade_status_button_layout'", LinearLayoutCompat.class);
    target.cancel_status_button_layout = Utils.findRequiredViewAsType(source, R.id.cancel_status_button_layout, "field 'cancel_status_button_layout'", LinearLayoutCompat.class);
    // Another untyped lookup, so view_separation_upgrade is also held as a plain View.
    target.view_separation_upgrade = Utils.findRequiredView(source, R.id.view_separation_upgrade, "field 'view_separation_upgrade'");
    target.upgrade_imageview = Utils.findRequiredViewAsType(source, R.id.upgrade_imageview, "field 'upgrade_imageview'", ImageView.class);
    // The field canceled_job_imageview reads the id canceled_new_imageview; the two names differ.
    target.canceled_job_imageview = Utils.findRequiredViewAsType(source, R.id.canceled_new_imageview, "field 'canceled_job_imageview'", ImageView.class);
    target.payableForAcceptSub_layout = Utils.findRequiredViewAsType(source, R.id.payableForAcceptSub_layout, "field 'payableForAcceptSub_layout'", LinearLayoutCompat.class);
    // The sign-in and sign-out views follow, each with its own container: one for the pin, one for
    // each time, one for both times together, and an outer attendance layout.
    target.signin_out_pin_layout = Utils.findRequiredViewAsType(source, R.id.signin_out_pin_layout, "field 'signin_out_pin_layout'", LinearLayoutCompat.class);
    target.signin_out_imageview = Utils.findRequiredViewAsType(source, R.id.signin_out_imageview, "field 'signin_out_imageview'", ImageView.class);
    target.signout_time_layout = Utils.findRequiredViewAsType(source, R.id.signout_time_layout, "field 'signout_time_layout'", LinearLayoutCompat.class);
    target.signin_time_layout = Utils.findRequiredViewAsType(source, R.id.signin_time_layout, "field 'signin_time_layout'", LinearLayoutCompat.class);
    target.signin_time = Utils.findRequiredViewAsType(source, R.id.signin_time, "field 'signin_time'", CommonTextMedium.class);
    target.signout_time = Utils.findRequiredViewAsType(source, R.id.signout_time, "field 'signout_time'", CommonTextMedium.class);
    target.sub_attendance_info = Utils.findRequiredViewAsType(source, R.id.sub_attendance_info, "field 'sub_attendance_info'", LinearLayoutCompat.class);
    target.signin_out_time_layout = Utils.findRequiredViewAsType(source, R.id.signin_out_time_layout, "field 'signin_out_time_layout'", LinearLayoutCompat.class);
    // The team fields carry an m prefix, but they bind to ids that start with team_ and have no m.
    target.mTeamProfileImage = Utils.findRequiredViewAsType(source, R.id.team_profile_pic, "field 'mTeamProfileImage'", CircleImageView.class);
    target.mTeamProfileName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamProfileName'", CommonTextMedium.class);
    target.mTeamCreatedDate = Utils.findRequiredViewAsType(source, R.id.team_created_date, "field 'mTeamCreatedDate'", CommonTextMedium.class);
    // addOrChangeStaffButtonClick is a LinearLayoutCompat found at change_staff_btn_layout, not a
    // button class.
    target.addOrChangeStaffButtonClick = Utils.findRequiredViewAsType(source, R.id.change_staff_btn_layout, "field 'addOrChangeStaffButtonClick'", LinearLayoutCompat.class);
    target.assignedUserName = Utils.findRequiredViewAsType(source, R.id.assignedusername, "field 'assignedUserName'", CommonTextHeavy.class);
    target.assignedUserPosition = Utils.findRequiredViewAsType(source, R.id.assigneduserPosition, "field 'assignedUserPosition'", CommonTextMedium.class);
    target.staffPicture = Utils.findRequiredViewAsType(source, R.id.staff_pic, "field 'staffPicture'", CircleImageView.class);
    // StaffViewListSection reads the id change_staff_layput, spelled exactly as the resource is
    // named. Renaming it here without renaming the resource would fail to compile, because R.id
    // would have no such field.
    target.StaffViewListSection = Utils.findRequiredViewAsType(source, R.id.change_staff_layput, "field 'StaffViewListSection'", LinearLayoutCompat.class);
    target.assignedUserSection = Utils.findRequiredViewAsType(source, R.id.assignedusersection, "field 'assignedUserSection'", LinearLayoutCompat.class);
    target.requestedText = Utils.findRequiredViewAsType(source, R.id.req_text, "field 'requestedText'", CommonTextMedium.class);
    target.mStaffStatus = Utils.findRequiredViewAsType(source, R.id.staff_status, "field 'mStaffStatus'", CommonTextMedium.class);
    // singeleStaffLayoutView keeps its own spelling as a field name and binds to
    // single_staff_layout_view.
    target.singeleStaffLayoutView = Utils.findRequiredViewAsType(source, R.id.single_staff_layout_view, "field 'singeleStaffLayoutView'", LinearLayoutCompat.class);
    target.multipleStaffRequestLayout = Utils.findRequiredViewAsType(source, R.id.multiple_staff_requested_view, "field 'multipleStaffRequestLayout'", LinearLayoutCompat.class);
    // Three separate fields hold three fixed staff picture slots. Adding a slot means adding a
    // field, an id, a lookup here and a null line in unbind.
    target.staffOneImage = Utils.findRequiredViewAsType(source, R.id.staffOneImage, "field 'staffOneImage'", CircleImageView.class);
    target.staffTwoImage = Utils.findRequiredViewAsType(source, R.id.staffTwoImage, "field 'staffTwoImage'", CircleImageView.class);
    target.staffThreeImage = Utils.findRequiredViewAsType(source, R.id.staffThreeImage, "field 'staffThreeImage'", CircleImageView.class);
    target.viewMultipleStaff = Utils.findRequiredViewAsType(source, R.id.view_multiple_staff, "field 'viewMultipleStaff'", CommonTextMedium.class);
    // multipleImageCountLayout is a RelativeLayout, unlike most containers here; a
    // LinearLayoutCompat at this id would fail the cast check.
    target.multipleImageCountLayout = Utils.findRequiredViewAsType(source, R.id.multiple_image_count_layout, "field 'multipleImageCountLayout'", RelativeLayout.class);
    target.multipleStaffImageCount = Utils.findRequiredViewAsType(source, R.id.multiple_image_count, "field 'multipleStaffImageCount'", CommonTextMedium.class);
    // The staff-needed group: the count text, the edit icon and their LinearLayoutCompat
    // container.
    target.staffNeededCount = Utils.findRequiredViewAsType(source, R.id.staff_needed_count, "field 'staffNeededCount'", CommonTextMedium.class);
    target.staffNeedEditIcon = Utils.findRequiredViewAsType(source, R.id.staff_need_edit_icon, "field 'staffNeedEditIcon'", ImageView.class);
    target.staffNeedLayout = Utils.findRequiredViewAsType(source, R.id.staff_need_layout, "field 'staffNeedLayout'", LinearLayoutCompat.class);
    target.noStaffAvailableView = Utils.findRequiredViewAsType(source, R.id.no_staff_available_view, "field 'noStaffAvailableView'", CommonTextMedium.class);
    // The invited and accepted counts each have a text view inside its own layout, so all four ids
    // must be present.
    target.invitedLayoutView = Utils.findRequiredViewAsType(source, R.id.invited_layout_view, "field 'invitedLayoutView'", LinearLayoutCompat.class);
    target.invitedCountView = Utils.findRequiredViewAsType(source, R.id.invited_count_view, "field 'invitedCountView'", CommonTextMedium.class);
    target.acceptedLayoutView = Utils.findRequiredViewAsType(source, R.id.accepted_layout_view, "field 'acceptedLayoutView'", LinearLayoutCompat.class);
    target.acceptedCountView = Utils.findRequiredViewAsType(source, R.id.accepted_count_view, "field 'acceptedCountView'", CommonTextMedium.class);
    // staffRemainHintLayout is also a RelativeLayout, so that class is required at
    // staff_remain_hint_layout.
    target.staffRemainHintLayout = Utils.findRequiredViewAsType(source, R.id.staff_remain_hint_layout, "field 'staffRemainHintLayout'", RelativeLayout.class);
    // The closing image views are required too, so the layout must contain remainder_view,
    // require_count_warning_badge and menu_view.
    target.remainderView = Utils.findRequiredViewAsType(source, R.id.remainder_view, "field 'remainderView'", ImageView.class);
    target.requiredCountWarningBadge = Utils.findRequiredViewAsType(source, R.id.require_count_warning_badge, "field 'requiredCountWarningBadge'", ImageView.class);
    target.menuDotsView = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuDotsView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the check, so the clearing below still reaches the holder
    // after the field has been nulled.
    LorneRelDirectorStaffRequestedListAdapter.SubWeekViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call stops at the check above instead of
    // clearing again.
    this.target = null;

    // Drops each view reference so the holder no longer keeps those views reachable. A field added
    // to the constructor also needs a matching null line in this list.
    target.subRequestStartTime = null;
    target.subRequestEndTime = null;
    target.requestTotalHours = null;
    target.subRequestMiles = null;
    target.ageGroupDisplayName = null;
    target.positionDisplayName = null;
    target.requestEstimatedRate = null;
    target.franchiseName = null;
    target.subRequestDateDay = null;
    target.subRequestDateMonth = null;
    target.subStatusText = null;
    target.layoutSideStrip = null;
    target.subInfoViewLayout = null;
    target.staffProfilePic = null;
    target.staffName = null;
    target.staffPosition = null;
    target.subRequestedView = null;
    target.viewSeparator = null;
    target.requestTotal_hours_layout = null;
    target.subRequest_miles_layout = null;
    target.upgradeStatusButton = null;
    target.cancel_status_button = null;
    target.upgrade_cancel_button_layout = null;
    target.upgrade_status_button_layout = null;
    target.cancel_status_button_layout = null;
    target.view_separation_upgrade = null;
    target.upgrade_imageview = null;
    target.canceled_job_imageview = null;
    target.payableForAcceptSub_layout = null;
    target.signin_out_pin_layout = null;
    target.signin_out_imageview = null;
    target.signout_time_layout = null;
    target.signin_time_layout = null;
    target.signin_time = null;
    target.signout_time = null;
    target.sub_attendance_info = null;
    target.signin_out_time_layout = null;
    target.mTeamProfileImage = null;
    target.mTeamProfileName = null;
    target.mTeamCreatedDate = null;
    target.addOrChangeStaffButtonClick = null;
    target.assignedUserName = null;
    target.assignedUserPosition = null;
    target.staffPicture = null;
    target.StaffViewListSection = null;
    target.assignedUserSection = null;
    target.requestedText = null;
    target.mStaffStatus = null;
    target.singeleStaffLayoutView = null;
    target.multipleStaffRequestLayout = null;
    target.staffOneImage = null;
    target.staffTwoImage = null;
    target.staffThreeImage = null;
    target.viewMultipleStaff = null;
    target.multipleImageCountLayout = null;
    target.multipleStaffImageCount = null;
    target.staffNeededCount = null;
    target.staffNeedEditIcon = null;
    target.staffNeedLayout = null;
    target.noStaffAvailableView = null;
    target.invitedLayoutView = null;
    target.invitedCountView = null;
    target.acceptedLayoutView = null;
    target.acceptedCountView = null;
    target.staffRemainHintLayout = null;
    target.remainderView = null;
    target.requiredCountWarningBadge = null;
    target.menuDotsView = null;
  }
}
