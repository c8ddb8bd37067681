/*
 * Drives staff1's dashboard under Robolectric against a stub server, then reads the stub's
 * matches, notifications and subUnAvailabilities tables back to check what each action stored.
 * Each test opens the dashboard and acts on rows of the upcoming-schedule and available-jobs lists
 * through taps and confirmation dialogs. It polls with waitUntil because the lists settle only
 * after the server replies. Some steps first act as staff2 through otherPhone, so the order of
 * those calls sets up the race under test. Outcomes are checked as row counts and texts, as
 * started intents, and as stub table rows.
 */
package com.lornerel.connect.jobs.work;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import com.google.gson.JsonObject;
import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelStaffDashBoardViewActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffTodayUpcomingListActivity;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-3 and 5 on the staff dashboard: the lists, accepting, declining, confirming, cancelling and reminders. */
public class StaffDashboardJobTest extends StaffWorkTest {

    @Test
    public void dashboardListsUpcomingAndAvailableJobsPagesAndRefreshes() throws Exception {
        Activity dashboard = staff1Dashboard();
        // The later text checks depend on row 0 being the confirmed Downtown job of 07:30 hours.
        assertEquals(4, rows(dashboard, R.id.upcoming_schedule_recycler_view));
        View first = row(dashboard, R.id.upcoming_schedule_recycler_view, 0);
        assertEquals("Maple Leaf Downtown", text(first, R.id.company_name));
        assertEquals("Confirmed", text(first, R.id.subreq_paidstatus));
        assertEquals("07:30 Hrs", text(first, R.id.requestTotal_hours));
        // Ten jobs a page: binding the last row asked for the second page, which holds the last two.
        waitUntil("the second page", () -> rows(dashboard, R.id.available_jobs_recycler_view) == 12);

        // The call carries a login body for staff2 and an accept of match 6005, the first job
        // staff1 still sees; staff1's list keeps 12 rows until the refresh below.
        otherPhone("subLogin", "{\"username\":\"staff2\",\"userPassword\":\"Staff@123\"}", "updateSubRequestStatus", "{\"subRequestMatchedId\":6005,\"subRequestStatus\":\"ACCEPTED\"}");
        ((LorneRelStaffDashBoardViewActivity) dashboard).onRefresh();
        // After onRefresh the list drops from 12 to 11 and the former row 1, Riverside, moves up
        // to row 0.
        waitUntil("the job staff2 took gone", () -> rows(dashboard, R.id.available_jobs_recycler_view) == 11);
        assertEquals("Maple Leaf Riverside", text(row(dashboard, R.id.available_jobs_recycler_view, 0), R.id.company_name));

        // Each click is checked at once against the activity it started, before the next click.
        click(dashboard, R.id.upcoming_schedule_view_all);
        assertEquals(LorneRelStaffTodayUpcomingListActivity.class.getName(), started(dashboard).getComponent().getClassName());
        click(dashboard, R.id.available_jobs_view_all);
        assertEquals(LorneRelStaffRequestListActivity.class.getName(), started(dashboard).getComponent().getClassName());
    }

    @Test
    public void acceptingAndDecliningAnAvailableJob() {
        Activity dashboard = staff1Dashboard();
        // The first tap is cancelled to show that Cancel leaves both lists alone; the second tap,
        // confirmed with OK, does the accept.
        tap(row(dashboard, R.id.available_jobs_recycler_view, 0), R.id.accept_btn_layout);
        assertEquals(app.getString(R.string.accept_request_confirmation), dialogText());
        dialogTap(R.id.cancel_text);
        tap(row(dashboard, R.id.available_jobs_recycler_view, 0), R.id.accept_btn_layout);
        dialogTap(R.id.ok_text);
        // Accepting moves the job between lists: upcoming goes from 4 to 5 and available from 12
        // to 11, each polled on its own.
        waitUntil("the job among the upcoming ones", () -> rows(dashboard, R.id.upcoming_schedule_recycler_view) == 5);
        waitUntil("the job out of the available ones", () -> rows(dashboard, R.id.available_jobs_recycler_view) == 11);
        // The other staff member offered the same one-place job can no longer take it, and is told so;
        // the centre's director is told who took it.
        assertEquals("NOT_AVAILABLE", StubStore.find("matches", "subRequestMatchedId", 6005).getAsJsonObject("nexSubStatusVO").get("nexSubStatus").getAsString());
        assertTrue(notified(2002, "Job no longer available"));
        assertTrue(notified(1001, "Job accepted"));

        // Row 0 is now the next offer; declining it takes available from 11 to 10.
        tap(row(dashboard, R.id.available_jobs_recycler_view, 0), R.id.decline_btn_layout);
        assertEquals(app.getString(R.string.decline_request_confirmation), dialogText());
        dialogTap(R.id.ok_text);
        waitUntil("the declined job gone", () -> rows(dashboard, R.id.available_jobs_recycler_view) == 10);
        assertTrue(notified(1003, "Job declined"));
    }

