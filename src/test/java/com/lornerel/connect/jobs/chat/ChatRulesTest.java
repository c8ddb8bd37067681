/*
 * Drives the chat and push-notification screens end to end through the inherited ChatJobTest
 * helpers, with the stub server behind them. Each test logs in or launches an activity, acts on
 * views, and then waits or asserts on what is shown or on the Intent a notification would fire.
 * The private helpers chain: openConversationListOf logs in and opens the chat list, openUserList
 * goes on to the user picker, and push and tapOf build a push payload and return what tapping it
 * opens. Server state set up by one step, such as a message sent from another phone or a reset
 * session, is read by the next.
 */
package com.lornerel.connect.jobs.chat;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.activities.LorneRelConnectUserRoleSelectionActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffHealthScreeningActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestListActivity;
import com.lornerel.stubserver.LorneRelStubServer;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the chat and push jobs rest on. */
public class ChatRulesTest extends ChatJobTest {

    /** Staff see the company's directors only (own centre's first) and search them; a lost session is refused. */
    @Test
    public void staffSeeDirectorsOnlyAndALostSessionIsRefused() {
        Activity users = openUserList(R.id.staff_btn, "staff1", "Staff@123", "1111");
        // The list has two rows: a header row, then one row holding a nested list of directors.
        waitUntil("the directors", () -> rows(users, R.id.chat_user_recycler_view) == 2);
        assertEquals("Director", text(row(users, R.id.chat_user_recycler_view, 0), R.id.status_header));
        View directors = row(users, R.id.chat_user_recycler_view, 1);
        // The nested list inside the second row is where the individual directors are.
        assertEquals(4, rows(directors, R.id.multiple_requested_staff_recycler_view));
        assertEquals("Sarah Miller", text(row(directors, R.id.multiple_requested_staff_recycler_view, 0), R.id.chat_user_name));
        assertEquals("Grace Lee", text(row(directors, R.id.multiple_requested_staff_recycler_view, 2), R.id.chat_user_name));
        search(users, "grace");
        // A match keeps the same two-row shape, with only the matching director left in the nested
        // list.
        assertEquals(2, rows(users, R.id.chat_user_recycler_view));
        assertEquals("Grace Lee", text(row(row(users, R.id.chat_user_recycler_view, 1), R.id.multiple_requested_staff_recycler_view, 0), R.id.chat_user_name));
        search(users, "emma");
        // Searching for a staff member finds nothing, because staff are only offered directors.
        assertTrue(shown(users, R.id.no_user_available));
        assertFalse(shown(users, R.id.chat_user_recycler_view));

        // Resetting the stub server drops the logged-in session, so the next request from the list
        // is refused and the refusal dialog shows the session message.
        LorneRelStubServer.reset();
        Activity list = back();
        click(list, R.id.fab_message_button);
        waitForNext(list);
        Dialog refusal = waitForDialog();
        assertEquals("Your session has expired. Please log in again.", text(refusal.getWindow().getDecorView(), R.id.custom_description));
    }

    /** Send follows the text (off when empty); a message of blanks is refused by the server with its reason. */
    @Test
    public void sendButtonFollowsTheTextAndBlankMessagesAreRefused() {
        Activity conversation = openEmmaConversation();
        View send = conversation.findViewById(R.id.send_message_btn);
        type(conversation, R.id.send_message_edit_text, "Hi");
        assertTrue(send.isEnabled());
        // Alpha 1.0 means enabled and 0.5 means disabled; clearing the text switches both.
        assertEquals(1.0f, send.getAlpha(), 0f);
        type(conversation, R.id.send_message_edit_text, "");
        assertFalse(send.isEnabled());
        assertEquals(0.5f, send.getAlpha(), 0f);

        // Three spaces count as text for the button, so the check is left to the server.
        type(conversation, R.id.send_message_edit_text, "   ");
        send.performClick();
        // The button is off straight after the click, before any reply arrives.
        assertFalse(send.isEnabled());
        Dialog refusal = waitForDialog();
        assertEquals("Please enter a message.", text(refusal.getWindow().getDecorView(), R.id.custom_description));
        // After the refusal the blanks are still in the field.
        assertEquals("   ", text(conversation.getWindow().getDecorView(), R.id.send_message_edit_text));
    }

