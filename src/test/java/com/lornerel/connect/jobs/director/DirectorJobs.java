package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ExpandableMenuModal;
import com.lornerel.connect.common.valueobjects.SubRequestVO;
import com.lornerel.connect.view.presenter.LorneRelDirectorStaffRequestedListAdapter;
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
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the director job tests. Screens open as Android opens them: the screen in front
 * is paused when the next one starts, so only it hears the app's events, and resumed again when
 * the one above it finishes.
 */
abstract class DirectorJobs extends LorneRelAppTest {

    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @After
    public void pauseScreenInFront() {
        if (!screens.isEmpty()) {
            screens.peek().pause();
        }
    }

    /** Logs in from the app's start as a director (role selection, password, MPIN); returns the dashboard. */
    Activity logIn(String username, String password, String pin) {
        Activity launcher = show(new Intent(app, LorneRelConnectLauncherActivity.class));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity screen = nextFrom(launcher);
        if (screen instanceof LorneRelStaffLoginWithMPINActivity) {
            click(screen, R.id.loginWithUserNameBtn);
            screen = nextFrom(screen);
        }
        click(screen, R.id.director_btn);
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

    Activity director() {
        return logIn("director", "Director@123", "2222");
    }

    /**
     * Waits for the screen in front to start one of the app's screens, pauses it and shows the new
     * one; the home screen a screen may start on its way (its back handling) is passed over.
     */
    Activity nextFrom(Activity from) {
        waitUntil("a screen started from " + from.getClass().getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return show(shadowOf(from).getNextStartedActivity());
    }

    /** Closes the screen in front, as leaving it would, and resumes the one below it. */
    Activity close() {
        screens.pop().pause().stop().destroy();
        screens.peek().resume();
        settle();
        return screens.peek().get();
    }

    /** Opens the drawer and taps a top entry by name. */
    void drawer(Activity screen, String entry) {
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ExpandableListView menu = screen.findViewById(R.id.navigationmenu);
        int group = -1;
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if (((ExpandableMenuModal) menu.getExpandableListAdapter().getGroup(i)).getMenuName().equals(entry)) {
                group = i;
            }
        }
        assertTrue("no drawer entry " + entry, group >= 0);
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        settle();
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

    /** Runs due work and a few frames of layout. */
    void settle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The fragment shown in the request list's frame. */
    Fragment tab(Activity list) {
        return ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.sub_request_frame_layout);
    }

    View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The newest dialog still showing. */
    Dialog dialog() {
        return waitForDialog();
    }

    /** The view of a list's row, laid out. */
    View row(View root, int recyclerId, int position) {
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

    int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the list shows at least one row. */
    void waitForRows(View root, int recyclerId) {
        waitUntil("rows of " + app.getResources().getResourceEntryName(recyclerId), () -> rows(root, recyclerId) > 0);
    }

    boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.isShown();
    }

    /** Taps the shown text (its nearest clickable view) inside root; rows of lists are laid out first. */
    void tap(View root, String text) {
        settle();
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps the text in the newest dialog. */
    void tapInDialog(String text) {
        tap(root(dialog()), text);
    }

    /** The shown TextView with exactly this text, or null. */
    View find(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                settle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                View found = holder == null ? null : find(holder.itemView, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    boolean showsText(View root, String text) {
        settle();
        return find(root, text) != null;
    }

    /** The position of the job in a list of job cards, or -1. */
    int index(View root, int recyclerId, long subRequestId) {
        RecyclerView list = root.findViewById(recyclerId);
        if (list == null || !(list.getAdapter() instanceof LorneRelDirectorStaffRequestedListAdapter)) {
            return -1;
        }
        List<SubRequestVO> jobs = ((LorneRelDirectorStaffRequestedListAdapter) list.getAdapter()).getAdapterList();
        for (int i = 0; i < jobs.size(); i++) {
            if (jobs.get(i).getSubRequestId() == subRequestId) {
                return i;
            }
        }
        return -1;
    }

    /** What another user's phone does meanwhile: logs in (loginPath, loginJson) and sends one request; returns the reply. */
    String otherPhone(String loginPath, String loginJson, String path, String json) throws Exception {
        String cookie = post(loginPath, loginJson, null)[1];
        return post(path, json, cookie)[0];
    }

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

    /** Waits for a dialog whose R.id.custom_description reads text, and returns it. */
    Dialog messageDialog(String text) {
        waitUntil("a dialog saying " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View description = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.custom_description);
            return description instanceof TextView && text.contentEquals(((TextView) description).getText());
        });
        return ShadowDialog.getLatestDialog();
    }
}
