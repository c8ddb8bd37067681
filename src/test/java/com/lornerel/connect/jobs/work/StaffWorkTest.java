package com.lornerel.connect.jobs.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ExpandableMenuModal;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the staff work job tests. Screens open as Android opens them: the one in front is
 * paused when the next starts (a screen hears the app's events only while resumed) and resumed
 * again when the one above it finishes.
 */
abstract class StaffWorkTest extends LorneRelAppTest {

    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @After
    public void pauseScreenInFront() {
        if (!screens.isEmpty()) {
            screens.peek().pause();
        }
    }

    /** From the app's start: role selection, staff login with password, then the MPIN; returns the dashboard. */
    Activity logIn(String username, String password, String pin) {
        Activity screen = show(new Intent(app, LorneRelConnectLauncherActivity.class));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        screen = nextFrom(screen);
        if (screen instanceof LorneRelStaffLoginWithMPINActivity) {
            click(screen, R.id.loginWithUserNameBtn);
            screen = nextFrom(screen);
        }
        click(screen, R.id.staff_btn);
        Activity login = nextFrom(screen);
        type(login, R.id.user_name, username);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
        Activity mpinLogin = nextFrom(login);
        for (char digit : pin.toCharArray()) {
            click(mpinLogin, DIGITS[digit - '0']);
        }
        return nextFrom(mpinLogin);
    }

    /** staff1 (Emma Wilson) on her dashboard, with its lists loaded. */
    Activity staff1Dashboard() {
        Activity dashboard = logIn("staff1", "Staff@123", "1111");
        waitUntil("available jobs", () -> rows(dashboard, R.id.available_jobs_recycler_view) > 0);
        return dashboard;
    }

    /** Opens the drawer and taps a top entry of its menu by name. */
    void drawer(Activity screen, String entry) {
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ExpandableListView menu = screen.findViewById(R.id.navigationmenu);
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            if (((ExpandableMenuModal) menu.getExpandableListAdapter().getGroup(group)).getMenuName().equals(entry)) {
                menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
                settle();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + entry);
    }

    /** Waits for the screen in front (or the app, for screens started from its context) to start another, and shows it. */
    Activity nextFrom(Activity from) {
        waitUntil("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).peekNextStartedActivity() != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(app).getNextStartedActivity();
        return show(intent);
    }

    /** The intent the screen (or the app) started last, without showing it. */
    Intent started(Activity from) {
        waitUntil("an intent from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(from).peekNextStartedActivity() != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(app).getNextStartedActivity();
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

    /** Presses back on the screen in front; when it finishes, the one below resumes and is returned. */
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

    /** The screen in front is left and come back to (as after another app), so it resumes again. */
    void resumeAgain() {
        screens.peek().pause().resume();
        settle();
    }

    /** Runs due work and a few frames of layout. */
    void settle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** A row of a list, laid out (scrolled to when needed). */
    View row(Activity screen, int recyclerId, int position) {
        RecyclerView list = screen.findViewById(recyclerId);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            settle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** Scrolls the list down page by page (as the user does) until it holds the given number of rows. */
    void scrollUntil(Activity screen, int recyclerId, int count) {
        waitUntil(count + " rows in " + app.getResources().getResourceEntryName(recyclerId), () -> {
            RecyclerView list = screen.findViewById(recyclerId);
            if (rows(screen, recyclerId) > 0) {
                list.scrollToPosition(rows(screen, recyclerId) - 1);
                settle();
            }
            return rows(screen, recyclerId) == count;
        });
    }

    int rows(Activity screen, int recyclerId) {
        RecyclerView list = screen.findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** The dialog now showing, waited for, that contains the view. */
    Dialog dialogWith(int id) {
        waitUntil("a dialog with " + app.getResources().getResourceEntryName(id),
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the showing dialog's description text. */
    String dialogText() {
        Dialog dialog = dialogWith(R.id.custom_description);
        return text(dialog.getWindow().getDecorView(), R.id.custom_description);
    }

    /**
     * What another staff member's phone does on the backend: logs in with their password, then
     * posts the body to the path; returns the reply.
     */
    String otherPhone(String username, String password, String path, String json) throws Exception {
        String login = post("subLogin", "{\"username\":\"" + username + "\",\"userPassword\":\"" + password + "\"}", null);
        return post(path, json, login);
    }

    /** Posts to the backend; with a null cookie returns the session cookie it sets. */
    private String post(String path, String json, String cookie) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.getString(R.string.app_server_base_url) + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner reply = new Scanner(connection.getInputStream(), "UTF-8")) {
            String body = reply.useDelimiter("\\A").next();
            return cookie == null ? connection.getHeaderField("Set-Cookie").split(";")[0] : body;
        }
    }

    /** Taps a button of the showing dialog. */
    void dialogTap(int id) {
        Dialog dialog = dialogWith(id);
        dialog.findViewById(id).performClick();
        settle();
    }
}
