/*
 * Binds a month-list view holder's text field to the view with id sheet_data inside the row, and
 * clears that link on unbind. The constructor fills the field; unbind must run at most once, since
 * the second call finds no target and throws.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class BottomSheetForMonthSelectionAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private BottomSheetForMonthSelectionAdapter.BottomSheetViewHolder target;

  @UiThread
  public BottomSheetForMonthSelectionAdapter$BottomSheetViewHolder_ViewBinding(BottomSheetForMonthSelectionAdapter.BottomSheetViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the row lacks sheet_data or that view is not a CommonTextMedium.
    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetForMonthSelectionAdapter.BottomSheetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
