// Stand-in for com.here.sdk.search.Suggestion (HERE SDK, not served).
package com.here.sdk.search;

public final class Suggestion {
    private final String title;
    private final Place place;

    public Suggestion(String title, Place place) {
        this.title = title;
        this.place = place;
    }

    public String getTitle() {
        return title;
    }

    public Place getPlace() {
        return place;
    }
}
