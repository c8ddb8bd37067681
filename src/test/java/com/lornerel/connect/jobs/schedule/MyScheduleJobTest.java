/*
 * Checks staff1's My Schedule screen: the seven-card week, turning weekdays on and off, editing a
 * day's hours through the time-picker popup, and the two-hour minimum. It also checks the
 * cancel-all dialog that comes up when a day with jobs is turned off. The card helper scrolls the
 * week list to a day's position in DAYS. The hours and toggle helpers read and click that card.
 * Every change ends in a result dialog, which is checked and closed before the card is reread.
 */
package com.lornerel.connect.jobs.schedule;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.MyScheduleActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1, My Schedule: staff1's week as stored (Monday to Saturday available, Sunday free), days
 * turned on and off, a day's hours edited with the time picker, and the cancel-all dialog of a day
 * that still has jobs (staff1 has two jobs today, one tomorrow and one in four days).
 */
public class MyScheduleJobTest extends StaffJobsAppTest {

    /**
     * Set by openMySchedule, which each test calls first; card and hours read through it.
     */
    private MyScheduleActivity schedule;

    @Test
    public void weekShowsAndDaysTurnOnAndOffAndHoursChange() {
        openMySchedule();
        // Sunday is stored off, Monday runs 9 to 5 and Saturday 10 to 2.
        assertEquals("no schedule", hours("SUN"));
        assertEquals("( 09:00 AM - 05:00 PM )", hours("MON"));
        assertEquals("( 10:00 AM - 02:00 PM )", hours("SAT"));

        toggle("SUN");
        // A day turned on gets 07:00 AM to 06:00 PM.
        closeResultDialog("You are now available on Sundays from 07:00 AM to 06:00 PM.");
        waitUntil("Sunday on", () -> hours("SUN").equals("( 07:00 AM - 06:00 PM )"));

        // Two days ahead falls on none of staff1's job weekdays (today, tomorrow and four days
        // ahead), so it turns off straight to the result dialog with no job warning.
        String free = day(2);
        toggle(free);
        closeResultDialog("You are no longer available on " + dayName(free) + "s.");
        waitUntil("the free day off", () -> hours(free).equals("no schedule"));

        String edited = day(3);
        // Tapping the card itself, not its switch, opens the hours edit dialog.
        card(edited).performClick();
        idle();
        Dialog edit = nextDialog();
        assertEquals(dayName(edited), text(edit.findViewById(android.R.id.content), R.id.sub_schedule_day));
        // Each pick returns a fresh dialog, so edit is reassigned after every pick.
        edit = pickTime(edit, R.id.start_time_layout, 10, 0, "AM");
        edit = pickTime(edit, R.id.end_time_layout, 3, 30, "PM");
        assertEquals("10:00 AM", text(edit.findViewById(android.R.id.content), R.id.start_time));
        click(edit, R.id.submit_btn);
        // The message states the edited hours in 12-hour form, 03:30 PM for the 3:30 PM pick.
        closeResultDialog("Your " + dayName(edited) + " schedule is now 10:00 AM to 03:30 PM.");
        waitUntil("the new hours", () -> hours(edited).equals("( 10:00 AM - 03:30 PM )"));
    }

