// Stand-in for com.here.sdk.search.SearchEngine (HERE SDK, not served): hands the query on to the platform Geocoder.
package com.here.sdk.search;

import android.location.Geocoder;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchEngine {
    private final Geocoder geocoder;

    public SearchEngine() throws InstantiationErrorException {
        geocoder = new Geocoder(SDKNativeEngine.require().context, Locale.US);
    }

    public void suggest(TextQuery query, SearchOptions options, SuggestCallback callback) {
        int max = options.maxItems != null ? options.maxItems : 20;
        List<Suggestion> suggestions = new ArrayList<>();
        try {
            List<android.location.Address> found = geocoder.getFromLocationName(query.query, max);
            if (found != null) {
                for (int i = 0; i < found.size(); i++) {
                    Place place = toPlace(found.get(i), i);
                    suggestions.add(new Suggestion(place.getTitle(), place));
                }
            }
        } catch (Exception e) {
            callback.onSuggestCompleted(SearchError.OPERATION_FAILED, null);
            return;
        }
        callback.onSuggestCompleted(suggestions.isEmpty() ? SearchError.NO_RESULTS_FOUND : null, suggestions);
    }

    private static Place toPlace(android.location.Address a, int index) {
        Address address = new Address();
        address.addressText = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : String.valueOf(a.getFeatureName());
        address.countryCode = a.getCountryCode() != null ? a.getCountryCode() : "";
        address.state = a.getAdminArea() != null ? a.getAdminArea() : "";
        String title = a.getFeatureName() != null ? a.getFeatureName() : address.addressText;
        GeoCoordinates at = new GeoCoordinates(a.getLatitude(), a.getLongitude());
        return new Place("place:" + index + ":" + at.latitude + "," + at.longitude, title, address, at);
    }
}
