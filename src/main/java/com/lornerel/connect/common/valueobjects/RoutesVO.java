/*
 * Wraps a single Polylines value under the field name overview_polyline. The getter and setter
 * keep the same underscore spelling.
 */
package com.lornerel.connect.common.valueobjects;

public class RoutesVO
{
    //---------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------
    private Polylines overview_polyline;

    //---------------------------------------------------------
    // Getter Setter Methods
    //---------------------------------------------------------
    public Polylines getOverview_polyline()
    {
        return overview_polyline;
    }

    public void setOverview_polyline(Polylines overview_polyline)
    {
        this.overview_polyline = overview_polyline;
    }
}
