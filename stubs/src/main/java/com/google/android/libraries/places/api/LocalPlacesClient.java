// Small stand-in for the Google Places SDK (com.google.android.libraries.places), which is not
// available here: the client behind Places.createClient, answering from places.json.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds places whose name or address contains the typed text (ignoring case) and fetches a
 * place by id. Answers come back as already completed tasks.
 */
final class LocalPlacesClient implements PlacesClient {

    private static LocalPlacesClient instance;

    private final List<JSONObject> places;

    private LocalPlacesClient(List<JSONObject> places) {
        this.places = places;
    }

    static synchronized LocalPlacesClient getInstance() {
        if (instance == null) {
            instance = new LocalPlacesClient(loadPlaces());
        }
        return instance;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        ArrayList<AutocompletePrediction> predictions = new ArrayList<>();
        if (query.length() > 0) {
            String needle = query.toLowerCase(Locale.ROOT);
            for (JSONObject place : places) {
                String name = place.optString("name");
                String address = fullAddress(place);
                // Matching is a plain substring test on the name or the built address from
                // places.json; the SDK instead asks Google's Places service for its predictions.
                if (name.toLowerCase(Locale.ROOT).contains(needle) || address.toLowerCase(Locale.ROOT).contains(needle)) {
                    predictions.add(new AutocompletePrediction(place.optString("id"), name, address));
                }
            }
        }
        // The task is already complete when returned, while the SDK's task completes after a
        // network answer.
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (JSONObject place : places) {
            if (place.optString("id").equals(request.getPlaceId())) {
                // Only the requested fields are filled, as in the SDK.
                LatLng latLng = null;
                if (request.getPlaceFields().contains(Place.Field.LAT_LNG)) {
                    latLng = new LatLng(place.optDouble("lat"), place.optDouble("lng"));
                }
                // Only the position is ever set here; the SDK's Place also carries id, name and
                // address when those fields are asked for.
                return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(latLng)));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Place not found: " + request.getPlaceId())));
    }

    /**
     * "address, city, state postalCode, country", the text shown under the place name.
     */
    private static String fullAddress(JSONObject place) {
        return place.optString("address") + ", " + place.optString("city") + ", " + place.optString("state") + " "
                + place.optString("postalCode") + ", " + place.optString("country");
    }

    private static List<JSONObject> loadPlaces() {
        List<JSONObject> result = new ArrayList<>();
        try (InputStream in = LocalPlacesClient.class.getResourceAsStream("/places.json")) {
            if (in == null) {
                throw new IllegalStateException("places.json is missing from the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places.json could not be read", e);
        }
        return result;
    }
}
