/*
 * Binds the staff request list screen's views to fields on the activity, after the superclass
 * constructor has bound the inherited ones. The add-request button is looked up once, stored both
 * as a field and for later detaching, and wired to createSubRequest through a debouncing listener.
 * unbind reverses this in order: it clears the target reference, nulls each field bound here,
 * detaches the button listener and then lets the superclass clear its own bindings. A second
 * unbind call throws instead of running again.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class LorneRelDirectorStaffRequestListActivity_ViewBinding extends FilterEventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects that it
   * has already run.
   */
  private LorneRelDirectorStaffRequestListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the add-request button.
   */
  private View view7f090145;

  @UiThread
  public LorneRelDirectorStaffRequestListActivity_ViewBinding(
      LorneRelDirectorStaffRequestListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelDirectorStaffRequestListActivity_ViewBinding(
      final LorneRelDirectorStaffRequestListActivity target, View source) {
    // The superclass binds its own fields first, so this constructor only assigns fields declared
    // for this screen.
    super(target, source);

    this.target = target;

    View view;
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.navigationmenu, "field 'expandableList'", ExpandableListView.class);
    // The only optional lookup here: if the layout has no drawer, drawerLayout stays null instead
    // of the constructor throwing, so code using it must check for null.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
    // One lookup serves both the field and the click handler; castView then checks that the same
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.fab_add_request, "field 'fabAddRequest' and method 'createSubRequest'");
    target.fabAddRequest = Utils.castView(view, R.id.fab_add_request, "field 'fabAddRequest'", ImageView.class);
    view7f090145 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a fast double
    // tap does not call createSubRequest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createSubRequest();
      }
    });
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.toolBarProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'toolBarProfileIcon'", CircleImageView.class);
    target.menuActionItemsSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_options, "field 'menuActionItemsSheet'", ConstraintLayout.class);
    target.bottomSheetMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_menu_recycler_view, "field 'bottomSheetMenuRecyclerView'", RecyclerView.class);
    target.bottomSheetCloseView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_close_view, "field 'bottomSheetCloseView'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    LorneRelDirectorStaffRequestListActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already cleared button
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.navigationView = null;
    target.expandableList = null;
    target.drawerLayout = null;
    target.mMenuVersionTxt = null;
    target.fabAddRequest = null;
    target.bottomNavigationView = null;
    target.toolBarProfileIcon = null;
    target.menuActionItemsSheet = null;
    target.bottomSheetMenuRecyclerView = null;
    target.bottomSheetCloseView = null;

    // The anonymous listener captures target, so detaching it stops the button from keeping the
    // activity reachable.
    view7f090145.setOnClickListener(null);
    view7f090145 = null;

    // The superclass clears last, after this screen's fields and listener are released.
    super.unbind();
  }
}
