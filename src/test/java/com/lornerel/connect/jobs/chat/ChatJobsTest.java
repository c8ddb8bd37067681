/*
 * Runs each chat and push job end to end against the backend's stored data. Each test logs in
 * through role, password and MPIN, opens the conversation list from the toolbar, and reads rows,
 * badges and messages from the screens. Another user's messages are posted with sentByOtherPhone
 * and then announced with receivePush or deliverPush, which hand the messaging service a Firebase
 * message on a thread of its own. Because of that, assertions wait with waitUntil or settle before
 * reading views. The last tests open the launcher with notification extras, and plant a device FCM
 * token to check that it is stored on the user after MPIN login.
 */
package com.lornerel.connect.jobs.chat;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ChatUserVO;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.presenter.ChatConversationListAdapter;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat and push jobs, each run from the app's start through its screens and the backend. */
public class ChatJobsTest extends ChatJobTest {

    /** Job 1: the director's conversations, newest first, pull to refresh; a user with none sees the empty text. */
    @Test
    public void conversationListShowsEachThreadAndRefreshes() throws Exception {
        // The cast is kept because onRefresh is called on the list later; openConversationList
        // waits only for some row, so the exact count of three is checked here.
        ChatConversationListActivity list = (ChatConversationListActivity) openConversationList(R.id.director_btn, "director", "Director@123", "2222");
        assertEquals(3, rows(list, R.id.user_conversation_recycler_view));

        // Row 0 is the thread with the newest message: its date is shown as month, day and year,
        // and its badge shows 2 unread.
        View emma = row(list, R.id.user_conversation_recycler_view, 0);
        assertEquals("Emma Wilson", text(emma, R.id.chat_user_name));
        assertEquals("Maple Leaf Downtown", text(emma, R.id.chat_user_location));
        assertEquals("Parked now, on my way in.", text(emma, R.id.chat_last_message));
        assertEquals("Mar 07, 2025", text(emma, R.id.chat_date_time));
        assertEquals("2", text(emma, R.id.unread_message_count_badge));
        assertEquals("Liam Brown", text(row(list, R.id.user_conversation_recycler_view, 1), R.id.chat_user_name));
        // A thread with no unread messages hides its badge entirely.
        assertEquals(View.GONE, row(list, R.id.user_conversation_recycler_view, 1).findViewById(R.id.unread_message_count_badge).getVisibility());
        assertEquals("Grace Lee", text(row(list, R.id.user_conversation_recycler_view, 2), R.id.chat_user_name));

        // A new message from director2 is written straight to the backend, as another phone would
        // send it, before the list reloads.
        sentByOtherPhone("createChatUserAndSendMessage",
                "{\"appId\":\"1coreconnect\",\"fromUserName\":\"director2\",\"toUserNames\":[\"director\"],\"chatMessage\":\"Cook found, thanks!\"}");
        // onRefresh is the pull-to-refresh callback, called directly instead of by a swipe.
        list.onRefresh();
        // The thread that was third moves to row 0 once its new message is the newest one.
        waitUntil("the refreshed list", () -> "Grace Lee".equals(text(row(list, R.id.user_conversation_recycler_view, 0), R.id.chat_user_name)));
        View grace = row(list, R.id.user_conversation_recycler_view, 0);
        assertEquals("Cook found, thanks!", text(grace, R.id.chat_last_message));
        // That single new message gives the thread an unread count of 1.
        assertEquals("1", text(grace, R.id.unread_message_count_badge));
        // Once the refresh has been answered, the loader is hidden.
        assertFalse(shown(list, R.id.activity_loader));

        // staff3 has no conversations, so the list is hidden and the empty text shows, but the
        // new-message button is still offered.
        Activity staffDashboard = logIn(R.id.staff_btn, "staff3", "Staff@123", "1313");
        click(staffDashboard, R.id.chat_message_toolbar_view);
        Activity empty = waitForNext(staffDashboard);
        waitUntil("the empty text", () -> shown(empty, R.id.no_chats_available));
        assertFalse(shown(empty, R.id.user_conversation_recycler_view));
        assertTrue(shown(empty, R.id.fab_message_button));
    }

