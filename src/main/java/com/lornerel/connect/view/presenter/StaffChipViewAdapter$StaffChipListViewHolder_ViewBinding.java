/*
 * Finds the avatar, name label and remove button of a StaffChipListViewHolder by id, casts each to
 * its declared type, and clears all three on unbind.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffChipViewAdapter$StaffChipListViewHolder_ViewBinding implements Unbinder {
  private StaffChipViewAdapter.StaffChipListViewHolder target;

  @UiThread
  public StaffChipViewAdapter$StaffChipListViewHolder_ViewBinding(
      StaffChipViewAdapter.StaffChipListViewHolder target, View source) {
    this.target = target;

    // All three are required, so a missing view throws during binding with the field name in the
    // message.
    target.staffImageView = Utils.findRequiredViewAsType(source, R.id.staff_chip_image_view, "field 'staffImageView'", CircleImageView.class);
    target.staffChipViewName = Utils.findRequiredViewAsType(source, R.id.staff_chip_view_name, "field 'staffChipViewName'", CommonTextMedium.class);
    target.staffRemoveBtn = Utils.findRequiredViewAsType(source, R.id.staff_remove_btn, "field 'staffRemoveBtn'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    StaffChipViewAdapter.StaffChipListViewHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffImageView = null;
    target.staffChipViewName = null;
    target.staffRemoveBtn = null;
  }
}
