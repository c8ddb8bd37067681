/*
 * Connects the fragment's view fields to views inside an inflated layout and clears them again.
 * The constructor lets the base binding do its lookups first, then finds five views by id and
 * assigns them. unbind reverses this, nulling the same fields before handing over to the base
 * class.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class LorneRelDirectorCompletedStaffRequestFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private LorneRelDirectorCompletedStaffRequestFragment target;

  public LorneRelDirectorCompletedStaffRequestFragment_ViewBinding(LorneRelDirectorCompletedStaffRequestFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of a different type fails here with an error naming the field given
    // in the description string.
    target.mCompletedSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.completed_sub_request_swipe_refresh, "field 'mCompletedSwipeRefresh'", SwipeRefreshLayout.class);
    target.mCompletedRecyclerView = Utils.findRequiredViewAsType(source, R.id.completed_sub_request_recycler_view, "field 'mCompletedRecyclerView'", RecyclerView.class);
    target.mCompletedEmpty = Utils.findRequiredViewAsType(source, R.id.completed_sub_request_empty, "field 'mCompletedEmpty'", CommonTextMedium.class);
    target.status_name_layout = Utils.findRequiredViewAsType(source, R.id.status_name_layout, "field 'status_name_layout'", LinearLayoutCompat.class);
    target.status_name = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'status_name'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    LorneRelDirectorCompletedStaffRequestFragment target = this.target;
    // A second unbind is refused with IllegalStateException, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompletedSwipeRefresh = null;
    target.mCompletedRecyclerView = null;
    target.mCompletedEmpty = null;
    target.status_name_layout = null;
    target.status_name = null;

    // The base class is unbound last, after this class's fields are cleared, which reverses the
    // order used in the constructor.
    super.unbind();
  }
}
