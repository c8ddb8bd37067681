package com.lornerel.connect.jobs.account;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lornerel.connect.LorneRelAppTest;
import com.lornerel.connect.R;
import com.lornerel.connect.common.valueobjects.ExpandableMenuModal;
import com.lornerel.connect.view.activities.LorneRelStaffLoginWithMPINActivity;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the account job tests: choosing a role, logging in, the PIN keypads, result
 * dialogs and the drawer. A screen the user leaves is paused, as on a device, so only the screen
 * in front handles the app's events.
 */
abstract class AccountJobs extends LorneRelAppTest {

    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    private final List<Activity> resumed = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks tracker;

    @Before
    public void trackScreens() {
        tracker = new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                resumed.add(activity);
            }

            public void onActivityPaused(Activity activity) {
                resumed.remove(activity);
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        };
        app.registerActivityLifecycleCallbacks(tracker);
    }

    /** Pauses the screens still in front, so none of them hears a later test's events. */
    @After
    public void pauseScreens() {
        for (Activity activity : new ArrayList<>(resumed)) {
            pause(activity);
        }
        app.unregisterActivityLifecycleCallbacks(tracker);
    }

    /** Opens the screen the given one asked for (waiting for it); the others are paused. */
    protected Activity go(Activity from) {
        return front(waitForNext(from));
    }

    /** Starts the app (the launcher and its splash) and returns the first screen; the others are paused. */
    protected Activity start() {
        return front(startApp());
    }

    /** Pauses every screen but the given one, as a device does when that one comes to the front. */
    private Activity front(Activity screen) {
        for (Activity activity : new ArrayList<>(resumed)) {
            if (activity != screen) {
                pause(activity);
            }
        }
        return screen;
    }

    private void pause(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    }

    /**
     * From the app's start: role selection (through "log in with user name" when the app opens on
     * MPIN login), then the given role button; returns the login screen.
     */
    protected Activity loginScreen(int roleButton) {
        Activity roles = start();
        if (roles instanceof LorneRelStaffLoginWithMPINActivity) {
            click(roles, R.id.loginWithUserNameBtn);
            roles = go(roles);
        }
        click(roles, roleButton);
        return go(roles);
    }

    /** Types user name and password and taps login. */
    protected void submitLogin(Activity login, String username, String password) {
        type(login, R.id.user_name, username);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
    }

    /** Logs in and returns the screen the login leads to. */
    protected Activity logIn(Activity login, String username, String password) {
        submitLogin(login, username, password);
        return go(login);
    }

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
        return go(reset);
    }

    /** Taps the digits on the screen's keypad. */
    protected void keypad(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            click(screen, DIGITS[digit - '0']);
        }
    }

    /** Logs in from the app's start with password, then MPIN; returns the role's dashboard. */
    protected Activity dashboard(int roleButton, String username, String password, String pin) {
        Activity mpinLogin = logIn(loginScreen(roleButton), username, password);
        keypad(mpinLogin, pin);
        return go(mpinLogin);
    }

    /** Opens the drawer and taps an entry: a top entry by name, or a Settings entry by its name. */
    protected void drawer(Activity screen, String entry) {
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ExpandableListView menu = screen.findViewById(R.id.navigationmenu);
        boolean setting = entry.startsWith("Change ");
        int group = -1;
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if (name(menu.getExpandableListAdapter().getGroup(i)).equals(setting ? "Settings" : entry)) {
                group = i;
            }
        }
        int position = menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        menu.performItemClick(null, position, group);
        if (setting) {
            int child = entry.equals("Change Password") ? 0 : 1;
            position = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
            menu.performItemClick(null, position, child);
        }
        idle();
    }

    private static String name(Object menuEntry) {
        return ((ExpandableMenuModal) menuEntry).getMenuName();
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
