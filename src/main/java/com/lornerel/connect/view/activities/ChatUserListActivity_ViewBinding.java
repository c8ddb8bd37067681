/*
 * Binds the chat user list screen's toolbar, profile icon, user list, empty-state text and search
 * box from a view tree onto the activity's fields, and clears them again on unbind. The parent
 * binding handles its own views first in the constructor and last in unbind.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatUserListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChatUserListActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before this is built.
   */
  public ChatUserListActivity_ViewBinding(ChatUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if its id is missing or holds a view of
   * another type.
   */
  public ChatUserListActivity_ViewBinding(ChatUserListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
    target.chatUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_user_recycler_view, "field 'chatUserRecyclerView'", RecyclerView.class);
    target.noUserAvailable = Utils.findRequiredViewAsType(source, R.id.no_user_available, "field 'noUserAvailable'", CommonTextMedium.class);
    target.searchUserView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchUserView'", SearchView.class);
  }

  @Override
  public void unbind() {
    ChatUserListActivity target = this.target;
    // A second unbind call throws here instead of silently clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.ProfileIcon = null;
    target.chatUserRecyclerView = null;
    target.noUserAvailable = null;
    target.searchUserView = null;

    // The parent's fields are released only after this class has nulled its own fields.
    super.unbind();
  }
}
