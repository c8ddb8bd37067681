package com.lornerel.connect.view.context;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's stand-in for the device when it starts the app (it picks a Test-prefixed
 * Application by name). It does what a device does and Robolectric does not:
 * - Android creates the manifest's FirebaseInitProvider and PicassoProvider before
 *   Application.onCreate; Robolectric creates no providers in tests, so FirebaseApp is initialised
 *   here from res/values/strings.xml, and PicassoProvider is created (it hands Picasso the context).
 * - ActivityManager.getRunningTasks returns at least the caller's own task, with the resumed
 *   screen on top.
 */
public class TestLorneRelConnectApplication extends LorneRelConnectApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        new PicassoProvider().attachInfo(this, null);
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
                task.topActivity = activity.getComponentName();
                shadowOf((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
