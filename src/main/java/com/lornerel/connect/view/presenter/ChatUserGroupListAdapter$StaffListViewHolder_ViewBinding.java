/*
 * Finds the header text and the nested user RecyclerView by id in a group-list row and stores them
 * on a StaffListViewHolder. Both lookups are optional, so a field stays null when the inflated row
 * lacks that view. unbind clears both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;

public class ChatUserGroupListAdapter$StaffListViewHolder_ViewBinding implements Unbinder {
  private ChatUserGroupListAdapter.StaffListViewHolder target;

  public ChatUserGroupListAdapter$StaffListViewHolder_ViewBinding(
      ChatUserGroupListAdapter.StaffListViewHolder target, View source) {
    this.target = target;

    target.listHeader = Utils.findOptionalViewAsType(source, R.id.status_header, "field 'listHeader'", CommonTextHeavy.class);
    target.userRecyclerView = Utils.findOptionalViewAsType(source, R.id.multiple_requested_staff_recycler_view, "field 'userRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatUserGroupListAdapter.StaffListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listHeader = null;
    target.userRecyclerView = null;
  }
}
