package com.lornerel.connect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lornerel.connect.view.activities.LorneRelConnectLauncherActivity;
import com.lornerel.stubserver.LorneRelStubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does: Robolectric launches the manifest's launcher activity,
 * the splash runs its 3 s, and the screen it opens is started in turn. Prints which screen opened
 * and saves a PNG of it. Not part of the test suite (its name matches no Surefire pattern); run it
 * with: mvn -B -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LorneRelConnectStart {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(LorneRelConnectStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The app's backend: the stand-in server of stubs/, at the addresses of res/values/settings.xml.
        LorneRelStubServer.start(RuntimeEnvironment.getApplication().getString(R.string.app_server_base_url),
                RuntimeEnvironment.getApplication().getString(R.string.directions_base_url));
        Activity launcher = Robolectric.buildActivity(LorneRelConnectLauncherActivity.class).setup().get();
        System.out.println("Started: " + launcher.getClass().getSimpleName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
        String name = screen.getClass().getSimpleName();
        System.out.println("Screen opened: " + name);

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot saved: " + png.getAbsolutePath());
    }
}
