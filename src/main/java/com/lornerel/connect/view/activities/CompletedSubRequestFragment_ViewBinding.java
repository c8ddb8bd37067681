/*
 * Looks up the completed sub-request screen's swipe-refresh layout, list and empty text in the
 * fragment's view and stores them on its fields, then nulls them on unbind. The parent binding
 * handles its fields around these.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class CompletedSubRequestFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private CompletedSubRequestFragment target;

  /**
   * The source is the fragment's inflated view, and each lookup throws if its id is missing or the
   * view has another type.
   */
  public CompletedSubRequestFragment_ViewBinding(CompletedSubRequestFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mCompletedSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.completed_sub_request_swipe_refresh, "field 'mCompletedSwipeRefresh'", SwipeRefreshLayout.class);
    target.mCompletedRecyclerView = Utils.findRequiredViewAsType(source, R.id.completed_sub_request_recycler_view, "field 'mCompletedRecyclerView'", RecyclerView.class);
    target.mCompletedEmpty = Utils.findRequiredViewAsType(source, R.id.completed_sub_request_empty, "field 'mCompletedEmpty'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    CompletedSubRequestFragment target = this.target;
    // Clearing twice throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompletedSwipeRefresh = null;
    target.mCompletedRecyclerView = null;
    target.mCompletedEmpty = null;

    super.unbind();
  }
}