    /** Job 5: the toolbar badge counts the unread messages after login and drops once they are read. */
    @Test
    public void unreadBadgeAfterLoginAndAfterReading() {
        Activity dashboard = logIn(R.id.director_btn, "director", "Director@123", "2222");
        // assertShown waits for the badge, because the unread count arrives after the dashboard
        // opens.
        assertShown(dashboard, R.id.chat_message_count_view, "2");

        click(dashboard, R.id.chat_message_toolbar_view);
        Activity list = waitForNext(dashboard);
        waitUntil("the conversations", () -> rows(list, R.id.user_conversation_recycler_view) == 3);
        row(list, R.id.user_conversation_recycler_view, 0).findViewById(R.id.user_layout).performClick();
        Activity conversation = waitForNext(list);
        // Opening the thread marks its messages read; ten rows means the first page has loaded.
        waitUntil("the messages", () -> rows(conversation, R.id.chat_message_recycler_view) >= 10);

        // Back on the list, both the toolbar count and the thread's own badge have to disappear.
        Activity listAgain = back();
        waitUntil("the badge to go", () -> !shown(listAgain, R.id.chat_message_count_view)
                && !shown(row(listAgain, R.id.user_conversation_recycler_view, 0), R.id.unread_message_count_badge));
        // The dashboard reached by pressing back is checked without waiting, so its count must
        // already be hidden when it opens.
        listAgain.onBackPressed();
        Activity dashboardAgain = waitForNext(listAgain);
        assertFalse(shown(dashboardAgain, R.id.chat_message_count_view));
    }

    /** Job 2: the director's user list in its groups, the search box narrowing it, a tap opening the chat. */
    @Test
    public void userListGroupsSearchesAndOpensAConversation() {
        Activity list = openConversationList(R.id.director_btn, "director", "Director@123", "2222");
        click(list, R.id.fab_message_button);
        Activity users = waitForNext(list);
        // The six rows are three pairs of header and nested list: centre staff, shared staff and
        // directors.
        waitUntil("the user groups", () -> rows(users, R.id.chat_user_recycler_view) == 6);
        assertEquals("Center Staff", text(row(users, R.id.chat_user_recycler_view, 0), R.id.status_header));
        View centre = row(users, R.id.chat_user_recycler_view, 1);
        assertEquals("Emma Wilson", text(row(centre, R.id.multiple_requested_staff_recycler_view, 0), R.id.chat_user_name));
        assertEquals("Lead Teacher", text(row(centre, R.id.multiple_requested_staff_recycler_view, 0), R.id.new_chat_user_position));
        assertEquals(3, rows(centre, R.id.multiple_requested_staff_recycler_view));
        assertEquals("Shared Staff", text(row(users, R.id.chat_user_recycler_view, 2), R.id.status_header));
        // Shared staff are labelled with their location, read from the first person in the group's
        // nested list.
        assertEquals("Maple Leaf Riverside", text(row(row(users, R.id.chat_user_recycler_view, 3), R.id.multiple_requested_staff_recycler_view, 0), R.id.new_chat_user_location));
        assertEquals("Director", text(row(users, R.id.chat_user_recycler_view, 4), R.id.status_header));
        View directors = row(users, R.id.chat_user_recycler_view, 5);
        assertEquals("David Clark", text(row(directors, R.id.multiple_requested_staff_recycler_view, 0), R.id.chat_user_name));
        assertEquals("Grace Lee", text(row(directors, R.id.multiple_requested_staff_recycler_view, 1), R.id.chat_user_name));

        ((SearchView) users.findViewById(R.id.search_view)).setQuery("OLI", false);
        // The query is set without submitting, and settle lets the filter run. OLI finds one
        // shared staff member regardless of case, and the groups with no match drop out, leaving
        // one header and its list.
        settle();
        assertEquals(2, rows(users, R.id.chat_user_recycler_view));
        assertEquals("Shared Staff", text(row(users, R.id.chat_user_recycler_view, 0), R.id.status_header));
        View olivia = row(row(users, R.id.chat_user_recycler_view, 1), R.id.multiple_requested_staff_recycler_view, 0);
        assertEquals("Olivia Chen", text(olivia, R.id.chat_user_name));

        // Tapping the match opens a conversation that has no messages yet, so the empty text shows
        // and the loader is gone.
        olivia.findViewById(R.id.user_layout).performClick();
        Activity conversation = waitForNext(users);
        assertEquals("Olivia Chen", text(conversation.getWindow().getDecorView(), R.id.chat_user_name));
        waitUntil("the empty conversation", () -> shown(conversation, R.id.no_message_available));
        assertFalse(shown(conversation, R.id.activity_loader));
    }

