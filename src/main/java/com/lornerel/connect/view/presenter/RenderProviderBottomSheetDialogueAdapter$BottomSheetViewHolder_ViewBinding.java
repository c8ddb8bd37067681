/*
 * Wires the holder's single text field to the row's sheet_data view when built, and clears that
 * field on unbind so the holder no longer points at the view.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class RenderProviderBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderProviderBottomSheetDialogueAdapter.BottomSheetViewHolder target;

  @UiThread
  public RenderProviderBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding(
      RenderProviderBottomSheetDialogueAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenderProviderBottomSheetDialogueAdapter.BottomSheetViewHolder target = this.target;
    // target is set to null on the first unbind, so a second unbind finds nothing and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
