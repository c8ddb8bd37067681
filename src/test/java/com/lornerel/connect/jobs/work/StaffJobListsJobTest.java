package com.lornerel.connect.jobs.work;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornerel.connect.R;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 7 and 8: My Jobs with its New and Completed tabs, the Today / Upcoming list, and their filters. */
public class StaffJobListsJobTest extends StaffWorkTest {

    private static final int[] WEEKDAYS = {R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thu, R.id.fri, R.id.sat};

    @Test
    public void myJobsTabsAndTheirFilter() {
        Activity dashboard = staff1Dashboard();
        click(dashboard, R.id.available_jobs_view_all);
        Activity myJobs = waitForNext(dashboard);
        // Five a page; each page's last row asks for the next: twelve offers and four taken jobs.
        scrollUntil(myJobs, R.id.open_sub_request_recycler_view, 16);
        View offer = row(myJobs, R.id.open_sub_request_recycler_view, 3);
        assertTrue(shown(offer, R.id.accept_reject_view));
        tap(offer, R.id.accept_btn_layout);
        dialogTap(R.id.ok_text);
        // An accepted row changes in place: now it can be confirmed.
        waitUntil("the row accepted", () -> "Accepted".equals(text(row(myJobs, R.id.open_sub_request_recycler_view, 3), R.id.subreq_paidstatus)));
        assertTrue(shown(row(myJobs, R.id.open_sub_request_recycler_view, 3), R.id.confirm_view_layout));

        click(myJobs, R.id.fab_button);
        // The code's own checks: some mode is needed, a month in month mode, a weekday in day mode.
        click(myJobs, R.id.apply_filter);
        assertEquals("Select any one filter.", text(myJobs.getWindow().getDecorView(), R.id.errmsg_hour_name));
        click(myJobs, R.id.radio_month);
        click(myJobs, R.id.apply_filter);
        assertTrue(shown(myJobs.getWindow().getDecorView(), R.id.errmsg_month));
        click(myJobs, R.id.radio_day);
        click(myJobs, R.id.apply_filter);
        assertTrue(shown(myJobs.getWindow().getDecorView(), R.id.errmsg_day));
        // Richmond, four hours, on the weekday three days ahead: one job.
        choose(myJobs, R.id.city_layout, "Richmond");
        choose(myJobs, R.id.hours_layout, "4 Hrs");
        click(myJobs, WEEKDAYS[day(3).get(Calendar.DAY_OF_WEEK) - 1]);
        click(myJobs, R.id.apply_filter);
        waitUntil("the filtered list", () -> rows(myJobs, R.id.open_sub_request_recycler_view) == 1);
        View found = row(myJobs, R.id.open_sub_request_recycler_view, 0);
        assertEquals("Maple Leaf Riverside", text(found, R.id.franchise_Name));
        assertEquals(String.valueOf(day(3).get(Calendar.DAY_OF_MONTH)), text(found, R.id.subRequest_Date_Day).replaceFirst("^0", ""));
        click(myJobs, R.id.fab_button);
        click(myJobs, R.id.clear_filter);
        scrollUntil(myJobs, R.id.open_sub_request_recycler_view, 16);

        ((BottomNavigationView) myJobs.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_completed);
        settle();
        waitUntil("completed jobs", () -> rows(myJobs, R.id.completed_sub_request_recycler_view) == 3);
        assertEquals("Completed", text(row(myJobs, R.id.completed_sub_request_recycler_view, 0), R.id.subreq_paidstatus));
        assertEquals("Paid", text(row(myJobs, R.id.completed_sub_request_recycler_view, 2), R.id.subreq_paidstatus));
        // The job a week ago fell on today's weekday.
        click(myJobs, R.id.fab_button);
        click(myJobs, R.id.radio_day);
        click(myJobs, WEEKDAYS[day(0).get(Calendar.DAY_OF_WEEK) - 1]);
        click(myJobs, R.id.apply_filter);
        waitUntil("the filtered completed list", () -> rows(myJobs, R.id.completed_sub_request_recycler_view) == 1);
        assertEquals("Maple Leaf Riverside", text(row(myJobs, R.id.completed_sub_request_recycler_view, 0), R.id.franchise_Name));
    }

