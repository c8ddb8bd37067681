/*
 * Robolectric tests of attendance on the staff dashboard: signing in and out from a job card, the
 * daily health questions, sign-in by QR code, sign-in with the director's PIN, and the scanner
 * screen. The tests use StaffWorkTest's helpers to log in, find dashboard rows, tap views and
 * answer dialogs. StubStore tables are read to check what the server received, and are seeded
 * before logging in so the app loads the new data. After each wait the card is looked up again
 * with row because the list rebinds its rows.
 */
package com.lornerel.connect.jobs.work;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.activities.EventedBasedAppCompatActivity;
import com.lornerel.connect.view.activities.QRCodeScannerActivity;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3-4 and 10: signing in and out, the daily health questions, the QR scan and the scanner screen. */
public class StaffAttendanceJobTest extends StaffWorkTest {

    private static final String SIGN_IN_QUESTION = "Are you sure want to Sign In?";

    @Test
    public void signingInAfterTheHealthQuestionsAndSigningOut() {
        Activity dashboard = staff1Dashboard();
        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.signin_btn_layout);
        assertEquals(SIGN_IN_QUESTION, dialogText());
        dialogTap(R.id.ok_text);
        Dialog questions = dialogWith(R.id.healthquestion_recyclerview);
        // staff1's job asks three questions.
        assertEquals("3", text(questions.getWindow().getDecorView(), R.id.questions_total));
        // One tap on the no checkbox, then submit, is enough to sign in here; the next test
        // answers row by row instead.
        questions.findViewById(R.id.health_question_no_checkbox).performClick();
        questions.findViewById(R.id.submit_btn_layout).performClick();
        // The sign-out button on the card marks that the sign-in reached the server and the list
        // was redrawn.
        waitUntil("signed in", () -> shown(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.signout_btn_layout));
        View card = row(dashboard, R.id.upcoming_schedule_recycler_view, 0);
        assertEquals("Signed In", text(card, R.id.subreq_paidstatus));
        assertTrue(shown(card, R.id.sign_in_time_layout));

