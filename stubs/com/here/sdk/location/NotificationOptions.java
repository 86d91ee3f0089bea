// Stand-in for com.here.sdk.location.NotificationOptions (HERE SDK, not served).
package com.here.sdk.location;

public final class NotificationOptions {
    public long smallestIntervalMilliseconds = 1000L;
    public long desiredIntervalMilliseconds = 1000L;
}
