// Small stand-in for the Google Places SDK (com.google.android.libraries.places), which is not
// available here.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

/**
 * The predictions for one request. The list is an ArrayList, which the app's adapter casts to.
 */
public final class FindAutocompletePredictionsResponse {

    private final ArrayList<AutocompletePrediction> autocompletePredictions;

    private FindAutocompletePredictionsResponse(ArrayList<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    public static FindAutocompletePredictionsResponse newInstance(List<AutocompletePrediction> autocompletePredictions) {
        return new FindAutocompletePredictionsResponse(new ArrayList<>(autocompletePredictions));
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
