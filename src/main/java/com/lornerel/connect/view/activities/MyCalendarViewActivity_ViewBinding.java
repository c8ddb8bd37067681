/*
 * Binds the calendar screen's toolbar, navigation drawer, version label, calendar widget and
 * profile icon into the activity's fields through ButterKnife lookups, and clears them again on
 * unbind. The superclass binding runs first in the constructor and last in unbind, so the parent's
 * views are in place before these are bound and are released after them.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCalendarViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private MyCalendarViewActivity target;

  public MyCalendarViewActivity_ViewBinding(MyCalendarViewActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyCalendarViewActivity_ViewBinding(MyCalendarViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'drawerToolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // The drawer is optional, so a layout without drawer_layout leaves this field null instead of
    // failing.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    target.myCalendarView = Utils.findRequiredViewAsType(source, R.id.my_calendar_view, "field 'myCalendarView'", MaterialCalendarView.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MyCalendarViewActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.mMenuVersionTxt = null;
    target.myCalendarView = null;
    target.toolBarProfileIcon = null;

    super.unbind();
  }
}
