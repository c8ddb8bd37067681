/*
 * Walks staff1 from the dashboard drawer to Notifications and checks three rows of its list. Each
 * screen is taken from the one before it with waitForNext, so the steps must keep this order. The
 * chat row's tap is only captured as an intent through started, which leaves the notifications
 * screen as the one whose rows are read and tapped afterwards.
 */
package com.lornerel.connect.jobs.work;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.ChatConversationListActivity;
import com.lornerel.connect.view.activities.LorneRelStaffRequestDetailsViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 9: the staff member's notifications, and where a row leads. */
public class StaffNotificationsJobTest extends StaffWorkTest {

    @Test
    public void notificationsPageAndOpenTheJobOrTheChats() {
        Activity dashboard = staff1Dashboard();
        drawer(dashboard, "Notifications");
        Activity notifications = waitForNext(dashboard);
        // Ten a page, newest first.
        scrollUntil(notifications, R.id.notification_list_recycler_view, 13);
        // Thirteen rows means a full first page and three rows from the second, so the list must
        // have paged at least once.
        View removed = row(notifications, R.id.notification_list_recycler_view, 0);
        assertEquals("Job no longer available", text(removed, R.id.notification_header));
        assertEquals("J", text(removed, R.id.notification_acronym));

        tap(row(notifications, R.id.notification_list_recycler_view, 1), R.id.notification_layout_view);
        Intent chats = started(notifications);
        assertEquals(ChatConversationListActivity.class.getName(), chats.getComponent().getClassName());
        // The default given is true, so this passes only if the intent carries the extra set to
        // false.
        assertFalse(chats.getBooleanExtra("isFromDirectorLogin", true));

        View newJob = row(notifications, R.id.notification_list_recycler_view, 2);
        assertEquals("New job", text(newJob, R.id.notification_header));
        assertEquals("Cook job at Maple Leaf Downtown, 11:00 AM - 03:00 PM.", text(newJob, R.id.notification_description));
        tap(newJob, R.id.notification_layout_view);
        Activity details = waitForNext(notifications);
        assertEquals(LorneRelStaffRequestDetailsViewActivity.class, details.getClass());
        // The status is filled in after the screen opens, so it is polled rather than read at
        // once.
        waitUntil("the job's details", () -> "New".equals(text(details.getWindow().getDecorView(), R.id.sub_request_status)));
        assertEquals("Maple Leaf Downtown", text(details.getWindow().getDecorView(), R.id.franchise_name));
    }
}
