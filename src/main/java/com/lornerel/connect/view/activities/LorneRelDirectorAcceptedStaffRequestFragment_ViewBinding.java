/*
 * Binds the fragment's swipe refresh layout, recycler view and empty-state text after the parent
 * fragment binding. unbind nulls them and then calls the parent's unbind. Only the explicit source
 * constructor exists, so the caller must supply the fragment's inflated view.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class LorneRelDirectorAcceptedStaffRequestFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private LorneRelDirectorAcceptedStaffRequestFragment target;

  @UiThread
  public LorneRelDirectorAcceptedStaffRequestFragment_ViewBinding(
      LorneRelDirectorAcceptedStaffRequestFragment target, View source) {
    super(target, source);

    this.target = target;

    // The ids open_sub_request_swipe_refresh, open_sub_request_recycler_view and
    // new_sub_request_empty must all be in the source tree, or binding throws.
    target.mOpenSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.open_sub_request_swipe_refresh, "field 'mOpenSwipeRefresh'", SwipeRefreshLayout.class);
    target.mOpenRecyclerView = Utils.findRequiredViewAsType(source, R.id.open_sub_request_recycler_view, "field 'mOpenRecyclerView'", RecyclerView.class);
    target.mNewEmpty = Utils.findRequiredViewAsType(source, R.id.new_sub_request_empty, "field 'mNewEmpty'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    LorneRelDirectorAcceptedStaffRequestFragment target = this.target;
    // Throws on a second unbind so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenSwipeRefresh = null;
    target.mOpenRecyclerView = null;
    target.mNewEmpty = null;

    super.unbind();
  }
}