        tap(card, R.id.signout_btn_layout);
        assertEquals("Are you sure want to Sign Out?", dialogText());
        dialogTap(R.id.ok_text);
        waitUntil("signed out", () -> "Signed Out".equals(text(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.subreq_paidstatus)));
        assertTrue(shown(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.sign_out_time_layout));
    }

    @Test
    public void healthQuestionsMustAllBeAnsweredAndAReportedIssueStopsSignIn() {
        Activity dashboard = staff1Dashboard();
        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.signin_btn_layout);
        dialogTap(R.id.ok_text);
        Dialog questions = dialogWith(R.id.healthquestion_recyclerview);
        answer(questions, 0, R.id.yes_action_button);
        questions.findViewById(R.id.submit_btn_layout).performClick();
        settle();
        // One of three answered: nothing is sent.
        assertTrue(questions.isShowing());
        assertTrue(StubStore.table("healthReports").isEmpty() || noReportOf(2001));
        // The first question was answered Yes, so the warning names that question.
        answer(questions, 1, R.id.no_action_button);
        answer(questions, 2, R.id.no_action_button);
        questions.findViewById(R.id.submit_btn_layout).performClick();
        assertEquals("You answered Yes to: Do you have a fever, cough or shortness of breath? Please stay home today; your centre has been told.",
                dialogText());
        // After the warning is dismissed, the card shows the health notice and its sign-in button
        // is disabled.
        dialogTap(R.id.cancel_text);
        waitUntil("the health warning on the job", () -> shown(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.health_screen_warning_txt_view));
        View card = row(dashboard, R.id.upcoming_schedule_recycler_view, 0);
        assertEquals("You reported a health issue today. Please contact your centre.", text(card, R.id.health_screen_warning_txt_view));
        assertFalse(card.findViewById(R.id.signin_btn_layout).isEnabled());
    }

    @Test
    public void signingInByQrCode() {
        Activity dashboard = staff1Dashboard();
        View card = row(dashboard, R.id.upcoming_schedule_recycler_view, 1);
        // The second job, at Riverside, is the one signed in by QR code; camera access is not
        // granted yet.
        assertEquals("Maple Leaf Riverside", text(card, R.id.company_name));
        // Without camera access the app first explains why it needs it.
        tap(card, R.id.signin_btn_layout);
        assertTrue(shown(dialogWith(R.id.permission_description).getWindow().getDecorView(), R.id.permission_description));
        dialogTap(R.id.cancel_text);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 1), R.id.signin_btn_layout);
        Dialog scanner = dialogWith(R.id.content_frame);
        assertEquals(app.getString(R.string.qr_code_signin_txt), text(scanner.getWindow().getDecorView(), R.id.signin_out_title));
        // The camera reads another centre's code.
        scan(dashboard, "LORNEREL-ATTENDANCE-11");
        assertEquals("This QR code is not the attendance code of Maple Leaf Riverside.", dialogText());
        dialogTap(R.id.ok_text);

        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 1), R.id.signin_btn_layout);
        dialogWith(R.id.content_frame);
        // The job's own code signs in without further dialogs.
        scan(dashboard, "LORNEREL-ATTENDANCE-12");
        waitUntil("signed in", () -> "Signed In".equals(text(row(dashboard, R.id.upcoming_schedule_recycler_view, 1), R.id.subreq_paidstatus)));
    }

    @Test
    public void signingInWithTheDirectorsPin() {
        // Noah Taylor has set his password and MPIN; his director was given today's sign-in PIN.
        JsonObject noah = StubStore.find("users", "userId", 2004);
        noah.addProperty("passwordUpdated", true);
        noah.addProperty("pin", "4321");
        JsonObject pins = new JsonObject();
        pins.addProperty("subRequestId", 5150);
        pins.addProperty("signInPin", 4826);
        StubStore.table("signInPins").add(pins);
        // The last argument is the MPIN seeded above.
        Activity dashboard = logIn(R.id.staff_btn, "newstaff", "Welcome@1", "4321");
        // The Northside job is the third of three rows.
        waitUntil("the job at Northside", () -> rows(dashboard, R.id.upcoming_schedule_recycler_view) == 3);
        assertEquals("Maple Leaf Northside", text(row(dashboard, R.id.upcoming_schedule_recycler_view, 2), R.id.company_name));

        // He has answered today's health questions already, so the PIN goes straight to the server.
        signInWithPin(dashboard, "1234");
        // A wrong PIN is refused by the server and leaves the job as it was.
        assertEquals("This is not the sign-in PIN of this job. Please ask your director for it.", dialogText());
        dialogTap(R.id.ok_text);
        signInWithPin(dashboard, "4826");
        waitUntil("signed in", () -> "Signed In".equals(text(row(dashboard, R.id.upcoming_schedule_recycler_view, 2), R.id.subreq_paidstatus)));
    }

    @Test
    public void confirmingAJobThenAnsweringTheHealthQuestions() {
        // staff2 has a single upcoming job, which needs confirming before any health questions are
        // asked.
        Activity dashboard = logIn(R.id.staff_btn, "staff2", "Staff@123", "1212");
        waitUntil("the upcoming job", () -> rows(dashboard, R.id.upcoming_schedule_recycler_view) == 1);
        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 0), R.id.confirm_view_layout);
        dialogTap(R.id.ok_text);
        Dialog prompt = dialogWith(R.id.staff_btn);
        assertEquals(app.getString(R.string.health_screen_need_or_not_confirmation), text(prompt.getWindow().getDecorView(), R.id.custom_description));
        // Choosing the staff button in the prompt leads to the health questions; once they are
        // answered, the card shows Confirmed with sign-in enabled.
        dialogTap(R.id.staff_btn);
        Dialog questions = dialogWith(R.id.healthquestion_recyclerview);
        questions.findViewById(R.id.health_question_no_checkbox).performClick();
        questions.findViewById(R.id.submit_btn_layout).performClick();
        assertEquals(app.getString(R.string.health_screening_completed_msg), dialogText());
        dialogTap(R.id.ok_text);
        View card = row(dashboard, R.id.upcoming_schedule_recycler_view, 0);
        assertEquals("Confirmed", text(card, R.id.subreq_paidstatus));
        assertTrue(card.findViewById(R.id.signin_btn_layout).isEnabled());
    }

    @Test
    public void theScannerScreenKeepsTheScannedText() {
        Activity scanner = open(new Intent(app, QRCodeScannerActivity.class));
        ((QRCodeScannerActivity) scanner).handleResult(new Result("LORNEREL-ATTENDANCE-12", null, null, BarcodeFormat.QR_CODE));
        // The scanner screen stores the scanned text under QR_CODE_STRING and closes itself.
        assertEquals("LORNEREL-ATTENDANCE-12", LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getString("QR_CODE_STRING"));
        assertTrue(scanner.isFinishing());
    }

    /** Taps Sign In on the Northside job and types the PIN in the dialog that asks for it. */
    private void signInWithPin(Activity dashboard, String pin) {
        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 2), R.id.signin_btn_layout);
        Dialog dialog = dialogWith(R.id.sign_in_out_pin);
        // The PIN dialog's title tells it apart from the other dialogs that share the ok button.
        assertEquals(app.getString(R.string.sign_in_pin_txt), text(dialog.getWindow().getDecorView(), R.id.custom_title));
        ((TextView) dialog.findViewById(R.id.sign_in_out_pin)).setText(pin);
        dialog.findViewById(R.id.ok_text).performClick();
        settle();
    }

    /** Hands the scanner dialog's result handler the code the camera read. */
    private void scan(Activity screen, String text) {
        ((EventedBasedAppCompatActivity) screen).handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        settle();
    }

    private void answer(Dialog questions, int question, int button) {
        RecyclerView list = questions.findViewById(R.id.healthquestion_recyclerview);
        // Settling first lets the list lay out the row; settling afterwards lets the click's
        // effect run.
        settle();
        list.findViewHolderForAdapterPosition(question).itemView.findViewById(button).performClick();
        settle();
    }

    private boolean noReportOf(long userId) {
        // Checks the rows of the health report table one by one, comparing userId as a long.
        return StubStore.table("healthReports").stream().noneMatch(report -> report.get("userId").getAsLong() == userId);
    }
}
