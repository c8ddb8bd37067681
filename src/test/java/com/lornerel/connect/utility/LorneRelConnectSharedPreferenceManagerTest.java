/*
 * Checks a value the app reads from its shared preferences, the franchise charge behind a job's
 * estimated rate.
 */
package com.lornerel.connect.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Stored values as the screens read them before and after login.
 */
@RunWith(RobolectricTestRunner.class)
public class LorneRelConnectSharedPreferenceManagerTest {

    private LorneRelConnectSharedPreferenceManager.Preferences preferences;

    @Before
    public void setUp() {
        LorneRelConnectSharedPreferenceManager.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        preferences = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences();
        // Cleared so that only the values this test stores are read.
        preferences.clearSharedPreferences();
    }

    @Test
    public void estimatedRateIsHoursTimesFranchiseCharges() {
        preferences.storeFloat("FRANCHISE_CHARGES", 20f);
        Date start = new GregorianCalendar(2024, Calendar.MARCH, 5, 9, 0).getTime();
        Date end = new GregorianCalendar(2024, Calendar.MARCH, 5, 16, 30).getTime();
        // 09:00 to 16:30 is 7.5 hours and 7.5 × 20 = 150, given with two decimals; the 7.30
        // hours-and-minutes form would give 146, so the rate uses the true fraction of an hour.
        assertEquals("150.00", LorneRelConnectDateUtility.getSubRequestEstimatedRate(start, end));
    }
}
