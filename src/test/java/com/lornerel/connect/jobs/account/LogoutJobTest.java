/*
 * Logs a director in and opens Logout from the drawer. The confirmation is cancelled once and then
 * accepted, so both outcomes are seen. The test then checks that the app lands on MPIN login and
 * that the same MPIN reopens the director dashboard.
 */
package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.app.Dialog;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelDirectorDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 8: logging out from the drawer, after a confirmation, leads to MPIN login. */
public class LogoutJobTest extends AccountJobs {

    @Test
    public void logoutAsksForConfirmationThenOpensMpinLogin() {
        Activity home = logIn(R.id.director_btn, "director", "Director@123", "2222");
        drawer(home, "Logout");
        Dialog confirm = waitForDialog();
        assertEquals("Are you sure want to logout ?", message(confirm));
        // Cancel only closes the dialog, so the drawer item has to be tapped again for the second
        // attempt.
        confirm.findViewById(R.id.cancel_text).performClick();
        idle();
        assertFalse(confirm.isShowing());

        drawer(home, "Logout");
        Dialog again = waitForDialog();
        assertEquals(app.getString(R.string.logout), text(again.getWindow().getDecorView(), R.id.ok_text));
        ok(again);
        Activity mpinLogin = waitForNext(home);
        assertEquals(LorneRelStaffLoginWithMPINActivity.class, mpinLogin.getClass());
        // The MPIN set before logout, 2222, still works afterwards, so logging out keeps it.
        keypad(mpinLogin, "2222");
        assertEquals(LorneRelDirectorDashBoardViewActivity.class, waitForNext(mpinLogin).getClass());
    }
}
