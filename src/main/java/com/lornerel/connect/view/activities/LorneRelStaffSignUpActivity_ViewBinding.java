/*
 * Binds each of the sign-up activity's view fields to its view id and clears them again on unbind.
 * The superclass binding runs first, and then each id is looked up under the source view and cast
 * to the field's type. unbind may be called once: it drops the target, nulls each field here and
 * then lets the superclass unbind its own fields.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelStaffSignUpActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelStaffSignUpActivity target;

  public LorneRelStaffSignUpActivity_ViewBinding(LorneRelStaffSignUpActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelStaffSignUpActivity_ViewBinding(LorneRelStaffSignUpActivity target, View source) {
    // Superclass fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception that quotes the given field description when
    // the id is missing or the view has another type.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'drawerToolbar'", Toolbar.class);
    target.SelectLocation = Utils.findRequiredViewAsType(source, R.id.select_address_text, "field 'SelectLocation'", CommonTextHeavy.class);
    target.staffFirstName = Utils.findRequiredViewAsType(source, R.id.staff_first_name, "field 'staffFirstName'", MaterialEditText.class);
    target.staffLastName = Utils.findRequiredViewAsType(source, R.id.staff_last_name, "field 'staffLastName'", MaterialEditText.class);
    target.staffEmailAddress = Utils.findRequiredViewAsType(source, R.id.staff_email, "field 'staffEmailAddress'", MaterialEditText.class);
    target.staffMobileNumber = Utils.findRequiredViewAsType(source, R.id.staff_mobile, "field 'staffMobileNumber'", MaskedEditText.class);
    target.addressFiled = Utils.findRequiredViewAsType(source, R.id.address_field, "field 'addressFiled'", MaterialEditText.class);
    target.errTextMobileNum = Utils.findRequiredViewAsType(source, R.id.err_txt_mobilephone, "field 'errTextMobileNum'", CommonTextRoman.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", MaterialEditText.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.registrationButton = Utils.findRequiredViewAsType(source, R.id.registerBtn, "field 'registrationButton'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    LorneRelStaffSignUpActivity target = this.target;
    // A second call finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a later call hits the check above.
    this.target = null;

    target.drawerToolbar = null;
    target.SelectLocation = null;
    target.staffFirstName = null;
    target.staffLastName = null;
    target.staffEmailAddress = null;
    target.staffMobileNumber = null;
    target.addressFiled = null;
    target.errTextMobileNum = null;
    target.mUserName = null;
    target.toolBarProfileIcon = null;
    target.registrationButton = null;

    // The superclass clears its own fields last, reversing the order used in the constructor.
    super.unbind();
  }
}
