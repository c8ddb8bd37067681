package com.lornerel.connect.jobs.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;
import com.lornerel.connect.view.activities.MyCalendarViewActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2, My Calendar: the month coloured from the server's data (staff1 has two jobs today, an
 * accepted one tomorrow, completed ones 3, 7 and 10 days ago, is unavailable in five days and is
 * free on Sundays), swiping months, a date with a job opening its details, and a future date marked
 * unavailable.
 */
public class MyCalendarJobTest extends StaffJobsAppTest {

    private MyCalendarViewActivity calendarScreen;
    private MaterialCalendarView month;

    @Test
    public void monthShowsTheDaysOpensAJobAndMarksADateUnavailable() {
        openMyCalendar();
        // Sunday, staff1's free weekday, is drawn red over any job on it (the screen adds that
        // colour after the jobs' colours), so jobs are checked on other days.
        if (!day(0).equals("SUN")) {
            assertColour(0, R.drawable.green_purple_round_calendar_item);
        }
        if (!day(1).equals("SUN")) {
            assertColour(1, R.drawable.green_rouund_calendar_item);
        }
        assertColour(firstNotSunday(-3, -7, -10), R.drawable.purple_round_calendar_item);
        assertColour(5, R.drawable.grey_round_calendar_item);
        Calendar nextMonthSunday = calendar(0);
        nextMonthSunday.add(Calendar.MONTH, 1);
        nextMonthSunday.set(Calendar.DAY_OF_MONTH, 1);
        while (nextMonthSunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            nextMonthSunday.add(Calendar.DAY_OF_MONTH, 1);
        }
        showMonthOf(nextMonthSunday);
        waitUntil("next month's Sunday in red", () -> dayColour(month, nextMonthSunday).equals(colourOf(R.drawable.red_round_calendar_item)));

        tap(1);
        Intent details = shadowOf(calendarScreen).getNextStartedActivity();
        assertEquals(LorneRelStaffRequestDetailsViewActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(6002L, details.getLongExtra("subRequestID", 0));
        assertTrue(details.getBooleanExtra("fromCalendarPage", false));
        Activity job = open(details);
        waitUntil("the job's status", () -> text(job.getWindow().getDecorView(), R.id.sub_request_status).equals("Accepted"));
        close();

        int free = firstNotSunday(2, 3, 6);
        tap(free);
        Dialog dialog = nextDialog();
        assertEquals("Selected Date", text(dialog.findViewById(android.R.id.content), R.id.selected_day_date_label));
        assertEquals(date(free), text(dialog.findViewById(android.R.id.content), R.id.sub_schedule_day));
        assertEquals(day(free).equals("SAT") ? "10:00 AM" : day(free).equals("FRI") ? "08:00 AM" : "09:00 AM",
                text(dialog.findViewById(android.R.id.content), R.id.start_time));
        click(dialog, R.id.submit_btn);
        closeResultDialog("You have been marked as unavailable.");
        assertColour(free, R.drawable.grey_round_calendar_item);
    }

    /**
     * Only a future, available date without a job offers the dialog: a free Sunday, a date already
     * unavailable and a past date offer nothing; and the server refuses a date marked twice.
     */
    @Test
    public void onlyFreeFutureDatesCanBeMarkedAndOnlyOnce() {
        openMyCalendar();
        int sunday = 7;
        while (!day(sunday).equals("SUN")) {
            sunday++;
        }
        tap(sunday);
        tap(5);
        tap(firstNotSunday(-1, -2));
        assertEquals(null, shadowOf(calendarScreen).getNextStartedActivity());

        int free = firstNotSunday(2, 3, 6);
        tap(free);
        Dialog first = nextDialog();
        assertEquals(date(free), text(first.findViewById(android.R.id.content), R.id.sub_schedule_day));
        tap(free);
        Dialog second = nextDialog();
        click(first, R.id.submit_btn);
        closeResultDialog("You have been marked as unavailable.");
        click(second, R.id.submit_btn);
        closeResultDialog("You are already unavailable on " + date(free) + ".");
    }

    private void openMyCalendar() {
        loginAsStaff1();
        calendarScreen = openScreen(MyCalendarViewActivity.class);
        month = calendarScreen.findViewById(R.id.my_calendar_view);
        waitUntil("the month's days", () -> calendarScreen.findViewById(R.id.progressbar).getVisibility() != View.VISIBLE);
    }

    /** Shows the month of today plus the given days and waits for the date to take the drawable's colour. */
    private void assertColour(int plusDays, int drawable) {
        Calendar date = calendar(plusDays);
        showMonthOf(date);
        waitUntil("the colour of " + date(plusDays), () -> dayColour(month, date).equals(colourOf(drawable)));
    }

    /** Swipes to the month of the date. */
    private void showMonthOf(Calendar date) {
        int target = date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH);
        while (true) {
            CalendarDay shown = month.getCurrentDate();
            int current = shown.getYear() * 12 + shown.getMonth();
            if (current == target) {
                return;
            }
            if (current < target) {
                month.goToNext();
            } else {
                month.goToPrevious();
            }
            idle();
            // The screen asks for the month's days; taps before the answer would see the last month's.
            waitUntil("the month's days", () -> calendarScreen.findViewById(R.id.progressbar).getVisibility() != View.VISIBLE);
        }
    }

    /** Taps the date of today plus the given days, on its month. */
    private void tap(int plusDays) {
        Calendar date = calendar(plusDays);
        showMonthOf(date);
        waitUntil("the day of " + date(plusDays), () -> dayView(month, CalendarDay.from(date)) != null);
        dayView(month, CalendarDay.from(date)).performClick();
        idle();
    }
}
