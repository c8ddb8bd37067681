/*
 * Wires the staff today/upcoming list screen's views and click handlers into fields and methods of
 * its activity through ButterKnife, after the parent filter binding has done its own setup. The
 * constructor looks up each view by resource id under a root view, casts it to the declared type
 * and assigns it to a field of the target activity. Nine clickable views also get a debouncing
 * listener that forwards to one of the target's onClick methods. Those nine views are kept in
 * fields of this binding so unbind can detach their listeners. unbind may run once, after the
 * constructor: it nulls every field it set on the target, removes the listeners, then hands over
 * to the parent.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Extends the parent filter binding so the parent runs first during construction and last during
 * unbind.
 */
public class LorneRelStaffTodayUpcomingListActivity_ViewBinding extends FilterEventedBasedAppCompatActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LorneRelStaffTodayUpcomingListActivity target;

  /**
   * This and the eight fields below keep the views that received click listeners. Five of them
   * have no matching target field, and the other four target fields are already nulled by the time
   * unbind detaches listeners, so the binding needs its own references.
   */
  private View viewFilterSelectMonth;

  private View viewFilterSelectDate;

  private View viewCloseButton;

  private View viewFabButton;

  private View viewFilterApply;

  private View viewClearFilter;

  private View viewFilterReset;

  private View viewFilterSelectCity;

  private View viewFilterSelectHour;

  /**
   * Binds against the activity's window decor view, so ids are searched across the whole window
   * content; the content view must already be set, or the required lookups throw.
   */
  public LorneRelStaffTodayUpcomingListActivity_ViewBinding(
      LorneRelStaffTodayUpcomingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call its methods
   * directly.
   */
  public LorneRelStaffTodayUpcomingListActivity_ViewBinding(
      final LorneRelStaffTodayUpcomingListActivity target, View source) {
    // The parent binds its own fields from the same source before this class assigns the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is absent or the view has another type, so a layout that drops one of these ids fails at
    // bind time instead of later with a null.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // drawer_layout is the one optional lookup: when the layout has no view with that id, the
    // field becomes null instead of throwing, so code using drawerLayout must allow for null.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.viewDetailsLayout = Utils.findRequiredViewAsType(source, R.id.view_details_layout, "field 'viewDetailsLayout'", RelativeLayout.class);
    target.viewDetailsSection = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'viewDetailsSection'", CommonTextMedium.class);
    target.setReminderSection = Utils.findRequiredViewAsType(source, R.id.set_reminder, "field 'setReminderSection'", CommonTextMedium.class);
    target.cancelSection = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelSection'", CommonTextHeavy.class);
    target.upcominTextView = Utils.findRequiredViewAsType(source, R.id.upcoming_txt_view, "field 'upcominTextView'", CommonTextMedium.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'filterIcon'", ImageView.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", RelativeLayout.class);
    // Clickable fields take three steps: find the view once, cast it into the target field, then
    // keep the uncast view here for unbind. The description names both the field and the method,
    // so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.filter_select_month, "field 'filterSelectMonth' and method 'onClick4'");
    target.filterSelectMonth = Utils.castView(view, R.id.filter_select_month, "field 'filterSelectMonth'", RelativeLayout.class);
    viewFilterSelectMonth = view;
    // ButterKnife's debouncing listener ignores clicks until the main thread re-enables it through
    // a posted runnable, and that flag is shared by all such listeners. A fast double tap
    // therefore calls onClick4 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick4();
      }
    });
    // Same pattern as the month selector; a click on filter_select_date calls onClick11.
    view = Utils.findRequiredView(source, R.id.filter_select_date, "field 'filterSelectDate' and method 'onClick11'");
    target.filterSelectDate = Utils.castView(view, R.id.filter_select_date, "field 'filterSelectDate'", RelativeLayout.class);
    viewFilterSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick11();
      }
    });
    target.segmentDay = Utils.findRequiredViewAsType(source, R.id.segment_day, "field 'segmentDay'", LinearLayoutCompat.class);
    target.filtercityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'filtercityName'", CommonTextMedium.class);
    target.filterhour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'filterhour'", CommonTextMedium.class);
    target.filterMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'filterMonth'", CommonTextMedium.class);
    target.filterDate = Utils.findRequiredViewAsType(source, R.id.filter_date, "field 'filterDate'", CommonTextMedium.class);
    // A click on close_button calls onClick1.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClick1'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
    target.errmsgday = Utils.findRequiredViewAsType(source, R.id.errmsg_day, "field 'errmsgday'", CommonTextMedium.class);
    target.errmsgMonth = Utils.findRequiredViewAsType(source, R.id.errmsg_month, "field 'errmsgMonth'", CommonTextMedium.class);
    target.errmsgDate = Utils.findRequiredViewAsType(source, R.id.errmsg_date, "field 'errmsgDate'", CommonTextMedium.class);
    target.errmsgCity = Utils.findRequiredViewAsType(source, R.id.errmsg_city_name, "field 'errmsgCity'", CommonTextMedium.class);
    target.errmsgHour = Utils.findRequiredViewAsType(source, R.id.errmsg_hour_name, "field 'errmsgHour'", CommonTextMedium.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    target.radioDate = Utils.findRequiredViewAsType(source, R.id.radio_date, "field 'radioDate'", RadioButton.class);
    target.radioDay = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.segmentDayView = Utils.findRequiredViewAsType(source, R.id.day_segment, "field 'segmentDayView'", SegmentedGroup.class);
    target.mTodaySwipeRefresh = Utils.findRequiredViewAsType(source, R.id.today_sub_request_swipe_refresh, "field 'mTodaySwipeRefresh'", SwipeRefreshLayout.class);
    target.mTodayRecyclerView = Utils.findRequiredViewAsType(source, R.id.today_sub_request_recycler_view, "field 'mTodayRecyclerView'", RecyclerView.class);
    target.mNewEmpty = Utils.findRequiredViewAsType(source, R.id.new_sub_request_empty, "field 'mNewEmpty'", CommonTextMedium.class);
    // A click on fab_button calls onClick6.
    view = Utils.findRequiredView(source, R.id.fab_button, "field 'fabButton' and method 'onClick6'");
    target.fabButton = Utils.castView(view, R.id.fab_button, "field 'fabButton'", FloatingActionButton.class);
    viewFabButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick6();
      }
    });
    // The seven weekday radio buttons are bound as plain fields; no listener is attached to them
    // here.
    target.radioMonday = Utils.findRequiredViewAsType(source, R.id.mon, "field 'radioMonday'", RadioButton.class);
    target.radioTuesday = Utils.findRequiredViewAsType(source, R.id.tue, "field 'radioTuesday'", RadioButton.class);
    target.radioWednesday = Utils.findRequiredViewAsType(source, R.id.wed, "field 'radioWednesday'", RadioButton.class);
    target.radiothursday = Utils.findRequiredViewAsType(source, R.id.thu, "field 'radiothursday'", RadioButton.class);
    target.radioFriday = Utils.findRequiredViewAsType(source, R.id.fri, "field 'radioFriday'", RadioButton.class);
    target.radioSaturday = Utils.findRequiredViewAsType(source, R.id.sat, "field 'radioSaturday'", RadioButton.class);
    target.radioSunday = Utils.findRequiredViewAsType(source, R.id.sun, "field 'radioSunday'", RadioButton.class);
    // From here on, the clicked views have no field on the target. The found view is kept only in
    // this binding and is never cast, so its type is not checked.
    view = Utils.findRequiredView(source, R.id.filter_apply_btnlayout, "method 'onClick'");
    viewFilterApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_filter, "method 'onClick12'");
    viewClearFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick12();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_reset_btnlayout, "method 'onClick5'");
    viewFilterReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick5();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_select_city, "method 'onClick2'");
    viewFilterSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_select_hour, "method 'onClick3'");
    viewFilterSelectHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3();
      }
    });
  }

  /**
   * Must follow construction and run once; a second call throws, because the first one nulls
   * target.
   */
  @Override
  public void unbind() {
    LorneRelStaffTodayUpcomingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding counts as cleared even if a later
    // step fails.
    this.target = null;

    // Nulling the target's view fields drops its references to the old view hierarchy; activity
    // code that reads these fields after unbind sees null.
    target.drawerToolbar = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.viewDetailsLayout = null;
    target.viewDetailsSection = null;
    target.setReminderSection = null;
    target.cancelSection = null;
    target.upcominTextView = null;
    target.toolBarProfileIcon = null;
    target.filterIcon = null;
    target.mMenuVersionTxt = null;
    target.filterLayout = null;
    target.filterSelectMonth = null;
    target.filterSelectDate = null;
    target.segmentDay = null;
    target.filtercityName = null;
    target.filterhour = null;
    target.filterMonth = null;
    target.filterDate = null;
    target.closeButton = null;
    target.errmsgday = null;
    target.errmsgMonth = null;
    target.errmsgDate = null;
    target.errmsgCity = null;
    target.errmsgHour = null;
    target.radioMonth = null;
    target.radioDate = null;
    target.radioDay = null;
    target.radioGroup = null;
    target.segmentDayView = null;
    target.mTodaySwipeRefresh = null;
    target.mTodayRecyclerView = null;
    target.mNewEmpty = null;
    target.fabButton = null;
    target.radioMonday = null;
    target.radioTuesday = null;
    target.radioWednesday = null;
    target.radiothursday = null;
    target.radioFriday = null;
    target.radioSaturday = null;
    target.radioSunday = null;

    // Removing each listener drops the anonymous listener from the view, and that listener holds
    // the activity through the captured target. This uses the binding's own view fields because
    // the target fields were nulled above.
    viewFilterSelectMonth.setOnClickListener(null);
    viewFilterSelectMonth = null;
    viewFilterSelectDate.setOnClickListener(null);
    viewFilterSelectDate = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewFabButton.setOnClickListener(null);
    viewFabButton = null;
    viewFilterApply.setOnClickListener(null);
    viewFilterApply = null;
    viewClearFilter.setOnClickListener(null);
    viewClearFilter = null;
    viewFilterReset.setOnClickListener(null);
    viewFilterReset = null;
    viewFilterSelectCity.setOnClickListener(null);
    viewFilterSelectCity = null;
    viewFilterSelectHour.setOnClickListener(null);
    viewFilterSelectHour = null;

    // The parent's cleanup runs last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
