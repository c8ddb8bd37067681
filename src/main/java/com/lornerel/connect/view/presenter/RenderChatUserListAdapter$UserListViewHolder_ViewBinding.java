/*
 * Binds the eleven views of a chat user row to the fields of
 * RenderChatUserListAdapter.UserListViewHolder, looking each one up by id in the inflated row, and
 * nulls them all on unbind. Every lookup is required, so the row layout must contain all eleven
 * ids with matching view types or construction fails. The binding keeps the holder until unbind,
 * which may run only once.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class RenderChatUserListAdapter$UserListViewHolder_ViewBinding implements Unbinder {
  private RenderChatUserListAdapter.UserListViewHolder target;

  public RenderChatUserListAdapter$UserListViewHolder_ViewBinding(
      RenderChatUserListAdapter.UserListViewHolder target, View source) {
    this.target = target;

    // The description string names the holder field, so a missing or wrongly typed view reports
    // which field could not be bound.
    target.chatUserName = Utils.findRequiredViewAsType(source, R.id.chat_user_name, "field 'chatUserName'", CommonTextHeavy.class);
    target.chatLastMessage = Utils.findRequiredViewAsType(source, R.id.chat_last_message, "field 'chatLastMessage'", CommonTextMedium.class);
    target.chatDateTime = Utils.findRequiredViewAsType(source, R.id.chat_date_time, "field 'chatDateTime'", CommonTextMedium.class);
    target.chatUserProfileView = Utils.findRequiredViewAsType(source, R.id.chat_user_profile, "field 'chatUserProfileView'", CircleImageView.class);
    target.userSeparator = Utils.findRequiredViewAsType(source, R.id.user_separator, "field 'userSeparator'", LinearLayoutCompat.class);
    target.userRowView = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userRowView'", LinearLayoutCompat.class);
    target.chatUserLocation = Utils.findRequiredViewAsType(source, R.id.chat_user_location, "field 'chatUserLocation'", CommonTextMedium.class);
    target.newChatUserInfoView = Utils.findRequiredViewAsType(source, R.id.new_chat_user_info_view, "field 'newChatUserInfoView'", LinearLayoutCompat.class);
    target.newChatUserPosition = Utils.findRequiredViewAsType(source, R.id.new_chat_user_position, "field 'newChatUserPosition'", CommonTextMedium.class);
    target.newChatUserLocation = Utils.findRequiredViewAsType(source, R.id.new_chat_user_location, "field 'newChatUserLocation'", CommonTextMedium.class);
    target.dividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    RenderChatUserListAdapter.UserListViewHolder target = this.target;
    // Clearing the target first makes any later unbind throw rather than clear a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its row without keeping the view tree
    // alive.
    target.chatUserName = null;
    target.chatLastMessage = null;
    target.chatDateTime = null;
    target.chatUserProfileView = null;
    target.userSeparator = null;
    target.userRowView = null;
    target.chatUserLocation = null;
    target.newChatUserInfoView = null;
    target.newChatUserPosition = null;
    target.newChatUserLocation = null;
    target.dividerLine = null;
  }
}
