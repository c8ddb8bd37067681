/*
 * Walks the director through the request list screen opened from the dashboard's centre details
 * view. It checks that the Open tab loads ten rows, fetches a second page when the tenth row is
 * shown, and drops back to one page on refresh. The Accepted tab reuses the same recycler view id,
 * so its waits also check row text. The Completed tab has its own list, filtered through a status
 * sheet by the status helper. The test ends by opening a completed card's detail screen.
 */
package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelDirectorAcceptedStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorCompletedStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestDetailViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 3, the request list: the Open, Accepted and Completed tabs (with the completed status
 * sheet), paging, pull to refresh, and a card opening its details.
 */
public class DirectorRequestListJobTest extends DirectorJobs {

    /**
     * The Open and Accepted tabs both draw into the view with this id.
     */
    private static final int OPEN_LIST = R.id.open_sub_request_recycler_view;
    /**
     * Only the Completed tab uses this separate list.
     */
    private static final int COMPLETED_LIST = R.id.completed_sub_request_recycler_view;

    @Test
    public void tabsPagesRefreshAndACardOpeningItsDetails() {
        Activity dashboard = director();
        click(dashboard, R.id.center_dashboard_details_view);
        Activity list = waitForNext(dashboard);
        View root = root(list);
        // Open is the tab shown when the screen starts.
        assertTrue(tab(list) instanceof LorneRelDirectorRequestFragment);
        waitForRows(root, OPEN_LIST);
        // The first page holds exactly ten jobs.
        assertEquals(10, rows(root, OPEN_LIST));
        assertEquals("09:00 AM", text(row(root, OPEN_LIST, 0), R.id.subRequest_StartTime));
        // Showing the last row of the page asks for the next one.
        row(root, OPEN_LIST, 9);
        // The wait checks for more than ten rather than an exact count, so it holds whatever size
        // the second page is.
        waitUntil("the second page", () -> rows(root, OPEN_LIST) > 10);
        ((RecyclerView) root.findViewById(OPEN_LIST)).scrollToPosition(0);
        settle();
        ((LorneRelDirectorRequestFragment) tab(list)).onRefresh();
        // A refresh reloads from the start and discards the second page, so the count returns to
        // exactly ten.
        waitUntil("the first page alone", () -> rows(root, OPEN_LIST) == 10);

        click(list, R.id.navigation_accepted);
        assertTrue(tab(list) instanceof LorneRelDirectorAcceptedStaffRequestFragment);
        // The header text tells the accepted rows apart from open rows still left in the shared
        // view.
        waitUntil("the accepted jobs", () -> rows(root, OPEN_LIST) > 0 && "Accepted (1)".equals(text(row(root, OPEN_LIST, 0), R.id.req_text)));
        View first = row(root, OPEN_LIST, 0);
        assertEquals("07:00 AM", text(first, R.id.subRequest_StartTime));
        // The first accepted job reads Confirmed and the second Signed In, so the status label
        // varies per card.
        assertEquals("Confirmed", text(first, R.id.subreq_paidstatus));
        assertTrue(shown(first, R.id.subreq_paidstatus));
        assertEquals("Signed In", text(row(root, OPEN_LIST, 1), R.id.subreq_paidstatus));

        click(list, R.id.navigation_completed);
        assertTrue(tab(list) instanceof LorneRelDirectorCompletedStaffRequestFragment);
        waitForRows(root, COMPLETED_LIST);
        // Before any status is picked, the tab shows three jobs, the last of them Paid.
        assertEquals(3, rows(root, COMPLETED_LIST));
        assertEquals("Paid", text(row(root, COMPLETED_LIST, 2), R.id.subreq_paidstatus));
        // Deleted and Expired each match one job, and All shows five, more than the three shown at
        // first.
        status(list, "Deleted", 1);
        status(list, "Expired", 1);
        status(list, "All", 5);

        // The first card of the All list opens the detail activity, which shows it as Deleted.
        row(root, COMPLETED_LIST, 0).findViewById(R.id.sub_request_view).performClick();
        Activity detail = waitForNext(list);
        assertTrue(detail instanceof LorneRelDirectorStaffRequestDetailViewActivity);
        waitUntil("the job's details", () -> "Deleted".equals(text(root(detail), R.id.sub_request_status)));
    }

    /** Picks a status in the Completed tab's sheet and waits for its jobs, the first of that status. */
    private void status(Activity list, String status, int count) {
        // The sheet is opened from status_name_layout and the option is tapped by its visible
        // text.
        click(list, R.id.status_name_layout);
        tapInDialog(status);
        // All mixes statuses, so for it only the count is checked; for any other status, the first
        // row must carry that status.
        waitUntil(count + " " + status + " jobs", () -> rows(root(list), COMPLETED_LIST) == count
                && (status.equals("All") || status.equals(text(row(root(list), COMPLETED_LIST, 0), R.id.subreq_paidstatus))));
        // The header then names the status that was picked.
        assertEquals(status, text(root(list), R.id.status_name));
    }
}
