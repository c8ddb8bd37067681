/*
 * Checks the director dashboard as a company admin who can switch centres, using the stub server's
 * data for Maple Leaf Northside. After the switch it compares the month's counts, each status pie
 * chart's centre text and share, and the legend list by position and then by age group. It then
 * picks the month six after the current one, which holds no jobs, and checks the emptied
 * dashboard. Finally a tap on the accepted chart opens the request list on its accepted tab.
 */
package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.view.View;

import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.connect.view.activities.LorneRelDirectorAcceptedStaffRequestFragment;
import com.lornerel.connect.view.activities.LorneRelDirectorStaffRequestListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.view.PieChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 1, the dashboard: a company admin's centre switch, the month's counts, status charts and
 * legends, another month from the month sheet, and a chart tap into the request list.
 */
public class DirectorDashboardJobTest extends DirectorJobs {

    @Test
    public void companyAdminSeesAnotherCentreAndMonth() {
        Activity dashboard = logIn(R.id.director_btn, "companyadmin", "Admin@123", "3333");
        View root = root(dashboard);
        waitUntil("the centre picker", () -> shown(root, R.id.franchise_location_layout));
        click(dashboard, R.id.franchise_location_layout);
        tapInDialog("Maple Leaf Northside");
        // Northside's four jobs are all today: two open, one accepted, one completed.
        waitUntil("Northside's counts", () -> "4".equals(text(root, R.id.total_sub_request)));
        assertEquals("Maple Leaf Northside", text(root, R.id.franchise_name));
        assertEquals("4", text(root, R.id.current_month_sub_request));
        assertChart(dashboard, R.id.open_sub_request, "2", 50);
        assertChart(dashboard, R.id.accepted_sub_request, "1", 25);
        assertChart(dashboard, R.id.completed_sub_request, "1", 25);
        assertEquals("[Lead Teacher 1, Assistant Teacher 2, Cook 1]", legend(root).toString());
        click(dashboard, R.id.staff_age_group_txt_view);
        assertEquals("[Infant 1, Toddler 1, Preschool 2]", legend(root).toString());

        // Adding six and taking the remainder by 12 wraps past the year's end: a current index of
        // 9 gives (9 + 6) % 12 = 3.
        int otherMonth = (LorneRelConnectDateUtility.getCurrentMonth() + 6) % 12;
        String monthName = LorneRelConnectDateUtility.getMonths()[otherMonth].toString();
        click(dashboard, R.id.month_layout);
        tapInDialog(monthName);
        waitUntil("the empty month", () -> shown(root, R.id.dashboard_empty_txt));
        assertEquals(monthName, text(root, R.id.stats_month));
        assertEquals("0", text(root, R.id.total_sub_request));
        assertChart(dashboard, R.id.open_sub_request, "0", 0);

        // Even with the empty month chosen, the list opened from the accepted chart still shows
        // Northside's one accepted job.
        click(dashboard, R.id.accepted_sub_request);
        Activity list = waitForNext(dashboard);
        assertTrue(list instanceof LorneRelDirectorStaffRequestListActivity);
        assertTrue(tab(list) instanceof LorneRelDirectorAcceptedStaffRequestFragment);
        View listRoot = root(list);
        waitForRows(listRoot, R.id.open_sub_request_recycler_view);
        assertEquals(1, rows(listRoot, R.id.open_sub_request_recycler_view));
        assertEquals("Noah Taylor", text(row(listRoot, R.id.open_sub_request_recycler_view, 0), R.id.assignedusername));
    }

    /**
     * The chart's first centre text must be the count, and the second value of its pie data the
     * share as a percent within 0.01; 2 of 4 open jobs gives 50.
     */
    private void assertChart(Activity dashboard, int chartId, String count, int percent) {
        PieChartData data = ((PieChartView) dashboard.findViewById(chartId)).getPieChartData();
        assertEquals(count, data.getCenterText1());
        assertEquals(percent, data.getValues().get(1).getValue(), 0.01);
    }

    /**
     * Joins each row's label and count with a space, in list order, so toString gives the form
     * [Lead Teacher 1, Assistant Teacher 2, Cook 1].
     */
    private List<String> legend(View root) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < rows(root, R.id.month_stats_recycler_view); i++) {
            View row = row(root, R.id.month_stats_recycler_view, i);
            entries.add(text(row, R.id.stat_month_data) + " " + text(row, R.id.stat_month_data_count));
        }
        return entries;
    }
}
