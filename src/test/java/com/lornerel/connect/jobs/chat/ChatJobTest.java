package com.lornerel.connect.jobs.chat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.notifications.MyFirebaseMessagingService;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the chat and push job tests: message rows, pushes as Firebase delivers them and
 * another user's phone.
 */
abstract class ChatJobTest extends LorneRelAppTest {

    static final String DIRECTOR = "Director";
    static final String STAFF = "Staff";

    /** The text of a message row, sent or received. */
    String bubble(View row) {
        View sent = row.findViewById(R.id.sender_chat_message);
        return text(row, sent != null ? R.id.sender_chat_message : R.id.receiver_chat_message);
    }

    boolean shown(Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    void assertShown(Activity screen, int id, String text) {
        waitUntil(app.getResources().getResourceEntryName(id) + " showing " + text,
                () -> shown(screen, id) && text.equals(text(screen.getWindow().getDecorView(), id)));
    }

    /** Hands an FCM message to the app (see deliverPush) and returns the notification it shows, or null. */
    Notification receivePush(String title, String body, Map<String, String> data) {
        List<Notification> before = notifications();
        deliverPush(title, body, data);
        settle();
        List<Notification> shown = notifications();
        shown.removeAll(before);
        return shown.isEmpty() ? null : shown.get(0);
    }

    /**
     * Hands an FCM message to the app's messaging service as Firebase delivers it: the data plus
     * the notification keys, on a thread of Firebase's own. Returns when the service is done.
     */
    void deliverPush(String title, String body, Map<String, String> data) {
        Bundle message = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            message.putString(entry.getKey(), entry.getValue());
        }
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        message.putString("from", "1234567890");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Thread firebase = new Thread(() -> service.onMessageReceived(new RemoteMessage(message)));
        firebase.start();
        try {
            firebase.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** What another user's phone sends to the backend, e.g. a chat message of theirs. */
    void sentByOtherPhone(String path, String json) throws Exception {
        assertTrue(otherPhone(null, null, path, json).contains("\"status\":\"SUCCESS\""));
    }

    /** The data of a chat push to the user: chatData is the thread as the user's conversation list shows it. */
    Map<String, String> chatPush(String userId, String role, String chatData) {
        Map<String, String> data = new HashMap<>();
        data.put("action_type", "sendChatMessage");
        data.put("action_id", "1");
        data.put("USER_ID", userId);
        data.put("user_role", role);
        data.put("chatData", chatData);
        return data;
    }

    /** The launcher as a notification opens it while the app is closed: the push data are its extras. */
    Intent notificationLaunch(Map<String, String> data) {
        Intent intent = new Intent(app, LorneRelConnectLauncherActivity.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }
}
