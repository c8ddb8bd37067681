/*
 * Connects the staff request detail screen's layout to the activity's view fields using
 * ButterKnife. Construction first lets the EventedBasedAppCompatActivity binding handle the base
 * fields. It then finds each id under a source view and casts the result to the field's widget
 * type, throwing when a required view is missing. unbind reverses this: it clears the fields set
 * here and then hands off to the base class, and a second call on the same binding throws.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends the base activity binding, so fields owned by that class are bound and cleared there
 * while this class covers only the detail screen's own views.
 */
public class LorneRelDirectorStaffRequestDetailViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Kept so that unbind knows which activity to clear. It becomes null after the first unbind, and
   * that null is how a repeated unbind is detected.
   */
  private LorneRelDirectorStaffRequestDetailViewActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs; otherwise the required lookups below find nothing and throw.
   */
  public LorneRelDirectorStaffRequestDetailViewActivity_ViewBinding(LorneRelDirectorStaffRequestDetailViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose tree contains all the ids listed below; the one-argument
   * constructor passes the decor view here.
   */
  public LorneRelDirectorStaffRequestDetailViewActivity_ViewBinding(LorneRelDirectorStaffRequestDetailViewActivity target, View source) {
    // Binds the base class fields from the same source before any field of this class is touched.
    super(target, source);

    // Stored before the lookups, so the reference is already in place if a lookup below throws
    // partway through.
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and casts the view to the
    // given class. A missing view, or one of another type, raises IllegalStateException with the
    // quoted field description in its message. Lookups run in this order, so a failure leaves
    // every later field unset.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.subRequestBasicInforView = Utils.findRequiredViewAsType(source, R.id.sub_request_basic_info_view, "field 'subRequestBasicInforView'", RelativeLayout.class);
    target.subRequestDetailsView = Utils.findRequiredViewAsType(source, R.id.sub_request_details_view, "field 'subRequestDetailsView'", RelativeLayout.class);
    target.franchiseName = Utils.findRequiredViewAsType(source, R.id.franchise_name, "field 'franchiseName'", CommonTextMedium.class);
    target.franchiseAddress = Utils.findRequiredViewAsType(source, R.id.franchise_address, "field 'franchiseAddress'", CommonTextMedium.class);
    target.requestedUser = Utils.findRequiredViewAsType(source, R.id.requested_user, "field 'requestedUser'", CommonTextMedium.class);
    target.subRequestDate = Utils.findRequiredViewAsType(source, R.id.sub_requested_date, "field 'subRequestDate'", CommonTextMedium.class);
    target.subRequestEstimatedAmount = Utils.findRequiredViewAsType(source, R.id.sub_request_estimated_amt, "field 'subRequestEstimatedAmount'", CommonTextMedium.class);
    target.subRequestTime = Utils.findRequiredViewAsType(source, R.id.sub_requested_time, "field 'subRequestTime'", CommonTextMedium.class);
    target.subRequestToatlHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'subRequestToatlHours'", CommonTextMedium.class);
    // Container views such as this one are bound as LinearLayoutCompat, so the layout must declare
    // that class or a subclass at the id, or the type check fails.
    target.mapViewLayout = Utils.findRequiredViewAsType(source, R.id.map_view_layout, "field 'mapViewLayout'", LinearLayoutCompat.class);
    target.eceUnits = Utils.findRequiredViewAsType(source, R.id.ece_units, "field 'eceUnits'", CommonTextMedium.class);
    target.subPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'subPosition'", CommonTextMedium.class);
    // Profile pictures here and further down are bound as CircleImageView, so the layout needs
    // that widget or a subclass at each of these ids.
    target.acceptedSubProfileImage = Utils.findRequiredViewAsType(source, R.id.accepted_sub_profile_pic, "field 'acceptedSubProfileImage'", CircleImageView.class);
    target.requestedStaffProfileImage = Utils.findRequiredViewAsType(source, R.id.requested_staff_profile_pic, "field 'requestedStaffProfileImage'", CircleImageView.class);
    // The id passed, not the field name, decides which view is found: mPhoneNumber receives the
    // view at requested_by_txt.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.requested_by_txt, "field 'mPhoneNumber'", CommonTextHeavy.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.subRequestStatus = Utils.findRequiredViewAsType(source, R.id.sub_request_status, "field 'subRequestStatus'", CommonTextMedium.class);
    target.acceptedBy = Utils.findRequiredViewAsType(source, R.id.accepted_by_txt, "field 'acceptedBy'", CommonTextLight.class);
    target.subDataView = Utils.findRequiredViewAsType(source, R.id.sub_data_view, "field 'subDataView'", LinearLayoutCompat.class);
    target.acceptedByLayout = Utils.findRequiredViewAsType(source, R.id.accepted_by_layout, "field 'acceptedByLayout'", LinearLayoutCompat.class);
    target.mAgeGroupTxtView = Utils.findRequiredViewAsType(source, R.id.sub_request_age_group, "field 'mAgeGroupTxtView'", CommonTextMedium.class);
    target.mFullDay = Utils.findRequiredViewAsType(source, R.id.sub_request_full_day, "field 'mFullDay'", CommonTextMedium.class);
    // Bound as a plain ImageView; this class attaches no click listener to it or to any other
    // view.
    target.mCallRequestedBy = Utils.findRequiredViewAsType(source, R.id.call_requested_by, "field 'mCallRequestedBy'", ImageView.class);
    target.mRequestedByPhoneLayout = Utils.findRequiredViewAsType(source, R.id.requested_by_phone_layout, "field 'mRequestedByPhoneLayout'", LinearLayoutCompat.class);
    target.upgradeStatusButton = Utils.findRequiredViewAsType(source, R.id.upgrade_status_btn, "field 'upgradeStatusButton'", CommonTextMedium.class);
    target.addStaffBtnLayout = Utils.findRequiredViewAsType(source, R.id.add_staff_btn_layout, "field 'addStaffBtnLayout'", LinearLayoutCompat.class);
    target.cancel_status_button_layout = Utils.findRequiredViewAsType(source, R.id.cancel_status_button_layout, "field 'cancel_status_button_layout'", LinearLayoutCompat.class);
    // The only optional lookup in this class. findOptionalViewAsType yields null when the id is
    // absent, so upgrade_cancel_button_layout may be null after binding and needs a null check
    // before use. A view that is present but of another type still throws.
    target.upgrade_cancel_button_layout = Utils.findOptionalViewAsType(source, R.id.upgrade_cancel_button_layout, "field 'upgrade_cancel_button_layout'", LinearLayoutCompat.class);
    target.upgrade_imageview = Utils.findRequiredViewAsType(source, R.id.upgrade_imageview, "field 'upgrade_imageview'", ImageView.class);
    target.Pending_payment_layout = Utils.findRequiredViewAsType(source, R.id.Pending_payment_layout, "field 'Pending_payment_layout'", LinearLayoutCompat.class);
    // The sign-in and sign-out views from here to signin_out_time_layout are all required, so
    // every one of these ids must exist in the same tree as the rest of the screen.
    target.signin_out_pin_layout = Utils.findRequiredViewAsType(source, R.id.signin_out_pin_layout, "field 'signin_out_pin_layout'", LinearLayoutCompat.class);
    target.signin_out_imageview = Utils.findRequiredViewAsType(source, R.id.signin_out_imageview, "field 'signin_out_imageview'", ImageView.class);
    target.signout_time_layout = Utils.findRequiredViewAsType(source, R.id.signout_time_layout, "field 'signout_time_layout'", LinearLayoutCompat.class);
    target.signin_time_layout = Utils.findRequiredViewAsType(source, R.id.signin_time_layout, "field 'signin_time_layout'", LinearLayoutCompat.class);
    target.signin_time = Utils.findRequiredViewAsType(source, R.id.signin_time, "field 'signin_time'", CommonTextMedium.class);
    target.signout_time = Utils.findRequiredViewAsType(source, R.id.signout_time, "field 'signout_time'", CommonTextMedium.class);
    target.sub_request_attendance_info_view = Utils.findRequiredViewAsType(source, R.id.sub_request_attendance_info_view, "field 'sub_request_attendance_info_view'", RelativeLayout.class);
    target.sub_attendance_info = Utils.findRequiredViewAsType(source, R.id.sub_attendance_info, "field 'sub_attendance_info'", LinearLayoutCompat.class);
    target.signin_out_time_layout = Utils.findRequiredViewAsType(source, R.id.signin_out_time_layout, "field 'signin_out_time_layout'", LinearLayoutCompat.class);
    target.subreq_details_layout = Utils.findRequiredViewAsType(source, R.id.subreq_details_layout, "field 'subreq_details_layout'", LinearLayoutCompat.class);
    target.cancel_status_button = Utils.findRequiredViewAsType(source, R.id.cancel_status_button, "field 'cancel_status_button'", CommonTextMedium.class);
    // Staff section: the single-staff views and the multiple-staff views, with three image slots
    // and a count, are all required, so both groups must be present under source together.
    target.staffProfilePicView = Utils.findRequiredViewAsType(source, R.id.staff_profile_pic, "field 'staffProfilePicView'", CircleImageView.class);
    target.staffNameView = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffNameView'", CommonTextMedium.class);
    target.staffPositionView = Utils.findRequiredViewAsType(source, R.id.staff_position, "field 'staffPositionView'", CommonTextHeavy.class);
    target.staffChangedSectionLayoutView = Utils.findRequiredViewAsType(source, R.id.staff_detail_section, "field 'staffChangedSectionLayoutView'", LinearLayoutCompat.class);
    target.mStaffStatus = Utils.findRequiredViewAsType(source, R.id.staff_status, "field 'mStaffStatus'", CommonTextMedium.class);
    target.singleStaffLayout = Utils.findRequiredViewAsType(source, R.id.single_staff_layout, "field 'singleStaffLayout'", LinearLayoutCompat.class);
    target.multipleStaffLayout = Utils.findRequiredViewAsType(source, R.id.multiple_staff_layout, "field 'multipleStaffLayout'", LinearLayoutCompat.class);
    target.staffOneImage = Utils.findRequiredViewAsType(source, R.id.staffOneImage, "field 'staffOneImage'", CircleImageView.class);
    target.staffTwoImage = Utils.findRequiredViewAsType(source, R.id.staffTwoImage, "field 'staffTwoImage'", CircleImageView.class);
    target.staffThreeImage = Utils.findRequiredViewAsType(source, R.id.staffThreeImage, "field 'staffThreeImage'", CircleImageView.class);
    target.viewMultipleStaff = Utils.findRequiredViewAsType(source, R.id.view_multiple_staff, "field 'viewMultipleStaff'", CommonTextMedium.class);
    target.requestedToCountView = Utils.findRequiredViewAsType(source, R.id.requested_to_count_view, "field 'requestedToCountView'", CommonTextMedium.class);
    target.multipleStaffViewAll = Utils.findRequiredViewAsType(source, R.id.multiple_staff_view_all, "field 'multipleStaffViewAll'", CommonTextMedium.class);
    target.multipleImageCountLayout = Utils.findRequiredViewAsType(source, R.id.multiple_image_count_layout, "field 'multipleImageCountLayout'", RelativeLayout.class);
    target.multipleStaffImageCount = Utils.findRequiredViewAsType(source, R.id.multiple_image_count, "field 'multipleStaffImageCount'", CommonTextMedium.class);
    // The staff needed, invited and accepted groups each pair a LinearLayoutCompat container with
    // a CommonTextMedium; the staff needed group adds an edit icon.
    target.staffNeedLayout = Utils.findRequiredViewAsType(source, R.id.staff_need_layout, "field 'staffNeedLayout'", LinearLayoutCompat.class);
    target.staffNeededCount = Utils.findRequiredViewAsType(source, R.id.staff_needed_count, "field 'staffNeededCount'", CommonTextMedium.class);
    target.staffNeedEditIcon = Utils.findRequiredViewAsType(source, R.id.staff_need_edit_icon, "field 'staffNeedEditIcon'", ImageView.class);
    target.notStaffAvailableView = Utils.findRequiredViewAsType(source, R.id.no_staff_available_view, "field 'notStaffAvailableView'", CommonTextMedium.class);
    target.invitedLayoutView = Utils.findRequiredViewAsType(source, R.id.invited_layout_view, "field 'invitedLayoutView'", LinearLayoutCompat.class);
    target.invitedCountView = Utils.findRequiredViewAsType(source, R.id.invited_count_view, "field 'invitedCountView'", CommonTextMedium.class);
    target.acceptedLayoutView = Utils.findRequiredViewAsType(source, R.id.accepted_layout_view, "field 'acceptedLayoutView'", LinearLayoutCompat.class);
    target.acceptedCountView = Utils.findRequiredViewAsType(source, R.id.accepted_count_view, "field 'acceptedCountView'", CommonTextMedium.class);
    target.staffRemainHintLayout = Utils.findRequiredViewAsType(source, R.id.staff_remain_hint_layout, "field 'staffRemainHintLayout'", RelativeLayout.class);
    target.staffRequiredWarningBadge = Utils.findRequiredViewAsType(source, R.id.require_count_warning_badge, "field 'staffRequiredWarningBadge'", ImageView.class);
    // The bottom sheet menu is a ConstraintLayout holding a RecyclerView and a close view. The
    // RecyclerView still needs an adapter and a layout manager, which this class does not set.
    target.menuActionItemsSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_options, "field 'menuActionItemsSheet'", ConstraintLayout.class);
    target.bottomSheetMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_menu_recycler_view, "field 'bottomSheetMenuRecyclerView'", RecyclerView.class);
    target.bottomSheetCloseView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_close_view, "field 'bottomSheetCloseView'", CommonTextMedium.class);
    // Last lookup. If the constructor returns normally, every field it set is non-null except
    // upgrade_cancel_button_layout.
    target.jobMenuIcon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'jobMenuIcon'", ImageView.class);
  }

  /**
   * Call this at most once per binding: it drops the activity reference before clearing the
   * fields, so a second call hits the null check and throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity stays reachable for
    // the resets below.
    LorneRelDirectorStaffRequestDetailViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the views are no longer reachable through the activity
    // object.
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
    target.acceptedSubProfileImage = null;
    target.requestedStaffProfileImage = null;
    target.mPhoneNumber = null;
    target.toolBarProfileIcon = null;
    target.subRequestStatus = null;
    target.acceptedBy = null;
    target.subDataView = null;
    target.acceptedByLayout = null;
    target.mAgeGroupTxtView = null;
    target.mFullDay = null;
    target.mCallRequestedBy = null;
    target.mRequestedByPhoneLayout = null;
    target.upgradeStatusButton = null;
    target.addStaffBtnLayout = null;
    target.cancel_status_button_layout = null;
    // Reset like the others, even though the optional lookup may already have left it null.
    target.upgrade_cancel_button_layout = null;
    target.upgrade_imageview = null;
    target.Pending_payment_layout = null;
    target.signin_out_pin_layout = null;
    target.signin_out_imageview = null;
    target.signout_time_layout = null;
    target.signin_time_layout = null;
    target.signin_time = null;
    target.signout_time = null;
    target.sub_request_attendance_info_view = null;
    target.sub_attendance_info = null;
    target.signin_out_time_layout = null;
    target.subreq_details_layout = null;
    target.cancel_status_button = null;
    target.staffProfilePicView = null;
    target.staffNameView = null;
    target.staffPositionView = null;
    target.staffChangedSectionLayoutView = null;
    target.mStaffStatus = null;
    target.singleStaffLayout = null;
    target.multipleStaffLayout = null;
    target.staffOneImage = null;
    target.staffTwoImage = null;
    target.staffThreeImage = null;
    target.viewMultipleStaff = null;
    target.requestedToCountView = null;
    target.multipleStaffViewAll = null;
    target.multipleImageCountLayout = null;
    target.multipleStaffImageCount = null;
    target.staffNeedLayout = null;
    target.staffNeededCount = null;
    target.staffNeedEditIcon = null;
    target.notStaffAvailableView = null;
    target.invitedLayoutView = null;
    target.invitedCountView = null;
    target.acceptedLayoutView = null;
    target.acceptedCountView = null;
    target.staffRemainHintLayout = null;
    target.staffRequiredWarningBadge = null;
    target.menuActionItemsSheet = null;
    target.bottomSheetMenuRecyclerView = null;
    target.bottomSheetCloseView = null;
    target.jobMenuIcon = null;

    // Runs last, after this class's fields are cleared, so the base binding clears its own fields
    // too.
    super.unbind();
  }
}
