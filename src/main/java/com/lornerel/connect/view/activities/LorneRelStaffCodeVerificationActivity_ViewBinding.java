/*
 * Binds the toolbar and verification layout of the code verification screen after the superclass
 * bindings, and routes verify button taps to onClick through a debouncing listener. unbind clears
 * the target, the two fields, and the button listener before the superclass unbinds.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.connect.R;

public class LorneRelStaffCodeVerificationActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelStaffCodeVerificationActivity target;

  /**
   * Held only so unbind can detach the verify button's listener.
   */
  private View view7f090414;

  @UiThread
  public LorneRelStaffCodeVerificationActivity_ViewBinding(LorneRelStaffCodeVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelStaffCodeVerificationActivity_ViewBinding(
      final LorneRelStaffCodeVerificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verificationCodeayout, "field 'verificationCodeLayout'", LinearLayoutCompat.class);
    // The verify button has no field of its own; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.verify_btn, "method 'onClick'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LorneRelStaffCodeVerificationActivity target = this.target;
    // A second call throws here, before touching the already cleared button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.verificationCodeLayout = null;

    // Removing the listener drops its captured reference to the activity.
    view7f090414.setOnClickListener(null);
    view7f090414 = null;

    super.unbind();
  }
}
