/*
 * Connects the health-screening activity's six @BindView fields to their views with ButterKnife
 * and clears them on unbind. This class's fields are set after the base binding's and cleared
 * before them.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity between construction and unbind; null marks a cleared binding.
 */
public class LorneRelDirectorStaffHealthScreeningActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelDirectorStaffHealthScreeningActivity target;

  public LorneRelDirectorStaffHealthScreeningActivity_ViewBinding(
      LorneRelDirectorStaffHealthScreeningActivity target) {
    // With the decor view as root, the activity's content view must be set before binding, which
    // onCreate does by calling setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelDirectorStaffHealthScreeningActivity_ViewBinding(
      LorneRelDirectorStaffHealthScreeningActivity target, View source) {
    super(target, source);

    this.target = target;

    // The ids and view types here must match both the layout and the activity's @BindView
    // declarations. A missing id or wrong type throws with the quoted field name.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.mStaffRecyclerSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.staff_list_swipe_refresh, "field 'mStaffRecyclerSwipeRefresh'", SwipeRefreshLayout.class);
    target.mStaffRecycler = Utils.findRequiredViewAsType(source, R.id.staff_list_recycler, "field 'mStaffRecycler'", RecyclerView.class);
    target.mStaffEmpty = Utils.findRequiredViewAsType(source, R.id.staff_empty, "field 'mStaffEmpty'", CommonTextMedium.class);
    target.healthScreeningHint = Utils.findRequiredViewAsType(source, R.id.staff_health_screening_hint, "field 'healthScreeningHint'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    LorneRelDirectorStaffHealthScreeningActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to its views; later access finds
    // null.
    target.mToolbar = null;
    target.toolBarProfileIcon = null;
    target.mStaffRecyclerSwipeRefresh = null;
    target.mStaffRecycler = null;
    target.mStaffEmpty = null;
    target.healthScreeningHint = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
