/*
 * Covers the password-change screen, which is reached in two ways. A director opens it from the
 * drawer and, after changing, must log in again with the new password, which then reaches MPIN
 * login. A first-login staff account uses it to exercise the field checks and the server's refusal
 * of a wrong old password. The private submit helper types all three fields, taps the button and
 * returns the old-password error text.
 */
package com.lornerel.connect.jobs.account;

import android.app.Activity;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSubResetUserPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: changing the password, forced after a first login or from the drawer's Settings. */
public class PasswordJobTest extends AccountJobs {

    /** The change forced after a first login is part of LoginJobTest's first-login path. */
    @Test
    public void aPasswordChangedFromTheDrawerSendsTheUserToLogInAgainWithIt() {
        Activity home = logIn(R.id.director_btn, "director", "Director@123", "2222");
        drawer(home, "Change Password");
        Activity change = waitForNext(home);
        assertEquals(LorneRelStaffSubResetUserPasswordActivity.class, change.getClass());
        // changePassword returns the screen that follows the change, which after a drawer change
        // is the login screen rather than the dashboard.
        Activity login = changePassword(change, "Director@123", "Better@Dir2");
        assertEquals(LorneRelConnectLoginActivity.class, login.getClass());
        assertEquals(LorneRelStaffLoginWithMPINActivity.class, logIn(login, "director", "Better@Dir2").getClass());
    }

    @Test
    public void passwordChangeChecksItsFieldsAndTheServerRefusesAWrongOldPassword() {
        Activity reset = logIn(loginScreen(R.id.staff_btn), "newstaff", "Welcome@1");
        // With every field empty, the old-password check fails first and its error is the text
        // returned.
        assertEquals(app.getString(R.string.old_pwd_err_txt), submit(reset, "", "", ""));
        assertEquals(app.getString(R.string.whitespace_err_txt), submit(reset, "  ", "Fresh@Staff1", "Fresh@Staff1"));
        // A filled old password moves the check on to the empty new password, whose error is read
        // from its own view.
        submit(reset, "Welcome@1", "", "");
        assertEquals(app.getString(R.string.new_pwd_err_txt), text(reset.getWindow().getDecorView(), R.id.new_mpin_error_view));
        // The new and confirm passwords differ in their last character, so the mismatch error is
        // both set and made visible.
        submit(reset, "Welcome@1", "Fresh@Staff1", "Fresh@Staff2");
        assertEquals(app.getString(R.string.password_mismatch_txt), text(reset.getWindow().getDecorView(), R.id.confirm_mpin_error_view));
        assertTrue(shown(reset, R.id.confirm_mpin_error_view));

        // Welcome@2 is not the account's password: the local checks pass and the refusal comes
        // from the server.
        submit(reset, "Welcome@2", "Fresh@Staff1", "Fresh@Staff1");
        waitUntil("the server's answer", () -> text(reset.getWindow().getDecorView(), R.id.old_mpin_error_view).length() > 0);
        assertEquals("The old password is incorrect.", text(reset.getWindow().getDecorView(), R.id.old_mpin_error_view));
        // After the refusal the new-password field is emptied.
        assertEquals("", text(reset.getWindow().getDecorView(), R.id.reset_new_pwd));
        assertNull(shadowOf(reset).peekNextStartedActivity());
    }

    /** Types the three fields, taps the button and returns the old password's error text. */
    private String submit(Activity reset, String oldPassword, String newPassword, String confirmation) {
        type(reset, R.id.reset_old_pwd, oldPassword);
        type(reset, R.id.reset_new_pwd, newPassword);
        type(reset, R.id.confirm_reset_new_pwd, confirmation);
        click(reset, R.id.reset_pwd_btn);
        // The old-password error text is returned even when another field is under test, so
        // callers read the other error views themselves.
        return text(reset.getWindow().getDecorView(), R.id.old_mpin_error_view);
    }
}
