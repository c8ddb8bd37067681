/*
 * Handles Firebase token refresh. On each new registration token it saves the token under
 * FCM_TOKEN and sets IS_TOKEN_SAVED to false, so later checks of that flag treat the token as
 * unsaved. It then subscribes the device to the friendly_engage topic.
 */
package com.lornerel.connect.view.notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    private static final String FRIENDLY_ENGAGE_TOPIC = "friendly_engage";

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.e(TAG, "FCM Token refreshed");
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FCM_TOKEN", token);
        LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_TOKEN_SAVED", false);

        FirebaseMessaging.getInstance().subscribeToTopic(FRIENDLY_ENGAGE_TOPIC);
    }
}
