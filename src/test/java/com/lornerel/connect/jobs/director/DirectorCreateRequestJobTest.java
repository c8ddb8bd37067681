/*
 * Drives the director's create-request screen end to end against the stub server, using the shared
 * steps of DirectorJobs. Each test logs in as the director and opens the form from the dashboard's
 * add button. fillForm fills it in a fixed order: it waits for the lookups, then picks date, start
 * time, age group, position, hours, staff pool and count. The first test follows a valid request
 * through the preview, the staff pick, the hours warning and the request list. The second checks
 * the refusals: a past date, an early start, an empty pick, and a pick made stale by another
 * phone.
 */
package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.view.activities.LorneRelDirectorRequestFragment;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 2, creating a staff request: the lookups, date and start time, the matched-staff preview,
 * picking staff, submitting, and the server's warning of a job outside the centre's hours.
 */
public class DirectorCreateRequestJobTest extends DirectorJobs {

    @Test
    public void aRequestOutsideTheCentresHoursIsCreatedAfterProceedingAndOfferedToThePickedStaff() {
        Activity dashboard = director();
        click(dashboard, R.id.staff_add_request);
        Activity create = waitForNext(dashboard);
        View root = root(create);
        // Tomorrow at hour 15 gives a 03:00 PM start, and the four hours chosen in fillForm make
        // the 07:00 PM end checked below.
        fillForm(create, 1, 15);
        // The preview: four hours from 03:00 PM, no lunch break at this centre.
        waitUntil("the preview", () -> "4 Hours".equals(text(root, R.id.tv_total_hours)));
        assertEquals("07:00 PM", text(root, R.id.tv_rect_endtime));
        assertEquals("N/A", text(root, R.id.tv_rect_lunch_time));

        click(create, R.id.add_staff_btn_layout);
        Dialog staff = dialog();
        // The staff dialog loads its matches after it opens, so rows are awaited before tick
        // searches them.
        waitUntil("the matched staff", () -> rows(root(staff), R.id.staff_list_recycler_view) > 0);
        tick(staff, "Liam Brown");
        staff.findViewById(R.id.staff_selection_done_section).performClick();
        settle();
        // The header counts the staff ticked before Done, here one.
        assertEquals("Selected Staff (1)", text(root, R.id.selected_staff_header_view));

        click(create, R.id.btn_submit);
        // 07:00 PM is after the centre closes at 06:00 PM: the server warns, the director proceeds.
        Dialog warning = messageDialog(create.getString(R.string.center_time_cross_txt));
        warning.findViewById(R.id.ok_text).performClick();
        // The success message only follows the OK on the warning; without that tap this wait would
        // not end with the request created.
        Dialog created = messageDialog(create.getString(R.string.director_staff_request_created_success_txt));
        created.findViewById(R.id.ok_text).performClick();
        // Dismissing the success dialog opens the request list, whose frame must hold
        // LorneRelDirectorRequestFragment.
        Activity list = waitForNext(create);
        assertTrue(tab(list) instanceof LorneRelDirectorRequestFragment);
        View listRoot = root(list);
        waitForRows(listRoot, R.id.open_sub_request_recycler_view);
        // Tomorrow's jobs of the centre come first: 09:00 AM, 02:00 PM, then the new one.
        View row = row(listRoot, R.id.open_sub_request_recycler_view, 2);
        assertEquals("03:00 PM", text(row, R.id.subRequest_StartTime));
        // Requested (1) counts the one staff member picked above, to whom the job was offered.
        assertEquals("Requested (1)", text(row, R.id.req_text));
        assertEquals("Liam Brown", text(row, R.id.assignedusername));
    }

