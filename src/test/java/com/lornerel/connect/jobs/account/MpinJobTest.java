/*
 * Checks the MPIN login screen for both roles, its refusal of a wrong MPIN, and the drawer's
 * change-MPIN screen. Each test reaches MPIN login through a user-name login, which for accounts
 * that already have an MPIN opens the MPIN screen. The change test feeds the old, new and confirm
 * entries as one digit string through the keypad, then submits through the button inside the
 * ripple layout.
 */
package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity;
import com.lornerel.connect.view.activities.LorneRelConnectUserRoleSelectionActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffCreateOrResetMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 6: creating an MPIN, logging in with it, and changing it from the drawer. */
public class MpinJobTest extends AccountJobs {

    /** Creating an MPIN is part of the first login (LoginJobTest) and of a forgotten MPIN (ForgotJobTest). */
    @Test
    public void theMpinLogsStaffAndDirectorsIntoTheirDashboards() {
        Activity mpinLogin = logIn(loginScreen(R.id.staff_btn), "staff1", "Staff@123");
        keypad(mpinLogin, "1111");
        assertEquals(LorneRelStaffDashBoardViewActivity.class, waitForNext(mpinLogin).getClass());

        // From the MPIN page, "log in with user name" leads back to role selection and login.
        mpinLogin = startApp();
        // After staff1's login, the restarted app opens on the MPIN page, which offers a way back
        // to the user-name login.
        click(mpinLogin, R.id.loginWithUserNameBtn);
        Activity roles = waitForNext(mpinLogin);
        assertEquals(LorneRelConnectUserRoleSelectionActivity.class, roles.getClass());
        click(roles, R.id.director_btn);
        Activity login = waitForNext(roles);
        assertEquals(LorneRelConnectLoginActivity.class, login.getClass());
        mpinLogin = logIn(login, "director", "Director@123");
        // The director's MPIN is 2222, unlike staff1's 1111, and it opens the director dashboard.
        keypad(mpinLogin, "2222");
        assertEquals(LorneRelDirectorDashBoardViewActivity.class, waitForNext(mpinLogin).getClass());
    }

    @Test
    public void aWrongMpinShowsTheErrorAndClearsTheDigits() {
        Activity mpinLogin = logIn(loginScreen(R.id.staff_btn), "staff1", "Staff@123");
        keypad(mpinLogin, "1112");
        Dialog refusal = waitForDialog();
        assertEquals("Invalid MPIN. Please try again.", message(refusal));
        // After the refusal the typed digits are cleared, so the MPIN view reads empty.
        assertEquals("", text(mpinLogin.getWindow().getDecorView(), R.id.mpin_view));
        assertNull(shadowOf(mpinLogin).peekNextStartedActivity());
    }

    @Test
    public void theMpinIsChangedFromTheDrawerOnceTheOldOneIsRight() {
        Activity home = logIn(R.id.staff_btn, "staff1", "Staff@123", "1111");
        drawer(home, "Change Quick Login Code");
        Activity change = waitForNext(home);
        assertEquals(LorneRelStaffCreateOrResetMPINActivity.class, change.getClass());
        // With nothing typed, the local check fails on the old MPIN first, before any server call.
        submit(change);
        assertEquals(app.getString(R.string.mpin_empty_error), text(change.getWindow().getDecorView(), R.id.old_mpin_error_view));

        // Twelve digits split four by four into old, new and confirm: 9999 is a wrong old MPIN and
        // 2468 is typed twice as the new one. Only the server can refuse this input.
        keypad(change, "999924682468");
        submit(change);
        // The server's answer arrives asynchronously, so the test waits for the error view to show
        // before reading its text.
        waitUntil("the server's answer", () -> shown(change, R.id.old_mpin_error_view));
        assertEquals("The old MPIN is incorrect.", text(change.getWindow().getDecorView(), R.id.old_mpin_error_view));

        // The same twelve-digit pattern is typed again, now starting with staff1's real MPIN,
        // 1111.
        keypad(change, "111124682468");
        submit(change);
        Dialog done = waitForDialog();
        assertEquals("Your MPIN has been changed.", message(done));
        ok(done);
        Activity mpinLogin = waitForNext(change);
        // From here on only the new MPIN 2468 is used, and it opens the staff dashboard.
        keypad(mpinLogin, "2468");
        assertTrue(waitForNext(mpinLogin) instanceof LorneRelStaffDashBoardViewActivity);
    }

    /** Taps the change button; its ripple layout hands the tap to the button inside it. */
    private void submit(Activity change) {
        ((ViewGroup) change.findViewById(R.id.reset_pwd_btn)).getChildAt(0).performClick();
        idle();
    }
}
