/*
 * Tests the actions on a director's job card: the required-staff count, adding, viewing and
 * removing staff, deleting a job, sending a chat to the job's staff, the attendance log and the
 * sign-in PIN. Each test opens the job list from the dashboard through openList. It then finds a
 * job's card by subRequestId with card, opens its bottom-sheet menu with menu, and works the
 * dialog that follows. Results are checked twice: once on screen, and once in StubStore through
 * status and pin. The otherPhone helper changes server state behind a list that is already loaded,
 * to test refusals.
 */
package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornerel.connect.R;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 4, the actions of a job card: deleting, the required count, adding staff, viewing and
 * removing staff, a chat message to the job's staff, the sign-in PIN and the attendance log.
 */
public class DirectorCardActionsJobTest extends DirectorJobs {

    /**
     * The open-jobs list id is also used on the accepted tab, which fills the same view.
     */
    private static final int OPEN_LIST = R.id.open_sub_request_recycler_view;

    @Test
    public void editingTheCountAddingStaffRemovingStaffAndDeletingAJob() {
        Activity list = openList(director());
        View root = root(list);
        // Edit the count of tomorrow's 02:00 PM job, then offer it to Noah Taylor.
        menu(list, 5102, "Edit Required staff Count");
        // Sets the required count of job 5102 to 3.
        Dialog count = dialog();
        ((TextView) count.findViewById(R.id.staff_count_edit_text)).setText("3");
        count.findViewById(R.id.submit_btn).performClick();
        waitUntil("the new count", () -> "3".equals(text(card(list, 5102), R.id.staff_needed_count)));

        menu(list, 5102, "Add Staff");
        Dialog add = dialog();
        // Three free staff are offered for the job's centre.
        waitUntil("the centre's free staff", () -> rows(root(add), R.id.staff_list_recycler_view) == 3);
        add.findViewById(R.id.staff_selection_done_section).performClick();
        settle();
        // Confirming with nobody ticked shows the selection error instead of sending.
        assertTrue(shown(root(add), R.id.select_staff_error_view));
        tickStaff(add, "Noah Taylor");
        // The heading text ends with a space, so the comparison keeps it.
        assertEquals("Selected Staff (1) ", text(root(add), R.id.selected_staff_heading_with_count));
        add.findViewById(R.id.staff_selection_done_section).performClick();
        waitUntil("the offer", () -> "Requested (1)".equals(text(card(list, 5102), R.id.req_text)));
        assertEquals("Noah Taylor", text(card(list, 5102), R.id.assignedusername));

        // The job's menu now offers its staff: chat, and view all to take it back from Noah Taylor.
        card(list, 5102).findViewById(R.id.menu_view).performClick();
        settle();
        assertTrue(showsText(root.findViewById(R.id.bottom_sheet_menu_recycler_view), "Chat"));
        // Once the job has staff, its menu gains a Chat entry and a View All entry.
        tap(root.findViewById(R.id.bottom_sheet_menu_recycler_view), "View All");
        Dialog all = dialog();
        assertTrue(showsText(root(all), "Pending (1)"));
        tap(root(all), "Remove");
        messageDialog(list.getString(R.string.remove_staff_confirmation)).findViewById(R.id.yesbutton).performClick();
        // After confirming, the pending offer shows as Canceled (1) in the same dialog.
        waitUntil("the cancelled offer", () -> showsText(root(all), "Canceled (1)"));
        all.findViewById(R.id.staff_selection_close_btn).performClick();
        // Closing the dialog reloads the card, and the requested count drops back to 0.
        waitUntil("the reloaded job", () -> "Requested (0)".equals(text(card(list, 5102), R.id.req_text)));

        menu(list, 5103, "Delete Job");
        messageDialog(list.getString(R.string.delete_job_text)).findViewById(R.id.yesbutton).performClick();
        waitUntil("the deleted job gone", () -> index(root, OPEN_LIST, 5103) < 0);
        // Besides leaving the list, the job is marked DELETED in the stub store.
        assertEquals("DELETED", status(5103));
    }

