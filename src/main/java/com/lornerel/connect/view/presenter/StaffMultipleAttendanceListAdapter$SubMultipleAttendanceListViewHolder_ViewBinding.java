/*
 * Binds the sign-in and sign-out time views of a StaffMultipleAttendanceListAdapter row to its
 * holder's fields, and clears them on unbind.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class StaffMultipleAttendanceListAdapter$SubMultipleAttendanceListViewHolder_ViewBinding implements Unbinder {
  private StaffMultipleAttendanceListAdapter.SubMultipleAttendanceListViewHolder target;

  public StaffMultipleAttendanceListAdapter$SubMultipleAttendanceListViewHolder_ViewBinding(StaffMultipleAttendanceListAdapter.SubMultipleAttendanceListViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the row lacks the id or the view has a different class. So both
    // fields are non-null once the constructor returns.
    target.subSignInTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_in_time, "field 'subSignInTime'", CommonTextMedium.class);
    target.subSignOutTime = Utils.findRequiredViewAsType(source, R.id.sub_sign_out_time, "field 'subSignOutTime'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    StaffMultipleAttendanceListAdapter.SubMultipleAttendanceListViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subSignInTime = null;
    target.subSignOutTime = null;
  }
}