    @Test
    public void pastDatesEarlyStartsAnEmptyStaffPickAndStaffNoLongerFreeAreRefused() throws Exception {
        Activity dashboard = director();
        click(dashboard, R.id.staff_add_request);
        Activity create = waitForNext(dashboard);
        View root = root(create);
        // Today is read before the past pick so the field can be compared with it: choosing
        // yesterday must leave today's date in place.
        String today = LorneRelConnectDateUtility.getCurrentDate();
        pickDate(create, -1);
        assertEquals(today, text(root, R.id.tv_request_date));
        // Submit before the hours are chosen does nothing.
        click(create, R.id.btn_submit);
        pickDate(create, 1);
        // The centre opens at 07:00 AM.
        pickTime(create, 6, 30);
        // With tomorrow set, a 06:30 AM start is refused and the field keeps its prompt.
        assertEquals("Select Start Time", text(root, R.id.tv_start_time));

        // fillForm now sets a 09:00 AM start on that same day, the morning of the job taken below.
        fillForm(create, 1, 9);
        waitUntil("the preview", () -> "4 Hours".equals(text(root, R.id.tv_total_hours)));
        click(create, R.id.add_staff_btn_layout);
        Dialog staff = dialog();
        waitUntil("the matched staff", () -> rows(root(staff), R.id.staff_list_recycler_view) > 0);
        staff.findViewById(R.id.staff_selection_done_section).performClick();
        settle();
        // Done with nothing ticked keeps the dialog open with its error, and the form's create
        // actions stay hidden.
        assertTrue(staff.isShowing());
        assertTrue(shown(root(staff), R.id.select_staff_error_view));
        assertFalse(shown(root, R.id.create_job_actions_layout));
        tick(staff, "Noah Taylor");
        staff.findViewById(R.id.staff_selection_done_section).performClick();
        settle();

        // Meanwhile Noah Taylor takes the centre's other job of that morning on his phone.
        otherPhone("subLogin", "{\"username\":\"newstaff\",\"userPassword\":\"Welcome@1\"}",
                "updateSubRequestStatus", "{\"subRequestMatchedId\":6201,\"subRequestStatus\":\"ACCEPTED\"}");
        click(create, R.id.btn_submit);
        messageDialog("Some of the selected staff are no longer available at that time. Please select the staff again.");
    }

    /** Fills in a job days ahead at the hour: Toddler, Assistant Teacher, 4 hours, 1 of the centre's staff. */
    private void fillForm(Activity create, int days, int hour) {
        View root = root(create);
        // The ECE units field reads N/A once the lookups have loaded; the wait keeps the picks
        // from running before that.
        waitUntil("the lookups", () -> "N/A".equals(text(root, R.id.ece_units_txt_view)));
        pickDate(create, days);
        pickTime(create, hour, 0);
        pick(create, R.id.age_group_layout, "Toddler");
        pick(create, R.id.position_layout, "Assistant Teacher");
        // Hours are picked as a count, here 4, which the preview shows as 4 Hours.
        pick(create, R.id.layout_end_time, "4");
        pick(create, R.id.staff_availability_layout, "Your Center Staff");
        pick(create, R.id.staff_need_count_layout, "1");
    }

    /**
     * Opens the field's choice dialog and taps the entry by its shown text.
     */
    private void pick(Activity screen, int layoutId, String entry) {
        click(screen, layoutId);
        tapInDialog(entry);
    }

    /**
     * days is an offset from today, negative for the past; Calendar.add rolls month and year, so
     * -1 on the first of a month gives the last day of the month before. The date is set on the
     * picker and confirmed with its positive button, as a user's OK would.
     */
    private void pickDate(Activity create, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        click(create, R.id.layout_request_date);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * The time is set on the picker and confirmed with its positive button; the cast fails if the
     * newest dialog is not a time picker.
     */
    private void pickTime(Activity create, int hour, int minute) {
        click(create, R.id.layout_start_time);
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Ticks the staff member in the selection dialog. */
    private void tick(Dialog dialog, String name) {
        View list = root(dialog).findViewById(R.id.staff_list_recycler_view);
        // The first row whose name matches exactly is ticked through its radio button, and the
        // search stops there.
        for (int i = 0; i < rows(root(dialog), R.id.staff_list_recycler_view); i++) {
            View row = row(root(dialog), R.id.staff_list_recycler_view, i);
            if (name.equals(text(row, R.id.staff_name))) {
                row.findViewById(R.id.radio_btn_view).performClick();
                settle();
                return;
            }
        }
        // Reached only when no row shows the name; the message names the list searched.
        throw new AssertionError(name + " is not offered in " + list);
    }
}
