// Stand-in for the app's backend, which cannot be had: the directions service, a route between the
// two given points whose overview polyline is encoded from them.
package com.lornerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class DirectionsApi {

    private DirectionsApi() {
    }

    static JsonObject route(Map<String, String> query) {
        JsonObject reply = new JsonObject();
        JsonArray routes = new JsonArray();
        String origin = query.get("origin");
        String destination = query.get("destination");
        if (origin != null && destination != null && origin.contains(",") && destination.contains(",")) {
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(origin) + "" + encodeFrom(origin, destination));
            JsonObject route = new JsonObject();
            route.add("overview_polyline", polyline);
            routes.add(route);
            reply.addProperty("status", "OK");
        } else {
            reply.addProperty("status", "INVALID_REQUEST");
        }
        reply.add("routes", routes);
        return reply;
    }

    /** The first point of an encoded polyline: its offset from 0,0. */
    private static String encode(String point) {
        return encodeFrom("0,0", point);
    }

    /** The next point of an encoded polyline: its offset from the previous one, in 1e-5 degrees. */
    private static String encodeFrom(String previous, String point) {
        String[] from = previous.split(",");
        String[] to = point.split(",");
        return value(round(to[0]) - round(from[0])) + value(round(to[1]) - round(from[1]));
    }

    private static long round(String degrees) {
        return Math.round(Double.parseDouble(degrees.trim()) * 1e5);
    }

    private static String value(long delta) {
        long shifted = delta < 0 ? ~(delta << 1) : delta << 1;
        StringBuilder out = new StringBuilder();
        while (shifted >= 0x20) {
            out.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        out.append((char) (shifted + 63));
        return out.toString();
    }
}
