package com.lornerel.connect.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide holder of the application Context and of the app's one SharedPreferences file.
 * setAppContext must run first (LorneRelConnectApplication.onCreate does it). Missing keys read as
 * null, false or 0.
 */
public class LorneRelConnectSharedPreferenceManager {

    private static final String PREFERENCES_NAME = "lornerel_connect_preferences";

    private static LorneRelConnectSharedPreferenceManager instance;

    private Context appContext;

    private final Preferences preferences = new Preferences();

    private LorneRelConnectSharedPreferenceManager() {
    }

    public static synchronized LorneRelConnectSharedPreferenceManager getInstance() {
        if (instance == null) {
            instance = new LorneRelConnectSharedPreferenceManager();
        }
        return instance;
    }

    public void setAppContext(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The application Context given to setAppContext, or null before it was called.
     */
    public Context getAppContext() {
        return appContext;
    }

    public Preferences getSharedPreferences() {
        return preferences;
    }

    /**
     * Typed access to the stored values. Each call goes to the file of the current app Context.
     */
    public class Preferences {

        private SharedPreferences prefs() {
            return appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }

        public void storeString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }

        public String getString(String key) {
            return prefs().getString(key, null);
        }

        public void storeBoolean(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }

        public boolean getBoolean(String key) {
            return prefs().getBoolean(key, false);
        }

        public void storeLong(String key, long value) {
            prefs().edit().putLong(key, value).apply();
        }

        public long getLong(String key) {
            return prefs().getLong(key, 0L);
        }

        public void storeInteger(String key, int value) {
            prefs().edit().putInt(key, value).apply();
        }

        public int getInteger(String key) {
            return prefs().getInt(key, 0);
        }

        public void storeFloat(String key, float value) {
            prefs().edit().putFloat(key, value).apply();
        }

        public float getFloat(String key) {
            return prefs().getFloat(key, 0f);
        }

        /**
         * Removes every stored key.
         */
        public void clearSharedPreferences() {
            prefs().edit().clear().apply();
        }
    }
}
