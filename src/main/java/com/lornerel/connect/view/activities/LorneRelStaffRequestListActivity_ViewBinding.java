/*
 * The constructor looks up each view by id under source, checks it against the field's declared
 * type and stores it on the activity. It also gives nine views a debouncing click listener that
 * calls one of the activity's filter handlers. unbind undoes this: it clears target, nulls every
 * field bound here, detaches each stored listener and then calls the parent's unbind. Binding and
 * unbinding pair one to one, and a second unbind throws. The text passed to each lookup names the
 * field or method it serves and appears in the exception when a view is missing or has the wrong
 * class.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Binds the staff request list's views to its fields and wires the filter panel's click handlers.
 * The parent binding handles the fields it declares itself.
 */
public class LorneRelStaffRequestListActivity_ViewBinding extends FilterEventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the activity until unbind, which sets it to null.
   */
  private LorneRelStaffRequestListActivity target;

  /**
   * Views that carry a click listener are kept so unbind can detach each listener.
   */
  private View viewFabButton;

  /**
   * Where the activity also has a field for the view (fabButton, closeButton, filterSelectDate),
   * this holds the same object. It is kept separately because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View viewCloseButton;

  private View viewFilterSelectDate;

  /**
   * This and the five fields below belong to views bound to a click method only, with no activity
   * field, so they are the only reference to those views.
   */
  private View viewApplyFilter;

  private View viewClearFilter;

  private View viewResetLayout;

  private View viewMonthLayout;

  private View viewCityLayout;

  private View viewHoursLayout;

  /**
   * Uses the activity window's decor view as the root, so it must run after setContentView.
   * Otherwise the required lookups find no views and throw.
   */
  public LorneRelStaffRequestListActivity_ViewBinding(LorneRelStaffRequestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any root view that contains all the ids below.
   */
  public LorneRelStaffRequestListActivity_ViewBinding(final LorneRelStaffRequestListActivity target, View source) {
    // The parent binds its inherited fields first; its unbind runs last.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each view that gets a listener. It holds the untyped View until
    // castView checks its class.
    View view;
    // findRequiredViewAsType throws instead of returning null when the id is absent or the view is
    // not the given class, so every field is non-null once the constructor returns.
    target.errmsgMonth = Utils.findRequiredViewAsType(source, R.id.errmsg_month, "field 'errmsgMonth'", CommonTextMedium.class);
    target.cityAndHoursLayoutView = Utils.findRequiredViewAsType(source, R.id.cityandhours_layout, "field 'cityAndHoursLayoutView'", LinearLayoutCompat.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.errmsgCity = Utils.findRequiredViewAsType(source, R.id.errmsg_city_name, "field 'errmsgCity'", CommonTextMedium.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.subRequestFrameLayout = Utils.findRequiredViewAsType(source, R.id.sub_request_frame_layout, "field 'subRequestFrameLayout'", FrameLayout.class);
    // Lookup and cast are split because this view needs both the typed field and an untyped
    // reference for the listener. The description names both bindings so a failure message covers
    // either.
    view = Utils.findRequiredView(source, R.id.fab_button, "field 'fabButton' and method 'onFilterToggleClick'");
    target.fabButton = Utils.castView(view, R.id.fab_button, "field 'fabButton'", FloatingActionButton.class);
    viewFabButton = view;
    // The debouncing listener keeps a quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field. Clearing this.target does
        // not stop the call, so removing the listener in unbind is what cuts it off.
        target.onFilterToggleClick();
      }
    });
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'filterIcon'", ImageView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onHideFilterClick'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideFilterClick();
      }
    });
    // Field names are used exactly as spelled on the activity, e.g. upcominTextView and
    // filtercityName. Renaming one there needs the same change here.
    target.upcominTextView = Utils.findRequiredViewAsType(source, R.id.upcoming_txt_view, "field 'upcominTextView'", CommonTextMedium.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.segmentDayView = Utils.findRequiredViewAsType(source, R.id.day_segment, "field 'segmentDayView'", SegmentedGroup.class);
    target.filterDate = Utils.findRequiredViewAsType(source, R.id.filter_date, "field 'filterDate'", CommonTextMedium.class);
    target.segmentDay = Utils.findRequiredViewAsType(source, R.id.segment_day, "field 'segmentDay'", LinearLayoutCompat.class);
    target.viewDetailsLayout = Utils.findRequiredViewAsType(source, R.id.view_details_layout, "field 'viewDetailsLayout'", RelativeLayout.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    target.radioDate = Utils.findRequiredViewAsType(source, R.id.radio_date, "field 'radioDate'", RadioButton.class);
    target.radioDay = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    target.filterMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'filterMonth'", CommonTextMedium.class);
    target.filterSelectMonth = Utils.findRequiredViewAsType(source, R.id.filter_select_month, "field 'filterSelectMonth'", RelativeLayout.class);
    // The date row is both a field and a click target, while the month row above is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.filter_select_date, "field 'filterSelectDate' and method 'onDateFilterClick'");
    target.filterSelectDate = Utils.castView(view, R.id.filter_select_date, "field 'filterSelectDate'", RelativeLayout.class);
    viewFilterSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFilterClick();
      }
    });
    target.filtercityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'filtercityName'", CommonTextMedium.class);
    target.filterhour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'filterhour'", CommonTextMedium.class);
    // The seven day buttons are bound by id only; no listener is attached to them here.
    target.radioSunday = Utils.findRequiredViewAsType(source, R.id.sun, "field 'radioSunday'", RadioButton.class);
    target.radioMonday = Utils.findRequiredViewAsType(source, R.id.mon, "field 'radioMonday'", RadioButton.class);
    target.radioTuesday = Utils.findRequiredViewAsType(source, R.id.tue, "field 'radioTuesday'", RadioButton.class);
    target.radioWednesday = Utils.findRequiredViewAsType(source, R.id.wed, "field 'radioWednesday'", RadioButton.class);
    target.radiothursday = Utils.findRequiredViewAsType(source, R.id.thu, "field 'radiothursday'", RadioButton.class);
    target.radioFriday = Utils.findRequiredViewAsType(source, R.id.fri, "field 'radioFriday'", RadioButton.class);
    target.radioSaturday = Utils.findRequiredViewAsType(source, R.id.sat, "field 'radioSaturday'", RadioButton.class);
    target.errmsgday = Utils.findRequiredViewAsType(source, R.id.errmsg_day, "field 'errmsgday'", CommonTextMedium.class);
    target.errmsgDate = Utils.findRequiredViewAsType(source, R.id.errmsg_date, "field 'errmsgDate'", CommonTextMedium.class);
    target.errmsgHour = Utils.findRequiredViewAsType(source, R.id.errmsg_hour_name, "field 'errmsgHour'", CommonTextMedium.class);
    target.viewDetailsSection = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'viewDetailsSection'", CommonTextMedium.class);
    target.setReminderSection = Utils.findRequiredViewAsType(source, R.id.set_reminder, "field 'setReminderSection'", CommonTextMedium.class);
    // cancelSection is the one CommonTextHeavy field. If the layout's view has a different class,
    // binding throws here.
    target.cancelSection = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelSection'", CommonTextHeavy.class);
    // Bound only to a method; the view is kept solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.apply_filter, "method 'onApplyFilterClick'");
    viewApplyFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_filter, "method 'onClearFilterClick'");
    viewClearFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_layout, "method 'onResetFilterClick'");
    viewResetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetFilterClick();
      }
    });
    // The month, city and hours rows each call their own handler. Their text views are bound above
    // as filterMonth, filtercityName and filterhour.
    view = Utils.findRequiredView(source, R.id.month_layout, "method 'onMonthFilterClick'");
    viewMonthLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.city_layout, "method 'onCityFilterClick'");
    viewCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hours_layout, "method 'onHoursFilterClick'");
    viewHoursLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHoursFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is read into a local and the field is cleared at once. A second call therefore
    // hits the null check and throws instead of touching views that are already nulled.
    LorneRelStaffRequestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this class bound so the activity stops holding these views after unbind.
    target.errmsgMonth = null;
    target.cityAndHoursLayoutView = null;
    target.drawerToolbar = null;
    target.errmsgCity = null;
    target.drawerLayout = null;
    target.bottomNavigationView = null;
    target.navigationView = null;
    target.subRequestFrameLayout = null;
    target.fabButton = null;
    target.toolBarProfileIcon = null;
    target.mMenuVersionTxt = null;
    target.filterIcon = null;
    target.filterLayout = null;
    target.closeButton = null;
    target.upcominTextView = null;
    target.radioGroup = null;
    target.segmentDayView = null;
    target.filterDate = null;
    target.segmentDay = null;
    target.viewDetailsLayout = null;
    target.radioMonth = null;
    target.radioDate = null;
    target.radioDay = null;
    target.filterMonth = null;
    target.filterSelectMonth = null;
    target.filterSelectDate = null;
    target.filtercityName = null;
    target.filterhour = null;
    target.radioSunday = null;
    target.radioMonday = null;
    target.radioTuesday = null;
    target.radioWednesday = null;
    target.radiothursday = null;
    target.radioFriday = null;
    target.radioSaturday = null;
    target.errmsgday = null;
    target.errmsgDate = null;
    target.errmsgHour = null;
    target.viewDetailsSection = null;
    target.setReminderSection = null;
    target.cancelSection = null;

    // These fields are set in the constructor and cleared only here, after the target check, so
    // none is null at this point and no null check is needed.
    viewFabButton.setOnClickListener(null);
    viewFabButton = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewFilterSelectDate.setOnClickListener(null);
    viewFilterSelectDate = null;
    viewApplyFilter.setOnClickListener(null);
    viewApplyFilter = null;
    viewClearFilter.setOnClickListener(null);
    viewClearFilter = null;
    viewResetLayout.setOnClickListener(null);
    viewResetLayout = null;
    viewMonthLayout.setOnClickListener(null);
    viewMonthLayout = null;
    viewCityLayout.setOnClickListener(null);
    viewCityLayout = null;
    viewHoursLayout.setOnClickListener(null);
    viewHoursLayout = null;

    super.unbind();
  }
}
