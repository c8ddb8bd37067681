/*
 * Looks up the six chat row views by id in an inflated message row and stores them on a
 * ChatIndividualConversationAdapter.ViewHolder, then clears them again in unbind. Each lookup uses
 * findOptionalViewAsType, so a view missing from the inflated layout leaves its field null rather
 * than failing. That lets one holder class serve both the sender and the receiver row layouts.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatIndividualConversationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatIndividualConversationAdapter.ViewHolder target;

  public ChatIndividualConversationAdapter$ViewHolder_ViewBinding(
      ChatIndividualConversationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.receiverProfileImageView = Utils.findOptionalViewAsType(source, R.id.receiver_profile_image_view, "field 'receiverProfileImageView'", CircleImageView.class);
    target.receiverChatMessage = Utils.findOptionalViewAsType(source, R.id.receiver_chat_message, "field 'receiverChatMessage'", CommonTextMedium.class);
    target.receiverChatTime = Utils.findOptionalViewAsType(source, R.id.receiver_chat_time, "field 'receiverChatTime'", CommonTextMedium.class);
    target.senderChatMessage = Utils.findOptionalViewAsType(source, R.id.sender_chat_message, "field 'senderChatMessage'", CommonTextMedium.class);
    target.senderChatTime = Utils.findOptionalViewAsType(source, R.id.sender_chat_time, "field 'senderChatTime'", CommonTextMedium.class);
    target.dateHeaderView = Utils.findOptionalViewAsType(source, R.id.date_header_view, "field 'dateHeaderView'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second unbind therefore finds a null target and throws instead of silently clearing nothing.
    ChatIndividualConversationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiverProfileImageView = null;
    target.receiverChatMessage = null;
    target.receiverChatTime = null;
    target.senderChatMessage = null;
    target.senderChatTime = null;
    target.dateHeaderView = null;
  }
}
