/*
 * Connects a MatchedStaffRecyclerViewHolder to the views of one inflated staff card and later
 * releases them. The constructor finds four views by id in the card view and assigns them to the
 * holder's fields. unbind forgets the holder and nulls the fields, and a second call throws
 * because the reference is already gone.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchedDirectorStaffRecyclerViewAdapter$MatchedStaffRecyclerViewHolder_ViewBinding implements Unbinder {
  private MatchedDirectorStaffRecyclerViewAdapter.MatchedStaffRecyclerViewHolder target;

  public MatchedDirectorStaffRecyclerViewAdapter$MatchedStaffRecyclerViewHolder_ViewBinding(
      MatchedDirectorStaffRecyclerViewAdapter.MatchedStaffRecyclerViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails at this lookup with the quoted field name in
    // the error.
    target.staffPosition = Utils.findRequiredViewAsType(source, R.id.staff_position, "field 'staffPosition'", CommonTextMedium.class);
    target.staffFullName = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffFullName'", CommonTextMedium.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.staffImage = Utils.findRequiredViewAsType(source, R.id.staff_profile_pic, "field 'staffImage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MatchedDirectorStaffRecyclerViewAdapter.MatchedStaffRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffPosition = null;
    target.staffFullName = null;
    target.cardView = null;
    target.staffImage = null;
  }
}
