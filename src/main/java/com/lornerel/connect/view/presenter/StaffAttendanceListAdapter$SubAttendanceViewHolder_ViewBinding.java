/*
 * Binds the sign-in and sign-out time labels and their two icons for a SubAttendanceViewHolder
 * from its row view, then nulls them on unbind.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class StaffAttendanceListAdapter$SubAttendanceViewHolder_ViewBinding implements Unbinder {
  private StaffAttendanceListAdapter.SubAttendanceViewHolder target;

  @UiThread
  public StaffAttendanceListAdapter$SubAttendanceViewHolder_ViewBinding(
      StaffAttendanceListAdapter.SubAttendanceViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id, or a view of another type, makes ButterKnife throw
    // IllegalStateException naming the field, so the row layout must contain all four views.
    target.signin_time = Utils.findRequiredViewAsType(source, R.id.signin_time, "field 'signin_time'", CommonTextMedium.class);
    target.signout_time = Utils.findRequiredViewAsType(source, R.id.signout_time, "field 'signout_time'", CommonTextMedium.class);
    target.signInImageView = Utils.findRequiredViewAsType(source, R.id.sign_in_image_view, "field 'signInImageView'", AppCompatImageView.class);
    target.signOutImageView = Utils.findRequiredViewAsType(source, R.id.sign_out_image_view, "field 'signOutImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    StaffAttendanceListAdapter.SubAttendanceViewHolder target = this.target;
    // Guards against a second unbind, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signin_time = null;
    target.signout_time = null;
    target.signInImageView = null;
    target.signOutImageView = null;
  }
}
