/*
 * Shows the director's notifications as a paged list of ten per page. onResume and pull-to-refresh
 * request page 0. Each PaginationEvent requests the page after start, unless isLastPage is set or
 * a request is still pending. Replies arrive in onEvent(LoadNotificationListEvent), which records
 * the returned page number and last-page flag, builds a new adapter for page 0 and appends later
 * pages to the existing one. A failed reply leaves the list as it was and reposts its message and
 * status as a SuccessFailureErrorEvent.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.HideLoadingEvent;
import com.lornerel.connect.view.event.LoadNotificationListEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.presenter.StaffNotificationListAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DirectorNotificationListActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.notification_list_view)
    RecyclerView notificationListRecyclerView;
    @BindView(R.id.no_notification_list)
    CommonTextMedium noNotificationListAvailable;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.notification_swipe_refresh)
    SwipeRefreshLayout notificationSwipeRefreshView;
    @BindView(R.id.toolbar_profile_icon)
    CircleImageView toolBarProfileIcon;
    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;
    /**
     * Created only when a page-0 reply with items arrives. Later pages are added to this same
     * instance, so it holds every page loaded since the last non-empty page-0 reply.
     */
    private StaffNotificationListAdapter staffNotificationListAdapter;
    /**
     * Page number of the last successful reply, not of the last request. A PaginationEvent asks
     * for start + 1, so after page 2 loads the next request is for page 3.
     */
    private int start;
    /**
     * True while a next-page request awaits its response, so further pagination events are ignored.
     */
    private boolean isLoadingNextPage;
    /**
     * Copied from each successful reply. Once true, PaginationEvent sends nothing until a later
     * reply reports otherwise.
     */
    private boolean isLastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.director_notification_list_page_activity);
        ButterKnife.bind(this);
        // The toolbar must be installed as the action bar before getSupportActionBar is used on
        // the next two lines.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Must run before onResume, which uses lorneRelDirectorServiceManager for the first load.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

        // The photo is loaded only when a profile image URL is stored. Both no-cache policies make
        // Picasso fetch it again on every create, so a changed photo appears instead of an older
        // cached one.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get().load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation).fit().centerInside().into(toolBarProfileIcon);
        }

        toolBarProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class));

            }
        });

        notificationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notificationListRecyclerView.setHasFixedSize(true);

        notificationSwipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always goes back to page 0, whose reply replaces the adapter and so
                // drops any pages appended before it.
                getNotificationList(0);
                EventBus.getDefault().post(new HideLoadingEvent());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so coming back from the profile screen reloads
        // page 0 and resets the list to its first page.
        getNotificationList(0);
    }

    /**
     * Asks for ten notifications at page index offSet. Nothing is returned here; the screen
     * changes only when onEvent(LoadNotificationListEvent) handles the reply.
     */
    private void getNotificationList(int offSet) {
        SubRequestVO subRequestVO = new SubRequestVO();
        PageableVO pageableVO = new PageableVO();
        pageableVO.setSize(10);
        pageableVO.setPageNumber(offSet);
        subRequestVO.setPageableVO(pageableVO);
        this.lorneRelDirectorServiceManager.loadStaffNotification(subRequestVO);
    }

    @Subscribe
    public void onEvent(LoadNotificationListEvent loadNotificationListEvent) {
        // The spinner and the pending flag are cleared for every reply, failed ones included, so a
        // later PaginationEvent can ask for the same page again.
        notificationSwipeRefreshView.setRefreshing(false);
        isLoadingNextPage = false;
        if (loadNotificationListEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {
            start = loadNotificationListEvent.getSubRequestVO().getPageableVO().getPageNumber();
            isLastPage = loadNotificationListEvent.getSubRequestVO().getPageableVO().isLastPage();
            // An empty result on page 0 hides the list and shows the no-notification text.
            if (loadNotificationListEvent.getSubRequestVO().getLstNotification().size() > 0) {
                notificationListRecyclerView.setVisibility(View.VISIBLE);
                noNotificationListAvailable.setVisibility(View.GONE);

                // Page 0 discards the earlier list by building a new adapter. Any other page is
                // appended, and notifyDataSetChanged then redraws all rows.
                if (loadNotificationListEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                    this.staffNotificationListAdapter = new StaffNotificationListAdapter(this, loadNotificationListEvent.getSubRequestVO().getLstNotification());
                    notificationListRecyclerView.setAdapter(this.staffNotificationListAdapter);
                } else {
                    this.staffNotificationListAdapter.addNotificationListAdapter(loadNotificationListEvent.getSubRequestVO().getLstNotification());
                    this.staffNotificationListAdapter.notifyDataSetChanged();
                }
            } else if (loadNotificationListEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                notificationListRecyclerView.setVisibility(View.GONE);
                noNotificationListAvailable.setVisibility(View.VISIBLE);

            }
        } else {
            // On failure start and isLastPage keep their values, so the next pagination request
            // asks again for the page after the last good one.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(loadNotificationListEvent.getSubRequestVO().getErrorMessage(), loadNotificationListEvent.getSubRequestVO().getStatus(), false, false, false));
        }
    }

    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        if (!isLastPage && !isLoadingNextPage) {
            // The counter is not moved before the request is sent. A successful response then
            // overwrites it with the returned page number.
            isLoadingNextPage = true;
            getNotificationList(start + 1);
        }
    }


}
