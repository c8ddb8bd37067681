package com.lornerel.connect.common.response;

import com.lornerel.connect.common.valueobjects.RoutesVO;

import java.util.List;

/**
 * The part of a Google Directions reply the app reads: its list of routes, null when absent.
 */
public class GoogleMapResponse {

    private List<RoutesVO> routes;

    public List<RoutesVO> getRoutes() {
        return routes;
    }
}
