/*
 * Shows a staff member's notifications as a paged list, on a screen with a navigation drawer and a
 * profile picture. Each resume and each swipe-to-refresh asks the staff service for page 0, with
 * ten items per page. A PaginationEvent asks for the page after the last one received. Responses
 * arrive as GetNotificationListEvent, whose handler either rebuilds the adapter for page 0 or
 * appends later pages, and updates start and isLastPage. The isLoadingNextPage flag is set when a
 * next-page request goes out and cleared on any response, so pagination events cannot send a
 * second next-page request while one is pending.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.GetNotificationListEvent;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.presenter.NotificationListAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity itself handles drawer item selection and swipe-to-refresh; onCreate wires up both
 * listeners.
 */
public class StaffNotificationListActivity extends EventedBasedAppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.notification_list_recycler_view)
    RecyclerView notificationListRecyclerView;
    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;

    /**
     * Filled by the injection call in onCreate and null before it.
     */
    @Inject
    LorneRelStaffServiceManager lorneRelStaffServiceManager;
    private String staffProfilePic;

    @BindView(R.id.notification_swipe_refresh)
    SwipeRefreshLayout mNotificationSwipeRefresh;

    @BindView(R.id.no_notification_available)
    CommonTextMedium noNotificationAvailable;

    /**
     * A non-empty page 0 response creates it anew, and later pages are appended to it. It stays
     * null until the first non-empty page 0 arrives.
     */
    private NotificationListAdapter notificationListAdapter;

    /**
     * Zero-based number of the last page received. It is overwritten by the page number each
     * successful response reports.
     */
    private int start;

    /**
     * True while a next-page request awaits its response, so further pagination events are ignored.
     */
    private boolean isLoadingNextPage;

    /**
     * Copied from each successful response's pageable data; while it is true, PaginationEvent
     * requests nothing more. A refresh leaves it unchanged until the page 0 reply replaces it.
     */
    private boolean isLastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_list_activity);
        // Fills the @BindView fields, so every view access below depends on this call coming
        // first.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // Works only because the toolbar was installed as the action bar on the line above;
        // otherwise getSupportActionBar returns null.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        notificationListRecyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        // The list's own size does not change with its contents, so RecyclerView can skip a full
        // relayout when items change.
        notificationListRecyclerView.setHasFixedSize(true);
        toolBarProfileIcon.setVisibility(View.VISIBLE);
        mNotificationSwipeRefresh.setOnRefreshListener(this);
        // Must run before onResume, which reaches lorneRelStaffServiceManager through
        // getNotificationList.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        mMenuVersionTxt.setText("Version: 1.0(8)");
        navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header sits inside the drawer, so this closes the open drawer before the
                // profile screen starts. If the drawer were closed, it would finish this activity
                // instead.
                onBackPressed();
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
            }
        });
        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
            }
        });
        staffProfilePic = getIntent().getStringExtra("staffProfileImage");
        prepareMenuData();
        populateExpandableList();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Matches the toolbar's drawer indicator to the drawer's current open or closed state.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Back first closes an open drawer. Only a back press with the drawer closed finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    /**
     * Runs on every return to the screen, so the list reloads from page 0 and both profile
     * pictures are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getNotificationList(0);
        ((CommonTextHeavy)navigationView.getHeaderView(0).findViewById(R.id.sub_name)).setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
        // If no image address is stored, the placeholder is shown in both the drawer header and
        // the toolbar.
        if (LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            toolBarProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        } else {
            // With both cache policies off, the picture is downloaded anew each time. The progress
            // animation shows until it loads, and fit scales it to the view's measured size.
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image));
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE")).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        }
    }

    /**
     * Builds a request for one page of ten notifications, stamped with the current date and time.
     * Nothing is returned here; this activity picks up the result in
     * onEvent(GetNotificationListEvent).
     */
    private void getNotificationList(int pageNumber) {
        SubRequestVO subRequestVO = new SubRequestVO();
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(10);
        pageableVO.setPageNumber(pageNumber);
        subRequestVO.setPageableVO(pageableVO);
        subRequestVO.setCurrentDate(LorneRelConnectDateUtility.getCurrentDate());
        subRequestVO.setCurrentTime(LorneRelConnectDateUtility.getCurrentTime());
        lorneRelStaffServiceManager.getNotificationList(subRequestVO);
    }

    /**
     * Clears the refresh spinner and the loading flag on every response, successful or not. After
     * a failure, start is unchanged, so the next PaginationEvent asks for the same page again.
     */
    @Subscribe
    public void onEvent(GetNotificationListEvent getNotificationListEvent) {
        mNotificationSwipeRefresh.setRefreshing(false);
        isLoadingNextPage = false;
        if ((getNotificationListEvent.getSubRequestVO() != null) && getNotificationListEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            // The page number is taken from the response, not the request, so a refresh resets
            // start to 0 only when its reply arrives.
            start = getNotificationListEvent.getSubRequestVO().getPageableVO().getPageNumber();
            isLastPage = getNotificationListEvent.getSubRequestVO().getPageableVO().isLastPage();
            // A later page that comes back empty changes nothing on screen, although start and
            // isLastPage have already been updated above.
            if (getNotificationListEvent.getSubRequestVO().getLstNotification().size() > 0) {
                noNotificationAvailable.setVisibility(View.GONE);
                notificationListRecyclerView.setVisibility(View.VISIBLE);
                // Page 0 replaces the whole list with a new adapter, so a refresh drops earlier
                // pages. Any later page is appended to the existing adapter and the whole list is
                // redrawn.
                if (getNotificationListEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                    notificationListAdapter = new NotificationListAdapter(getApplicationContext(), getNotificationListEvent.getSubRequestVO().getLstNotification());
                    notificationListRecyclerView.setAdapter(notificationListAdapter);
                } else {
                    notificationListAdapter.addNotificationList(getNotificationListEvent.getSubRequestVO().getLstNotification());
                    notificationListAdapter.notifyDataSetChanged();
                }
            } else if (getNotificationListEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                // An empty result on page 0 hides the list and shows the empty message.
                noNotificationAvailable.setVisibility(View.VISIBLE);
                notificationListRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests a page only when more pages remain and no next-page request is pending.
     */
    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        if (!isLastPage && !isLoadingNextPage) {
            // After page 2 arrives, start is 2 and this requests page 3. Start keeps its value
            // until a response overwrites it.
            isLoadingNextPage = true;
            getNotificationList(start + 1);
        }
    }

    /**
     * Hides the spinner at once rather than waiting for the reply, and posts HideLoadingEvent
     * before asking for page 0. isLoadingNextPage is left unchanged.
     */
    @Override
    public void onRefresh() {
        mNotificationSwipeRefresh.setRefreshing(false);
        EventBus.getDefault().post(new HideLoadingEvent());
        getNotificationList(0);
    }

    /**
     * Returning false tells NavigationView not to mark the tapped item as selected; no drawer item
     * triggers any action here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
