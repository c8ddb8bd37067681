/*
 * Finds the login screen's views in a source view tree, stores them in the login activity's
 * fields, and connects the login button to the activity's onClick. The constructor first lets the
 * parent binding handle the base activity's fields. It then resolves each field by resource id,
 * throwing if a view is missing or has the wrong type. unbind reverses this in the opposite order:
 * it drops the target, nulls each field it bound, detaches the button listener and then calls the
 * parent's unbind. It can run only once per instance.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelConnectLoginActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the activity so unbind can reach its fields; set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private LorneRelConnectLoginActivity target;

  /**
   * Kept here because the login button has no field on the activity, yet unbind must still remove
   * its listener.
   */
  private View loginBtnView;

  @UiThread
  public LorneRelConnectLoginActivity_ViewBinding(LorneRelConnectLoginActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelConnectLoginActivity_ViewBinding(final LorneRelConnectLoginActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", AppCompatEditText.class);
    target.mUserPassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'mUserPassword'", AppCompatEditText.class);
    target.loginLayoutPage = Utils.findRequiredViewAsType(source, R.id.login_layout_page, "field 'loginLayoutPage'", RelativeLayout.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_pwd, "field 'forgotPassword'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.nexsub_title_logo = Utils.findRequiredViewAsType(source, R.id.nexsub_title_logo, "field 'nexsub_title_logo'", ImageView.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signup_text, "field 'signUp'", CommonTextMedium.class);
    target.intrestedRoleText = Utils.findRequiredViewAsType(source, R.id.intrested_role_text, "field 'intrestedRoleText'", CommonTextLight.class);
    target.loginAppLogo = Utils.findRequiredViewAsType(source, R.id.login_app_logo, "field 'loginAppLogo'", ImageView.class);
    // The description string names the handler method and appears in the exception if the login
    // button id cannot be found.
    View view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a fast double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LorneRelConnectLoginActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserPassword = null;
    target.loginLayoutPage = null;
    target.forgotPassword = null;
    target.drawerToolbar = null;
    target.nexsub_title_logo = null;
    target.toolBarProfileIcon = null;
    target.signUp = null;
    target.intrestedRoleText = null;
    target.loginAppLogo = null;

    // Removing the listener also drops the anonymous class's captured reference to the activity,
    // so the button no longer keeps it reachable.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    // The parent's unbind runs last, after this class has released everything it set.
    super.unbind();
  }
}
