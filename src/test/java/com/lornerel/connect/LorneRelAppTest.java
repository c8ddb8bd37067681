package com.lornerel.connect;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.stubserver.LorneRelStubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test runs the app from its start under Robolectric against the
 * stand-in backend of stubs/, started in-process at the addresses of res/values/settings.xml and
 * reset to its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LorneRelAppTest {

    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // Screens of earlier tests are never paused, so they would stay subscribed to the
        // process-wide bus: each test starts with a new default EventBus, as a new process would.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        app = RuntimeEnvironment.getApplication();
        LorneRelStubServer.start(app.getString(R.string.app_server_base_url), app.getString(R.string.directions_base_url));
        LorneRelStubServer.reset();
    }

    /** Launches the app and lets the splash run; returns the screen it opens. */
    protected Activity startApp() {
        Activity launcher = Robolectric.buildActivity(LorneRelConnectLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return next(launcher);
    }

    /** Starts, as Android would, the screen the given one has just asked for, and returns it. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }

    /** Starts the screen of the intent (created, started and resumed) and returns it. */
    protected Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (server replies arrive on it), at most 10 s. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen to ask for its next screen, then starts that one and returns it. */
    protected Activity waitForNext(Activity from) {
        waitUntil("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Waits for a dialog to show and returns it. */
    protected Dialog waitForDialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + app.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
