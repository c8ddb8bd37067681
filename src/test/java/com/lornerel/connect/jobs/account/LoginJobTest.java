/*
 * Drives the login screen that a role button opens. In the first test, a new staff account's first
 * login goes through the forced password change, MPIN creation and MPIN login to the dashboard,
 * while a director who already has an MPIN goes straight to MPIN login. The second test feeds the
 * form blank, whitespace, wrong and other-role credentials, and checks each field error and the
 * server's refusal dialog. It also checks that no screen is started after a refusal.
 */
package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.app.Dialog;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelStaffCreateOrResetMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSubResetUserPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: logging in with user name and password, both roles. */
public class LoginJobTest extends AccountJobs {

    /** Also jobs 3 and 4 on their first-login path: the forced password change and MPIN creation. */
    @Test
    public void firstLoginGoesThroughPasswordChangeAndMpinCreationToMpinLogin() {
        Activity reset = logIn(loginScreen(R.id.staff_btn), "newstaff", "Welcome@1");
        assertEquals(LorneRelStaffSubResetUserPasswordActivity.class, reset.getClass());
        // The account reaches MPIN creation only after it logs in again with the password it has
        // just changed.
        Activity create = logIn(changePassword(reset, "Welcome@1", "Fresh@Staff1"), "newstaff", "Fresh@Staff1");
        assertEquals(LorneRelStaffCreateOrResetMPINActivity.class, create.getClass());
        // Eight digits fill the new and confirm entries, four each: 5678 against 5687 differ, so
        // the confirm entry reports the mismatch.
        keypad(create, "56785687");
        assertEquals(app.getString(R.string.mpin_not_match_error), text(create.getWindow().getDecorView(), R.id.confirm_mpin_error_view));
        // Four clears wipe only the four confirm digits, so the 5678 typed next completes a
        // matching pair while the first entry stays.
        for (int i = 0; i < 4; i++) {
            click(create, R.id.clear);
        }
        keypad(create, "5678");
        // The MPIN accepted at MPIN login a few steps on is the 5678 created here.
        ok(waitForDialog());
        Activity mpinLogin = waitForNext(create);
        assertEquals(LorneRelStaffLoginWithMPINActivity.class, mpinLogin.getClass());
        keypad(mpinLogin, "5678");
        assertEquals(LorneRelStaffDashBoardViewActivity.class, waitForNext(mpinLogin).getClass());

        // A director who has set a password and an MPIN goes straight to MPIN login.
        assertEquals(LorneRelStaffLoginWithMPINActivity.class,
                logIn(loginScreen(R.id.director_btn), "director", "Director@123").getClass());
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersRefusal() {
        Activity login = loginScreen(R.id.staff_btn);
        // Each field is checked locally before the server is asked, the user name first: with both
        // fields empty, the user name's error is the one read.
        submitLogin(login, "", "");
        assertEquals("Please enter username", error(login, R.id.user_name));
        submitLogin(login, "   ", "");
        assertEquals("No whitespace characters allowed.", error(login, R.id.user_name));
        submitLogin(login, "staff1", "");
        assertEquals("Please enter password", error(login, R.id.user_password));
        submitLogin(login, "staff1", "  ");
        assertEquals("No whitespace characters allowed.", error(login, R.id.user_password));

        // Input that passes the local checks goes to the server, and its refusal comes back as a
        // dialog instead of a field error.
        submitLogin(login, "staff1", "Wrong@123");
        Dialog refusal = waitForDialog();
        assertEquals("Invalid user name or password.", message(refusal));
        ok(refusal);
        // A director's account is no staff account.
        submitLogin(login, "director", "Director@123");
        assertEquals("Invalid user name or password.", message(waitForDialog()));
        // Neither refusal starts a screen, so the user stays on the login form.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
