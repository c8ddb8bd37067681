/*
 * Binds the views of the staff MPIN login screen to fields of the activity, and later lets them
 * go. A constructor looks up each required view by its resource id under a root view, checks its
 * type, and stores it in the activity's field. This happens after the parent binding has set its
 * own fields. unbind reverses this, and the held target lets it run only once.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CustomEditText;

public class LorneRelStaffLoginWithMPINActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LorneRelStaffLoginWithMPINActivity target;

  public LorneRelStaffLoginWithMPINActivity_ViewBinding(LorneRelStaffLoginWithMPINActivity target) {
    // Uses the window's decor view as the lookup root, so every id below is searched across the
    // activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelStaffLoginWithMPINActivity_ViewBinding(LorneRelStaffLoginWithMPINActivity target,
      View source) {
    // The parent binding runs first, so the base activity's fields are set before these.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view is not of the given class. So a layout that drops or retypes any of these views
    // fails here instead of leaving a null field.
    target.loginWithUserName = Utils.findRequiredViewAsType(source, R.id.loginWithUserNameBtn, "field 'loginWithUserName'", CommonTextMedium.class);
    target.forgotMPIN = Utils.findRequiredViewAsType(source, R.id.forgot_mpin, "field 'forgotMPIN'", CommonTextMedium.class);
    target.mpinLoginLayout = Utils.findRequiredViewAsType(source, R.id.mpin_login_layout, "field 'mpinLoginLayout'", RelativeLayout.class);
    target.loginWithMpinView = Utils.findRequiredViewAsType(source, R.id.mpin_view, "field 'loginWithMpinView'", CustomEditText.class);
    target.loginWithMpinTextView = Utils.findRequiredViewAsType(source, R.id.mpin_textview, "field 'loginWithMpinTextView'", CustomEditText.class);
    target.mpinErrorView = Utils.findRequiredViewAsType(source, R.id.mpin_error_view, "field 'mpinErrorView'", CommonTextMedium.class);
    // Each digit key gets its own TextView field, with one id per digit.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", TextView.class);
    target.eight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'eight'", TextView.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", TextView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
    // clear and centerKeyboard are LinearLayoutCompat containers, not TextViews, so the layout
    // must keep that type at these ids.
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", LinearLayoutCompat.class);
    target.centerKeyboard = Utils.findRequiredViewAsType(source, R.id.center_numeric_keyboard, "field 'centerKeyboard'", LinearLayoutCompat.class);
    target.pinshowHideEye = Utils.findRequiredViewAsType(source, R.id.pinshow_hide_eye, "field 'pinshowHideEye'", ImageView.class);
    target.pinshowHideEyeLayout = Utils.findRequiredViewAsType(source, R.id.pinshow_hide_eye_layout, "field 'pinshowHideEyeLayout'", LinearLayoutCompat.class);
    target.mpinAppLogo = Utils.findRequiredViewAsType(source, R.id.mpin_app_logo, "field 'mpinAppLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LorneRelStaffLoginWithMPINActivity target = this.target;
    // Reading and clearing target before anything else makes a repeated unbind throw instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginWithUserName = null;
    target.forgotMPIN = null;
    target.mpinLoginLayout = null;
    target.loginWithMpinView = null;
    target.loginWithMpinTextView = null;
    target.mpinErrorView = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.seven = null;
    target.eight = null;
    target.nine = null;
    target.zero = null;
    target.done = null;
    target.clear = null;
    target.centerKeyboard = null;
    target.pinshowHideEye = null;
    target.pinshowHideEyeLayout = null;
    target.mpinAppLogo = null;

    // Called last, so the parent clears its fields only after this class has released its own.
    super.unbind();
  }
}
