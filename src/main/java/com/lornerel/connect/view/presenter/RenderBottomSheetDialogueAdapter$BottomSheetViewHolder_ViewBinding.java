/*
 * Looks up the single text view of a RenderBottomSheetDialogueAdapter.BottomSheetViewHolder by id
 * in the inflated sheet row when the holder binds, and nulls it again in unbind.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class RenderBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderBottomSheetDialogueAdapter.BottomSheetViewHolder target;

  public RenderBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding(RenderBottomSheetDialogueAdapter.BottomSheetViewHolder target,
      View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RenderBottomSheetDialogueAdapter.BottomSheetViewHolder target = this.target;
    // A second unbind throws here, because the first call nulled target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
