package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;

/**
 * Steps shared by the account job tests: the password change and the result dialogs.
 */
abstract class AccountJobs extends LorneRelAppTest {

    /**
     * On the password change screen: types the old and the new password (twice) and confirms the
     * success dialog; returns the login screen it leads to.
     */
    protected Activity changePassword(Activity reset, String oldPassword, String newPassword) {
        type(reset, R.id.reset_old_pwd, oldPassword);
        type(reset, R.id.reset_new_pwd, newPassword);
        type(reset, R.id.confirm_reset_new_pwd, newPassword);
        click(reset, R.id.reset_pwd_btn);
        ok(waitForDialog());
        return waitForNext(reset);
    }

    protected String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.custom_description)).getText().toString();
    }

    /** Taps the dialog's main button. */
    protected void ok(Dialog dialog) {
        dialog.findViewById(R.id.ok_text).performClick();
        idle();
    }

    protected CharSequence error(Activity activity, int field) {
        return ((TextView) activity.findViewById(field)).getError();
    }

    protected boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
