package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.content.Intent;

import com.lornerel.connect.R;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;
import com.lornerel.connect.view.activities.LorneRelStaffCodeVerificationActivity;
import com.lornerel.connect.view.activities.LorneRelStaffCreateOrResetMPINActivity;
import com.lornerel.connect.view.activities.LorneRelStaffSubResetUserPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: the code verification screen, which no screen starts: it checks that a code was entered,
 * then opens the reset screen that the forgot-MPIN flag selects.
 */
public class CodeVerificationJobTest extends AccountJobs {

    @Test
    public void aCodeLeadsToThePasswordOrMpinResetItsFlagSelects() {
        assertEquals(LorneRelStaffSubResetUserPasswordActivity.class, verify(false).getClass());
        assertEquals(LorneRelStaffCreateOrResetMPINActivity.class, verify(true).getClass());
    }

    /**
     * Sets the flag as the forgot links do, checks the empty code, then verifies a code; returns
     * the screen it opens.
     */
    private Activity verify(boolean forgotPin) {
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_FORGOT_PIN_VIEW_CLICKED", forgotPin);
        Activity verification = open(new Intent(app, LorneRelStaffCodeVerificationActivity.class));
        click(verification, R.id.verify_btn);
        assertEquals(app.getString(R.string.verification_code_error_txt), error(verification, R.id.forgot_pwd_user_name));
        assertNull(shadowOf(verification).peekNextStartedActivity());
        type(verification, R.id.forgot_pwd_user_name, "482913");
        click(verification, R.id.verify_btn);
        return waitForNext(verification);
    }
}
