/*
 * Supplies Places API autocomplete predictions to a filterable list. The Filter's performFiltering
 * calls getAutocomplete, which blocks on the Places request, and publishResults stores the
 * predictions in mResultList and notifies the list. getCount, getItem and getView all read
 * mResultList, so the adapter shows nothing until a search returns at least one prediction. A
 * chosen row is converted to the prediction's full text.
 */
package com.lornerel.connect.view.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.lornerel.connect.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GooglePlacesAutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {
    /**
     * Null until the first non-empty result arrives, and replaced only by a non-empty result.
     */
    private ArrayList<AutocompletePrediction> mResultList;

    private PlacesClient placesClient;
    public GooglePlacesAutoCompleteAdapter(Context context, PlacesClient placesClient) {
        super(context, R.layout.google_places_list_view_layout, R.id.text1);
        this.placesClient = placesClient;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list asks for no items before the first search.
        return mResultList == null ? 0 : mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row layout and fills text1 from the item. text1
        // and text2 are then overwritten with the primary and secondary text, with a null style so
        // no part is highlighted.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction autocomplete = getItem(position);
        TextView mTextView1 = (TextView) row.findViewById(R.id.text1);
        TextView mTextView2 = (TextView) row.findViewById(R.id.text2);
        if (autocomplete != null) {
            mTextView1.setText(autocomplete.getPrimaryText(null));
            mTextView2.setText(autocomplete.getSecondaryText(null));
        }
        return row;
    }

    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence longSearchTextConstraint) {
                // performFiltering runs on the Filter's worker thread, so the blocking Places call
                // can be made here; a null constraint yields an empty list and a count of 0.
                FilterResults results = new FilterResults();
                ArrayList<AutocompletePrediction> autocompletePredictionArrayList=new ArrayList<>();
                if (longSearchTextConstraint != null) {
                    autocompletePredictionArrayList = getAutocomplete(longSearchTextConstraint);
                }
                results.values = autocompletePredictionArrayList;
                if (autocompletePredictionArrayList != null) {
                    results.count = autocompletePredictionArrayList.size();
                }
                else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence longConstraint, FilterResults results) {

                // An empty or failed search keeps the previous mResultList and only invalidates
                // the list, so the old suggestions stay in the adapter's data.
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                }
                else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // Picking a suggestion puts its full text, primary and secondary parts
                    // together, into the text field.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                }
                else {
                    return super.convertResultToString(resultValue);
                }
            }
        };

        return filter;
    }

    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {

        // These bounds are built but not applied to the request.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(-33.880490, 151.184363),
                new LatLng(-33.858754, 151.229596)
        );

        FindAutocompletePredictionsRequest.Builder reuests=FindAutocompletePredictionsRequest.builder().setQuery(constraint.toString());
        Task<FindAutocompletePredictionsResponse> responceResult=placesClient.findAutocompletePredictions(reuests.build());
        try {
            // Waits up to 60 seconds for the response. A timeout, interruption or failed task is
            // printed and then handled below by the isSuccessful check.
            Tasks.await(responceResult, 60, TimeUnit.SECONDS);
        }
        catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }
        // A task that failed or did not finish reports not successful, so the method returns null,
        // which performFiltering turns into a count of 0.
        if (responceResult.isSuccessful() && responceResult.getResult()!=null) {
            return (ArrayList<AutocompletePrediction>) responceResult.getResult().getAutocompletePredictions();
        }
        return null;
    }
}
