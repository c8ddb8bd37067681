/*
 * Binds a NewStaffRequestFragment's swipe-refresh layout, recycler view and empty-state text from
 * the given root view, after the parent binding has bound its own fields. unbind clears them
 * before handing back to the parent.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class NewStaffRequestFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private NewStaffRequestFragment target;

  public NewStaffRequestFragment_ViewBinding(NewStaffRequestFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the view with that id is missing or of another type, and the
    // error message names the field.
    target.mOpenSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.open_sub_request_swipe_refresh, "field 'mOpenSwipeRefresh'", SwipeRefreshLayout.class);
    target.mOpenRecyclerView = Utils.findRequiredViewAsType(source, R.id.open_sub_request_recycler_view, "field 'mOpenRecyclerView'", RecyclerView.class);
    target.mNewEmpty = Utils.findRequiredViewAsType(source, R.id.new_sub_request_empty, "field 'mNewEmpty'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    NewStaffRequestFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenSwipeRefresh = null;
    target.mOpenRecyclerView = null;
    target.mNewEmpty = null;

    super.unbind();
  }
}
