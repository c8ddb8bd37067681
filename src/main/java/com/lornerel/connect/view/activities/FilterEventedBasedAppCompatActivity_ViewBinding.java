/*
 * Adds this subclass's three optional view bindings on top of the base binding. The loading
 * indicator and overlay ids are bound twice, once into the base fields by super and once into the
 * same-named subclass fields here, so both copies point at the same views. unbind clears the
 * subclass fields and then the base ones.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FilterEventedBasedAppCompatActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private FilterEventedBasedAppCompatActivity target;

  public FilterEventedBasedAppCompatActivity_ViewBinding(
      FilterEventedBasedAppCompatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterEventedBasedAppCompatActivity_ViewBinding(
      FilterEventedBasedAppCompatActivity target, View source) {
    // Must run first so the base fields are set before the hiding fields here are bound to the
    // same ids.
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null when the layout lacks the id, which is the case the
    // event handlers test for on filterLoader.
    target.dotProgressBar = Utils.findOptionalViewAsType(source, R.id.dot_progress_bar, "field 'dotProgressBar'", AVLoadingIndicatorView.class);
    target.progressBarLayout = Utils.findOptionalViewAsType(source, R.id.progressbar, "field 'progressBarLayout'", RelativeLayout.class);
    target.filterLoader = Utils.findOptionalViewAsType(source, R.id.filter_loader, "field 'filterLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterEventedBasedAppCompatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotProgressBar = null;
    target.progressBarLayout = null;
    target.filterLoader = null;

    // Called after the subclass fields are nulled; the base binding keeps its own target
    // reference, so its check runs on its own.
    super.unbind();
  }
}
