/*
 * Pairs a GoogleMapResponse with a route colour string; the constructor sits after the accessors
 * and sets both fields.
 */
package com.lornerel.connect.view.event;

import com.lornerel.connect.common.response.GoogleMapResponse;

public class GoogleMapEvent {
    private GoogleMapResponse response;
    /**
     * Stored as a plain String with no format check, so whatever text the caller passes is what
     * the getter returns.
     */
    private String mapRouteColour;

    public String getMapRouteColour() {
        return mapRouteColour;
    }

    public void setMapRouteColour(String mapRouteColour) {
        this.mapRouteColour = mapRouteColour;
    }

    public GoogleMapResponse getResponse() {
        return response;
    }

    public void setResponse(GoogleMapResponse response) {
        this.response = response;
    }

    public GoogleMapEvent(GoogleMapResponse response, String mapRouteColour) {
        this.response = response;
        this.mapRouteColour = mapRouteColour;
    }
}
