/*
 * Binds the sign-up activity's toolbar, icons, text inputs, masked phone inputs, error labels,
 * address link and register button onto its fields with ButterKnife, and clears them again.
 * Construction runs the base binding first and then looks up each id in source. Unbind reverses
 * this, nulling the activity's fields before delegating to the base unbind. The instance holds the
 * target only between these two calls.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for LorneRelDirectorSignUpActivity; the superclass binding fills the
 * EventedBasedAppCompatActivity views first.
 */
public class LorneRelDirectorSignUpActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; the null value is what marks the binding as already
   * cleared.
   */
  private LorneRelDirectorSignUpActivity target;

  /**
   * Uses the window's decor view as the search root, so the lookups see the whole content view.
   * The activity's layout must already be set, or the required lookups will not find their ids.
   */
  public LorneRelDirectorSignUpActivity_ViewBinding(LorneRelDirectorSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelDirectorSignUpActivity_ViewBinding(LorneRelDirectorSignUpActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class, and the quoted description names the field in that error. A layout
    // change therefore surfaces here at bind time rather than later as a null field.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'drawerToolbar'", Toolbar.class);
    target.editIcon = Utils.findRequiredViewAsType(source, R.id.profile_edit_icon, "field 'editIcon'", ImageView.class);
    target.SelectLocation = Utils.findRequiredViewAsType(source, R.id.select_address_text, "field 'SelectLocation'", CommonTextHeavy.class);
    target.dirFirstName = Utils.findRequiredViewAsType(source, R.id.director_first_name, "field 'dirFirstName'", MaterialEditText.class);
    target.dirLastName = Utils.findRequiredViewAsType(source, R.id.director_last_name, "field 'dirLastName'", MaterialEditText.class);
    target.dirEmailAddress = Utils.findRequiredViewAsType(source, R.id.director_email, "field 'dirEmailAddress'", MaterialEditText.class);
    // Both phone inputs are MaskedEditText while the other text inputs are MaterialEditText. The
    // field type, the class passed here and the layout's widget must all agree.
    target.dirMobileNumber = Utils.findRequiredViewAsType(source, R.id.dir_mobile, "field 'dirMobileNumber'", MaskedEditText.class);
    target.centerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.center_phone, "field 'centerPhoneNumber'", MaskedEditText.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.centername, "field 'centerName'", MaterialEditText.class);
    target.addressFiled = Utils.findRequiredViewAsType(source, R.id.address_field, "field 'addressFiled'", MaterialEditText.class);
    target.errTextMobileNum = Utils.findRequiredViewAsType(source, R.id.err_txt_mobilephone, "field 'errTextMobileNum'", CommonTextRoman.class);
    target.errTextCenterPhone = Utils.findRequiredViewAsType(source, R.id.err_txt_centerphone, "field 'errTextCenterPhone'", CommonTextRoman.class);
    target.registrationButton = Utils.findRequiredViewAsType(source, R.id.registerBtn, "field 'registrationButton'", LinearLayoutCompat.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", MaterialEditText.class);
    target.noOFStaff = Utils.findRequiredViewAsType(source, R.id.noof_staffs, "field 'noOFStaff'", MaterialEditText.class);
    target.timeZoneField = Utils.findRequiredViewAsType(source, R.id.timezone_field, "field 'timeZoneField'", MaterialEditText.class);
    target.addressLinkText = Utils.findRequiredViewAsType(source, R.id.address_link_text, "field 'addressLinkText'", CommonTextMedium.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    LorneRelDirectorSignUpActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views; any code touching
    // these fields after unbind will see null.
    target.drawerToolbar = null;
    target.editIcon = null;
    target.SelectLocation = null;
    target.dirFirstName = null;
    target.dirLastName = null;
    target.dirEmailAddress = null;
    target.dirMobileNumber = null;
    target.centerPhoneNumber = null;
    target.centerName = null;
    target.addressFiled = null;
    target.errTextMobileNum = null;
    target.errTextCenterPhone = null;
    target.registrationButton = null;
    target.mUserName = null;
    target.noOFStaff = null;
    target.timeZoneField = null;
    target.addressLinkText = null;
    target.toolBarProfileIcon = null;

    // The base class unbind runs last, mirroring the constructor, where the base binding runs
    // first.
    super.unbind();
  }
}
