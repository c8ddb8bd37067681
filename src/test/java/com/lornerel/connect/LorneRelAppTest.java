package com.lornerel.connect;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.common.valueobjects.ExpandableMenuModal;
import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.stubserver.LorneRelStubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test runs the app from its start under Robolectric against the
 * stand-in backend of stubs/, started in-process at the addresses of res/values/settings.xml and
 * reset to its seed data before each test. Screens open as Android opens them: the screen in front
 * is paused when the next one starts (a screen hears the app's events only while resumed) and
 * resumed again when the one above it finishes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LorneRelAppTest {

    /** The ids of the MPIN keypads' digit keys, by digit. */
    private static final int[] KEYPAD_DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    protected Application app;

    /** The open screens, the one in front first. */
    protected final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Before
    public void startBackend() throws Exception {
        // Screens of earlier tests are never paused, so they would stay subscribed to the
        // process-wide bus: each test starts with a new default EventBus, as a new process would.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        app = RuntimeEnvironment.getApplication();
        LorneRelStubServer.start(app.getString(R.string.app_server_base_url), app.getString(R.string.directions_base_url));
        LorneRelStubServer.reset();
    }

    /** Pauses the screen in front, so it does not hear a later test's events. */
    @After
    public void pauseScreenInFront() {
        if (!screens.isEmpty()) {
            screens.peek().pause();
        }
    }

    /** Launches the app and lets the splash run; returns the screen it opens. */
    protected Activity startApp() {
        return next(launch(new Intent(app, LorneRelConnectLauncherActivity.class)));
    }

    /** Launches the app with the intent and lets the splash (and the token refresh) run; returns the launcher. */
    protected Activity launch(Intent intent) {
        Activity launcher = open(intent);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return launcher;
    }

    /** Starts, as Android would, the screen the given one has just asked for, and returns it. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }

    /** Pauses the screen in front and starts the intent's screen (created, started and resumed); returns it. */
    protected Activity open(Intent intent) {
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

    /** Closes the screen in front, as leaving it would, and resumes the one below it, which is returned. */
    protected Activity close() {
        screens.pop().pause().stop().destroy();
        screens.peek().resume();
        settle();
        return screens.peek().get();
    }

    /** Presses back on the screen in front; when it finishes, the one below it resumes and is returned. */
    protected Activity back() {
        Activity top = screens.peek().get();
        top.onBackPressed();
        return top.isFinishing() ? close() : top;
    }

    /**
     * From the app's start: role selection (through "log in with user name" when the app opens on
     * MPIN login), then the given role button; returns the login screen.
     */
    protected Activity loginScreen(int roleButton) {
        Activity roles = startApp();
        if (roles instanceof LorneRelStaffLoginWithMPINActivity) {
            click(roles, R.id.loginWithUserNameBtn);
            roles = waitForNext(roles);
        }
        click(roles, roleButton);
        return waitForNext(roles);
    }

    /** Types user name and password and taps login. */
    protected void submitLogin(Activity login, String username, String password) {
        type(login, R.id.user_name, username);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
    }

    /** Logs in with user name and password and returns the screen the login leads to. */
    protected Activity logIn(Activity login, String username, String password) {
        submitLogin(login, username, password);
        return waitForNext(login);
    }

    /** Logs in from the app's start with password, then MPIN; returns the role's dashboard. */
    protected Activity logIn(int roleButton, String username, String password, String pin) {
        return enterPin(logIn(loginScreen(roleButton), username, password), pin);
    }

    /** Taps the digits on the screen's keypad. */
    protected void keypad(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            click(screen, KEYPAD_DIGITS[digit - '0']);
        }
    }

    /** Types the PIN on the MPIN login keypad and returns the screen the login opens. */
    protected Activity enterPin(Activity mpinLogin, String pin) {
        keypad(mpinLogin, pin);
        return waitForNext(mpinLogin);
    }

    /** Opens the drawer and taps an entry: a top entry by name, or a Settings entry ("Change ...") by its name. */
    protected void drawer(Activity screen, String entry) {
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ExpandableListView menu = screen.findViewById(R.id.navigationmenu);
        boolean setting = entry.startsWith("Change ");
        int group = -1;
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if (((ExpandableMenuModal) menu.getExpandableListAdapter().getGroup(i)).getMenuName().equals(setting ? "Settings" : entry)) {
                group = i;
            }
        }
        assertTrue("no drawer entry " + entry, group >= 0);
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        if (setting) {
            int child = entry.equals("Change Password") ? 0 : 1;
            menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
        }
        settle();
    }

    /** Runs due work and a few frames of layout. */
    protected void settle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The view of a list's row, laid out (scrolled to when needed). */
    protected View row(Activity screen, int recyclerId, int position) {
        return row(screen.getWindow().getDecorView(), recyclerId, position);
    }

    protected View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            settle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected int rows(Activity screen, int recyclerId) {
        return rows(screen.getWindow().getDecorView(), recyclerId);
    }

    protected int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Runs what is due on the main looper. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (server replies arrive on it), at most 10 s. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            Throwable notYet = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException | AssertionError e) {
                // A view the condition reads may not be there yet (a row not laid out, or a list
                // whose adapter a reply has just replaced): try again.
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what, notYet);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the screen to ask for its next screen, then starts that one and returns it; the
     * home screen a screen may start on its way (its back handling) is passed over.
     */
    protected Activity waitForNext(Activity from) {
        waitUntil("a screen started from " + from.getClass().getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return next(from);
    }

    /** Waits for a dialog to show and returns it. */
    protected Dialog waitForDialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + app.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * What another user's phone does on the backend meanwhile: logs in (loginPath with loginJson;
     * not when loginPath is null), then posts the JSON to the path; returns the reply.
     */
    protected String otherPhone(String loginPath, String loginJson, String path, String json) throws Exception {
        String cookie = loginPath == null ? null : post(loginPath, loginJson, null)[1];
        return post(path, json, cookie)[0];
    }

    /** Posts the JSON with the session cookie, if any; returns the reply and the session cookie it sets. */
    private String[] post(String path, String json, String cookie) throws Exception {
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
        String setCookie = connection.getHeaderField("Set-Cookie");
        try (Scanner reply = new Scanner(connection.getInputStream(), "UTF-8")) {
            return new String[]{reply.useDelimiter("\\A").next(), setCookie == null ? null : setCookie.split(";")[0]};
        }
    }

    /** A provider of the device's (gallery, calendar): it answers queries only. */
    public abstract static class DeviceProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The device's gallery, for screens that turn a picked picture's content URI into its file
     * path through MediaStore's DATA column: every picture it is asked about is the file at path.
     */
    public static class DeviceGallery extends DeviceProvider {
        public static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return path != null && path.endsWith(".png") ? "image/png" : "image/jpeg";
        }
    }
}
