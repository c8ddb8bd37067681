/*
 * Binds the schedule screen's toolbar, schedule list, empty-schedule label, version label,
 * navigation drawer and profile icon into the activity's fields, and nulls them on unbind. The
 * parent binding is created first and released last, so this class layers its fields over the ones
 * the parent has already bound.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyScheduleActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private MyScheduleActivity target;

  public MyScheduleActivity_ViewBinding(MyScheduleActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyScheduleActivity_ViewBinding(MyScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Unlike the calendar screen, this screen takes its toolbar from the app_toolbar_custom_title
    // id rather than tool_bar.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.myScheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_schedule_recycler_view, "field 'myScheduleRecyclerView'", RecyclerView.class);
    target.noScheduleAvailable = Utils.findRequiredViewAsType(source, R.id.no_schedule_available, "field 'noScheduleAvailable'", CommonTextMedium.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // This is an optional lookup, unlike the others in this constructor, so a missing
    // drawer_layout yields null rather than an exception.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MyScheduleActivity target = this.target;
    // Guards against a double unbind, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.myScheduleRecyclerView = null;
    target.noScheduleAvailable = null;
    target.mMenuVersionTxt = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.toolBarProfileIcon = null;

    super.unbind();
  }
}
