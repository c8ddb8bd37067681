// Small stand-in for the Google Places SDK (com.google.android.libraries.places), which is not
// available here.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A fetched place. Only its position is read by the app; it is null unless LAT_LNG was asked for.
 */
public final class Place {

    /**
     * The fields a fetch can ask for.
     */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
