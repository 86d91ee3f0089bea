// Stand-in for the advertising-id result the AMap SDK builds (as Google's AdvertisingIdClient.Info): the id and
// whether the user limited ad tracking.
package advertising;

public final class AdvertisingIdInfo {
    private final String id;
    private final boolean limitAdTracking;

    public AdvertisingIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    public String getId() {
        return id;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
