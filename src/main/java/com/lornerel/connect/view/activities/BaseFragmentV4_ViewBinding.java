/*
 * Connects a BaseFragmentV4 to its two loader views inside a given root view and later clears
 * those references.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseFragmentV4_ViewBinding implements Unbinder {
  private BaseFragmentV4 target;

  public BaseFragmentV4_ViewBinding(BaseFragmentV4 target, View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is absent, which is why the
    // fragment's handlers test for null.
    target.dotProgressBar = Utils.findOptionalViewAsType(source, R.id.dot_progress_bar, "field 'dotProgressBar'", AVLoadingIndicatorView.class);
    target.progressBarLayout = Utils.findOptionalViewAsType(source, R.id.progressbar, "field 'progressBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentV4 target = this.target;
    // A second unbind throws IllegalStateException, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotProgressBar = null;
    target.progressBarLayout = null;
  }
}
