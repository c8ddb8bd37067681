/*
 * Shows the signed-in user's chat conversations with a navigation drawer, a profile icon and a
 * button to start a new chat. Each resume asks the director service manager for the conversation
 * list; the answer arrives as a GetUserConversationsEvent, which fills or updates the adapter,
 * stores the unread count and hides the loader. Push notifications arrive as
 * NotificationMessageTriggerEvent and move the affected conversation to the top without a reload,
 * and pull-to-refresh repeats the request without the loader. The isFromDirectorLogin intent flag,
 * read in onCreate, chooses the director or staff drawer menu and profile screen and whether the
 * franchise id goes into the request.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.constants.LorneRelConnectTextConstants;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextLightItalic;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.GetUserConversationsEvent;
import com.lornerel.connect.view.event.NotificationMessageTriggerEvent;
import com.lornerel.connect.view.event.UpdateChatCountInHeaderEvent;
import com.lornerel.connect.view.presenter.ChatConversationListAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatConversationListActivity extends EventedBasedAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.conversation_swipe_refresh)
    SwipeRefreshLayout conversationSwipeRefreshLayout;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;

    @BindView(R.id.menu_version_txt)
    CommonTextMedium mMenuVersionTxt;

    @BindView(R.id.fab_message_button)
    FloatingActionButton fabMessageButton;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.user_conversation_recycler_view)
    RecyclerView userConversationRecylerView;

    @BindView(R.id.no_chats_available)
    CommonTextMedium noChatsAvailable;

    @BindView(R.id.activity_loader)
    RelativeLayout activityLoader;

    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;

    private ChatConversationListAdapter chatConversationListAdapter;

    /**
     * Set once in onCreate from the intent extra and read later by the click handlers and the
     * request builder; false when the extra is absent.
     */
    private boolean isFromDirectorLogin = false;

    /**
     * Holds the list last given to or taken from the adapter; the push handler rebuilds it from
     * the adapter rather than trusting this value.
     */
    private ArrayList<ChatUserVO> chatUserVOArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_conversation_list_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Injection runs after the views are bound and before the service manager is first needed,
        // in onResume.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);
        userConversationRecylerView.setLayoutManager(new LinearLayoutManager(this));
        userConversationRecylerView.setHasFixedSize(true);
        ProfileIcon.setVisibility(View.VISIBLE);
        conversationSwipeRefreshLayout.setOnRefreshListener(this);
        isFromDirectorLogin = getIntent().getBooleanExtra("isFromDirectorLogin", false);
        mMenuVersionTxt.setText("Version: 1.0(8)");

        // Director users get the franchise name, the stored profile photo and a director profile
        // link in the drawer header; staff users get an empty company line and a staff profile
        // link, and their photo is set in onResume.
        if (isFromDirectorLogin) {
            ((CommonTextHeavy) navigationView.getHeaderView(0).findViewById(R.id.sub_name)).setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
            ((CommonTextLightItalic) navigationView.getHeaderView(0).findViewById(R.id.sub_company_name)).setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("FRANCHISE_NAME"));

            if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
                // Both caches are bypassed, so the photo is fetched anew each time and a changed
                // picture shows up; the animated placeholder shows while it loads.
                Picasso.get()
                        .load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.progress_animation)
                        .fit()
                        .centerInside()
                        .into(((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)));
            } else {
                ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            }

            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onBackPressed closes the drawer if it is open; otherwise it starts the
                    // dashboard for the stored role before the profile screen is started on top.
                    onBackPressed();
                    startActivity(new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class));
                }
            });


            prepareDirectorMenuData();
            populateDirectorExpandableList();
        } else {
            ((CommonTextHeavy) navigationView.getHeaderView(0).findViewById(R.id.sub_name)).setText(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString(""));
            ((CommonTextLightItalic) navigationView.getHeaderView(0).findViewById(R.id.sub_company_name)).setText("");
            navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                    startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
                }
            });
            prepareMenuData();
            populateExpandableList();
        }


        fabMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChatUserListActivity.class);
                // Passes the same login flag on to the user list screen.
                intent.putExtra("isFromDirectorLogin", isFromDirectorLogin);
                startActivity(intent);
            }
        });
        // The toggle ties the toolbar's menu button to the drawer; syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The inherited chat toolbar entry is made inert here, since this screen is itself the
        // conversation list.
        chatMessageToolBarView.setClickable(false);
        chatMessageToolBarView.setEnabled(false);
        ProfileIcon.setVisibility(View.VISIBLE);

        // Header and toolbar images are reloaded on every resume from the stored address with
        // caching off, as in onCreate; with no address both fall back to the placeholder.
        if (!LorneRelConnectUtility.isEmpty(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))) {
            Picasso.get()
                    .load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .fit()
                    .centerInside()
                    .into(((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)));
            Picasso.get()
                    .load(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_PROFILE_IMAGE"))
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.progress_animation)
                    .fit()
                    .centerInside()
                    .into(ProfileIcon);
        } else {
            ((CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.sub_profile_image)).setImageResource(R.mipmap.profile_pic_placeholder);
            ProfileIcon.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // Same back-then-profile sequence as the drawer header, with the profile screen picked by
        // the login flag.
        ProfileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                if (isFromDirectorLogin) {
                    startActivity(new Intent(getApplicationContext(), LorneRelDirectorProfileViewActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), LorneRelStaffProfileViewActivity.class));
                }
            }
        });


        // Runs the request with the full-screen loader on each resume, so returning to the screen
        // always refreshes the list; the header event asks subscribers to refresh the unread
        // count.
        getUserConversations(true);
        EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());
    }

    private void getUserConversations(boolean isShowDialog) {
        // Posting to the main looper lets this run from any thread; the loader change happens on a
        // later main-thread pass, not immediately.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activityLoader != null && isShowDialog) {
                    activityLoader.setVisibility(View.VISIBLE);
                }
            }
        });

        // The request carries the app id and login user name from preferences; only director
        // logins add the franchise id.
        ChatUserVO chatUserVo = new ChatUserVO();
        chatUserVo.setAppId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_ID"));
        if (isFromDirectorLogin) {
            chatUserVo.setFranchiseId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("FRANCHISE_ID"));
        }
        chatUserVo.setFromUserName(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));

        // The loader is handed to the service manager with the request; the reply comes back as a
        // GetUserConversationsEvent.
        lorneRelDirectorServiceManager.getUserConversations(chatUserVo, activityLoader);
    }

    /**
     * Subscribed with the default thread mode, so it runs on whichever thread posts the event;
     * that is why the loader is hidden through a main-looper post.
     */
    @Subscribe
    public void onEvent(GetUserConversationsEvent getUserConversationsEvent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activityLoader != null) {
                    activityLoader.setVisibility(View.GONE);
                }
            }
        });

        // The swipe spinner and loader are cleared whatever the status; on a non-success status
        // nothing else on screen changes.
        if (conversationSwipeRefreshLayout != null) {
            conversationSwipeRefreshLayout.setRefreshing(false);
        }

        if (getUserConversationsEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {

            // The unread count is saved before the list is checked, so it updates even when there
            // are no conversations.
            updateChatMessageCount(getUserConversationsEvent.getSubRequestVO().getUnreadChatUserMessageCount());
            if (getUserConversationsEvent.getSubRequestVO().getToUserList() != null && getUserConversationsEvent.getSubRequestVO().getToUserList().size() > 0) {
                noChatsAvailable.setVisibility(View.GONE);
                userConversationRecylerView.setVisibility(View.VISIBLE);
                chatUserVOArrayList = getUserConversationsEvent.getSubRequestVO().getToUserList();
                // The adapter is made once, with the sender user from the first non-empty reply;
                // later replies only swap its list and redraw.
                if (chatConversationListAdapter == null) {
                    chatConversationListAdapter = new ChatConversationListAdapter(getApplicationContext(), chatUserVOArrayList, getUserConversationsEvent.getSubRequestVO().getFromUser());
                    userConversationRecylerView.setAdapter(chatConversationListAdapter);
                } else {
                    chatConversationListAdapter.updateConversationList(getUserConversationsEvent.getSubRequestVO().getToUserList());
                    chatConversationListAdapter.notifyDataSetChanged();
                }
            } else {
                // A null or empty list shows the no-chats message in place of the list.
                userConversationRecylerView.setVisibility(View.GONE);
                noChatsAvailable.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // No drawer item selection is handled or highlighted by this method.
        return false;
    }

    private void updateChatMessageCount(int unreadChatUserMessageCount) {
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("UNREAD_MESSAGE_COUNT", unreadChatUserMessageCount);
        EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());
    }


    /**
     * Moves the notified conversation to the top of the adapter's list, replacing any entry with
     * the same thread id. Without an adapter it falls back to a full reload. A push arrives on
     * the messaging service's thread, so this runs on the main thread, where the list is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationMessageTriggerEvent notificationMessageTriggerEvent) {
        // Reset first so that, without an adapter, the field holds an empty list until the reload
        // replies.
        chatUserVOArrayList = new ArrayList<>();
        if (chatConversationListAdapter != null) {
            chatUserVOArrayList = chatConversationListAdapter.getCnversationList();
            boolean nameFound = false;
            // With an empty list, nothing is inserted and the list is only redrawn. The
            // conversation appears after the next reload.
            if (chatUserVOArrayList.size() > 0) {
                // Move the updated conversation (or the new one) to the top of the list
                for (ChatUserVO chatUserVO : chatUserVOArrayList) {
                    // Thread ids are compared, so a notice for an existing conversation replaces
                    // its entry. Example: list [A, B, C] and a notice for B: removing gives [A,
                    // C], reversing [C, A], adding B' [C, A, B'], reversing again [B', A, C].
                    if (notificationMessageTriggerEvent.getChatUserVO().getThreadId().equals(chatUserVO.getThreadId())) {
                        nameFound = true;
                        // Removing inside the for-each works only because the loop breaks right
                        // after; continuing to iterate would throw
                        // ConcurrentModificationException.
                        chatUserVOArrayList.remove(chatUserVO);
                        Collections.reverse(chatUserVOArrayList);
                        chatUserVOArrayList.add(notificationMessageTriggerEvent.getChatUserVO());
                        Collections.reverse(chatUserVOArrayList);
                        break;
                    }
                }
                // A conversation not yet listed goes to the top the same way: [A, C] plus D
                // becomes [D, A, C].
                if (!nameFound) {
                    Collections.reverse(chatUserVOArrayList);
                    chatUserVOArrayList.add(notificationMessageTriggerEvent.getChatUserVO());
                    Collections.reverse(chatUserVOArrayList);
                }

                chatConversationListAdapter.updateConversationList(chatUserVOArrayList);
            }
            chatConversationListAdapter.notifyDataSetChanged();
        } else {
            // No successful non-empty reply has built the adapter yet, so a full reload with the
            // loader is requested instead.
            getUserConversations(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The drawer is closed first; only a back press with the drawer shut moves to a dashboard.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            // The role stored in preferences picks the dashboard: the staff value opens the staff
            // dashboard and any other value the director one. super is not called, so this method
            // does not finish the activity itself.
            if (LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("ROLE_SELECTED_BY_USER").equals(LorneRelConnectTextConstants.STAFF.getMessage())) {
                startActivity(new Intent(getApplicationContext(), LorneRelStaffDashBoardViewActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), LorneRelDirectorDashBoardViewActivity.class));
            }
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once and the request is sent without the loader, so a pull
        // refresh shows no progress until the reply arrives.
        conversationSwipeRefreshLayout.setRefreshing(false);
        if (activityLoader != null) activityLoader.setVisibility(View.GONE);
        getUserConversations(false);
    }
}