    /** Job 3: a conversation opens on its ten newest messages; scrolling up loads the older ones. */
    @Test
    public void conversationShowsNewestPageAndPagesBack() {
        Activity conversation = openEmmaConversation();
        assertEquals("Emma Wilson", text(conversation.getWindow().getDecorView(), R.id.chat_user_name));
        // Row 0 holds the newest message, and a received message fills the receiver views.
        View newest = row(conversation, R.id.chat_message_recycler_view, 0);
        assertEquals("Parked now, on my way in.", text(newest, R.id.receiver_chat_message));
        assertEquals("08:58 AM", text(newest, R.id.receiver_chat_time));
        // Row 3 is a message the director sent, so its text is in the sender view.
        assertEquals("Use the lot behind the building.", text(row(conversation, R.id.chat_message_recycler_view, 3), R.id.sender_chat_message));

        // Reaching row 9, the last of the first ten, loads the older page; its two messages bring
        // the count to 12.
        row(conversation, R.id.chat_message_recycler_view, 9);
        waitUntil("the older page", () -> rows(conversation, R.id.chat_message_recycler_view) == 12);
        View oldest = row(conversation, R.id.chat_message_recycler_view, 11);
        assertEquals("Hi Emma, are you free to cover the toddler room on Friday?", text(oldest, R.id.sender_chat_message));
        // The oldest message carries the date header for its day, and the paging progress bar is
        // hidden again.
        assertEquals("Mar 03, 2025", text(oldest, R.id.date_header_view));
        assertFalse(shown(conversation, R.id.msg_progress_bar_layout));

        // Reaching the last row again loads nothing more: the count stays at 12 and the empty text
        // stays hidden.
        row(conversation, R.id.chat_message_recycler_view, 11);
        settle();
        assertEquals(12, rows(conversation, R.id.chat_message_recycler_view));
        assertFalse(shown(conversation, R.id.no_message_available));
    }

    /** Job 4: sending a message (send is off for empty text); the staff member then sees it, counted unread. */
    @Test
    public void sentMessageReachesTheOtherUserAsUnread() {
        Activity conversation = openEmmaConversation();
        View send = conversation.findViewById(R.id.send_message_btn);
        // The send button is disabled while the text field is empty and enabled once text is
        // typed.
        assertFalse(send.isEnabled());
        type(conversation, R.id.send_message_edit_text, "See you at 9.");
        assertTrue(send.isEnabled());
        send.performClick();
        // The sent message appears at row 0 in the sender view; bubble reads whichever of the two
        // views the row has.
        waitUntil("the sent message", () -> "See you at 9.".equals(bubble(row(conversation, R.id.chat_message_recycler_view, 0))));
        assertEquals("", text(conversation.getWindow().getDecorView(), R.id.send_message_edit_text));
        // The send time is stamped in 12-hour form with AM or PM, for example 09:02 AM.
        assertTrue(text(row(conversation, R.id.chat_message_recycler_view, 0), R.id.sender_chat_time).matches("\\d\\d:\\d\\d [AP]M"));
        assertFalse(send.isEnabled());

        // staff1 is the other side of this thread, so after login the toolbar counts the one
        // message just sent.
        Activity dashboard = logIn(R.id.staff_btn, "staff1", "Staff@123", "1111");
        assertShown(dashboard, R.id.chat_message_count_view, "1");
        click(dashboard, R.id.chat_message_toolbar_view);
        Activity list = waitForNext(dashboard);
        waitUntil("the conversation", () -> rows(list, R.id.user_conversation_recycler_view) == 1);
        // The staff member's only thread is the one with the director, showing the sent message as
        // its last message and as unread.
        View sarah = row(list, R.id.user_conversation_recycler_view, 0);
        assertEquals("Sarah Miller", text(sarah, R.id.chat_user_name));
        assertEquals("See you at 9.", text(sarah, R.id.chat_last_message));
        assertEquals("1", text(sarah, R.id.unread_message_count_badge));
    }

