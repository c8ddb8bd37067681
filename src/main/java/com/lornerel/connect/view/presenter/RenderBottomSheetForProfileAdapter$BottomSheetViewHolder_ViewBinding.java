/*
 * Wires the bottom-sheet row holder's single text view from an inflated row, and clears it again
 * on unbind. The constructor needs a row that contains R.id.sheet_data, and unbind may be called
 * only once because it drops the target.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class RenderBottomSheetForProfileAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderBottomSheetForProfileAdapter.BottomSheetViewHolder target;

  public RenderBottomSheetForProfileAdapter$BottomSheetViewHolder_ViewBinding(
      RenderBottomSheetForProfileAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RenderBottomSheetForProfileAdapter.BottomSheetViewHolder target = this.target;
    // A second unbind finds the target already nulled and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
