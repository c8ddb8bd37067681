/*
 * Binds the role selection screen's toolbar, logo, profile icon, three role buttons and their
 * container into the activity's fields, after the parent binding has handled the base class.
 * unbind nulls them all and then hands over to the parent. Unlike the login binding, it attaches
 * no click listeners; the activity sets its own in onCreate after calling ButterKnife.bind.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelConnectUserRoleSelectionActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set to null by unbind, so a later unbind call can detect that clearing already happened.
   */
  private LorneRelConnectUserRoleSelectionActivity target;

  @UiThread
  public LorneRelConnectUserRoleSelectionActivity_ViewBinding(
      LorneRelConnectUserRoleSelectionActivity target) {
    // The decor view is the lookup root, so the ids must exist in the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelConnectUserRoleSelectionActivity_ViewBinding(
      LorneRelConnectUserRoleSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The id
    // buttonLayout is bound to the field buttonActionLayout.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.nexsub_title_logo = Utils.findRequiredViewAsType(source, R.id.nexsub_title_logo, "field 'nexsub_title_logo'", ImageView.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.staffBtn = Utils.findRequiredViewAsType(source, R.id.staff_btn, "field 'staffBtn'", CommonTextMedium.class);
    target.directorBtn = Utils.findRequiredViewAsType(source, R.id.director_btn, "field 'directorBtn'", CommonTextMedium.class);
    target.noneOfTheAboveBtn = Utils.findRequiredViewAsType(source, R.id.none_of_the_above_btn, "field 'noneOfTheAboveBtn'", CommonTextMedium.class);
    target.buttonActionLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonActionLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    LorneRelConnectUserRoleSelectionActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.nexsub_title_logo = null;
    target.toolBarProfileIcon = null;
    target.staffBtn = null;
    target.directorBtn = null;
    target.noneOfTheAboveBtn = null;
    target.buttonActionLayout = null;

    // The parent's unbind runs only after this class's own fields are released.
    super.unbind();
  }
}
