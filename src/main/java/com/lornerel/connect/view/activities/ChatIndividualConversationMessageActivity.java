package com.lornerel.connect.view.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.connect.R;
import com.lornerel.connect.common.constants.LorneRelConnectResponseConstants;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.common.valueobjects.ConversationMessageVO;
import com.lornerel.connect.common.valueobjects.PageableVO;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceManager;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.utility.LorneRelConnectUtility;
import com.lornerel.connect.view.components.CommonTextHeavy;
import com.lornerel.connect.view.components.CommonTextMedium;
import com.lornerel.connect.view.context.LorneRelConnectApplication;
import com.lornerel.connect.view.event.GetchatMessagesEvent;
import com.lornerel.connect.view.event.NotificationMessageTriggerEvent;
import com.lornerel.connect.view.event.PaginationEvent;
import com.lornerel.connect.view.event.SendUserChatMessageEvent;
import com.lornerel.connect.view.event.SuccessFailureErrorEvent;
import com.lornerel.connect.view.event.UpdateChatCountInHeaderEvent;
import com.lornerel.connect.view.presenter.ChatIndividualConversationAdapter;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Chat screen for one conversation. Pages arrive newest first, results come back as EventBus
 * events, and adapter position 0 is the newest message, drawn at the bottom.
 */
public class ChatIndividualConversationMessageActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.nexsub_title_logo)
    ImageView nexSubTitleLogo;

    @BindView(R.id.chat_user_profile_view)
    LinearLayoutCompat chatUserProfileView;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.toolbar_profile_icon)
    CircleImageView ProfileIcon;

    @BindView(R.id.chat_user_profile_icon)
    CircleImageView chatUserProfileIconView;

    @BindView(R.id.chat_user_name)
    CommonTextHeavy chatUserName;

    @BindView(R.id.chat_message_recycler_view)
    RecyclerView chatMessageRecyclerView;

    @BindView(R.id.msg_progress_bar_layout)
    LinearLayoutCompat msgProgressBar;

    @BindView(R.id.send_message_edit_text)
    EditText sendMessageEditTextView;

    @BindView(R.id.sent_progress_bar)
    AVLoadingIndicatorView sendingProgressBar;

    @BindView(R.id.activity_loader)
    RelativeLayout activityLoader;

    @BindView(R.id.send_message_btn)
    AppCompatImageView sendMessageBtn;

    @Inject
    LorneRelDirectorServiceManager lorneRelDirectorServiceManager;

    @BindView(R.id.chat_new_notification_tile)
    CardView chatNewNotificationCountView;

    @BindView(R.id.new_message_count_view)
    CommonTextMedium newMessageCountView;

    @BindView(R.id.no_message_available)
    CommonTextMedium noMessageAvailable;

    private ChatIndividualConversationAdapter chatIndividualConversationAdapter;
    /**
     * Zero-based page index, not an item offset. Page 0 holds the newest messages, and start = 2
     * asks for the third page of 10.
     */
    private int start = 0;
    private String chatThreadId;
    private String fromUserName;
    private String toUserName;
    private String toUserFullName;
    private boolean isLastPage;
    private String toUserImageUrl;
    private long chatCompanyId;
    private long chatFranchiseId;
    /**
     * Starts true so unread messages on the first load trigger a refresh instead of the
     * new-message badge.
     */
    private boolean isScrollPositionIsAtBottom = true;
    /**
     * Set while the badge shows messages that have not been loaded yet.
     */
    private boolean isNewMessageNotRead = false;
    private boolean isMessageListChanged = false;
    /**
     * Lets the first successful page-0 load scroll to the newest message.
     */
    private boolean isPageLoadFirstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_individual_message_layout);

        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ProfileIcon.setVisibility(View.GONE);
        nexSubTitleLogo.setVisibility(View.GONE);
        chatUserProfileView.setVisibility(View.VISIBLE);

        // Must run before the fetch at the end of onCreate, which uses the injected service
        // manager.
        LorneRelConnectApplication.get(this).applicationComponent(this).inject(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverse layout, adapter position 0 sits at the bottom, so scrollToPosition(0) shows
        // the newest message.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        chatMessageRecyclerView.setLayoutManager(linearLayoutManager);
        chatMessageRecyclerView.setHasFixedSize(true);
        // Sending stays disabled until the text watcher sees non-empty input.
        sendMessageBtn.setClickable(false);
        sendMessageBtn.setEnabled(false);
        sendMessageBtn.setAlpha(0.5f);

        toUserName = getIntent().getStringExtra("toUserName");
        fromUserName = getIntent().getStringExtra("fromUserName");
        chatThreadId = getIntent().getStringExtra("chatThreadId");
        toUserFullName = getIntent().getStringExtra("toUserFullName");
        // Both ids fall back to 0 when the extra is missing.
        chatCompanyId = getIntent().getLongExtra("chatCompanyId", 0);
        chatFranchiseId = getIntent().getLongExtra("chatFranchiseId", 0);
        toUserImageUrl = getIntent().getStringExtra("toUserImageUrl");

        // Concatenation shows the text "null" if the extra is absent.
        chatUserName.setText("" + toUserFullName);

        if (!LorneRelConnectUtility.isEmpty(toUserImageUrl)) {
            Picasso.get()
                    .load(toUserImageUrl)
                    .placeholder(R.drawable.progress_animation_white)
                    .fit()
                    .centerInside()
                    .into(chatUserProfileIconView);
        } else {
            chatUserProfileIconView.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        sendMessageEditTextView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Disables first, then re-enables only for non-empty text, so clearing the field greys
            // the button again.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendMessageBtn.setClickable(false);
                sendMessageBtn.setEnabled(false);
                sendMessageBtn.setAlpha(0.5f);

                if (!LorneRelConnectUtility.isEmpty(s.toString())) {
                    sendMessageBtn.setClickable(true);
                    sendMessageBtn.setEnabled(true);
                    sendMessageBtn.setAlpha(1.0f);
                }
            }
        });

        sendMessageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before sending so a second tap cannot post a duplicate. On a failed
                // send it stays disabled until the text is edited.
                sendMessageBtn.setClickable(false);
                sendMessageBtn.setEnabled(false);
                sendMessageBtn.setAlpha(0.5f);
                sendChatMessageToUser();
            }
        });

        chatMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false at the bottom edge, which under reverse layout
                // is the newest message.
                if (!recyclerView.canScrollVertically(1)) {
                    isScrollPositionIsAtBottom = true;

                    if (chatNewNotificationCountView.getVisibility() == View.VISIBLE) {
                        // Reaching the bottom with the badge showing drops the paging position and
                        // reloads page 0.
                        start = 0;
                        chatNewNotificationCountView.setVisibility(View.GONE);
                        getChatConversationMessages(start, false, false);
                    }
                    Log.e("Notification", "in scrolllistener");

                } else {

                    isScrollPositionIsAtBottom = false;
                }
            }
        });

        chatNewNotificationCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatNewNotificationCountView.setVisibility(View.GONE);
                // Tapping the badge jumps to the newest message and only refetches if unread
                // messages were pending.
                isScrollPositionIsAtBottom = true;
                chatMessageRecyclerView.scrollToPosition(0);

                if (isNewMessageNotRead) {
                    start = 0;
                    Log.e("Notification", "in count");
                    getChatConversationMessages(start, false, false);
                }

                isNewMessageNotRead = false;
            }
        });

        Log.e("Notification", "in start");
        getChatConversationMessages(start, false, false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        sendMessageEditTextView.requestFocus();
        sendMessageEditTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll runs 200 ms after the tap, and only if the user was already at the
                // bottom and messages are loaded.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isScrollPositionIsAtBottom) {
                            if (chatIndividualConversationAdapter != null) {
                                chatMessageRecyclerView.smoothScrollToPosition(0);
                            }
                        }
                    }
                }, 200);

            }
        });

    }

    private void sendChatMessageToUser() {
        if (sendingProgressBar != null) {
            sendingProgressBar.setVisibility(View.VISIBLE);
        }

        // Sends to a single recipient. The sender comes from preferences, not from the
        // fromUserName extra.
        ArrayList<String> userName = new ArrayList<>();

        ChatUserVO chatUserVO = new ChatUserVO();
        chatUserVO.setCompanyId(chatCompanyId);
        chatUserVO.setFranchiseId(chatFranchiseId);
        chatUserVO.setAppId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_ID"));
        chatUserVO.setFromUserName(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));

        userName.add(toUserName);
        chatUserVO.setToUserNames(userName);
        chatUserVO.setChatMessage(sendMessageEditTextView.getText().toString());

        // No callbacks are passed; the outcome arrives as SendUserChatMessageEvent.
        lorneRelDirectorServiceManager.sendUserChatMessage(chatUserVO, null, null);
    }

    //Method to fetch chat conversation messages
    private void getChatConversationMessages(int start, boolean isAfterSend, boolean isNotificationRefreshed) {

        // The full-screen loader shows only for a plain page-0 fetch, not after sending or on
        // notification refreshes.
        if (start == 0 && !isAfterSend && !isNotificationRefreshed) {
            if (activityLoader != null) {
                activityLoader.setVisibility(View.VISIBLE);
            }
        }
        ChatUserVO chatUserVO = new ChatUserVO();
        chatUserVO.setAppId(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_ID"));
        chatUserVO.setToUserName(toUserName);
        chatUserVO.setFromUserName(LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("LOGIN_USER_NAME"));
        chatUserVO.setChatThreadId(chatThreadId);
        chatUserVO.setCompanyId(chatCompanyId);
        chatUserVO.setFranchiseId(chatFranchiseId);

        PageableVO pageable = new PageableVO();
        // Each page holds 10 messages.
        pageable.setSize(10);
        pageable.setPageNumber(start);
        chatUserVO.setPageableVO(pageable);
        lorneRelDirectorServiceManager.getchatMessages(chatUserVO, isNotificationRefreshed);
    }

    @Subscribe
    public void onEvent(GetchatMessagesEvent getchatMessagesEvent) throws Exception {

        // Both spinners are cleared before the status check, so they also hide on failure. The
        // paging spinner is hidden only by a later-page success.
        if (sendingProgressBar != null) {
            sendingProgressBar.setVisibility(View.GONE);
        }

        if (activityLoader != null) {
            activityLoader.setVisibility(View.GONE);
        }

        if (getchatMessagesEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {

            // A sender marked inactive loses both input and send. Nothing here enables them again.
            if (!getchatMessagesEvent.getSubRequestVO().getFromUser().isChatUserStatus()) {
                sendMessageBtn.setClickable(false);
                sendMessageBtn.setEnabled(false);
                sendMessageBtn.setAlpha(0.5f);
                sendMessageEditTextView.setClickable(false);
                sendMessageEditTextView.setEnabled(false);
                sendMessageEditTextView.setAlpha(0.5f);
            }

            LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("UNREAD_MESSAGE_COUNT", getchatMessagesEvent.getSubRequestVO().getUnreadChatUserMessageCount());

            EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());

            // The thread id is taken from the response when present, so later fetches use it.
            if (!LorneRelConnectUtility.isEmpty(getchatMessagesEvent.getSubRequestVO().getChatThreadId())) {
                chatThreadId = getchatMessagesEvent.getSubRequestVO().getChatThreadId();
            }

            // If the user is at the bottom, new messages trigger a silent page-0 refresh.
            // Otherwise the count is shown on the badge.
            if (getchatMessagesEvent.getSubRequestVO().getUnreadMessageCount() != 0) {
                if (isScrollPositionIsAtBottom) {
                    isNewMessageNotRead = false;
                    start = 0;
                    Log.e("Notification", "in isScrollPositionIsAtBottom");
                    getChatConversationMessages(start, false, true);
                } else {
                    isNewMessageNotRead = true;
                    chatNewNotificationCountView.setVisibility(View.VISIBLE);
                    // Chooses the singular or plural label; 1 gives "1 " plus new_message_txt.
                    if (getchatMessagesEvent.getSubRequestVO().getUnreadMessageCount() == 1) {
                        newMessageCountView.setText(getchatMessagesEvent.getSubRequestVO().getUnreadMessageCount() + " " +
                                getResources().getString(R.string.new_message_txt));
                    } else if (getchatMessagesEvent.getSubRequestVO().getUnreadMessageCount() > 1) {
                        newMessageCountView.setText(getchatMessagesEvent.getSubRequestVO().getUnreadMessageCount() + " " +
                                getResources().getString(R.string.new_messages_txt));
                    }
                }
            } else {
                isNewMessageNotRead = false;
                chatNewNotificationCountView.setVisibility(View.GONE);
            }

            // A notification refresh while older pages are loaded (start != 0) leaves the list as
            // is. Only the badge and count above are updated.
            if (!(getchatMessagesEvent.isNotificationRefreshCall() && start != 0)) {

                if (getchatMessagesEvent.getSubRequestVO().getConversionMessageList() != null &&
                        getchatMessagesEvent.getSubRequestVO().getConversionMessageList().size() > 0) {
                    // Paging resumes from the page number the server returned. isLastPage stops
                    // further PaginationEvents.
                    start = getchatMessagesEvent.getSubRequestVO().getPageableVO().getPageNumber();
                    isLastPage = getchatMessagesEvent.getSubRequestVO().getPageableVO().isLastPage();
                    chatMessageRecyclerView.setVisibility(View.VISIBLE);
                    noMessageAvailable.setVisibility(View.GONE);
                    // A different newest message id means new content arrived, which triggers the
                    // scroll to the bottom further down.
                    if (chatIndividualConversationAdapter != null && chatIndividualConversationAdapter.getConversationMessages().size() > 0 &&
                            getchatMessagesEvent.getSubRequestVO().getConversionMessageList().size() > 0) {
                        if (!chatIndividualConversationAdapter.getConversationMessages().get(0).getMessageId().equals(getchatMessagesEvent.getSubRequestVO().getConversionMessageList().get(0).getMessageId())) {
                            isMessageListChanged = true;
                        } else {
                            isMessageListChanged = false;
                        }
                    }

                    if (getchatMessagesEvent.getSubRequestVO().getPageableVO().getPageNumber() == 0) {
                        ArrayList<ConversationMessageVO> conversationMessagesList = getConversationMessageListWithDate(getchatMessagesEvent.getSubRequestVO().getConversionMessageList());
                        Collections.reverse(conversationMessagesList);
                        Log.e("After_reversed", "" + new Gson().toJson(conversationMessagesList));
                        // Page 0 replaces the adapter, discarding any older pages loaded before.
                        chatIndividualConversationAdapter = new ChatIndividualConversationAdapter(getApplicationContext(), conversationMessagesList, getchatMessagesEvent.getSubRequestVO().getFromUser());
                        chatMessageRecyclerView.setAdapter(chatIndividualConversationAdapter);

                    } else {
                        if (msgProgressBar != null) {
                            msgProgressBar.setVisibility(View.GONE);
                        }
                        ArrayList<ConversationMessageVO> conversationMessagesList = getConversationMessageListWithDate(getchatMessagesEvent.getSubRequestVO().getConversionMessageList());
                        Collections.reverse(conversationMessagesList);
                        Log.e("After_reversed", "" + new Gson().toJson(conversationMessagesList));

                        if (chatIndividualConversationAdapter != null) {
                            // If the oldest shown message shares a date with the newest message of
                            // the older page, its date header is cleared, because the header moves
                            // to the older page's earliest message of that date.
                            if (chatIndividualConversationAdapter.getConversationMessages().get(chatIndividualConversationAdapter.getConversationMessages().size() - 1).getMessageDate().equals(conversationMessagesList.get(0).getMessageDate())) {
                                chatIndividualConversationAdapter.getConversationMessages().get(chatIndividualConversationAdapter.getConversationMessages().size() - 1).setFirstMessage(false);
                            }

                            // Older messages go to the end of the list, which is the top of the
                            // screen.
                            chatIndividualConversationAdapter.addMessageListList(conversationMessagesList);
                            chatIndividualConversationAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    chatMessageRecyclerView.setVisibility(View.GONE);
                    noMessageAvailable.setVisibility(View.VISIBLE);

                }
            }

            // Scrolls to the newest message only on the first load or when the newest message
            // changed, so a refresh does not move the reader.
            if (start == 0 && (isPageLoadFirstTime || isMessageListChanged)) {
                isPageLoadFirstTime = false;
                isMessageListChanged = false;
                Log.e("Notification", "in 0");
                chatMessageRecyclerView.scrollToPosition(0);
            }

        }
    }


    /**
     * Labels each message with a relative date and flags the earliest message of each date as
     * first. The same list object is returned, reversed in place; callers reverse it again to
     * restore server order.
     */
    private ArrayList<ConversationMessageVO> getConversationMessageListWithDate(ArrayList<ConversationMessageVO> conversationMessagesList) {
        ArrayList<String> msgDateList = new ArrayList<>();
        for (ConversationMessageVO conversationMessageVO : conversationMessagesList) {
            String msgDate = LorneRelConnectDateUtility.getRelativeTime(conversationMessageVO.getMessageDateTime(), false, true);
            conversationMessageVO.setMessageDate(msgDate);
        }
        Collections.reverse(conversationMessagesList);

        for (ConversationMessageVO conversationMessageVO : conversationMessagesList) {
            // Walks oldest to newest, assuming the server sends newest first, so the first hit per
            // date is that day's earliest message.
            if (!msgDateList.contains(conversationMessageVO.getMessageDate())) {
                msgDateList.add(conversationMessageVO.getMessageDate());
                conversationMessageVO.setFirstMessage(true);

            }
        }
        return conversationMessagesList;
    }

    @Subscribe
    public void onEvent(SendUserChatMessageEvent sendUserChatMessageEvent) {
        sendMessageBtn.setClickable(false);
        sendMessageBtn.setEnabled(false);
        sendMessageBtn.setAlpha(0.5f);
        if (sendUserChatMessageEvent.getSubRequestVO().getStatus().equals(LorneRelConnectResponseConstants.STATUS_SUCCESS.getValue())) {

            sendMessageEditTextView.getText().clear();
            Log.e("Notification", "in SendUserChatMessageEvent");
            // Refreshes page 0 with isAfterSend so the full-screen loader stays hidden.
            getChatConversationMessages(0, true, false);
        } else {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(sendUserChatMessageEvent.getSubRequestVO().getErrorMessage(), sendUserChatMessageEvent.getSubRequestVO().getStatus(), false, false, false));
        }
    }

    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        if (!isLastPage) {
            // Moves to the next page before requesting it.
            start++;
            if (msgProgressBar != null) {
                msgProgressBar.setVisibility(View.VISIBLE);
            }
            Log.e("Notification", "in PaginationEvent");
            getChatConversationMessages(start, false, false);
        }
    }

    @Subscribe
    public void onEvent(NotificationMessageTriggerEvent notificationMessageTriggerEvent) {

        Log.e("Notification", "in NotificationMessageTriggerEvent");
        // At the bottom, the refresh reloads page 0. Otherwise it targets the current page, and
        // the response leaves the list untouched.
        if (isScrollPositionIsAtBottom) {
            start = 0;
        }

        getChatConversationMessages(start, false, true);
    }

    @Override
    public void onBackPressed() {
        removeKeyBoardView();
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        removeKeyBoardView();
        return super.onOptionsItemSelected(item);
    }

    private void removeKeyBoardView(){
        // Hides the keyboard only when a view holds focus.
        if(getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
    }

}
