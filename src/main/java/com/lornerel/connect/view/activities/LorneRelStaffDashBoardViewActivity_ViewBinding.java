/*
 * Looks up the staff dashboard's views by id and stores them in the activity's fields, and later
 * clears those fields again. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches a given root. The two-argument constructor lets the superclass
 * binding run first and then assigns each field. unbind can succeed only once. It drops the stored
 * target, nulls every field it set and then calls the superclass unbind, so teardown runs in the
 * reverse order of setup.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelStaffDashBoardViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; null afterwards is how a second unbind is
   * detected.
   */
  private LorneRelStaffDashBoardViewActivity target;

  public LorneRelStaffDashBoardViewActivity_ViewBinding(LorneRelStaffDashBoardViewActivity target) {
    // The decor view is the root of the whole window, so every view the activity inflated is
    // searched; the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelStaffDashBoardViewActivity_ViewBinding(LorneRelStaffDashBoardViewActivity target,
      View source) {
    // The superclass binding runs first, so its fields are in place before this class assigns its
    // own.
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing under source or the view is of another class;
    // the quoted field name appears in that exception's message.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // This is the only optional lookup, so a layout without drawer_layout leaves drawerLayout null
    // and any code using it must handle null.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.upcomingScheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.upcoming_schedule_recycler_view, "field 'upcomingScheduleRecyclerView'", RecyclerView.class);
    target.upcomingScheduleLayout = Utils.findRequiredViewAsType(source, R.id.upcoming_schedule_layout, "field 'upcomingScheduleLayout'", LinearLayoutCompat.class);
    target.availableJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.available_jobs_recycler_view, "field 'availableJobRecyclerView'", RecyclerView.class);
    target.availableJobLayout = Utils.findRequiredViewAsType(source, R.id.available_jobs_layout, "field 'availableJobLayout'", LinearLayoutCompat.class);
    target.noAvailableJobsTextView = Utils.findRequiredViewAsType(source, R.id.no_available_jobs_available, "field 'noAvailableJobsTextView'", CommonTextMedium.class);
    target.upcomingScheduleViewAll = Utils.findRequiredViewAsType(source, R.id.upcoming_schedule_view_all, "field 'upcomingScheduleViewAll'", CommonTextHeavy.class);
    target.availableJobsViewAll = Utils.findRequiredViewAsType(source, R.id.available_jobs_view_all, "field 'availableJobsViewAll'", CommonTextHeavy.class);
    target.viewDetailsLayout = Utils.findRequiredViewAsType(source, R.id.view_details_layout, "field 'viewDetailsLayout'", RelativeLayout.class);
    target.viewDetailsSection = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'viewDetailsSection'", CommonTextMedium.class);
    target.setReminderSection = Utils.findRequiredViewAsType(source, R.id.set_reminder, "field 'setReminderSection'", CommonTextMedium.class);
    target.cancelSection = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelSection'", CommonTextHeavy.class);
    target.upcominTextView = Utils.findRequiredViewAsType(source, R.id.upcoming_txt_view, "field 'upcominTextView'", CommonTextMedium.class);
    target.available_jobs_swipe_refresh = Utils.findRequiredViewAsType(source, R.id.available_jobs_swipe_refresh, "field 'available_jobs_swipe_refresh'", SwipeRefreshLayout.class);
    target.nexsubHomeLayout = Utils.findRequiredViewAsType(source, R.id.nexsub_home_layout, "field 'nexsubHomeLayout'", LinearLayoutCompat.class);
    target.upcomingScheduleHeader = Utils.findRequiredViewAsType(source, R.id.upcoming_schedule_header, "field 'upcomingScheduleHeader'", CommonTextHeavy.class);
  }

  @Override
  public void unbind() {
    LorneRelStaffDashBoardViewActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step fails, a repeat call still
    // sees the binding as cleared.
    this.target = null;

    target.drawerToolbar = null;
    target.mMenuVersionTxt = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.toolBarProfileIcon = null;
    target.upcomingScheduleRecyclerView = null;
    target.upcomingScheduleLayout = null;
    target.availableJobRecyclerView = null;
    target.availableJobLayout = null;
    target.noAvailableJobsTextView = null;
    target.upcomingScheduleViewAll = null;
    target.availableJobsViewAll = null;
    target.viewDetailsLayout = null;
    target.viewDetailsSection = null;
    target.setReminderSection = null;
    target.cancelSection = null;
    target.upcominTextView = null;
    target.available_jobs_swipe_refresh = null;
    target.nexsubHomeLayout = null;
    target.upcomingScheduleHeader = null;

    // The superclass unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
