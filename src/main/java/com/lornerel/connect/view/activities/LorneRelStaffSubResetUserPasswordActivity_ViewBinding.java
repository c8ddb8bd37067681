/*
 * Connects the password reset activity to its layout: the constructor finds each required view by
 * id, stores it in the matching activity field, and attaches a click handler to the reset button
 * that calls the activity's onClick. The base binding is created first, and unbind reverses the
 * work before delegating to it, so each binding can be released only once.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelStaffSubResetUserPasswordActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelStaffSubResetUserPasswordActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View resetPwdBtnView;

  public LorneRelStaffSubResetUserPasswordActivity_ViewBinding(
      LorneRelStaffSubResetUserPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelStaffSubResetUserPasswordActivity_ViewBinding(
      final LorneRelStaffSubResetUserPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.resetNewPassword = Utils.findRequiredViewAsType(source, R.id.reset_new_pwd, "field 'resetNewPassword'", TextInputEditText.class);
    target.confirmResetNewPassword = Utils.findRequiredViewAsType(source, R.id.confirm_reset_new_pwd, "field 'confirmResetNewPassword'", TextInputEditText.class);
    target.resetOldPassword = Utils.findRequiredViewAsType(source, R.id.reset_old_pwd, "field 'resetOldPassword'", TextInputEditText.class);
    target.confirm_mpin_error_view = Utils.findRequiredViewAsType(source, R.id.confirm_mpin_error_view, "field 'confirm_mpin_error_view'", CommonTextMedium.class);
    target.old_mpin_error_view = Utils.findRequiredViewAsType(source, R.id.old_mpin_error_view, "field 'old_mpin_error_view'", CommonTextMedium.class);
    target.new_mpin_error_view = Utils.findRequiredViewAsType(source, R.id.new_mpin_error_view, "field 'new_mpin_error_view'", CommonTextMedium.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    // Throws if the button id is missing from the layout; the description names the method that
    // would have been bound.
    view = Utils.findRequiredView(source, R.id.reset_pwd_btn, "method 'onClick'");
    resetPwdBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, which keeps a
    // fast double tap from sending the change request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LorneRelStaffSubResetUserPasswordActivity target = this.target;
    // A second unbind call throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.resetNewPassword = null;
    target.confirmResetNewPassword = null;
    target.resetOldPassword = null;
    target.confirm_mpin_error_view = null;
    target.old_mpin_error_view = null;
    target.new_mpin_error_view = null;
    target.toolBarProfileIcon = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a view that
    // outlives the binding does not keep the activity alive.
    resetPwdBtnView.setOnClickListener(null);
    resetPwdBtnView = null;

    super.unbind();
  }
}
