/*
 * Binds views from the activity's layout to its fields with Butterknife, on top of the bindings
 * made by EventedBasedAppCompatActivity_ViewBinding. The parent binding runs first, then this
 * class looks up each view by id under a root view. Every view except the drawer layout is
 * required. unbind reverses the work: it clears this class's fields first and then lets the parent
 * clear its own.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatConversationListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChatConversationListActivity target;

  public ChatConversationListActivity_ViewBinding(ChatConversationListActivity target) {
    // The window's decor view is used as the root, so the layout must already be set on the
    // activity; otherwise the required lookups cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public ChatConversationListActivity_ViewBinding(ChatConversationListActivity target,
      View source) {
    // The parent binds its inherited fields from the same root before these lookups run.
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // This is the only optional lookup, so drawerLayout is null when the layout has no view with
    // this id; any code that uses it must check for null.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
    target.userConversationRecylerView = Utils.findRequiredViewAsType(source, R.id.user_conversation_recycler_view, "field 'userConversationRecylerView'", RecyclerView.class);
    target.noChatsAvailable = Utils.findRequiredViewAsType(source, R.id.no_chats_available, "field 'noChatsAvailable'", CommonTextMedium.class);
    target.fabMessageButton = Utils.findRequiredViewAsType(source, R.id.fab_message_button, "field 'fabMessageButton'", FloatingActionButton.class);
    target.activityLoader = Utils.findRequiredViewAsType(source, R.id.activity_loader, "field 'activityLoader'", RelativeLayout.class);
    target.conversationSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.conversation_swipe_refresh, "field 'conversationSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatConversationListActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.mMenuVersionTxt = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.ProfileIcon = null;
    target.userConversationRecylerView = null;
    target.noChatsAvailable = null;
    target.fabMessageButton = null;
    target.activityLoader = null;
    target.conversationSwipeRefreshLayout = null;

    // The parent's fields are cleared last, after this class's fields, which is the reverse of the
    // constructor's order.
    super.unbind();
  }
}