    @Test
    public void acceptWarnsOfADayOffAndOfAJobAlreadyTaken() throws Exception {
        Activity dashboard = staff1Dashboard();
        // The third job falls on a day staff1 marked herself not available: the server warns, and OK resends
        // the accept with that day removed.
        tap(row(dashboard, R.id.available_jobs_recycler_view, 2), R.id.accept_btn_layout);
        // This OK answers the ordinary accept prompt; the day-off warning appears only after the
        // server's reply.
        dialogTap(R.id.ok_text);
        assertTrue(dialogText().startsWith("You marked yourself not available on "));
        // The warning dialog keeps a cancel button, so the user can back out instead of resending.
        assertTrue(shown(dialogWith(R.id.cancel_text).getWindow().getDecorView(), R.id.cancel_text));
        dialogTap(R.id.ok_text);
        waitUntil("the job accepted", () -> rows(dashboard, R.id.upcoming_schedule_recycler_view) == 5);
        // Resending deleted staff1's day-off rows, so no subUnAvailabilities row may still carry
        // user 2001.
        for (JsonObject dayOff : StubStore.table("subUnAvailabilities")) {
            assertTrue(dayOff.get("userId").getAsLong() != 2001);
        }

        // staff2 takes the first job on their phone while staff1 still sees it.
        otherPhone("subLogin", "{\"username\":\"staff2\",\"userPassword\":\"Staff@123\"}", "updateSubRequestStatus", "{\"subRequestMatchedId\":6005,\"subRequestStatus\":\"ACCEPTED\"}");
        // staff1's list has not been refreshed, so row 0 is still match 6005, now taken; accepting
        // it must end in the "already taken" message.
        tap(row(dashboard, R.id.available_jobs_recycler_view, 0), R.id.accept_btn_layout);
        dialogTap(R.id.ok_text);
        assertEquals("Sorry, this job has already been taken.", dialogText());
        dialogTap(R.id.ok_text);
        // Dismissing the message reloads the list without that job: 11 becomes 10, while upcoming
        // stays at 5 from the earlier accept.
        waitUntil("the taken job gone", () -> rows(dashboard, R.id.available_jobs_recycler_view) == 10);
        assertEquals(5, rows(dashboard, R.id.upcoming_schedule_recycler_view));
    }

    @Test
    public void confirmingAndCancellingAnAssignedJob() {
        Activity dashboard = staff1Dashboard();
        // Row 2 is an Accepted job, which offers the confirm control; once confirmed, that control
        // is hidden.
        View accepted = row(dashboard, R.id.upcoming_schedule_recycler_view, 2);
        assertEquals("Accepted", text(accepted, R.id.subreq_paidstatus));
        tap(accepted, R.id.confirm_view_layout);
        assertEquals(app.getString(R.string.confirm_request_confirmation), dialogText());
        dialogTap(R.id.ok_text);
        waitUntil("the job confirmed", () -> "Confirmed".equals(text(row(dashboard, R.id.upcoming_schedule_recycler_view, 2), R.id.subreq_paidstatus)));
        assertFalse(shown(row(dashboard, R.id.upcoming_schedule_recycler_view, 2), R.id.confirm_view_layout));
        assertTrue(notified(1003, "Job confirmed"));

        // Cancelling row 3 drops upcoming from 4 to 3 and notifies user 1001.
        tap(row(dashboard, R.id.upcoming_schedule_recycler_view, 3), R.id.cancel_btnview);
        assertEquals(app.getString(R.string.cancel_request_confirmation), dialogText());
        dialogTap(R.id.ok_text);
        waitUntil("the job cancelled", () -> rows(dashboard, R.id.upcoming_schedule_recycler_view) == 3);
        assertTrue(notified(1001, "Job cancelled"));
    }

    @Test
    public void settingAReminderInTheCalendar() {
        // The permission is granted before the dashboard opens, so the calendar can be read when
        // the screen resumes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        Activity dashboard = staff1Dashboard();
        View accepted = row(dashboard, R.id.upcoming_schedule_recycler_view, 2);
        // No bell shows while no reminder exists.
        assertFalse(shown(accepted, R.id.remainder_view));
        tap(accepted, R.id.upcoming_schedule_layout_view);
        assertTrue(shown(dashboard.getWindow().getDecorView(), R.id.view_details_layout));
        click(dashboard, R.id.set_reminder);
        Intent insert = started(dashboard);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Maple Leaf Riverside", insert.getStringExtra(CalendarContract.Events.TITLE));

        // The user saves the event in the device's calendar and comes back to the app.
        long begin = insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) / 60000 * 60000;
        long end = insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) / 60000 * 60000;
        // The fake calendar is registered only after the insert intent, and resumeAgain then
        // brings the dashboard back as if from the calendar app.
        ShadowContentResolver.registerProviderInternal("com.android.calendar", new Calendar(begin, end));
        resumeAgain();
        waitUntil("the reminder bell", () -> shown(row(dashboard, R.id.upcoming_schedule_recycler_view, 2), R.id.remainder_view));
        // The reminder is stored on match 6002 in the stub.
        assertTrue(StubStore.find("matches", "subRequestMatchedId", 6002).get("subRequestRemainder").getAsBoolean());
    }

    /**
     * Scans the notifications table in order and returns true at the first row whose user id and
     * exact title both match; with no match, or an empty table, it returns false.
     */
    private boolean notified(long userId, String title) {
        for (JsonObject row : StubStore.table("notifications")) {
            if (row.get("userId").getAsLong() == userId && row.get("title").getAsString().equals(title)) {
                return true;
            }
        }
        return false;
    }

    /** The device's calendar holding the one saved event. */
    private static class Calendar extends DeviceProvider {

        /**
         * Event start and end in epoch milliseconds, already cut to whole minutes by the caller.
         */
        private final long begin;
        private final long end;

        Calendar(long begin, long end) {
            this.begin = begin;
            this.end = end;
        }

        /**
         * Ignores the URI, selection, arguments and sort order, and answers every query with the
         * same single row. The six values fill the requested projection by position, so a
         * projection without exactly six columns makes addRow throw IllegalArgumentException.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "Maple Leaf Riverside", "Job Remainder", begin, end, "Maple Leaf Riverside"});
            return cursor;
        }
    }
}
