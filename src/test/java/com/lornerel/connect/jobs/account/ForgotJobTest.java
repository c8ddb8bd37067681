/*
 * Drives both forgot flows through the base class's screen helpers against the stub backend, which
 * is reset to its seed accounts before each test. The password test first checks the empty and the
 * unknown user name, then requests a reset while capturing System.out. The backend prints its mail
 * there, so the temporary password is read from that capture and used to log in. The MPIN test
 * resets the director's MPIN, sees the keypad refused, logs in again with the password to create a
 * new MPIN, and reaches the dashboard with it.
 */
package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.app.Dialog;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffCreateOrResetMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffForgotPasswordOrMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSubResetUserPasswordActivity;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: a forgotten password or MPIN is reset by the server, and the next login follows the reset. */
public class ForgotJobTest extends AccountJobs {

    @Test
    public void aForgottenPasswordIsReplacedAndTheOldOneNoLongerWorks() {
        Activity login = loginScreen(R.id.staff_btn);
        click(login, R.id.forgot_pwd);
        Activity forgot = waitForNext(login);
        assertEquals(LorneRelStaffForgotPasswordOrMPINActivity.class, forgot.getClass());
        // With the field empty, tapping verify only sets a field error; the assertion checks that
        // error text.
        click(forgot, R.id.verify_forgot_pwd_btn);
        assertEquals(app.getString(R.string.user_name_error_txt), error(forgot, R.id.forgot_pwd_user_name));

        type(forgot, R.id.forgot_pwd_user_name, "nobody");
        click(forgot, R.id.verify_forgot_pwd_btn);
        // The unknown name is refused by the server, whose reply arrives on the main looper, so
        // the test idles until the error view shows.
        waitUntil("the server's answer", () -> shown(forgot, R.id.forget_username_error_view));
        assertEquals("No account uses this user name.", text(forgot.getWindow().getDecorView(), R.id.forget_username_error_view));

        type(forgot, R.id.forgot_pwd_user_name, "staff1");
        // The backend runs in this process and writes its mail to System.out; output is captured
        // only around the request and restored in finally, so a failed wait cannot leave the
        // console redirected.
        PrintStream console = System.out;
        ByteArrayOutputStream backendConsole = new ByteArrayOutputStream();
        System.setOut(new PrintStream(backendConsole, true));
        Dialog sent;
        try {
            click(forgot, R.id.verify_forgot_pwd_btn);
            sent = waitForDialog();
        } finally {
            System.setOut(console);
        }
        assertEquals("A temporary password has been sent to the e-mail on file. Log in with it to set a new password.", message(sent));
        ok(sent);
        login = waitForNext(forgot);
        assertEquals(LorneRelConnectLoginActivity.class, login.getClass());
        // The old password no longer opens a screen but brings a refusal dialog, so the test waits
        // for a dialog instead of calling waitForNext.
        submitLogin(login, "staff1", "Staff@123");
        Dialog refused = waitForDialog();
        assertEquals("Your password has been reset. Log in with the temporary password sent to your e-mail.", message(refused));
        ok(refused);
        // The mail, written on the backend's console, carries the temporary password.
        Matcher mail = Pattern.compile("Mail to emma.wilson@\\S+: .* password for staff1 is (\\S+)").matcher(backendConsole.toString());
        assertTrue(backendConsole.toString(), mail.find());
        // A login with the temporary password opens the password reset screen rather than the MPIN
        // login.
        assertEquals(LorneRelStaffSubResetUserPasswordActivity.class, logIn(login, "staff1", mail.group(1)).getClass());
    }

    @Test
    public void aForgottenMpinIsRemovedAndTheNextLoginCreatesANewOneToLogInWith() {
        Activity mpinLogin = logIn(loginScreen(R.id.director_btn), "director", "Director@123");
        click(mpinLogin, R.id.forgot_mpin);
        Activity forgot = waitForNext(mpinLogin);
        // The same forgot screen serves both flows; its title shows that it was entered for the
        // MPIN.
        assertEquals(app.getString(R.string.forgot_mPIN), text(forgot.getWindow().getDecorView(), R.id.screen_title));
        type(forgot, R.id.forgot_pwd_user_name, "director");
        click(forgot, R.id.verify_forgot_pwd_btn);
        Dialog reset = waitForDialog();
        assertEquals("Your MPIN has been reset. Log in with your user name and password to create a new MPIN.", message(reset));
        ok(reset);
        mpinLogin = waitForNext(forgot);
        assertEquals(LorneRelStaffLoginWithMPINActivity.class, mpinLogin.getClass());

        // No submit tap follows the digits: the refusal dialog appears from the keypad entry
        // alone.
        keypad(mpinLogin, "2222");
        Dialog refusal = waitForDialog();
        assertEquals("No MPIN is set for this account. Log in with your user name and password to create one.", message(refusal));
        ok(refusal);
        Activity create = logIn(loginScreen(R.id.director_btn), "director", "Director@123");
        assertEquals(LorneRelStaffCreateOrResetMPINActivity.class, create.getClass());
        // Eight digits are typed, 7319 twice, and the MPIN login below then accepts 7319.
        keypad(create, "73197319");
        ok(waitForDialog());
        mpinLogin = waitForNext(create);
        keypad(mpinLogin, "7319");
        assertEquals(LorneRelDirectorDashBoardViewActivity.class, waitForNext(mpinLogin).getClass());
    }
}