    @Test
    public void acceptingAnOfferOnADayOffFromMyJobsKeepsTheList() {
        Activity dashboard = staff1Dashboard();
        click(dashboard, R.id.available_jobs_view_all);
        Activity myJobs = waitForNext(dashboard);
        scrollUntil(myJobs, R.id.open_sub_request_recycler_view, 16);
        // staff1 marked herself not available five days ahead: the server warns, and OK resends the accept.
        tap(offerOnDayOff(myJobs), R.id.accept_btn_layout);
        dialogTap(R.id.ok_text);
        assertTrue(dialogText().startsWith("You marked yourself not available on "));
        dialogTap(R.id.ok_text);
        waitUntil("the list without that offer", () -> {
            try {
                return rows(myJobs, R.id.open_sub_request_recycler_view) > 0 && offerOnDayOff(myJobs) == null;
            } catch (AssertionError rowNotLaidOutYet) {
                return false;
            }
        });
        assertTrue(StubStore.table("subUnAvailabilities").stream().noneMatch(dayOff -> dayOff.get("userId").getAsLong() == 2001));
    }

    /** The row offering a job five days ahead, the day staff1 marked herself not available, or null. */
    private View offerOnDayOff(Activity myJobs) {
        String dayOff = String.valueOf(day(5).get(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < rows(myJobs, R.id.open_sub_request_recycler_view); i++) {
            View row = row(myJobs, R.id.open_sub_request_recycler_view, i);
            if (shown(row, R.id.accept_reject_view) && dayOff.equals(text(row, R.id.subRequest_Date_Day).replaceFirst("^0", ""))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void todayAndUpcomingListWithItsFilter() {
        Activity dashboard = staff1Dashboard();
        click(dashboard, R.id.upcoming_schedule_view_all);
        Activity upcoming = waitForNext(dashboard);
        waitUntil("the upcoming jobs", () -> rows(upcoming, R.id.today_sub_request_recycler_view) == 4);
        assertEquals("Maple Leaf Downtown", text(row(upcoming, R.id.today_sub_request_recycler_view, 0), R.id.franchise_Name));

        click(upcoming, R.id.fab_button);
        click(upcoming, R.id.filter_apply_btnlayout);
        assertEquals("Select Any One Filter.", text(upcoming.getWindow().getDecorView(), R.id.errmsg_hour_name));
        // Hours alone are filter enough here; the picked hour is sent as its number.
        choose(upcoming, R.id.filter_select_hour, "4 Hrs");
        click(upcoming, R.id.filter_apply_btnlayout);
        waitUntil("the four-hour jobs", () -> rows(upcoming, R.id.today_sub_request_recycler_view) == 2);
        assertEquals("Maple Leaf Riverside", text(row(upcoming, R.id.today_sub_request_recycler_view, 0), R.id.franchise_Name));
        // The panel keeps the hours picked; reset empties it before date mode.
        click(upcoming, R.id.fab_button);
        click(upcoming, R.id.filter_reset_btnlayout);
        click(upcoming, R.id.radio_date);
        click(upcoming, R.id.filter_apply_btnlayout);
        waitUntil("today's jobs", () -> rows(upcoming, R.id.today_sub_request_recycler_view) == 2
                && "Maple Leaf Downtown".equals(text(row(upcoming, R.id.today_sub_request_recycler_view, 0), R.id.franchise_Name)));
        // This month's jobs: today's two, and those one and four days ahead unless the month ends first.
        int thisMonth = 2 + (day(1).get(Calendar.MONTH) == day(0).get(Calendar.MONTH) ? 1 : 0)
                + (day(4).get(Calendar.MONTH) == day(0).get(Calendar.MONTH) ? 1 : 0);
        click(upcoming, R.id.fab_button);
        click(upcoming, R.id.radio_month);
        choose(upcoming, R.id.filter_select_month, new SimpleDateFormat("MMMM", Locale.US).format(day(0).getTime()));
        click(upcoming, R.id.filter_apply_btnlayout);
        waitUntil("this month's jobs", () -> rows(upcoming, R.id.today_sub_request_recycler_view) == thisMonth);
        click(upcoming, R.id.fab_button);
        click(upcoming, R.id.clear_filter);
        waitUntil("all upcoming jobs again", () -> rows(upcoming, R.id.today_sub_request_recycler_view) == 4);
    }

    /** Opens the filter's bottom sheet and picks an entry (reopening it until the choices have loaded). */
    private void choose(Activity screen, int opener, String value) {
        waitUntil(value + " among the choices", () -> {
            click(screen, opener);
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView choices = sheet.findViewById(R.id.bottom_sheet_list_view);
            settle();
            for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
                choices.scrollToPosition(i);
                settle();
                TextView choice = choices.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.sheet_data);
                if (value.equals(choice.getText().toString())) {
                    choice.performClick();
                    settle();
                    assertFalse(sheet.isShowing());
                    return true;
                }
            }
            sheet.dismiss();
            return false;
        });
    }

    private static Calendar day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return day;
    }
}
