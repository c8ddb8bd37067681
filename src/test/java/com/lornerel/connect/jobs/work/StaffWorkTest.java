package com.lornerel.connect.jobs.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the staff work job tests: staff1's dashboard, the lists, the dialogs and another staff
 * member's phone.
 */
abstract class StaffWorkTest extends LorneRelAppTest {

    /** staff1 (Emma Wilson) on her dashboard, with its lists loaded. */
    Activity staff1Dashboard() {
        Activity dashboard = logIn(R.id.staff_btn, "staff1", "Staff@123", "1111");
        waitUntil("available jobs", () -> rows(dashboard, R.id.available_jobs_recycler_view) > 0);
        return dashboard;
    }

    /** The intent the screen (or the app, for screens started from its context) started next, without showing it. */
    Intent started(Activity from) {
        waitUntil("an intent from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen in front is left and come back to (as after another app), so it resumes again. */
    void resumeAgain() {
        screens.peek().pause().resume();
        settle();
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
