/*
 * Looks up the conversation screen's views in an inflated layout, stores them in the activity's
 * fields, and clears those fields again on unbind. The base binding runs first in the constructor
 * and last in unbind, so base-class views are bound before the ones set here and released after
 * them. Each lookup fails at construction if its id is absent from the layout or the view there is
 * not of the stated class, so the layout and these fields must change together.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatIndividualConversationMessageActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Held only so that unbind can reach the activity; unbind sets it to null, and a second unbind
   * detects that null.
   */
  private ChatIndividualConversationMessageActivity target;

  /**
   * This convenience form searches the activity's whole window, because the decor view is the root
   * above the content view and every id set through setContentView can be reached from it. It must
   * run after the layout is set, or the lookups throw.
   */
  public ChatIndividualConversationMessageActivity_ViewBinding(
      ChatIndividualConversationMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatIndividualConversationMessageActivity_ViewBinding(
      ChatIndividualConversationMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or the type
    // does not match; it plays no part in the lookup itself.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
    target.chatMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_message_recycler_view, "field 'chatMessageRecyclerView'", RecyclerView.class);
    target.noMessageAvailable = Utils.findRequiredViewAsType(source, R.id.no_message_available, "field 'noMessageAvailable'", CommonTextMedium.class);
    target.nexSubTitleLogo = Utils.findRequiredViewAsType(source, R.id.nexsub_title_logo, "field 'nexSubTitleLogo'", ImageView.class);
    target.sendMessageEditTextView = Utils.findRequiredViewAsType(source, R.id.send_message_edit_text, "field 'sendMessageEditTextView'", EditText.class);
    target.sendMessageBtn = Utils.findRequiredViewAsType(source, R.id.send_message_btn, "field 'sendMessageBtn'", AppCompatImageView.class);
    target.msgProgressBar = Utils.findRequiredViewAsType(source, R.id.msg_progress_bar_layout, "field 'msgProgressBar'", LinearLayoutCompat.class);
    target.chatNewNotificationCountView = Utils.findRequiredViewAsType(source, R.id.chat_new_notification_tile, "field 'chatNewNotificationCountView'", CardView.class);
    target.activityLoader = Utils.findRequiredViewAsType(source, R.id.activity_loader, "field 'activityLoader'", RelativeLayout.class);
    target.sendingProgressBar = Utils.findRequiredViewAsType(source, R.id.sent_progress_bar, "field 'sendingProgressBar'", AVLoadingIndicatorView.class);
    target.newMessageCountView = Utils.findRequiredViewAsType(source, R.id.new_message_count_view, "field 'newMessageCountView'", CommonTextMedium.class);
    target.chatUserProfileView = Utils.findRequiredViewAsType(source, R.id.chat_user_profile_view, "field 'chatUserProfileView'", LinearLayoutCompat.class);
    target.chatUserName = Utils.findRequiredViewAsType(source, R.id.chat_user_name, "field 'chatUserName'", CommonTextHeavy.class);
    target.chatUserProfileIconView = Utils.findRequiredViewAsType(source, R.id.chat_user_profile_icon, "field 'chatUserProfileIconView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ChatIndividualConversationMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the activity lets go of its
    // layout; any code that reads these fields after unbind gets null.
    target.drawerToolbar = null;
    target.ProfileIcon = null;
    target.chatMessageRecyclerView = null;
    target.noMessageAvailable = null;
    target.nexSubTitleLogo = null;
    target.sendMessageEditTextView = null;
    target.sendMessageBtn = null;
    target.msgProgressBar = null;
    target.chatNewNotificationCountView = null;
    target.activityLoader = null;
    target.sendingProgressBar = null;
    target.newMessageCountView = null;
    target.chatUserProfileView = null;
    target.chatUserName = null;
    target.chatUserProfileIconView = null;

    // Base fields are cleared after this class's fields, the reverse of the constructor's order.
    super.unbind();
  }
}
