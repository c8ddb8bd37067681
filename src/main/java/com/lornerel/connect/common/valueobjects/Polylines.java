package com.lornerel.connect.common.valueobjects;

/**
 * A route's overview polyline from the Google Directions reply; points is the encoded polyline.
 */
public class Polylines {

    private String points;

    public String getPoints() {
        return points;
    }
}
