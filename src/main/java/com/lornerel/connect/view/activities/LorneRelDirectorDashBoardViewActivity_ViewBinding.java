/*
 * Connects the director dashboard activity's view fields to the views under a root view and
 * attaches click handlers to the add-request and month views. The constructor first lets the
 * superclass bind the inherited fields, then looks up each view by id and stores it on the
 * activity. It keeps its own references to the two clickable views so that unbind can detach their
 * listeners. unbind clears every field, detaches the listeners and then calls the superclass; it
 * can run only once, because a second call finds target already null and throws.
 */
package com.lornerel.connect.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLight;
import com.lornerel.connect.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

import lecho.lib.hellocharts.view.PieChartView;

public class LorneRelDirectorDashBoardViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    /**
     * The bound activity; it stays set until unbind, and null afterwards marks the bindings as
     * cleared.
     */
    private LorneRelDirectorDashBoardViewActivity target;

    /**
     * Raw view behind staffAddRequest, kept only so that unbind can remove its click listener.
     */
    private View viewStaffAddRequest;

    /**
     * The month view has a click handler but no activity field, so this is the only reference to
     * it.
     */
    private View viewMonthLayout;

    /**
     * Uses the window's decor view as the root, so every id below is searched in the whole window.
     */
    public LorneRelDirectorDashBoardViewActivity_ViewBinding(LorneRelDirectorDashBoardViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LorneRelDirectorDashBoardViewActivity_ViewBinding(final LorneRelDirectorDashBoardViewActivity target,
                                                            View source) {
        // The superclass binds the inherited fields before this class touches the subclass fields.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field in its message, if the id is
        // missing under source or the view has the wrong type, so a layout without any of these
        // ids fails here rather than later.
        target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        target.openSubRequest = Utils.findRequiredViewAsType(source, R.id.open_sub_request, "field 'openSubRequest'", PieChartView.class);
        target.acceptedSubRequest = Utils.findRequiredViewAsType(source, R.id.accepted_sub_request, "field 'acceptedSubRequest'", PieChartView.class);
        target.completedSubRequest = Utils.findRequiredViewAsType(source, R.id.completed_sub_request, "field 'completedSubRequest'", PieChartView.class);
        target.monthAndPosBasedStatSubRequest = Utils.findRequiredViewAsType(source, R.id.month_stat_sub_request, "field 'monthAndPosBasedStatSubRequest'", PieChartView.class);
        target.monthStatsRecyclerView = Utils.findRequiredViewAsType(source, R.id.month_stats_recycler_view, "field 'monthStatsRecyclerView'", RecyclerView.class);
        target.centerDashBoardHeaderView = Utils.findRequiredViewAsType(source, R.id.center_dashboard_details_view, "field 'centerDashBoardHeaderView'", RelativeLayout.class);
        target.mMenuVersionTxt = Utils.findRequiredViewAsType(source, R.id.menu_version_txt, "field 'mMenuVersionTxt'", CommonTextMedium.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.expandableList = Utils.findRequiredViewAsType(source, R.id.navigationmenu, "field 'expandableList'", ExpandableListView.class);
        // Optional lookup: drawerLayout is left null when the layout has no drawer_layout view, so
        // code that uses it must check for null.
        target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.statMonthHeaderView = Utils.findRequiredViewAsType(source, R.id.stat_month_header_view, "field 'statMonthHeaderView'", TextView.class);
        target.stasMonthView = Utils.findRequiredViewAsType(source, R.id.stats_month, "field 'stasMonthView'", CommonTextHeavy.class);
        target.mTotalSubRequestCount = Utils.findRequiredViewAsType(source, R.id.total_sub_request, "field 'mTotalSubRequestCount'", CommonTextMedium.class);
        target.mTotalMonthlySubRequestCount = Utils.findRequiredViewAsType(source, R.id.current_month_sub_request, "field 'mTotalMonthlySubRequestCount'", CommonTextMedium.class);
        target.mCurrentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'mCurrentDate'", CommonTextHeavy.class);
        target.mStaffPositionTextView = Utils.findRequiredViewAsType(source, R.id.staff_position_txt_view, "field 'mStaffPositionTextView'", CommonTextLight.class);
        target.mStaffAgeGroupTextView = Utils.findRequiredViewAsType(source, R.id.staff_age_group_txt_view, "field 'mStaffAgeGroupTextView'", CommonTextLight.class);
        target.mSRStatsTitle = Utils.findRequiredViewAsType(source, R.id.sr_stats_title, "field 'mSRStatsTitle'", CommonTextHeavy.class);
        target.mStatusStatLayout = Utils.findRequiredViewAsType(source, R.id.sub_request_status_stat_layout, "field 'mStatusStatLayout'", LinearLayoutCompat.class);
        target.mOtherStatLayout = Utils.findRequiredViewAsType(source, R.id.sub_request_other_stat_layout, "field 'mOtherStatLayout'", LinearLayoutCompat.class);
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.dashboard_empty_txt, "field 'mEmptyText'", CommonTextMedium.class);
        // The view is found untyped first because the same instance serves both as the field (cast
        // on the next line) and as the click target.
        view = Utils.findRequiredView(source, R.id.staff_add_request, "field 'staffAddRequest' and method 'createSubRequest'");
        target.staffAddRequest = Utils.castView(view, R.id.staff_add_request, "field 'staffAddRequest'", LinearLayoutCompat.class);
        viewStaffAddRequest = view;
        // The debouncing listener drops a second tap that arrives before it re-enables itself, so
        // a fast double tap calls createSubRequest only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createSubRequest();
            }
        });
        target.ProfileIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_icon, "field 'ProfileIcon'", CircleImageView.class);
        target.franchise_location_layout = Utils.findRequiredViewAsType(source, R.id.franchise_location_layout, "field 'franchise_location_layout'", LinearLayoutCompat.class);
        target.franchise_name = Utils.findRequiredViewAsType(source, R.id.franchise_name, "field 'franchise_name'", CommonTextHeavy.class);
        // Only a method is bound to this id, so the view is never cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.month_layout, "method 'initMonthChange'");
        viewMonthLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.initMonthChange();
            }
        });
    }

    @Override
    public void unbind() {
        LorneRelDirectorDashBoardViewActivity target = this.target;
        // Reading target and then nulling it makes a repeated unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerToolbar = null;
        target.openSubRequest = null;
        target.acceptedSubRequest = null;
        target.completedSubRequest = null;
        target.monthAndPosBasedStatSubRequest = null;
        target.monthStatsRecyclerView = null;
        target.centerDashBoardHeaderView = null;
        target.mMenuVersionTxt = null;
        target.navigationView = null;
        target.expandableList = null;
        target.drawerLayout = null;
        target.statMonthHeaderView = null;
        target.stasMonthView = null;
        target.mTotalSubRequestCount = null;
        target.mTotalMonthlySubRequestCount = null;
        target.mCurrentDate = null;
        target.mStaffPositionTextView = null;
        target.mStaffAgeGroupTextView = null;
        target.mSRStatsTitle = null;
        target.mStatusStatLayout = null;
        target.mOtherStatLayout = null;
        target.mEmptyText = null;
        target.staffAddRequest = null;
        target.ProfileIcon = null;
        target.franchise_location_layout = null;
        target.franchise_name = null;

        // Detaching the listeners removes the anonymous handlers, which capture target, from views
        // that may outlive the activity.
        viewStaffAddRequest.setOnClickListener(null);
        viewStaffAddRequest = null;
        viewMonthLayout.setOnClickListener(null);
        viewMonthLayout = null;

        // The superclass clears the inherited fields last, reversing the order used in the
        // constructor.
        super.unbind();
    }
}
