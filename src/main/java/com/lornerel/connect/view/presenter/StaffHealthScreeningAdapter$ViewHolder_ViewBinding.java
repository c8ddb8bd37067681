/*
 * Wires the row views of a StaffHealthScreeningAdapter.ViewHolder to its fields by resource id,
 * and clears them again on unbind. The constructor looks up five views under the given source
 * view. unbind nulls the same five fields and can run only once per instance.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffHealthScreeningAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private StaffHealthScreeningAdapter.ViewHolder target;

  public StaffHealthScreeningAdapter$ViewHolder_ViewBinding(StaffHealthScreeningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout has no view with that id, instead of
    // throwing.
    target.mStaffImage = Utils.findOptionalViewAsType(source, R.id.staff_img, "field 'mStaffImage'", CircleImageView.class);
    target.mStaffName = Utils.findOptionalViewAsType(source, R.id.staff_name, "field 'mStaffName'", CommonTextMedium.class);
    target.mStaffPosition = Utils.findOptionalViewAsType(source, R.id.staff_position, "field 'mStaffPosition'", CommonTextLight.class);
    target.mStaffStatus = Utils.findOptionalViewAsType(source, R.id.staff_status, "field 'mStaffStatus'", CommonTextMedium.class);
    target.mStaffCard = Utils.findOptionalViewAsType(source, R.id.staff_card_view, "field 'mStaffCard'", CardView.class);
  }

  @Override
  public void unbind() {
    StaffHealthScreeningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaffImage = null;
    target.mStaffName = null;
    target.mStaffPosition = null;
    target.mStaffStatus = null;
    target.mStaffCard = null;
  }
}