    /** The code's check: Submit needs at least two hours; 9:00 to 10:30 stays open, 9:00 to 11:00 goes. */
    @Test
    public void editingHoursNeedsTwoHours() {
        openMySchedule();
        // Sunday is skipped because staff1 has it off.
        String edited = day(firstNotSunday(2, 3));
        waitUntil("the card of " + edited, () -> card(edited) != null);
        card(edited).performClick();
        idle();
        Dialog edit = pickTime(nextDialog(), R.id.start_time_layout, 9, 0, "AM");
        edit = pickTime(edit, R.id.end_time_layout, 10, 30, "AM");
        // 9:00 to 10:30 is an hour and a half, under two, so Submit keeps the dialog open and
        // shows the time error.
        click(edit, R.id.submit_btn);
        assertTrue(edit.isShowing());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.time_error_txt).getVisibility());

        edit = pickTime(edit, R.id.end_time_layout, 11, 0, "AM");
        // 9:00 to 11:00 is exactly two hours and is accepted, so the limit includes two.
        click(edit, R.id.submit_btn);
        closeResultDialog("Your " + dayName(edited) + " schedule is now 09:00 AM to 11:00 AM.");
        waitUntil("the new hours", () -> hours(edited).equals("( 09:00 AM - 11:00 AM )"));
    }

    /**
     * Today's weekday holds two jobs: turning it off answers with both; cancelling one keeps the
     * other in the dialog, and marking the day unavailable then frees the day.
     */
    @Test
    public void dayWithJobsCancelsOneThenMarksTheDayUnavailable() {
        openMySchedule();
        // Sunday is turned on first, so today's weekday is on even when today is a Sunday.
        toggle("SUN");
        closeResultDialog("You are now available on Sundays from 07:00 AM to 06:00 PM.");
        String today = day(0);
        waitUntil("today's weekday on", () -> !hours(today).equals("no schedule"));

        // Turning off a day that still has jobs shows this warning instead of the result dialog.
        Dialog jobs = openCancelAllDialog(today, "You have 2 jobs on " + dayName(today)
                + "s. Cancel them or mark yourself unavailable for them to remove the day.");
        RecyclerView list = jobs.findViewById(R.id.cancel_all_recycler_view);
        // Both of today's jobs are listed, and Cancel all is offered.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.cancel_all_btn).getVisibility());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Maple Leaf Downtown", text(first, R.id.company_name));
        first.findViewById(R.id.cancel_view_btn).performClick();
        idle();
        confirm("Are you sure you want to cancel this request?");
        // The dialog stays open with one job left.
        waitUntil("one job left", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(jobs.isShowing());
        // The adapter count drops before the row is rebound, so the wait also checks that row 0
        // now reads Riverside.
        waitUntil("the list redrawn", () -> list.findViewHolderForAdapterPosition(0) != null
                && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.company_name).equals("Maple Leaf Riverside"));

        // Marking unavailable removes the remaining job along with the day and closes the jobs
        // dialog.
        click(jobs, R.id.mark_as_unavailable_btn);
        confirm("Are you sure you want to mark yourself unavailable for these requests?");
        closeResultDialog("You are no longer available on " + dayName(today) + "s.");
        waitUntil("today's weekday off", () -> hours(today).equals("no schedule"));
        assertFalse(jobs.isShowing());
    }

    /** Cancel all cancels the day's jobs and then frees the day. */
    @Test
    public void cancelAllFreesTheDay() {
        openMySchedule();
        toggle("SUN");
        closeResultDialog("You are now available on Sundays from 07:00 AM to 06:00 PM.");
        String tomorrow = day(1);
        waitUntil("tomorrow's weekday on", () -> !hours(tomorrow).equals("no schedule"));

        Dialog jobs = openCancelAllDialog(tomorrow, "You have 1 job on " + dayName(tomorrow)
                + "s. Cancel them or mark yourself unavailable for them to remove the day.");
        // Tomorrow holds one job: Riverside, 08:00 AM to 12:00 PM.
        View row = ((RecyclerView) jobs.findViewById(R.id.cancel_all_recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Maple Leaf Riverside", text(row, R.id.company_name));
        assertEquals("08:00 AM - 12:00 PM", text(row, R.id.sub_request_time));
        // Cancel all asks once for every job, then frees the day.
        click(jobs, R.id.cancel_all_btn);
        confirm("Are you sure you want to cancel all these requests?");
        closeResultDialog("You are no longer available on " + dayName(tomorrow) + "s.");
        waitUntil("tomorrow's weekday off", () -> hours(tomorrow).equals("no schedule"));

        // Turned on again, the day has no jobs left to warn about.
        toggle(tomorrow);
        // Turned on and off again, the day goes straight to the result dialog, with no warning.
        closeResultDialog("You are now available on " + dayName(tomorrow) + "s from 07:00 AM to 06:00 PM.");
        waitUntil("tomorrow's weekday on", () -> !hours(tomorrow).equals("no schedule"));
        toggle(tomorrow);
        closeResultDialog("You are no longer available on " + dayName(tomorrow) + "s.");
    }

    private void openMySchedule() {
        loginAsStaff1();
        schedule = openScreen(MyScheduleActivity.class);
        RecyclerView week = schedule.findViewById(R.id.my_schedule_recycler_view);
        // All seven cards, Sunday to Saturday, must be present before any card is looked up.
        waitUntil("the week", () -> week.getAdapter() != null && week.getAdapter().getItemCount() == 7);
    }

    /** Turns the day off, checks the warning and opens the cancel-all dialog from its OK button. */
    private Dialog openCancelAllDialog(String day, String warning) {
        // The warning dialog's OK button leads to the list of the day's jobs.
        toggle(day);
        Dialog dialog = nextDialog();
        assertEquals(warning, text(dialog.findViewById(android.R.id.content), R.id.custom_description));
        click(dialog, R.id.ok_text);
        Dialog jobs = nextDialog();
        RecyclerView list = jobs.findViewById(R.id.cancel_all_recycler_view);
        // Callers read row 0's view holder, so the first row must be bound before the dialog is
        // returned.
        waitUntil("the jobs listed", () -> list.findViewHolderForAdapterPosition(0) != null);
        return jobs;
    }

    /** Answers Yes to the confirmation dialog after checking its question. */
    private void confirm(String question) {
        Dialog dialog = nextDialog();
        assertEquals(question, text(dialog.findViewById(android.R.id.content), R.id.custom_description));
        // ok_text is the Yes of the confirmation dialog.
        click(dialog, R.id.ok_text);
    }

    /** Taps the start or end time of the edit dialog, picks the time and returns the rebuilt dialog. */
    private Dialog pickTime(Dialog edit, int timeLayout, int hour, int minute, String amPm) {
        click(edit, timeLayout);
        // The picker opens as a popup window, not a dialog, so it is read from the application's
        // latest popup.
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        ViewGroup root = (ViewGroup) picker.getContentView();
        // The content's second child holds three wheels: hour, minute, and AM/PM, where 0 is AM
        // and 1 is PM.
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(1)).setValue(minute);
        ((NumberPicker) wheels.getChildAt(2)).setValue(amPm.equals("AM") ? 0 : 1);
        ViewGroup buttons = (ViewGroup) root.getChildAt(0);
        // The third of the first child's buttons applies the pick.
        buttons.getChildAt(2).performClick();
        idle();
        // The edit dialog reappears as a new instance after the pick, so callers must use the
        // returned dialog.
        return nextDialog();
    }

    private View card(String day) {
        RecyclerView week = schedule.findViewById(R.id.my_schedule_recycler_view);
        // The adapter lists days in DAYS order, so a day's index is its position in the list.
        int position = Arrays.asList(DAYS).indexOf(day);
        // A view holder exists only for a row on screen, so the list is scrolled to it first.
        week.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = week.findViewHolderForAdapterPosition(position);
        // The label check confirms that the position really holds that day.
        assertEquals(dayName(day), text(holder.itemView, R.id.my_scheduled_days));
        return holder.itemView;
    }

    /** The day's card: "( start - end )" when on, "no schedule" when off. */
    private String hours(String day) {
        View card = card(day);
        // The time view is hidden when the day is off, and that case is reported as "no schedule".
        return card.findViewById(R.id.my_scheduled_time).getVisibility() == View.VISIBLE
                ? text(card, R.id.my_scheduled_time) : "no schedule";
    }

    private void toggle(String day) {
        card(day).findViewById(R.id.my_schedule_upgrade_btn).performClick();
        // idle lets the click's work and its dialog run before callers look for them.
        idle();
    }
}
