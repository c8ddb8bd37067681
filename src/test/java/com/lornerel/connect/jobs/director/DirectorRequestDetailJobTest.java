/*
 * Drives the director from the dashboard's accepted-request button into a request list, then opens
 * one card's detail screen and checks every field it shows. On that screen it checks the dial
 * intent. It raises the needed staff count from 1 to 2, which turns the job Partially Confirmed
 * and shows the add-staff action. It then invites a second staff member from the centre's free
 * staff and deletes the job. The steps run in one test because each one depends on the status the
 * one before it left behind.
 */
package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5, a request's details: every field, a call to the centre, and the card's actions there
 * (the required count, adding staff, deleting).
 */
public class DirectorRequestDetailJobTest extends DirectorJobs {

    /**
     * The list reached from the accepted-request button draws its cards in the view with this id,
     * so the waits and the row lookups all use it.
     */
    private static final int OPEN_LIST = R.id.open_sub_request_recycler_view;

    @Test
    public void detailsShowEveryFieldCallTheCentreAndTakeTheCardsActions() {
        Activity dashboard = director();
        click(dashboard, R.id.accepted_sub_request);
        Activity list = waitForNext(dashboard);
        // Rows are awaited first because the lookup below indexes into the list and needs it
        // filled.
        waitForRows(root(list), OPEN_LIST);
        // The card is found through index with the given key rather than a fixed position. The
        // click goes to its inner sub_request_view, which is what opens the detail screen.
        row(root(list), OPEN_LIST, index(root(list), OPEN_LIST, 5120)).findViewById(R.id.sub_request_view).performClick();
        Activity detail = waitForNext(list);
        View root = root(detail);
        // The status is the sign that the details have arrived; every field check below relies on
        // this wait.
        waitUntil("the job's details", () -> "Confirmed".equals(text(root, R.id.sub_request_status)));
        assertEquals("Sarah Miller", text(root, R.id.requested_user));
        assertEquals("Maple Leaf Downtown", text(root, R.id.franchise_name));
        assertEquals("450 Granville St, Vancouver, BC, V6C 1T2.", text(root, R.id.franchise_address));
        // The phone is shown formatted, while the dial intent below carries only the ten local
        // digits, without the +1 or the punctuation.
        assertEquals("+1 (604) 555-0110", text(root, R.id.requested_by_txt));
        // The expected date comes from the app's own date utility, so the check holds on whatever
        // day the test runs.
        assertEquals(LorneRelConnectDateUtility.getCurrentDate(), text(root, R.id.sub_requested_date));
        assertEquals("07:00 AM - 08:00 AM", text(root, R.id.sub_requested_time));
        // 07:00 AM to 08:00 AM gives one hour, and the screen writes the unit as Hours even for
        // one.
        assertEquals("1 Hours", text(root, R.id.total_hours));
        assertEquals("N/A", text(root, R.id.sub_request_full_day));
        assertEquals("N/A", text(root, R.id.ece_units));
        assertEquals("Assistant Teacher", text(root, R.id.position));
        assertEquals("Toddler", text(root, R.id.sub_request_age_group));
        assertEquals("Noah Taylor", text(root, R.id.staff_name));
        assertEquals("1", text(root, R.id.staff_needed_count));
        assertEquals("25.00", text(root, R.id.sub_request_estimated_amt));

        // ACTION_DIAL only opens the dialer with the number filled in; nothing is called.
        click(detail, R.id.call_requested_by);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:6045550110", call.getDataString());

        // A second staff member: the job is partly taken and open to more staff.
        click(detail, R.id.staff_need_layout);
        Dialog count = dialog();
        ((TextView) count.findViewById(R.id.staff_count_edit_text)).setText("2");
        count.findViewById(R.id.submit_btn).performClick();
        // The status depends on the count, so the new count is awaited before the status is read.
        waitUntil("the new count", () -> "2".equals(text(root, R.id.staff_needed_count)));
        // Two staff are needed and only Noah Taylor is assigned, so the job becomes partly
        // confirmed and the add-staff button appears.
        assertEquals("Partially Confirmed", text(root, R.id.sub_request_status));
        assertTrue(shown(root, R.id.add_staff_btn_layout));
        click(detail, R.id.add_staff_btn_layout);
        Dialog add = dialog();
        // The add dialog loads its list separately, so its rows are awaited.
        waitUntil("the centre's free staff", () -> rows(root(add), R.id.staff_list_recycler_view) > 0);
        // The loop keeps the row named Liam Brown. If no row matches, liam stays null and the
        // click below fails the test.
        View liam = null;
        for (int i = 0; i < rows(root(add), R.id.staff_list_recycler_view); i++) {
            View row = row(root(add), R.id.staff_list_recycler_view, i);
            liam = "Liam Brown".equals(text(row, R.id.staff_name)) ? row : liam;
        }
        liam.findViewById(R.id.radio_btn_view).performClick();
        // The radio selection is let to settle before Done, so the choice is registered when the
        // dialog submits.
        settle();
        add.findViewById(R.id.staff_selection_done_section).performClick();
        // Two invited means Noah Taylor plus Liam Brown.
        waitUntil("two staff asked", () -> "2".equals(text(root, R.id.invited_count_view)));

        click(detail, R.id.cancel_status_button_layout);
        // The confirmation is matched by the app's delete_job_text string; its Yes button carries
        // out the delete.
        messageDialog(detail.getString(R.string.delete_job_text)).findViewById(R.id.yesbutton).performClick();
        waitUntil("the deleted job", () -> "Deleted".equals(text(root, R.id.sub_request_status)));
    }
}
