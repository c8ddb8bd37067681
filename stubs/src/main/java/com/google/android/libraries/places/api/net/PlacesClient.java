// Small stand-in for the Google Places SDK (com.google.android.libraries.places), which is not
// available here.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/**
 * Place lookups; Places.createClient returns one.
 */
public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
