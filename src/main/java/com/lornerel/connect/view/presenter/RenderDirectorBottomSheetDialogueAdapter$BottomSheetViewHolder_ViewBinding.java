/*
 * Looks up the row's sheet_data view and stores it in the holder's bottomSheetData, and later
 * clears that field. unbind works once: it drops its target before nulling the field, so a second
 * call throws IllegalStateException.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class RenderDirectorBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderDirectorBottomSheetDialogueAdapter.BottomSheetViewHolder target;

  public RenderDirectorBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding(
      RenderDirectorBottomSheetDialogueAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id and casts it to CommonTextMedium. The
    // quoted field name goes into the error raised if the view is missing or of another type.
    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RenderDirectorBottomSheetDialogueAdapter.BottomSheetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