    @Test
    public void countChecksAndJobsAnotherDirectorDeletedAreRefused() throws Exception {
        Activity list = openList(director());
        menu(list, 5104, "Edit Required staff Count");
        Dialog count = dialog();
        TextView field = count.findViewById(R.id.staff_count_edit_text);
        field.setText("0");
        count.findViewById(R.id.submit_btn).performClick();
        // A count of 0 and an empty count each show their own message in the dialog's error text.
        assertEquals(list.getString(R.string.requested_staff_count_greater_txt), text(root(count), R.id.staff_count_error_txt));
        field.setText("");
        count.findViewById(R.id.submit_btn).performClick();
        assertEquals(list.getString(R.string.staff_requested_count_txt), text(root(count), R.id.staff_count_error_txt));
        count.findViewById(R.id.dialog_close).performClick();

        // The company admin deletes the job on their phone while this list still shows it.
        otherPhone("staffMPinLogin", "{\"userId\":1002,\"userMobilePinNumber\":\"3333\"}", "cancelSubRequestByStaff", "{\"subRequestId\":5104}");
        menu(list, 5104, "Edit Required staff Count");
        Dialog again = dialog();
        ((TextView) again.findViewById(R.id.staff_count_edit_text)).setText("2");
        again.findViewById(R.id.submit_btn).performClick();
        Dialog refused = messageDialog("The staff count of this job can no longer be changed.");
        refused.findViewById(R.id.ok_text).performClick();
        // Closing the refusal reopens the count dialog.
        waitUntil("the count dialog again", () -> dialog() != refused && dialog().findViewById(R.id.staff_count_edit_text) != null);
        dialog().findViewById(R.id.dialog_close).performClick();

        menu(list, 5104, "Delete Job");
        messageDialog(list.getString(R.string.delete_job_text)).findViewById(R.id.yesbutton).performClick();
        messageDialog("This job can no longer be deleted.");
        // A refused delete leaves the card in the list.
        assertTrue(index(root(list), OPEN_LIST, 5104) >= 0);
    }

    @Test
    public void chatToTheJobsStaffTheAttendanceLogAndDeletingAnAcceptedJob() {
        Activity list = openList(director());
        View root = root(list);
        click(list, R.id.navigation_accepted);
        waitForRows(root, OPEN_LIST);
        menu(list, 5120, "Chat");
        Dialog chat = dialog();
        // The chat dialog is addressed to the job's one accepted staff member.
        assertEquals("Selected Staff (1)", text(root(chat), R.id.selected_staff_count_txt));
        chat.findViewById(R.id.send_chat_button).performClick();
        settle();
        // Sending an empty message shows the dialog's own error and does not reach the server.
        assertTrue(shown(root(chat), R.id.chat_message_error_view));
        // Only spaces pass the app's check; the server's refusal is shown and the dialog stays open.
        ((TextView) chat.findViewById(R.id.chat_message_edit_text)).setText("   ");
        chat.findViewById(R.id.send_chat_button).performClick();
        messageDialog("Please enter a message.").findViewById(R.id.ok_text).performClick();
        assertTrue(chat.isShowing());
        ((TextView) chat.findViewById(R.id.chat_message_edit_text)).setText("Please come 10 minutes early.");
        chat.findViewById(R.id.send_chat_button).performClick();
        messageDialog(list.getString(R.string.message_sent_successfully_txt)).findViewById(R.id.ok_text).performClick();
        // Only a successful send closes the chat dialog.
        assertFalse(chat.isShowing());

        // Deleting the first accepted job takes its menu along: the next job's menu is its own.
        menu(list, 5120, "Delete Job");
        messageDialog(list.getString(R.string.delete_job_text)).findViewById(R.id.yesbutton).performClick();
        waitUntil("the deleted job gone", () -> index(root, OPEN_LIST, 5120) < 0);
        // Job 5121 moves up to position 0 once 5120 is gone.
        assertEquals(0, index(root, OPEN_LIST, 5121));
        card(list, 5121).findViewById(R.id.menu_view).performClick();
        settle();
        View menu = root.findViewById(R.id.bottom_sheet_menu_recycler_view);
        // The menu shows two entries, Chat among them and Delete Job not, so it was built for job
        // 5121 and not carried over from the deleted card.
        assertEquals(2, rows(root, R.id.bottom_sheet_menu_recycler_view));
        assertTrue(showsText(menu, "Chat"));
        assertFalse(showsText(menu, "Delete Job"));

        click(list, R.id.navigation_completed);
        waitForRows(root, R.id.completed_sub_request_recycler_view);
        View completed = card(list, 5130);
        assertEquals("03:01 PM", text(completed, R.id.signout_time));
        completed.findViewById(R.id.signin_out_time_layout).performClick();
        Dialog log = dialog();
        assertEquals("Noah Taylor", text(root(log), R.id.subname));
        // The log shows two sign-in and sign-out pairs for the staff member.
        assertEquals(2, rows(root(log), R.id.sub_attendance_details));
        assertEquals("09:02 AM", text(row(root(log), R.id.sub_attendance_details, 0), R.id.signin_time));
    }

