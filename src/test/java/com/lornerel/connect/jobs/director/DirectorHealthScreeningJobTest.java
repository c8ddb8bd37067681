/*
 * Follows the director's health-screening screen for the staff working today, using the shared
 * steps of DirectorJobs and the stub server's stored tables. A pending staff member only gets a
 * message. One already screened can be screened again after a confirmation: the questions dialog
 * refuses an empty submit, and a tap on the No checkbox brings the answered count to 3. The test
 * then reads the healthReports table for user 2004 and checks the single report's type, date, flag
 * and answers, and the list's status afterwards.
 */
package com.lornerel.connect.jobs.director;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectDateUtility;
import com.lornerel.stubserver.StubStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 8, staff health screening: the staff working at the centre today, the questions dialog
 * with its checks, and the report stored.
 */
public class DirectorHealthScreeningJobTest extends DirectorJobs {

    /**
     * The staff list's recycler, used by every row lookup in this class.
     */
    private static final int LIST = R.id.staff_list_recycler;

    @Test
    public void aScreenedStaffMembersScreeningIsUpdatedOthersAreLeftToThemselves() {
        Activity dashboard = director();
        drawer(dashboard, "Health Screening");
        Activity screening = waitForNext(dashboard);
        View root = root(screening);
        waitForRows(root, LIST);
        assertEquals("Pending", text(row(root, LIST, position(root, "Emma Wilson")), R.id.staff_status));
        assertEquals("Health screening done", text(row(root, LIST, position(root, "Noah Taylor")), R.id.staff_status));

        // At this centre staff screen themselves: one who has not cannot be screened here.
        row(root, LIST, position(root, "Emma Wilson")).findViewById(R.id.staff_card_view).performClick();
        Dialog pending = messageDialog(screening.getString(R.string.staff_not_completed_health_screening_txt));
        pending.findViewById(R.id.confirm_btn).performClick();

        row(root, LIST, position(root, "Noah Taylor")).findViewById(R.id.staff_card_view).performClick();
        messageDialog(screening.getString(R.string.health_screen_completed_need_to_update_txt)).findViewById(R.id.yes_btn).performClick();
        Dialog questions = dialog();
        assertEquals("Health Screening questions for Noah Taylor:", text(root(questions), R.id.popup_header));
        assertEquals(3, rows(root(questions), R.id.healthquestion_recyclerview));
        questions.findViewById(R.id.submit_btn_layout).performClick();
        messageDialog("Please answer atleast one question?").findViewById(R.id.ok_text).performClick();
        // The first No checkbox found in the dialog is tapped once, and the counter then reads all
        // three questions answered.
        questions.findViewById(R.id.health_question_no_checkbox).performClick();
        assertEquals("3", text(root(questions), R.id.questions_answered));
        questions.findViewById(R.id.submit_btn_layout).performClick();
        waitUntil("the screening sent", () -> !questions.isShowing());

        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject report : StubStore.table("healthReports")) {
            // Only reports for user 2004, the one screened here, are kept; exactly one must be
            // stored, so a missing or repeated upload fails.
            if (report.get("userId").getAsLong() == 2004) {
                reports.add(report);
            }
        }
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0);
        assertEquals("HealthScreening", report.get("healthScreeningType").getAsString());
        assertEquals(LorneRelConnectDateUtility.getCurrentDate(), report.get("healthScreeningDate").getAsString());
        assertFalse(report.get("reporterHasHealthIssue").getAsBoolean());
        // Every stored answer must be No, matching the false health-issue flag.
        for (JsonElement answer : report.getAsJsonArray("healthScreeningAnswerVOS")) {
            assertEquals("No", answer.getAsJsonObject().get("answer").getAsString());
        }
        // After the dialog closes the list is awaited again, and the status must still read done.
        waitForRows(root, LIST);
        assertEquals("Health screening done", text(row(root, LIST, position(root, "Noah Taylor")), R.id.staff_status));
    }

    /**
     * Scans the rows for an exact name match and returns its position; fails the test when no row
     * matches.
     */
    private int position(View root, String name) {
        for (int i = 0; i < rows(root, LIST); i++) {
            if (name.equals(text(row(root, LIST, i), R.id.staff_name))) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
