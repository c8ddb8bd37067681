/*
 * Looks up the status header, nested staff list and remove-all layout of a StaffListViewHolder
 * inside a row's view, assigns them to the holder's fields, and clears them again on unbind. Each
 * lookup is optional, so when a row's layout lacks one of these ids the binding still succeeds and
 * that field stays null instead of throwing.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;

public class ShowMultipleStaffActionViewAdapter$StaffListViewHolder_ViewBinding implements Unbinder {
  private ShowMultipleStaffActionViewAdapter.StaffListViewHolder target;

  @UiThread
  public ShowMultipleStaffActionViewAdapter$StaffListViewHolder_ViewBinding(
      ShowMultipleStaffActionViewAdapter.StaffListViewHolder target, View source) {
    // Kept only so that unbind can find the holder whose fields it must clear.
    this.target = target;

    target.statusHeader = Utils.findOptionalViewAsType(source, R.id.status_header, "field 'statusHeader'", CommonTextHeavy.class);
    target.multipleStaffRecyclerView = Utils.findOptionalViewAsType(source, R.id.multiple_requested_staff_recycler_view, "field 'multipleStaffRecyclerView'", RecyclerView.class);
    target.removeAllStaffBasedStatusLayout = Utils.findOptionalViewAsType(source, R.id.remove_all_staff_based_status_layout, "field 'removeAllStaffBasedStatusLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ShowMultipleStaffActionViewAdapter.StaffListViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusHeader = null;
    target.multipleStaffRecyclerView = null;
    target.removeAllStaffBasedStatusLayout = null;
  }
}
