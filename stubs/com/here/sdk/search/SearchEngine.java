// Stand-in for com.here.sdk.search.SearchEngine (HERE SDK, not served): hands the query on to the platform Geocoder.
package com.here.sdk.search;

import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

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

    /** Asks the platform geocoder (its listener form) and answers on the main thread, as the SDK calls back. */
    public void suggest(TextQuery query, SearchOptions options, SuggestCallback callback) {
        int max = options.maxItems != null ? options.maxItems : 20;
        Handler main = new Handler(Looper.getMainLooper());
        try {
            geocoder.getFromLocationName(query.query, max, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<android.location.Address> found) {
                    List<Suggestion> suggestions = new ArrayList<>();
                    for (int i = 0; i < found.size(); i++) {
                        Place place = toPlace(found.get(i), i);
                        suggestions.add(new Suggestion(place.getTitle(), place));
                    }
                    main.post(() -> callback.onSuggestCompleted(suggestions.isEmpty() ? SearchError.NO_RESULTS_FOUND : null, suggestions));
                }

                @Override
                public void onError(String message) {
                    main.post(() -> callback.onSuggestCompleted(SearchError.OPERATION_FAILED, null));
                }
            });
        } catch (RuntimeException e) {
            main.post(() -> callback.onSuggestCompleted(SearchError.OPERATION_FAILED, null));
        }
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
