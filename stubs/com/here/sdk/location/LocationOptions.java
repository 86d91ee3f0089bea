// Stand-in for com.here.sdk.location.LocationOptions (HERE SDK, not served).
package com.here.sdk.location;

public final class LocationOptions {
    public final LocationAccuracy accuracy;
    public final NotificationOptions notificationOptions = new NotificationOptions();

    public LocationOptions(LocationAccuracy accuracy) {
        this.accuracy = accuracy;
    }
}