    /**
     * A staff push's tap leads by action_type for the user logged in with MPIN, to MPIN login for
     * another user, and to the app's launcher without the routing keys; a chat push to an empty
     * conversation list loads the new thread; a push without a body shows nothing.
     */
    @Test
    public void staffPushTapsLeadByActionAndUser() throws Exception {
        Activity list = openConversationListOf(R.id.staff_btn, "staff3", "Staff@123", "1313");
        waitUntil("the empty text", () -> shown(list, R.id.no_chats_available));
        // A message sent from another device creates a thread on the server that this list has not
        // loaded yet.
        sentByOtherPhone("createChatUserAndSendMessage",
                "{\"appId\":\"1coreconnect\",\"fromUserName\":\"director2\",\"toUserNames\":[\"staff3\"],\"chatMessage\":\"Welcome aboard!\"}");
        // The chat push carries one unread message; its tap Intent goes to the conversation list.
        Intent chat = tapOf(chatPush("2003", "SUB_USER", "{\"chatUserName\":\"director2\",\"lastMessage\":\"Welcome aboard!\",\"unreadChatUserMessageCount\":1}"));
        waitUntil("the new thread", () -> rows(list, R.id.user_conversation_recycler_view) == 1);
        assertEquals("Grace Lee", text(row(list, R.id.user_conversation_recycler_view, 0), R.id.chat_user_name));
        assertEquals(ChatConversationListActivity.class.getName(), chat.getComponent().getClassName());
        // The default passed is true, so the assertion only passes if the extra is present and
        // false.
        assertFalse(chat.getBooleanExtra("isFromDirectorLogin", true));

        Intent matched = tapOf(push("SubRequestMatched", "5", "2003", "SUB_USER"));
        assertEquals(LorneRelStaffRequestDetailsViewActivity.class.getName(), matched.getComponent().getClassName());
        // The default is 0, so 5 shows that action_id "5" was carried over as a long.
        assertEquals(5L, matched.getLongExtra("subRequestID", 0));
        assertEquals(LorneRelStaffRequestListActivity.class.getName(), tapOf(push("SubRequestMatchedRemove", "5", "2003", "SUB_USER")).getComponent().getClassName());
        // With the role left out, the tap goes to role selection.
        assertEquals(LorneRelConnectUserRoleSelectionActivity.class.getName(), tapOf(push("SubRequestMatched", "5", "2003", null)).getComponent().getClassName());
        // With action_id left out, the tap goes to the launcher.
        assertEquals(LorneRelConnectLauncherActivity.class.getName(), tapOf(push("SubRequestMatched", null, "2003", "SUB_USER")).getComponent().getClassName());

        // User 1001 is not the staff user logged in with MPIN, so the tap leads to MPIN login for
        // that user.
        Intent otherUser = tapOf(push("SubRequest", "7", "1001", "COMPANY_USER"));
        assertEquals(LorneRelStaffLoginWithMPINActivity.class.getName(), otherUser.getComponent().getClassName());
        assertEquals(1001L, otherUser.getLongExtra("UserIdFromNotification", 0));
        // COMPANY_USER in the payload arrives as the DIRECTOR role value.
        assertEquals(DIRECTOR, otherUser.getStringExtra("UserSelectedRoleFromNotification"));

        // An empty body posts no notification, so receivePush returns null.
        assertNull(receivePush("Data only", "", push("SubRequestMatched", "5", "2003", "SUB_USER")));
        // The Java literal holds a backslash followed by n; the notification text shows a real
        // line break in its place.
        Notification twoLines = receivePush("Two lines", "First\\nSecond", push("SubRequestMatched", "5", "2003", "SUB_USER"));
        assertEquals("First\nSecond", twoLines.extras.getString(Notification.EXTRA_TEXT));
    }

