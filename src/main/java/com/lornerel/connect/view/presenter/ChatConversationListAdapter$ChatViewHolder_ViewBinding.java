/*
 * Connects the seven view fields of a chat conversation row holder to the views with matching ids
 * in the row, and releases them on unbind. These range from user name and location to avatar, row
 * layout and unread badge. Lookups happen once in the constructor on the UI thread. Unbind clears
 * the target first and then nulls every field, so it may run only once per binding.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatConversationListAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  private ChatConversationListAdapter.ChatViewHolder target;

  @UiThread
  public ChatConversationListAdapter$ChatViewHolder_ViewBinding(
      ChatConversationListAdapter.ChatViewHolder target, View source) {
    this.target = target;

    target.chatUserName = Utils.findRequiredViewAsType(source, R.id.chat_user_name, "field 'chatUserName'", CommonTextHeavy.class);
    target.chatUserLocation = Utils.findRequiredViewAsType(source, R.id.chat_user_location, "field 'chatUserLocation'", CommonTextMedium.class);
    target.chatLastMessage = Utils.findRequiredViewAsType(source, R.id.chat_last_message, "field 'chatLastMessage'", CommonTextMedium.class);
    target.chatDateTime = Utils.findRequiredViewAsType(source, R.id.chat_date_time, "field 'chatDateTime'", CommonTextMedium.class);
    // The avatar is looked up as a CircleImageView, so the layout must declare that class for this
    // id or binding throws.
    target.chatUserProfileView = Utils.findRequiredViewAsType(source, R.id.chat_user_profile, "field 'chatUserProfileView'", CircleImageView.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayoutCompat.class);
    target.unreadMessageCountBadge = Utils.findRequiredViewAsType(source, R.id.unread_message_count_badge, "field 'unreadMessageCountBadge'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields be cleared after the instance reference is dropped.
    ChatConversationListAdapter.ChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatUserName = null;
    target.chatUserLocation = null;
    target.chatLastMessage = null;
    target.chatDateTime = null;
    target.chatUserProfileView = null;
    target.userLayout = null;
    target.unreadMessageCountBadge = null;
  }
}
