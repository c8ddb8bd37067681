/*
 * Connects a MenuItemsViewHolder to the views of one inflated menu row and later releases them.
 * The constructor looks up four views by id inside the given row view and stores them in the
 * holder's fields. unbind nulls those fields and forgets the holder, so each binding can be
 * unbound only once.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class JobBottomSheetMenuItemsAdapter$MenuItemsViewHolder_ViewBinding implements Unbinder {
  private JobBottomSheetMenuItemsAdapter.MenuItemsViewHolder target;

  public JobBottomSheetMenuItemsAdapter$MenuItemsViewHolder_ViewBinding(
      JobBottomSheetMenuItemsAdapter.MenuItemsViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the listed type; a
    // missing id fails here with a message naming the field.
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menuIcon'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", CommonTextMedium.class);
    target.menuSeparator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'menuSeparator'", LinearLayoutCompat.class);
    target.menuItemRowView = Utils.findRequiredViewAsType(source, R.id.menu_item_row_view, "field 'menuItemRowView'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    JobBottomSheetMenuItemsAdapter.MenuItemsViewHolder target = this.target;
    // A second unbind call ends here, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuIcon = null;
    target.menuName = null;
    target.menuSeparator = null;
    target.menuItemRowView = null;
  }
}
