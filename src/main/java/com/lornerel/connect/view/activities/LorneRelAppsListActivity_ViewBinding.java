/*
 * Connects a LorneRelAppsListActivity to its layout. The constructor lets the parent binding run
 * first, then finds four views by id, stores them in the activity's fields and routes clicks on
 * the view_more card to viewMoreAboutLorneRel. unbind undoes this, clearing the fields and the
 * click listener before letting the parent binding clean up its own.
 */
package com.lornerel.connect.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class LorneRelAppsListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelAppsListActivity target;

  private View view7f090419;

  public LorneRelAppsListActivity_ViewBinding(LorneRelAppsListActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LorneRelAppsListActivity_ViewBinding(final LorneRelAppsListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.appsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.apps_list_recycler_view, "field 'appsListRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'mToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // The view_more card is fetched once as a plain view and then cast, because the same view
    // serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'viewMoreCardView' and method 'viewMoreAboutLorneRel'");
    target.viewMoreCardView = Utils.castView(view, R.id.view_more, "field 'viewMoreCardView'", CardView.class);
    // Kept so that unbind can detach the listener after the activity's field has been cleared.
    view7f090419 = view;
    // The debouncing listener drops repeat taps until the earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreAboutLorneRel();
      }
    });
  }

  @Override
  public void unbind() {
    LorneRelAppsListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appsListRecyclerView = null;
    target.mToolbar = null;
    target.activityTitle = null;
    target.viewMoreCardView = null;

    view7f090419.setOnClickListener(null);
    view7f090419 = null;

    super.unbind();
  }
}