    /** A director push's tap leads by action_type; an unknown one leads to MPIN login. */
    @Test
    public void directorPushTapsLeadByAction() {
        // Logged in as the director, a push for user 1001 is handled as this user's own.
        logIn(R.id.director_btn, "director", "Director@123", "2222");
        Intent job = tapOf(push("SubRequest", "7", "1001", "COMPANY_USER"));
        assertEquals(LorneRelDirectorStaffRequestDetailViewActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(7L, job.getLongExtra("subRequestID", 0));
        assertEquals(1001L, job.getLongExtra("userId", 0));
        assertEquals(LorneRelDirectorStaffHealthScreeningActivity.class.getName(), tapOf(push("healthScreeningReport", "3", "1001", "COMPANY_USER")).getComponent().getClassName());
        // SubRequestMatched has no director screen, so it falls through to MPIN login.
        assertEquals(LorneRelStaffLoginWithMPINActivity.class.getName(), tapOf(push("SubRequestMatched", "3", "1001", "COMPANY_USER")).getComponent().getClassName());
    }

    /**
     * The launcher routes a notification's extras only when action_type, action_id and USER_ID are
     * all there (else the splash runs); for the same user it opens the job screen, or role selection
     * when the role is missing.
     */
    @Test
    public void launcherNeedsAllRoutingExtras() {
        // USER_ID is left out, so the splash runs and, with nobody logged in, ends at role
        // selection.
        Activity splashTarget = waitForNext(launch(notificationLaunch(push("SubRequest", "7", null, "COMPANY_USER"))));
        assertEquals(LorneRelConnectUserRoleSelectionActivity.class, splashTarget.getClass());

        logIn(R.id.director_btn, "director", "Director@123", "2222");
        Activity job = waitForNext(launch(notificationLaunch(push("SubRequest", "7", "1001", "COMPANY_USER"))));
        assertEquals(LorneRelDirectorStaffRequestDetailViewActivity.class, job.getClass());
        assertEquals(7L, job.getIntent().getLongExtra("subRequestID", 0));
        // The launcher marks the opened job screen with isFromPage.
        assertTrue(job.getIntent().getBooleanExtra("isFromPage", false));
        // Same user, but with the role left out, so role selection opens instead of the job.
        Activity roleSelection = waitForNext(launch(notificationLaunch(push("SubRequest", "7", "1001", null))));
        assertEquals(LorneRelConnectUserRoleSelectionActivity.class, roleSelection.getClass());
    }

    /**
     * Logs in, then taps the chat icon on the dashboard, which opens the conversation list.
     */
    private Activity openConversationListOf(int roleButton, String username, String password, String pin) {
        Activity dashboard = logIn(roleButton, username, password, pin);
        click(dashboard, R.id.chat_message_toolbar_view);
        return waitForNext(dashboard);
    }

    /**
     * The floating button on the conversation list opens the user picker.
     */
    private Activity openUserList(int roleButton, String username, String password, String pin) {
        Activity list = openConversationListOf(roleButton, username, password, pin);
        click(list, R.id.fab_message_button);
        return waitForNext(list);
    }

    /** The director's newest conversation, Emma's. */
    private Activity openEmmaConversation() {
        Activity list = openConversationListOf(R.id.director_btn, "director", "Director@123", "2222");
        waitUntil("the conversations", () -> rows(list, R.id.user_conversation_recycler_view) > 0);
        row(list, R.id.user_conversation_recycler_view, 0).findViewById(R.id.user_layout).performClick();
        Activity conversation = waitForNext(list);
        // The conversation counts as loaded once at least ten messages are shown.
        waitUntil("the messages", () -> rows(conversation, R.id.chat_message_recycler_view) >= 10);
        return conversation;
    }

    /**
     * Passing false sets the query without submitting it; settle lets the filter apply before rows
     * are counted.
     */
    private void search(Activity users, String text) {
        ((SearchView) users.findViewById(R.id.search_view)).setQuery(text, false);
        settle();
    }

    /**
     * Builds a notification payload on top of chatPush; entries whose value is null are removed,
     * so a null argument leaves its key out instead of sending null.
     */
    private Map<String, String> push(String actionType, String actionId, String userId, String role) {
        Map<String, String> data = chatPush(userId, role, null);
        data.put("action_type", actionType);
        data.put("action_id", actionId);
        data.values().removeIf(value -> value == null);
        return data;
    }

    /** Receives the push and returns what a tap on its notification opens. */
    private Intent tapOf(Map<String, String> data) {
        // The notification is not tapped; Robolectric's shadow of its content PendingIntent hands
        // back the Intent a tap would start.
        return shadowOf(receivePush("LorneRel", "Something new", data).contentIntent).getSavedIntent();
    }
}
