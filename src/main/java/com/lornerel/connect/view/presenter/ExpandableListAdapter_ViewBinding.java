/*
 * Fills and clears the ExpandableListAdapter's four view fields for one row: the constructor looks
 * each view up by id in the given row, and unbind sets them back to null.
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

public class ExpandableListAdapter_ViewBinding implements Unbinder {
  private ExpandableListAdapter target;

  @UiThread
  public ExpandableListAdapter_ViewBinding(ExpandableListAdapter target, View source) {
    this.target = target;

    // Optional lookups assign null instead of failing when the row has no view with that id, so a
    // row lacking an id just leaves that field null.
    target.mMenuTitle = Utils.findOptionalViewAsType(source, R.id.submenu, "field 'mMenuTitle'", CommonTextMedium.class);
    target.mMenuIcon = Utils.findOptionalViewAsType(source, R.id.iconimage, "field 'mMenuIcon'", ImageView.class);
    target.mMenuSubIcon = Utils.findOptionalViewAsType(source, R.id.img_arrow, "field 'mMenuSubIcon'", ImageView.class);
    target.totalMessageCountView = Utils.findOptionalViewAsType(source, R.id.total_message_count_view, "field 'totalMessageCountView'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListAdapter target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTitle = null;
    target.mMenuIcon = null;
    target.mMenuSubIcon = null;
    target.totalMessageCountView = null;
  }
}
