package com.lornerel.connect.jobs.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the staff work job tests: staff1's dashboard, the lists and the dialogs.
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

    /** Taps a button of the showing dialog. */
    void dialogTap(int id) {
        Dialog dialog = dialogWith(id);
        dialog.findViewById(id).performClick();
        settle();
    }
}
