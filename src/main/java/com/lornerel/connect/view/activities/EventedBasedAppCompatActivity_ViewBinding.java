/*
 * Binds the base activity's shared widgets (progress overlay, loading indicator, user name input,
 * navigation list, chat toolbar and message count) by id. Each lookup is optional, so one binding
 * class works for every subclass layout, and any field whose id is absent stays null. Subclass
 * bindings call this constructor first and this unbind last.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

public class EventedBasedAppCompatActivity_ViewBinding implements Unbinder {
  private EventedBasedAppCompatActivity target;

  public EventedBasedAppCompatActivity_ViewBinding(EventedBasedAppCompatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the lookup root; the one-argument constructor passes the window's decor
   * view.
   */
  public EventedBasedAppCompatActivity_ViewBinding(EventedBasedAppCompatActivity target,
      View source) {
    this.target = target;

    // An optional lookup returns null when the id is missing but still fails if the view has a
    // different class, so code using these fields must null-check them.
    target.progressBarLayout = Utils.findOptionalViewAsType(source, R.id.progressbar, "field 'progressBarLayout'", RelativeLayout.class);
    target.dotProgressBar = Utils.findOptionalViewAsType(source, R.id.dot_progress_bar, "field 'dotProgressBar'", AVLoadingIndicatorView.class);
    target.mUserName = Utils.findOptionalViewAsType(source, R.id.forgot_pwd_user_name, "field 'mUserName'", MaterialEditText.class);
    target.expandableList = Utils.findOptionalViewAsType(source, R.id.navigationmenu, "field 'expandableList'", ExpandableListView.class);
    target.chatMessageToolBarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolBarView'", RelativeLayout.class);
    target.chatMessageCountView = Utils.findOptionalViewAsType(source, R.id.chat_message_count_view, "field 'chatMessageCountView'", CommonTextHeavy.class);
  }

  @Override
  public void unbind() {
    EventedBasedAppCompatActivity target = this.target;
    // Throws on a second call; subclass unbind methods call this one last, after clearing their
    // own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarLayout = null;
    target.dotProgressBar = null;
    target.mUserName = null;
    target.expandableList = null;
    target.chatMessageToolBarView = null;
    target.chatMessageCountView = null;
  }
}
