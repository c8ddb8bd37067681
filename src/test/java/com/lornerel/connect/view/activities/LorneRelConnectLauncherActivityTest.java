/*
 * Launches the launcher activity twice under Robolectric and reads the intent its splash starts
 * after the delay. Between the two launches the test stores the MPIN flag, which the second launch
 * reads from the shared preferences. The order of the checks therefore matters, with role
 * selection expected first.
 */
package com.lornerel.connect.view.activities;

import android.content.Intent;

import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start job: the splash routes after its 3 s to role selection, or to MPIN login once an MPIN exists. */
@RunWith(RobolectricTestRunner.class)
public class LorneRelConnectLauncherActivityTest {

    private Intent launchAndWaitForSplash() {
        LorneRelConnectLauncherActivity launcher =
                Robolectric.buildActivity(LorneRelConnectLauncherActivity.class).setup().get();
        // Nothing is started after 2 s and the intent is there one second later, so the route
        // fires after 2 s and by 3 s.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void splashOpensRoleSelectionFirstAndMpinLoginOnceAnMpinExists() {
        assertEquals(LorneRelConnectUserRoleSelectionActivity.class.getName(),
                launchAndWaitForSplash().getComponent().getClassName());

        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_CREATED", true);
        assertEquals(LorneRelStaffLoginWithMPINActivity.class.getName(),
                launchAndWaitForSplash().getComponent().getClassName());
    }
}
