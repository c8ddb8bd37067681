/*
 * Builds the dependency-injection component once per process in onCreate and lets activities reach
 * it through the application context. Both get and applicationComponent cast that context to this
 * class, so they throw ClassCastException if the running Application is any other type.
 */
package com.lornerel.connect.view.context;

import android.app.Application;
import android.content.Context;

import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;

public class LorneRelConnectApplication extends Application {

    private LorneRelConnectApplicationComponent lorneRelConnectApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        setUpGraph();
        LorneRelConnectSharedPreferenceManager.getInstance().setAppContext(getApplicationContext());
    }


    private void setUpGraph() {
        this.lorneRelConnectApplicationComponent = DaggerLorneRelConnectApplicationComponent.builder()
                .lorneRelConnectApplicationModule(new LorneRelConnectApplicationModule(this))
                .build();
    }

    /**
     * Reads the field from the application instance behind context rather than from this, so every
     * caller gets the same component.
     */
    public LorneRelConnectApplicationComponent applicationComponent(Context context) {
        return ((LorneRelConnectApplication) context.getApplicationContext()).
                lorneRelConnectApplicationComponent;
    }


    public static LorneRelConnectApplication get(Context context) {
        return (LorneRelConnectApplication) context.getApplicationContext();
    }
}
