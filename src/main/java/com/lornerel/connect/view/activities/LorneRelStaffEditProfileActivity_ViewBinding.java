/*
 * Connects a LorneRelStaffEditProfileActivity's view fields to the views in its inflated layout,
 * and disconnects them again. The constructor first lets the base binding bind the inherited
 * fields. It then looks up each view id under the source view and stores the typed result in the
 * matching activity field. unbind reverses this in the opposite order: it clears its own fields
 * first and then hands off to the base unbind. A binding can be unbound only once.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.components.CommonTextRoman;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelStaffEditProfileActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private LorneRelStaffEditProfileActivity target;

  public LorneRelStaffEditProfileActivity_ViewBinding(LorneRelStaffEditProfileActivity target) {
    // Uses the window's decor view as the search root. The layout therefore has to be set before
    // this constructor runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelStaffEditProfileActivity_ViewBinding(LorneRelStaffEditProfileActivity target,
      View source) {
    // The base binding runs first, so inherited view fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name appears only in that error message.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
    target.profileEditIcon = Utils.findRequiredViewAsType(source, R.id.profile_edit_icon, "field 'profileEditIcon'", ImageView.class);
    target.subFirstName = Utils.findRequiredViewAsType(source, R.id.sub_first_name, "field 'subFirstName'", MaterialEditText.class);
    target.subLastName = Utils.findRequiredViewAsType(source, R.id.sub_last_name, "field 'subLastName'", MaterialEditText.class);
    target.subEmail = Utils.findRequiredViewAsType(source, R.id.sub_email, "field 'subEmail'", MaterialEditText.class);
    target.subMobileCountryCode = Utils.findRequiredViewAsType(source, R.id.sub_mobile_phone_country_code_view, "field 'subMobileCountryCode'", CommonTextMedium.class);
    target.subMobilePhone = Utils.findRequiredViewAsType(source, R.id.sub_mobile_phone_view, "field 'subMobilePhone'", MaskedEditText.class);
    target.subWorkCountryCode = Utils.findRequiredViewAsType(source, R.id.sub_work_phone_country_code_view, "field 'subWorkCountryCode'", CommonTextMedium.class);
    target.subWorkPhoneView = Utils.findRequiredViewAsType(source, R.id.sub_work_phone_view, "field 'subWorkPhoneView'", MaskedEditText.class);
    // The radius input and its enclosing layout are bound as separate fields, so the activity can
    // work with either one on its own.
    target.subAssignmentRadius = Utils.findRequiredViewAsType(source, R.id.assignment_radius, "field 'subAssignmentRadius'", MaterialEditText.class);
    target.assignmentRadiusLayout = Utils.findRequiredViewAsType(source, R.id.assignment_radius_layout, "field 'assignmentRadiusLayout'", LinearLayoutCompat.class);
    target.subUpdateProfile = Utils.findRequiredViewAsType(source, R.id.sub_update_profile_btn, "field 'subUpdateProfile'", LinearLayoutCompat.class);
    // Both error text views are required as well, so the layout must contain them even when no
    // error is shown.
    target.subHomePhoneError = Utils.findRequiredViewAsType(source, R.id.err_txt_sub_homephone, "field 'subHomePhoneError'", CommonTextRoman.class);
    target.subWorkPhoneError = Utils.findRequiredViewAsType(source, R.id.err_txt_sub_workphone, "field 'subWorkPhoneError'", CommonTextRoman.class);
  }

  @Override
  public void unbind() {
    LorneRelStaffEditProfileActivity target = this.target;
    // A second unbind call ends here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so the target check above catches any later call.
    this.target = null;

    target.drawerToolbar = null;
    target.ProfileIcon = null;
    target.profileEditIcon = null;
    target.subFirstName = null;
    target.subLastName = null;
    target.subEmail = null;
    target.subMobileCountryCode = null;
    target.subMobilePhone = null;
    target.subWorkCountryCode = null;
    target.subWorkPhoneView = null;
    target.subAssignmentRadius = null;
    target.assignmentRadiusLayout = null;
    target.subUpdateProfile = null;
    target.subHomePhoneError = null;
    target.subWorkPhoneError = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
