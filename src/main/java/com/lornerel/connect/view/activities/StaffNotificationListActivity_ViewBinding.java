/*
 * Binds the activity's view fields to the views in its layout and clears them again. The
 * constructor first lets the base-class binding fill the inherited fields, then looks up each of
 * this class's views by id and expected type. unbind nulls the same fields and then calls the base
 * unbind. It may run only once per binding.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffNotificationListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private StaffNotificationListActivity target;

  public StaffNotificationListActivity_ViewBinding(StaffNotificationListActivity target) {
    // With no explicit root, views are looked up under the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public StaffNotificationListActivity_ViewBinding(StaffNotificationListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.notificationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_list_recycler_view, "field 'notificationListRecyclerView'", RecyclerView.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.noNotificationAvailable = Utils.findRequiredViewAsType(source, R.id.no_notification_available, "field 'noNotificationAvailable'", CommonTextMedium.class);
    // The drawer lookup is optional, so a layout without it leaves drawerLayout null instead of
    // failing.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.mNotificationSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.notification_swipe_refresh, "field 'mNotificationSwipeRefresh'", SwipeRefreshLayout.class);

  }

  @Override
  public void unbind() {
    StaffNotificationListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.notificationListRecyclerView = null;
    target.mMenuVersionTxt = null;
    target.navigationView = null;
    target.noNotificationAvailable = null;
    target.drawerLayout = null;
    target.toolBarProfileIcon = null;
    target.mNotificationSwipeRefresh = null;

    // The base class's fields are cleared after this class's own.
    super.unbind();
  }
}
