/*
 * Binds three views of a director request fragment's layout to its fields by resource ID, on top
 * of the bindings the base fragment binding makes. The constructor calls super first, then looks
 * up each view as a required view of the expected type, which fails if the view is missing or has
 * another type. unbind reverses this, nulling the fields before delegating to the base.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class LorneRelDirectorRequestFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private LorneRelDirectorRequestFragment target;

  public LorneRelDirectorRequestFragment_ViewBinding(LorneRelDirectorRequestFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mOpenSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.open_sub_request_swipe_refresh, "field 'mOpenSwipeRefresh'", SwipeRefreshLayout.class);
    target.mOpenRecyclerView = Utils.findRequiredViewAsType(source, R.id.open_sub_request_recycler_view, "field 'mOpenRecyclerView'", RecyclerView.class);
    target.mNewEmpty = Utils.findRequiredViewAsType(source, R.id.new_sub_request_empty, "field 'mNewEmpty'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    LorneRelDirectorRequestFragment target = this.target;
    // The target is cleared right after this check, so a second unbind call is caught here instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenSwipeRefresh = null;
    target.mOpenRecyclerView = null;
    target.mNewEmpty = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
