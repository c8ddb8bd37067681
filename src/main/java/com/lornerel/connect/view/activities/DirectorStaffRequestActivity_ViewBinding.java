/*
 * Binds the staff-request screen's views to DirectorStaffRequestActivity's fields and wires three
 * tappable layouts to its picker methods, on top of the base class's optional bindings. The
 * constructor first lets the base binding fill the shared fields, then looks up each view here by
 * id, failing at once if a required view is missing or has the wrong type. unbind reverses this:
 * it nulls every field, detaches the three click listeners, and then hands over to the base
 * unbind. Bind must happen once before unbind, and unbind can run only once.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class DirectorStaffRequestActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared, which is
   * how a second unbind is detected.
   */
  private DirectorStaffRequestActivity target;

  /**
   * This field and the next two keep the three clickable layouts as plain Views, so unbind can
   * remove their listeners after the activity fields have been nulled.
   */
  private View startTimeLayoutView;

  private View endTimeLayoutView;

  private View requestDateLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise every required lookup below throws.
   */
  public DirectorStaffRequestActivity_ViewBinding(DirectorStaffRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DirectorStaffRequestActivity_ViewBinding(final DirectorStaffRequestActivity target,
      View source) {
    // Runs first so the base class's optional fields (progress bar, chat toolbar and so on) are
    // bound before this screen's required ones.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent from the layout
    // or the view is not of the given class, so a layout change that drops or retypes one of these
    // views fails at bind time instead of later.
    target.mRequestStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mRequestStartTime'", CommonTextHeavy.class);
    target.mRequestEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mRequestEndTime'", CommonTextHeavy.class);
    target.mAgeGroupView = Utils.findRequiredViewAsType(source, R.id.age_group_layout, "field 'mAgeGroupView'", LinearLayoutCompat.class);
    target.mPositionview = Utils.findRequiredViewAsType(source, R.id.position_layout, "field 'mPositionview'", LinearLayoutCompat.class);
    target.mECEUnitLayout = Utils.findRequiredViewAsType(source, R.id.ece_units_layout, "field 'mECEUnitLayout'", LinearLayoutCompat.class);
    // Looked up untyped first, because the same view is both cast into the field and given a click
    // listener; its description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.layout_start_time, "field 'mStartTimeLayout' and method 'initStartTimePicker'");
    target.mStartTimeLayout = Utils.castView(view, R.id.layout_start_time, "field 'mStartTimeLayout'", LinearLayoutCompat.class);
    startTimeLayoutView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens the start-time picker
    // once; the anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initStartTimePicker();
      }
    });
    // Same pattern as the start-time layout, calling initEndTimePicker on a tap.
    view = Utils.findRequiredView(source, R.id.layout_end_time, "field 'mEndTimeLayout' and method 'initEndTimePicker'");
    target.mEndTimeLayout = Utils.castView(view, R.id.layout_end_time, "field 'mEndTimeLayout'", LinearLayoutCompat.class);
    endTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initEndTimePicker();
      }
    });
    target.mTotalHours = Utils.findRequiredViewAsType(source, R.id.tv_total_hours, "field 'mTotalHours'", CommonTextMedium.class);
    target.mEstimatedRate = Utils.findRequiredViewAsType(source, R.id.tv_estimated_rate, "field 'mEstimatedRate'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // Same pattern again for the date row, calling initRequestDatePicker on a tap.
    view = Utils.findRequiredView(source, R.id.layout_request_date, "field 'mRequestDateLayout' and method 'initRequestDatePicker'");
    target.mRequestDateLayout = Utils.castView(view, R.id.layout_request_date, "field 'mRequestDateLayout'", LinearLayoutCompat.class);
    requestDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initRequestDatePicker();
      }
    });
    target.mRequestDate = Utils.findRequiredViewAsType(source, R.id.tv_request_date, "field 'mRequestDate'", CommonTextHeavy.class);
    target.ageGroupTxtView = Utils.findRequiredViewAsType(source, R.id.age_group_txt_view, "field 'ageGroupTxtView'", CommonTextHeavy.class);
    target.staffPositionTxtView = Utils.findRequiredViewAsType(source, R.id.staff_position_txt_view, "field 'staffPositionTxtView'", CommonTextHeavy.class);
    target.eceUnitsTxtView = Utils.findRequiredViewAsType(source, R.id.ece_units_txt_view, "field 'eceUnitsTxtView'", CommonTextHeavy.class);
    // The submit and cancel layouts are only bound here and get no listener, so their click
    // handling has to be set by the activity itself.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", LinearLayoutCompat.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", LinearLayoutCompat.class);
    target.mLunchLayout = Utils.findRequiredViewAsType(source, R.id.layout_lunch_hours, "field 'mLunchLayout'", LinearLayoutCompat.class);
    target.mLunchHrs = Utils.findRequiredViewAsType(source, R.id.tv_lunch_hours, "field 'mLunchHrs'", CommonTextHeavy.class);
    target.mlayoutReqEndingTime = Utils.findRequiredViewAsType(source, R.id.layout_ending_time, "field 'mlayoutReqEndingTime'", LinearLayoutCompat.class);
    target.mReqEndingtime = Utils.findRequiredViewAsType(source, R.id.tv_ending_time, "field 'mReqEndingtime'", CommonTextHeavy.class);
    target.tv_endtime_lunch_hours = Utils.findRequiredViewAsType(source, R.id.tv_endtime_lunch_hours, "field 'tv_endtime_lunch_hours'", CommonTextLight.class);
    target.tv_rect_endtime = Utils.findRequiredViewAsType(source, R.id.tv_rect_endtime, "field 'tv_rect_endtime'", CommonTextMedium.class);
    target.tv_rect_lunch_time = Utils.findRequiredViewAsType(source, R.id.tv_rect_lunch_time, "field 'tv_rect_lunch_time'", CommonTextMedium.class);
    target.lunch_hours_layout = Utils.findRequiredViewAsType(source, R.id.lunch_hours_layout, "field 'lunch_hours_layout'", LinearLayoutCompat.class);
    target.end_time_layout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'end_time_layout'", LinearLayoutCompat.class);
    target.mAutoUpgradeLayout = Utils.findRequiredViewAsType(source, R.id.auto_upgrade_layout, "field 'mAutoUpgradeLayout'", LinearLayoutCompat.class);
    // The switch is a third-party SwitchView, so the layout entry for this id must use that exact
    // class or the cast fails.
    target.mAutoUpgradeSwitch = Utils.findRequiredViewAsType(source, R.id.auto_upgrade_switch, "field 'mAutoUpgradeSwitch'", SwitchView.class);
    target.location_layout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'location_layout'", LinearLayoutCompat.class);
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", CommonTextHeavy.class);
    target.mMatchedStaffView = Utils.findRequiredViewAsType(source, R.id.layout_staff_invite, "field 'mMatchedStaffView'", LinearLayoutCompat.class);
    target.mInvitedStaff = Utils.findRequiredViewAsType(source, R.id.tv_invited_staff, "field 'mInvitedStaff'", CommonTextHeavy.class);
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
    target.staffAvailabiltyView = Utils.findRequiredViewAsType(source, R.id.staff_availabilty_view, "field 'staffAvailabiltyView'", CommonTextHeavy.class);
    target.staffAvailabilityLayout = Utils.findRequiredViewAsType(source, R.id.staff_availability_layout, "field 'staffAvailabilityLayout'", LinearLayoutCompat.class);
    target.addStaffBtnLayout = Utils.findRequiredViewAsType(source, R.id.add_staff_btn_layout, "field 'addStaffBtnLayout'", LinearLayoutCompat.class);
    target.addStaffBtnDivider = Utils.findRequiredViewAsType(source, R.id.add_staff_btn_divider, "field 'addStaffBtnDivider'", LinearLayoutCompat.class);
    target.selectStaffLayout = Utils.findRequiredViewAsType(source, R.id.selected_staff_layout, "field 'selectStaffLayout'", RelativeLayout.class);
    target.selectedStaffRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_staff_recycler_view, "field 'selectedStaffRecyclerView'", RecyclerView.class);
    target.addSelectedStaffBtnLayout = Utils.findRequiredViewAsType(source, R.id.add_selected_staff_btn_layout, "field 'addSelectedStaffBtnLayout'", LinearLayoutCompat.class);
    target.selectedStaffHeaderView = Utils.findRequiredViewAsType(source, R.id.selected_staff_header_view, "field 'selectedStaffHeaderView'", CommonTextMedium.class);
    target.staffNeededCountLayout = Utils.findRequiredViewAsType(source, R.id.staff_need_count_layout, "field 'staffNeededCountLayout'", LinearLayoutCompat.class);
    target.staffNeededCount = Utils.findRequiredViewAsType(source, R.id.staff_need_count, "field 'staffNeededCount'", CommonTextHeavy.class);
    target.requiredStaffSeparator = Utils.findRequiredViewAsType(source, R.id.required_staff_separator, "field 'requiredStaffSeparator'", LinearLayoutCompat.class);
    target.createJobActionsLayout = Utils.findRequiredViewAsType(source, R.id.create_job_actions_layout, "field 'createJobActionsLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before anything else, so a repeated call
    // throws instead of nulling an already cleared activity.
    DirectorStaffRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; any activity code that
    // runs after unbind sees null for all of these.
    target.mRequestStartTime = null;
    target.mRequestEndTime = null;
    target.mAgeGroupView = null;
    target.mPositionview = null;
    target.mECEUnitLayout = null;
    target.mStartTimeLayout = null;
    target.mEndTimeLayout = null;
    target.mTotalHours = null;
    target.mEstimatedRate = null;
    target.drawerToolbar = null;
    target.mRequestDateLayout = null;
    target.mRequestDate = null;
    target.ageGroupTxtView = null;
    target.staffPositionTxtView = null;
    target.eceUnitsTxtView = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.mLunchLayout = null;
    target.mLunchHrs = null;
    target.mlayoutReqEndingTime = null;
    target.mReqEndingtime = null;
    target.tv_endtime_lunch_hours = null;
    target.tv_rect_endtime = null;
    target.tv_rect_lunch_time = null;
    target.lunch_hours_layout = null;
    target.end_time_layout = null;
    target.mAutoUpgradeLayout = null;
    target.mAutoUpgradeSwitch = null;
    target.location_layout = null;
    target.tv_location_name = null;
    target.mMatchedStaffView = null;
    target.mInvitedStaff = null;
    target.ProfileIcon = null;
    target.staffAvailabiltyView = null;
    target.staffAvailabilityLayout = null;
    target.addStaffBtnLayout = null;
    target.addStaffBtnDivider = null;
    target.selectStaffLayout = null;
    target.selectedStaffRecyclerView = null;
    target.addSelectedStaffBtnLayout = null;
    target.selectedStaffHeaderView = null;
    target.staffNeededCountLayout = null;
    target.staffNeededCount = null;
    target.requiredStaffSeparator = null;
    target.createJobActionsLayout = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which hold
    // the activity; the view fields are then nulled so this binding holds no views either.
    startTimeLayoutView.setOnClickListener(null);
    startTimeLayoutView = null;
    endTimeLayoutView.setOnClickListener(null);
    endTimeLayoutView = null;
    requestDateLayoutView.setOnClickListener(null);
    requestDateLayoutView = null;

    // Called last so the base class clears its own fields; because the check above throws first, a
    // second unbind never reaches the base.
    super.unbind();
  }
}