    @Test
    public void theSignInPinIsShownAndReplacedOnResend() {
        Activity dashboard = logIn(R.id.director_btn, "companyadmin", "Admin@123", "3333");
        // The company admin has a centre picker, and choosing a centre in it reloads the dashboard
        // counts.
        waitUntil("the centre picker", () -> shown(root(dashboard), R.id.franchise_location_layout));
        click(dashboard, R.id.franchise_location_layout);
        tapInDialog("Maple Leaf Northside");
        waitUntil("Northside's counts", () -> "4".equals(text(root(dashboard), R.id.total_sub_request)));
        click(dashboard, R.id.accepted_sub_request);
        Activity list = waitForNext(dashboard);
        waitForRows(root(list), OPEN_LIST);
        card(list, 5150).findViewById(R.id.signin_out_pin_layout).performClick();
        Dialog pin = dialog();
        // The wait ends only once the dialog is showing a four-digit PIN.
        waitUntil("the PIN", () -> pin.isShowing() && text(root(pin), R.id.subreq_pin).matches("\\d{4}"));
        String first = text(root(pin), R.id.subreq_pin);
        // The PIN shown matches the one stored for the job.
        assertEquals(first, String.valueOf(pin(5150)));
        // Tapping OK on the PIN dialog asks for a new PIN.
        pin.findViewById(R.id.ok_text).performClick();
        waitUntil("the new PIN", () -> !first.equals(text(root(pin), R.id.subreq_pin)) && shown(root(pin), R.id.subreq_pin));
        assertNotEquals(first, text(root(pin), R.id.subreq_pin));
        // The new PIN shown is also the one now stored.
        assertEquals(text(root(pin), R.id.subreq_pin), String.valueOf(pin(5150)));
    }

    private Activity openList(Activity dashboard) {
        click(dashboard, R.id.center_dashboard_details_view);
        Activity list = waitForNext(dashboard);
        waitForRows(root(list), OPEN_LIST);
        return list;
    }

    /** The card of the job in the list shown. */
    private View card(Activity list, long subRequestId) {
        View root = root(list);
        // Uses the open list while it is shown, and otherwise the completed list, so one helper
        // serves every tab.
        int list1 = root.findViewById(OPEN_LIST) != null && root.findViewById(OPEN_LIST).isShown() ? OPEN_LIST : R.id.completed_sub_request_recycler_view;
        int position = index(root, list1, subRequestId);
        // A missing job fails here with its id, rather than later on a null row.
        assertTrue("job " + subRequestId + " is not listed", position >= 0);
        return row(root, list1, position);
    }

    /** Opens the job's menu and taps the entry. */
    private void menu(Activity list, long subRequestId, String entry) {
        card(list, subRequestId).findViewById(R.id.menu_view).performClick();
        // Waits for the bottom sheet to fill before tapping the entry.
        settle();
        tap(root(list).findViewById(R.id.bottom_sheet_menu_recycler_view), entry);
    }

    private void tickStaff(Dialog dialog, String name) {
        // Row count is re-read each pass, since clicking a radio button may rebind the list.
        for (int i = 0; i < rows(root(dialog), R.id.staff_list_recycler_view); i++) {
            View row = row(root(dialog), R.id.staff_list_recycler_view, i);
            if (name.equals(text(row, R.id.staff_name))) {
                row.findViewById(R.id.radio_btn_view).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    private String status(long subRequestId) {
        // Reads the job's status straight from the stub store to check the server-side effect.
        return StubStore.find("requests", "subRequestId", subRequestId).getAsJsonObject("nexSubStatusVO").get("nexSubStatus").getAsString();
    }

    private int pin(long subRequestId) {
        JsonObject pins = StubStore.find("signInPins", "subRequestId", subRequestId);
        // The stored sign-in PIN for the job, as an int, to compare with the text the dialog
        // shows.
        return pins.get("signInPin").getAsInt();
    }
}
