/*
 * Opens the director's notification list from the drawer and checks its first page of ten rows,
 * and the newest row's status, text and acronym. The lookup of row 9, the page's last, is followed
 * by a wait for more than ten rows, which proves a second page loads. The first three rows then
 * open, in turn, a job's detail, the chat list and the health-screening screen. Each is closed
 * before the next tap.
 */
package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.view.View;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.DirectorNotificationListActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffHealthScreeningActivity;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 6, notifications: the newest first, a page at a time; a row opens the job's details, the
 * health screening or the chat list.
 */
public class DirectorNotificationsJobTest extends DirectorJobs {

    /**
     * The notification list's recycler, used by every row lookup here.
     */
    private static final int LIST = R.id.notification_list_view;

    @Test
    public void notificationsPageAndOpenTheJobTheScreeningOrTheChats() {
        Activity dashboard = director();
        drawer(dashboard, "Notifications");
        Activity notes = waitForNext(dashboard);
        assertTrue(notes instanceof DirectorNotificationListActivity);
        View root = root(notes);
        waitForRows(root, LIST);
        assertEquals(10, rows(root, LIST));
        View newest = row(root, LIST, 0);
        assertEquals("Job Accepted", text(newest, R.id.sub_notification_status));
        assertEquals("Noah Taylor accepted your early Assistant Teacher job.", text(newest, R.id.sub_notification_txt));
        assertEquals("JA", text(newest, R.id.status_acronym));
        // The returned row is unused: the call itself, reaching the first page's last row, is what
        // the wait for a second page follows.
        row(root, LIST, 9);
        waitUntil("the second page", () -> rows(root, LIST) > 10);

        tapRow(notes, 0);
        Activity detail = waitForNext(notes);
        assertTrue(detail instanceof LorneRelDirectorStaffRequestDetailViewActivity);
        // The detail loads the job after opening, so its time range is awaited rather than read at
        // once.
        waitUntil("the accepted job", () -> "07:00 AM - 08:00 AM".equals(text(root(detail), R.id.sub_requested_time)));
        close();

        tapRow(notes, 1);
        assertTrue(waitForNext(notes) instanceof ChatConversationListActivity);
        close();

        tapRow(notes, 2);
        assertTrue(waitForNext(notes) instanceof LorneRelDirectorStaffHealthScreeningActivity);
    }

    /**
     * Clicks the card inside the row, not the row's root view, then settles before the caller
     * waits for the next screen.
     */
    private void tapRow(Activity notes, int position) {
        row(root(notes), LIST, position).findViewById(R.id.notification_card_view).performClick();
        settle();
    }
}
