/*
 * Carries an assigned radius as a String, stored unparsed; any conversion to a number is up to the
 * receiver.
 */
package com.lornerel.connect.view.event;

public class RenderAssignedRadiusInMilesEvent {

    private String asssignedRadius;

    public RenderAssignedRadiusInMilesEvent(String asssignedRadius) {
        this.asssignedRadius = asssignedRadius;
    }

    public String getAsssignedRadius() {
        return asssignedRadius;
    }

    public void setAsssignedRadius(String asssignedRadius) {
        this.asssignedRadius = asssignedRadius;
    }


}
