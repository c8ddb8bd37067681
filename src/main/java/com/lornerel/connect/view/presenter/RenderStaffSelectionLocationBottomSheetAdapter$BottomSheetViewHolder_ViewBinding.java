/*
 * Binds the bottomSheetData field of a staff-selection row holder to the row's sheet_data view,
 * and sets it back to null on unbind so a holder whose bindings are cleared no longer holds the
 * view.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class RenderStaffSelectionLocationBottomSheetAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderStaffSelectionLocationBottomSheetAdapter.BottomSheetViewHolder target;

  @UiThread
  public RenderStaffSelectionLocationBottomSheetAdapter$BottomSheetViewHolder_ViewBinding(
      RenderStaffSelectionLocationBottomSheetAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenderStaffSelectionLocationBottomSheetAdapter.BottomSheetViewHolder target = this.target;
    // The first unbind clears target, so calling unbind again throws rather than running a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
