/*
 * Starts the app on role selection and taps each choice in turn. Staff and director each open the
 * login screen with their own description text. The third choice opens a list of three apps, and
 * tapping its first row starts a view intent for that app's store page.
 */
package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.connect.R;
import com.lornerel.connect.view.activities.LorneRelAppsListActivity;
import com.lornerel.connect.view.activities.LorneRelConnectLoginActivity;
import com.lornerel.connect.view.activities.LorneRelConnectUserRoleSelectionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: choosing a role, or none of them to see the other apps. */
public class RoleSelectionJobTest extends AccountJobs {

    @Test
    public void eachRoleOpensItsLoginAndNoneOfTheAboveOpensTheAppsList() {
        Activity roles = startApp();
        assertEquals(LorneRelConnectUserRoleSelectionActivity.class, roles.getClass());

        click(roles, R.id.staff_btn);
        // Each tap starts its screen from the role screen, which is then tapped again rather than
        // reopened.
        Activity staffLogin = next(roles);
        assertEquals(LorneRelConnectLoginActivity.class, staffLogin.getClass());
        assertEquals(app.getString(R.string.signup_staff_text_description), text(staffLogin.getWindow().getDecorView(), R.id.intrested_role_text));

        click(roles, R.id.director_btn);
        Activity directorLogin = next(roles);
        assertEquals(app.getString(R.string.signup_director_text_description), text(directorLogin.getWindow().getDecorView(), R.id.intrested_role_text));

        click(roles, R.id.none_of_the_above_btn);
        Activity apps = next(roles);
        assertEquals(LorneRelAppsListActivity.class, apps.getClass());
        RecyclerView list = apps.findViewById(R.id.apps_list_recycler_view);
        // The list holds three apps; only the first row is checked, by its name and by tapping it.
        assertEquals(3, list.getAdapter().getItemCount());
        View firstRow = list.getChildAt(0);
        assertEquals("1 Core Family", text(firstRow, R.id.app_name));
        firstRow.findViewById(R.id.app_card_view_row).performClick();
        // The tap's view intent is read from the application's record of started activities.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lornerel.parent", store.getDataString());
    }
}
