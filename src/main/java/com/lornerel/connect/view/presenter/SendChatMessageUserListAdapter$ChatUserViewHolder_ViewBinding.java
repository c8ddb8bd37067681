/*
 * Looks up the three views of a chat-user row (the circular staff image, the name text and the
 * remove icon), stores them in the holder's fields, and sets all three back to null on unbind.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendChatMessageUserListAdapter$ChatUserViewHolder_ViewBinding implements Unbinder {
  private SendChatMessageUserListAdapter.ChatUserViewHolder target;

  @UiThread
  public SendChatMessageUserListAdapter$ChatUserViewHolder_ViewBinding(
      SendChatMessageUserListAdapter.ChatUserViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming its field if the row layout lacks the id or the view
    // found there has a different type.
    target.staffImageView = Utils.findRequiredViewAsType(source, R.id.staff_image_view, "field 'staffImageView'", CircleImageView.class);
    target.staffName = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffName'", CommonTextMedium.class);
    target.removeUserView = Utils.findRequiredViewAsType(source, R.id.remove_user_view, "field 'removeUserView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendChatMessageUserListAdapter.ChatUserViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffImageView = null;
    target.staffName = null;
    target.removeUserView = null;
  }
}