    /**
     * Job 6: a chat push is shown as a notification whose tap opens the director's conversations; it
     * moves its thread to the top of the open list and refreshes an open conversation.
     */
    @Test
    public void chatPushNotifiesMovesItsThreadUpAndRefreshesTheConversation() throws Exception {
        Activity list = openConversationList(R.id.director_btn, "director", "Director@123", "2222");
        // The message is stored on the backend before the push announces it, in the same order a
        // real sender would produce.
        sentByOtherPhone("createChatUserAndSendMessage",
                "{\"appId\":\"1coreconnect\",\"fromUserName\":\"staff2\",\"toUserNames\":[\"director\"],\"chatMessage\":\"Checked, all good.\"}");
        // The push data describe the thread as the list shows it: T9103 from staff2 with 1 unread,
        // and 3 unread across all of the user's chats.
        Notification notification = receivePush("Liam Brown", "Checked, all good.", chatPush("1001", "COMPANY_USER",
                "{\"threadId\":\"T9103\",\"chatUserName\":\"staff2\",\"chatUserDisplayName\":\"Liam Brown\",\"chatUserFranchiseName\":\"Maple Leaf Downtown\","
                        + "\"lastMessage\":\"Checked, all good.\",\"unreadMessageCount\":1,\"unreadChatUserMessageCount\":3,\"chatFranchiseId\":11}"));

        // The pushed thread moves from row 1 to row 0, above the previous newest thread.
        View liam = row(list, R.id.user_conversation_recycler_view, 0);
        assertEquals("Liam Brown", text(liam, R.id.chat_user_name));
        assertEquals("Checked, all good.", text(liam, R.id.chat_last_message));
        assertEquals("1", text(liam, R.id.unread_message_count_badge));
        assertEquals("Emma Wilson", text(row(list, R.id.user_conversation_recycler_view, 1), R.id.chat_user_name));
        // The toolbar count shows the push's unreadChatUserMessageCount of 3.
        assertShown(list, R.id.chat_message_count_view, "3");

        assertEquals("Liam Brown", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Checked, all good.", notification.extras.getString(Notification.EXTRA_TEXT));
        // The former first thread, now in row 1, is opened so that a push for an open conversation
        // can be tested.
        row(list, R.id.user_conversation_recycler_view, 1).findViewById(R.id.user_layout).performClick();
        Activity conversation = waitForNext(list);
        waitUntil("the messages", () -> rows(conversation, R.id.chat_message_recycler_view) >= 10);
        sentByOtherPhone("createChatUserAndSendMessage",
                "{\"appId\":\"1coreconnect\",\"fromUserName\":\"staff1\",\"toUserNames\":[\"director\"],\"chatMessage\":\"I'm at the front desk.\"}");
        // This push is for T9101, the thread now open, so its new message must appear in the
        // conversation on screen.
        receivePush("Emma Wilson", "I'm at the front desk.", chatPush("1001", "COMPANY_USER",
                "{\"threadId\":\"T9101\",\"chatUserName\":\"staff1\",\"lastMessage\":\"I'm at the front desk.\",\"unreadMessageCount\":1,\"unreadChatUserMessageCount\":2}"));
        waitUntil("the new message", () -> "I'm at the front desk.".equals(bubble(row(conversation, R.id.chat_message_recycler_view, 0))));

        // The notification's PendingIntent keeps the intent it wraps; that intent marks a director
        // login and opens the conversation list.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(tap.getBooleanExtra("isFromDirectorLogin", false));
        Activity tapped = open(tap);
        assertTrue(tapped instanceof ChatConversationListActivity);
        waitUntil("the conversations", () -> rows(tapped, R.id.user_conversation_recycler_view) == 3);
        assertEquals("I'm at the front desk.", text(row(tapped, R.id.user_conversation_recycler_view, 0), R.id.chat_last_message));
        // The thread pushed first stays unread with 1 and now sits in row 1, below the open
        // thread's newer message.
        assertEquals("1", text(row(tapped, R.id.user_conversation_recycler_view, 1), R.id.unread_message_count_badge));
    }

    /** A push reaches the service on Firebase's thread; the list moves the thread up on the main thread, where it is read. */
    @Test
    public void chatPushChangesTheConversationListOnlyOnTheMainThread() {
        Activity list = openConversationList(R.id.director_btn, "director", "Director@123", "2222");
        // The adapter's own list object is kept, so the test can see when that list changes.
        List<ChatUserVO> conversations = ((ChatConversationListAdapter) ((RecyclerView) list.findViewById(R.id.user_conversation_recycler_view)).getAdapter()).getCnversationList();
        // deliverPush returns only after the service has finished on its own thread.
        deliverPush("Liam Brown", "Checked, all good.", chatPush("1001", "COMPANY_USER",
                "{\"threadId\":\"T9103\",\"chatUserName\":\"staff2\",\"chatUserDisplayName\":\"Liam Brown\",\"lastMessage\":\"Checked, all good.\"}"));
        // Right after delivery the first entry is still T9101, so the service did not change the
        // list off the main thread.
        assertEquals("T9101", conversations.get(0).getThreadId());
        // settle runs the work posted to the main thread, after which the pushed thread is in row
        // 0.
        settle();
        assertEquals("Liam Brown", text(row(list, R.id.user_conversation_recycler_view, 0), R.id.chat_user_name));
    }

    /**
     * Job 7: the launcher opened from a notification goes straight to its screen for the user logged
     * in with MPIN, and otherwise to MPIN login for the notified user and role.
     */
    @Test
    public void launcherFromNotificationRoutesByUser() {
        // With the director logged in by MPIN, a chat launch for user 1001 in the company role
        // skips login.
        logIn(R.id.director_btn, "director", "Director@123", "2222");
        // The launcher is started with the push data as extras, and the screen it opens next is
        // the one checked.
        Activity list = waitForNext(launch(notificationLaunch(chatPush("1001", "COMPANY_USER", "{\"threadId\":\"T9101\",\"unreadChatUserMessageCount\":2}"))));
        assertTrue(list instanceof ChatConversationListActivity);
        assertTrue(list.getIntent().getBooleanExtra("isFromDirectorLogin", false));
        waitUntil("the conversations", () -> rows(list, R.id.user_conversation_recycler_view) == 3);
        // The drawer header carries the centre name, so the list was set up as it is after a
        // login.
        assertEquals("Maple Leaf Downtown", text(((NavigationView) list.findViewById(R.id.nav_view)).getHeaderView(0), R.id.sub_company_name));

        // A job push for a different user, 2001 in the sub role, opens MPIN login for that user.
        Map<String, String> jobPush = new HashMap<>();
        jobPush.put("action_type", "SubRequestMatched");
        jobPush.put("action_id", "5");
        jobPush.put("USER_ID", "2001");
        jobPush.put("user_role", "SUB_USER");
        Activity mpinLogin = waitForNext(launch(notificationLaunch(jobPush)));
        assertTrue(mpinLogin instanceof LorneRelStaffLoginWithMPINActivity);
        // The notified user id arrives as a long extra, and SUB_USER arrives as the staff role
        // name.
        assertEquals(2001L, mpinLogin.getIntent().getLongExtra("UserIdFromNotification", 0));
        assertEquals(STAFF, mpinLogin.getIntent().getStringExtra("UserSelectedRoleFromNotification"));
        // User 2001 is staff1, whose MPIN 1111 opens the staff dashboard.
        assertTrue(enterPin(mpinLogin, "1111") instanceof LorneRelStaffDashBoardViewActivity);
    }

    /** Job 8: each launch takes the device's FCM token, and the MPIN login hands it to the backend. */
    @Test
    public void launchRefreshesTheFcmTokenAndTheLoginSendsIt() throws Exception {
        // The device's Firebase keeps the app's token in its own token store (a static one, made
        // with the first test's context).
        FirebaseInstanceId.getInstance();
        // Reflection reaches FirebaseInstanceId's static token store and then the
        // SharedPreferences inside it, whose field is also named store.
        Field tokenStore = FirebaseInstanceId.class.getDeclaredField("store");
        tokenStore.setAccessible(true);
        // A static field is read with a null receiver.
        Object store = tokenStore.get(null);
        Field preferences = store.getClass().getDeclaredField("store");
        preferences.setAccessible(true);
        ((SharedPreferences) preferences.get(store)).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", "device-token-1").commit();
        // This test expects the launch inside logIn to read the planted token and the MPIN login
        // to send it. The users table should then hold it on user 2001, which is staff1.
        logIn(R.id.staff_btn, "staff1", "Staff@123", "1111");
        assertEquals("device-token-1", StubStore.find("users", "userId", 2001).get("userFcmToken").getAsString());
    }

    /**
     * Logs in, taps the toolbar's chat icon and waits until at least one thread is listed; callers
     * that need an exact count wait for it or assert it themselves.
     */
    private Activity openConversationList(int roleButton, String username, String password, String pin) {
        Activity dashboard = logIn(roleButton, username, password, pin);
        click(dashboard, R.id.chat_message_toolbar_view);
        Activity list = waitForNext(dashboard);
        waitUntil("the conversations", () -> rows(list, R.id.user_conversation_recycler_view) > 0);
        return list;
    }

    /**
     * Opens the director's newest thread and waits for its first page, the state the conversation
     * tests start from.
     */
    private Activity openEmmaConversation() {
        Activity list = openConversationList(R.id.director_btn, "director", "Director@123", "2222");
        row(list, R.id.user_conversation_recycler_view, 0).findViewById(R.id.user_layout).performClick();
        Activity conversation = waitForNext(list);
        // At least ten rows means a full first page has loaded; loading of older pages is not
        // waited for.
        waitUntil("the messages", () -> rows(conversation, R.id.chat_message_recycler_view) >= 10);
        return conversation;
    }
}
