/*
 * ButterKnife binding that looks up the five views of LorneRelConnectLocationAddEditActivity and
 * stores them in its fields, after the base class binding has run. The target is kept so that
 * unbind can null those fields once. A second unbind throws.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelConnectLocationAddEditActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelConnectLocationAddEditActivity target;

  public LorneRelConnectLocationAddEditActivity_ViewBinding(LorneRelConnectLocationAddEditActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelConnectLocationAddEditActivity_ViewBinding(LorneRelConnectLocationAddEditActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when a view id is missing from the layout or has another type,
    // so the layout must contain all five ids.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
    target.mAutocompleteTextView = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextView, "field 'mAutocompleteTextView'", AppCompatAutoCompleteTextView.class);
    target.updateLocation = Utils.findRequiredViewAsType(source, R.id.update_location, "field 'updateLocation'", CommonTextHeavy.class);
    target.mSelectedLocation = Utils.findRequiredViewAsType(source, R.id.selected_location, "field 'mSelectedLocation'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    LorneRelConnectLocationAddEditActivity target = this.target;
    // Clearing target first means a repeated unbind fails here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.ProfileIcon = null;
    target.mAutocompleteTextView = null;
    target.updateLocation = null;
    target.mSelectedLocation = null;

    // The subclass fields are cleared before the base class unbinds its own.
    super.unbind();
  }
}
