/*
 * Binds the MPIN create or reset screen's views after the superclass bindings: the three PIN entry
 * fields and their text views, the error views and layouts, the title, an on-screen numeric
 * keypad, and show or hide eye toggles with their layouts. The reset button is stored as a field
 * and also gets a debounced listener that calls onClick. unbind clears the target, nulls each
 * field bound here, detaches that listener, and then lets the superclass unbind. Any required view
 * that is missing from the layout, or that has the wrong type, makes the constructor throw.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.connect.R;
import com.lornerel.connect.utility.PinEntryEditText;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CustomEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelStaffCreateOrResetMPINActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses null to reject a second call.
   */
  private LorneRelStaffCreateOrResetMPINActivity target;

  /**
   * Kept only so unbind can remove the reset button's listener.
   */
  private View view7f090284;

  @UiThread
  public LorneRelStaffCreateOrResetMPINActivity_ViewBinding(
      LorneRelStaffCreateOrResetMPINActivity target) {
    // The decor view is the root for every lookup, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelStaffCreateOrResetMPINActivity_ViewBinding(
      final LorneRelStaffCreateOrResetMPINActivity target, View source) {
    // Superclass fields are bound before this screen's fields.
    super(target, source);

    this.target = target;

    View view;
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.new_mpin_data = Utils.findRequiredViewAsType(source, R.id.mpin_view, "field 'new_mpin_data'", PinEntryEditText.class);
    // Like the other pin text view fields, this one is checked as a PinEntryEditText; a layout
    // change to a different widget class would make the constructor throw.
    target.new_mpin_dataTextView = Utils.findRequiredViewAsType(source, R.id.mpin_textview, "field 'new_mpin_dataTextView'", PinEntryEditText.class);
    target.re_enter_mpin_data = Utils.findRequiredViewAsType(source, R.id.mpin_view_confirmation, "field 're_enter_mpin_data'", PinEntryEditText.class);
    target.re_enter_mpin_dataTextView = Utils.findRequiredViewAsType(source, R.id.mpin_textview_confirmation, "field 're_enter_mpin_dataTextView'", PinEntryEditText.class);
    target.old_mpin_data = Utils.findRequiredViewAsType(source, R.id.old_mpin, "field 'old_mpin_data'", PinEntryEditText.class);
    // This is the only old-PIN text field checked as CustomEditText rather than PinEntryEditText,
    // so the layout view and the field type must both match that class.
    target.old_mpin_dataTextView = Utils.findRequiredViewAsType(source, R.id.old_mpin_textview, "field 'old_mpin_dataTextView'", CustomEditText.class);
    target.reEnterMpinErrorView = Utils.findRequiredViewAsType(source, R.id.confirm_mpin_error_view, "field 'reEnterMpinErrorView'", CommonTextMedium.class);
    target.newMPinErrorView = Utils.findRequiredViewAsType(source, R.id.new_mpin_error_view, "field 'newMPinErrorView'", CommonTextMedium.class);
    target.createMPINLayout = Utils.findRequiredViewAsType(source, R.id.create_mpin_layout, "field 'createMPINLayout'", LinearLayoutCompat.class);
    target.oldMPinErrorView = Utils.findRequiredViewAsType(source, R.id.old_mpin_error_view, "field 'oldMPinErrorView'", CommonTextMedium.class);
    target.oldMPINLayout = Utils.findRequiredViewAsType(source, R.id.old_mpin_view, "field 'oldMPINLayout'", LinearLayoutCompat.class);
    // One lookup provides both the reset_pwd_btn field and the click target, and castView requires
    // it to be a MaterialRippleLayout.
    view = Utils.findRequiredView(source, R.id.reset_pwd_btn, "field 'reset_pwd_btn' and method 'onClick'");
    target.reset_pwd_btn = Utils.castView(view, R.id.reset_pwd_btn, "field 'reset_pwd_btn'", MaterialRippleLayout.class);
    view7f090284 = view;
    // Debouncing drops repeat taps that arrive before it re-enables, so onClick is not run twice
    // for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.createOrResetMPINTitle = Utils.findRequiredViewAsType(source, R.id.create_or_reset__mpin_screen_title, "field 'createOrResetMPINTitle'", CommonTextMedium.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    // Keys one through zero and done are bound as TextViews; the field names follow the keys, with
    // zero bound last.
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
    // The clear key is checked as a LinearLayoutCompat rather than a TextView, so it must stay a
    // layout container in the XML.
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", LinearLayoutCompat.class);
    target.centerKeyboard = Utils.findRequiredViewAsType(source, R.id.center_numeric_keyboard, "field 'centerKeyboard'", LinearLayoutCompat.class);
    // Each of the three PIN fields has an eye icon, bound here, and an enclosing layout, bound
    // below; changing one set without the other breaks the lookups.
    target.oldPinshowHideEye = Utils.findRequiredViewAsType(source, R.id.oldPinshow_hide_eye, "field 'oldPinshowHideEye'", ImageView.class);
    target.newPinshowHideEye = Utils.findRequiredViewAsType(source, R.id.newPinshow_hide_eye, "field 'newPinshowHideEye'", ImageView.class);
    target.confirmPinshowHideEye = Utils.findRequiredViewAsType(source, R.id.confirm_Pinshow_hide_eye, "field 'confirmPinshowHideEye'", ImageView.class);
    target.oldPinshowHideEyeLayout = Utils.findRequiredViewAsType(source, R.id.oldPinshow_hide_eye_layout, "field 'oldPinshowHideEyeLayout'", LinearLayoutCompat.class);
    target.newPinshowHideEyeLayout = Utils.findRequiredViewAsType(source, R.id.newPinshow_hide_eye_layout, "field 'newPinshowHideEyeLayout'", LinearLayoutCompat.class);
    target.confirmPinshowHideEyeLayout = Utils.findRequiredViewAsType(source, R.id.confirm_Pinshow_hide_eye_layout, "field 'confirmPinshowHideEyeLayout'", LinearLayoutCompat.class);
    // The three heavy-text labels are the last fields bound, and unbind also clears them last.
    target.oldPinTextview = Utils.findRequiredViewAsType(source, R.id.oldPin_textview, "field 'oldPinTextview'", CommonTextHeavy.class);
    target.newPinTextview = Utils.findRequiredViewAsType(source, R.id.newPin_textview, "field 'newPinTextview'", CommonTextHeavy.class);
    target.confirmPinTextview = Utils.findRequiredViewAsType(source, R.id.confirmPin_textview, "field 'confirmPinTextview'", CommonTextHeavy.class);
  }

  @Override
  public void unbind() {
    LorneRelStaffCreateOrResetMPINActivity target = this.target;
    // Throws on a repeated unbind instead of dereferencing the cleared button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.new_mpin_data = null;
    target.new_mpin_dataTextView = null;
    target.re_enter_mpin_data = null;
    target.re_enter_mpin_dataTextView = null;
    target.old_mpin_data = null;
    target.old_mpin_dataTextView = null;
    target.reEnterMpinErrorView = null;
    target.newMPinErrorView = null;
    target.createMPINLayout = null;
    target.oldMPinErrorView = null;
    target.oldMPINLayout = null;
    target.reset_pwd_btn = null;
    target.createOrResetMPINTitle = null;
    target.toolBarProfileIcon = null;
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
    target.oldPinshowHideEye = null;
    target.newPinshowHideEye = null;
    target.confirmPinshowHideEye = null;
    target.oldPinshowHideEyeLayout = null;
    target.newPinshowHideEyeLayout = null;
    target.confirmPinshowHideEyeLayout = null;
    target.oldPinTextview = null;
    target.newPinTextview = null;
    target.confirmPinTextview = null;

    // Detaching the listener drops the captured activity reference held by the anonymous listener.
    view7f090284.setOnClickListener(null);
    view7f090284 = null;

    // The superclass unbinds after this screen's fields and listener have been released.
    super.unbind();
  }
}
