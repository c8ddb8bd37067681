/*
 * Binds the activity's view fields by id. Each lookup fails through Utils if the view is missing
 * or of the wrong type. The edit icon is wired to the activity's onClick through a debouncing
 * listener. The base class bindings are made first; unbind clears every field and the listener
 * before calling the base unbind, and throws if called a second time.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelDirectorProfileViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelDirectorProfileViewActivity target;

  /**
   * Keeps the edit icon so that unbind can remove its listener.
   */
  private View view7f09025a;

  @UiThread
  public LorneRelDirectorProfileViewActivity_ViewBinding(
      LorneRelDirectorProfileViewActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelDirectorProfileViewActivity_ViewBinding(
      final LorneRelDirectorProfileViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.staffProfilePic = Utils.findRequiredViewAsType(source, R.id.staff_profile_pic, "field 'staffProfilePic'", CircleImageView.class);
    target.uploadCameraIcon = Utils.findRequiredViewAsType(source, R.id.uploadCameraIcon, "field 'uploadCameraIcon'", ImageView.class);
    target.staffName = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffName'", CommonTextHeavy.class);
    target.staffEmail = Utils.findRequiredViewAsType(source, R.id.staff_email, "field 'staffEmail'", CommonTextMedium.class);
    target.staffWorkPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'staffWorkPhone'", CommonTextMedium.class);
    target.staffHomePhone = Utils.findRequiredViewAsType(source, R.id.home_phone, "field 'staffHomePhone'", CommonTextMedium.class);
    // Fetched as a plain View because it serves both as the field and as the click target; the
    // message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.profile_edit_icon, "field 'editIcon' and method 'onClick'");
    target.editIcon = Utils.castView(view, R.id.profile_edit_icon, "field 'editIcon'", ImageView.class);
    view7f09025a = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps do not open the edit screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LorneRelDirectorProfileViewActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.staffProfilePic = null;
    target.uploadCameraIcon = null;
    target.staffName = null;
    target.staffEmail = null;
    target.staffWorkPhone = null;
    target.staffHomePhone = null;
    target.editIcon = null;
    target.ProfileIcon = null;

    // Removing the listener drops the listener's reference to the activity.
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;

    super.unbind();
  }
}
