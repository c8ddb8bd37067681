// Small stand-in for the Google Places SDK (com.google.android.libraries.places), which is not
// available here. Its client answers from the place list in the places.json resource.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Entry point: initialize once with an API key, then create clients. The key is kept but not
 * checked, since no server is asked.
 */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Throws IllegalStateException before initialize, like the SDK.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return LocalPlacesClient.getInstance();
    }
}
