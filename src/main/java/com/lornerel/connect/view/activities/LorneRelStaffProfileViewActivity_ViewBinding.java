/*
 * Finds each view of LorneRelStaffProfileViewActivity by resource id under a source view, stores
 * it in the matching activity field, and nulls those fields again in unbind(). The parent binding
 * is built first and cleared last, so its fields are bound before this class's fields and released
 * after them. Every lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws
 * at once if the id is missing or the view has another class, and names the field in the message.
 * A binding can be cleared only once, and the target reference doubles as the bound flag.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds every view field of LorneRelStaffProfileViewActivity and clears them again in unbind().
 */
public class LorneRelStaffProfileViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind(); when null, the binding has already been
   * cleared.
   */
  private LorneRelStaffProfileViewActivity target;

  public LorneRelStaffProfileViewActivity_ViewBinding(LorneRelStaffProfileViewActivity target) {
    // Uses the window's decor view as the root, so any id in the layout set on the activity can be
    // found; if no layout has been set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelStaffProfileViewActivity_ViewBinding(LorneRelStaffProfileViewActivity target,
      View source) {
    // The parent binding runs first and binds the base activity's fields before the lookups below.
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // The toolbar profile icon is bound as a CircleImageView, so a layout that declares that id
    // with another view class fails the type check here.
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
    target.subName = Utils.findRequiredViewAsType(source, R.id.sub_name, "field 'subName'", CommonTextHeavy.class);
    target.subEmail = Utils.findRequiredViewAsType(source, R.id.sub_email, "field 'subEmail'", CommonTextMedium.class);
    target.subHomeMobileView = Utils.findRequiredViewAsType(source, R.id.sub_home_mobile, "field 'subHomeMobileView'", CommonTextMedium.class);
    target.subWorkMobileView = Utils.findRequiredViewAsType(source, R.id.sub_work_mobile, "field 'subWorkMobileView'", CommonTextMedium.class);
    target.subProfilePic = Utils.findRequiredViewAsType(source, R.id.sub_profile_pic, "field 'subProfilePic'", CircleImageView.class);
    target.subQualificationView = Utils.findRequiredViewAsType(source, R.id.sub_qualification, "field 'subQualificationView'", CommonTextMedium.class);
    target.subPositionView = Utils.findRequiredViewAsType(source, R.id.sub_position, "field 'subPositionView'", CommonTextMedium.class);
    target.subAgeGroupView = Utils.findRequiredViewAsType(source, R.id.sub_age_group, "field 'subAgeGroupView'", CommonTextMedium.class);
    target.subPayPerHourView = Utils.findRequiredViewAsType(source, R.id.sub_pay_per_hour, "field 'subPayPerHourView'", CommonTextMedium.class);
    target.subAssignmentRadiusView = Utils.findRequiredViewAsType(source, R.id.sub_assignment_radius, "field 'subAssignmentRadiusView'", CommonTextMedium.class);
    target.subEceUnits = Utils.findRequiredViewAsType(source, R.id.sub_ece_units, "field 'subEceUnits'", CommonTextMedium.class);
    target.homeTxtHint = Utils.findRequiredViewAsType(source, R.id.home_txt_hint, "field 'homeTxtHint'", CommonTextLight.class);
    target.mobileTxtHint = Utils.findRequiredViewAsType(source, R.id.mobile_txt_hint, "field 'mobileTxtHint'", CommonTextLight.class);
    // mapEditIcon and dividerLine are bound as LinearLayoutCompat containers rather than image
    // views, so the type check expects that widget class.
    target.mapEditIcon = Utils.findRequiredViewAsType(source, R.id.map_edit_icon, "field 'mapEditIcon'", LinearLayoutCompat.class);
    target.dividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", LinearLayoutCompat.class);
    target.profileEditIcon = Utils.findRequiredViewAsType(source, R.id.profile_edit_icon, "field 'profileEditIcon'", ImageView.class);
    target.uploadCameraIcon = Utils.findRequiredViewAsType(source, R.id.uploadCameraIcon, "field 'uploadCameraIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LorneRelStaffProfileViewActivity target = this.target;
    // A second unbind() throws here and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call hit the check above.
    this.target = null;

    target.drawerToolbar = null;
    target.ProfileIcon = null;
    target.subName = null;
    target.subEmail = null;
    target.subHomeMobileView = null;
    target.subWorkMobileView = null;
    target.subProfilePic = null;
    target.subQualificationView = null;
    target.subPositionView = null;
    target.subAgeGroupView = null;
    target.subPayPerHourView = null;
    target.subAssignmentRadiusView = null;
    target.subEceUnits = null;
    target.homeTxtHint = null;
    target.mobileTxtHint = null;
    target.mapEditIcon = null;
    target.dividerLine = null;
    target.profileEditIcon = null;
    target.uploadCameraIcon = null;

    // The parent is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
