/*
 * Connects a LorneRelStaffForgotPasswordOrMPINActivity's view fields and its verify button to the
 * inflated layout. The constructor lets the base binding run first. It then looks up each required
 * view by id, and it routes clicks on the verify button through a debouncing listener to the
 * activity's onClick. unbind clears the fields, detaches that listener and then calls the base
 * unbind. It can be called only once.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelStaffForgotPasswordOrMPINActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelStaffForgotPasswordOrMPINActivity target;

  /**
   * Holds the verify button so that unbind can remove the click listener set on it.
   */
  private View view2131297301;

  public LorneRelStaffForgotPasswordOrMPINActivity_ViewBinding(
      LorneRelStaffForgotPasswordOrMPINActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelStaffForgotPasswordOrMPINActivity_ViewBinding(
      final LorneRelStaffForgotPasswordOrMPINActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different class. The quoted text
    // names the field in that error.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_user_name, "field 'mUserName'", MaterialEditText.class);
    target.forgotPasswordLayout = Utils.findRequiredViewAsType(source, R.id.ForgotPasswordayout, "field 'forgotPasswordLayout'", LinearLayoutCompat.class);
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", CommonTextMedium.class);
    target.screenDescription = Utils.findRequiredViewAsType(source, R.id.screen_description, "field 'screenDescription'", CommonTextLight.class);
    target.forget_username_error_view = Utils.findRequiredViewAsType(source, R.id.forget_username_error_view, "field 'forget_username_error_view'", CommonTextMedium.class);
    target.pin_password_image = Utils.findRequiredViewAsType(source, R.id.pin_password_image, "field 'pin_password_image'", ImageView.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    // The button itself is not stored on the activity. The lookup only has to find it, and the
    // message names the method it serves.
    view = Utils.findRequiredView(source, R.id.verify_forgot_pwd_btn, "method 'onClick'");
    view2131297301 = view;
    // The debouncing listener suppresses repeat clicks that arrive before the main thread has
    // handled the first, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LorneRelStaffForgotPasswordOrMPINActivity target = this.target;
    // A repeated unbind throws here and leaves the button's listener as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.mUserName = null;
    target.forgotPasswordLayout = null;
    target.screenTitle = null;
    target.screenDescription = null;
    target.forget_username_error_view = null;
    target.pin_password_image = null;
    target.toolBarProfileIcon = null;

    // Removing the listener stops the button from holding a reference to the activity through the
    // click handler.
    view2131297301.setOnClickListener(null);
    view2131297301 = null;

    // The base binding is cleared after this class's fields and listener.
    super.unbind();
  }
}
