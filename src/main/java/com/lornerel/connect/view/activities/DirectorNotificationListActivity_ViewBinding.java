/*
 * ButterKnife binding that looks up the activity's five views by id and stores them in its fields,
 * after the base binding has bound the fields of EventedBasedAppCompatActivity. The one-argument
 * constructor searches the window's decor view. unbind nulls this class's fields first and then
 * lets the base binding clear its own.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class DirectorNotificationListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private DirectorNotificationListActivity target;

  public DirectorNotificationListActivity_ViewBinding(DirectorNotificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DirectorNotificationListActivity_ViewBinding(DirectorNotificationListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // given class. The layout set in onCreate before ButterKnife.bind must therefore contain all
    // five views.
    target.notificationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_list_view, "field 'notificationListRecyclerView'", RecyclerView.class);
    target.noNotificationListAvailable = Utils.findRequiredViewAsType(source, R.id.no_notification_list, "field 'noNotificationListAvailable'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.notificationSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.notification_swipe_refresh, "field 'notificationSwipeRefreshView'", SwipeRefreshLayout.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    DirectorNotificationListActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationListRecyclerView = null;
    target.noNotificationListAvailable = null;
    target.drawerToolbar = null;
    target.notificationSwipeRefreshView = null;
    target.toolBarProfileIcon = null;

    // The base binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
