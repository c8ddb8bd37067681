package com.lornerel.connect.jobs.chat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.notifications.MyFirebaseMessagingService;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the chat and push job tests. Screens open as Android opens them: the screen in front
 * is paused when the next one starts (each screen listens to the app's events only while resumed)
 * and resumed again when the one above it finishes.
 */
abstract class ChatJobTest extends LorneRelAppTest {

    static final String DIRECTOR = "Director";
    static final String STAFF = "Staff";

    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @After
    public void pauseScreenInFront() {
        if (!screens.isEmpty()) {
            screens.peek().pause();
        }
    }

    /** Launches the app and lets the splash (and the token refresh) run; returns the launcher. */
    Activity launch(Intent intent) {
        Activity launcher = show(intent == null ? new Intent(app, LorneRelConnectLauncherActivity.class) : intent);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return launcher;
    }

    /** Logs in through role selection, the login screen and MPIN login; returns the dashboard. */
    Activity logIn(String role, String username, String password, String pin) {
        Activity screen = nextFrom(launch(null));
        if (screen instanceof LorneRelStaffLoginWithMPINActivity) {
            click(screen, R.id.loginWithUserNameBtn);
            screen = nextFrom(screen);
        }
        click(screen, role.equals(DIRECTOR) ? R.id.director_btn : R.id.staff_btn);
        Activity login = nextFrom(screen);
        type(login, R.id.user_name, username);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
        return enterPin(nextFrom(login), pin);
    }

    /** Types the PIN on the MPIN login keypad and returns the screen the login opens. */
    Activity enterPin(Activity mpinLogin, String pin) {
        for (char digit : pin.toCharArray()) {
            click(mpinLogin, DIGITS[digit - '0']);
        }
        return nextFrom(mpinLogin);
    }

    /** Waits for the screen in front to start another, pauses it and shows the new one. */
    Activity nextFrom(Activity from) {
        waitUntil("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return show(shadowOf(from).getNextStartedActivity());
    }

    /** Pauses the screen in front and starts the intent's screen (created, started, resumed). */
    Activity show(Intent intent) {
        if (!screens.isEmpty()) {
            screens.peek().pause();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screens.push(screen);
            settle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses back on the screen in front; when it finishes, the one below it resumes and is returned. */
    Activity back() {
        ActivityController<? extends Activity> top = screens.peek();
        top.get().onBackPressed();
        if (!top.get().isFinishing()) {
            return top.get();
        }
        screens.pop().pause().stop().destroy();
        screens.peek().resume();
        settle();
        return screens.peek().get();
    }

    /** The text of a message row, sent or received. */
    String bubble(View row) {
        View sent = row.findViewById(R.id.sender_chat_message);
        return text(row, sent != null ? R.id.sender_chat_message : R.id.receiver_chat_message);
    }

    /** Runs due work and a few frames of layout. */
    void settle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The view of a list's row, laid out. */
    View row(Activity screen, int recyclerId, int position) {
        return row(screen.getWindow().getDecorView(), recyclerId, position);
    }

    View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            settle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    int rows(Activity screen, int recyclerId) {
        return rows(screen.getWindow().getDecorView(), recyclerId);
    }

    int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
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

    /**
     * Hands an FCM message to the app's messaging service as Firebase delivers it (the data plus
     * the notification keys) and returns the notification it shows, or null.
     */
    Notification receivePush(String title, String body, Map<String, String> data) {
        Bundle message = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            message.putString(entry.getKey(), entry.getValue());
        }
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        message.putString("from", "1234567890");
        List<Notification> before = notifications();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));
        settle();
        List<Notification> shown = notifications();
        shown.removeAll(before);
        return shown.isEmpty() ? null : shown.get(0);
    }

    List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** What another user's phone sends to the backend, e.g. a chat message of theirs. */
    void sentByOtherPhone(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.getString(R.string.app_server_base_url) + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner reply = new Scanner(connection.getInputStream(), "UTF-8")) {
            assertTrue(reply.useDelimiter("\\A").next().contains("\"status\":\"SUCCESS\""));
        }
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
