/*
 * Holds the HERE SDK state in static fields and wraps the engines the map screens use: SDK
 * start-up, a US-English search engine limited to one result, user consent, and one shared
 * location engine. Callers start and stop location through startHereLocation and stopHereLocation.
 * These two share inFlow and locationListener, so a flow caller that arrives while the engine
 * already runs is parked and later resumed when the non-flow caller stops. The text helpers turn
 * distances, durations and crossing counts into strings built from the resources of the
 * application that getApplication resolves.
 */
package app.map.navigation;

import app.cache.DelegatingWrapper;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.misc2.LazyModesKt;

import android.app.Application;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.map.here.HereMapActivity;

import com.here.sdk.consent.Consent;
import com.here.sdk.consent.ConsentEngine;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.location.LocationAccuracy;
import com.here.sdk.location.LocationEngine;
import com.here.sdk.location.LocationOptions;
import com.here.sdk.location.NotificationOptions;
import com.here.sdk.routing.Route;
import com.here.sdk.search.SearchEngine;
import com.here.sdk.search.SearchOptions;

import java.util.Arrays;

/**
 * provide the services for here-map
 */

public abstract class HereServices {
    /**
     * The Lazy resolves the Application through AppProviderFunction on the first getApplication
     * call and returns that same value afterwards.
     */
    public static final Lazy applicationLazy = LazyModesKt.createLazy(AppProviderFunction.INSTANCE);
    public static ConsentEngine consentEngine = null;
    public static SearchEngine searchEngine = null;
    public static SearchOptions searchOptions = null;
    public static LocationEngine locationEngine = null;
    /**
     * Holds the listener of a flow caller (z true) that asked for location while the engine was
     * already running. stopHereLocation restarts the engine with it, and clears it when a flow
     * caller stops.
     */
    public static LocationListener locationListener = null;
    /**
     * Records the mode of whoever last went through the start path. stopHereLocation only stops
     * the engine when its caller passes the same value.
     */
    public static boolean inFlow = false;
    /**
     * A single instance is used, so the object added on start is the same one removed on stop.
     */
    public static final LocationStatusHandler locationStatusListener = new LocationStatusHandler();
    public static int flags;

    public static Application getApplication() {
        return (Application) applicationLazy.getValue();
    }

    public static String formatDistance(int i) {
        // Distances under 1000 give the fixed nearby text. Example: 2500 becomes 2.5f, which
        // formats as 2.50 followed by the km resource text.
        if (i < 1000) {
            String string = getApplication().getString(R.string.navi_nearby);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        float f = i / 1000.0f;
        Application application = getApplication();
        return String.format("%.2f" + application.getString(R.string.navi_km), Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
    }

    public static String formatRailwayCrossings(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // The number of the route's railway crossings fills the format argument of the
        // navi_traffic_lights resource.
        String string = getApplication().getString(R.string.navi_traffic_lights, Integer.valueOf(route.getRailwayCrossings().size()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static String formatDuration(long j) {
        // Values under 60 give the under-a-minute text. Above that, integer division truncates:
        // 150 becomes 2 and 119 becomes 1, each followed by the minutes text.
        if (j < 60) {
            String string = getApplication().getString(R.string.navi_under_a_minute);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        long j2 = j / 60;
        return j2 + getApplication().getString(R.string.navi_minutes);
    }

    /**
     * Makes the HERE SDK's shared engine from the access key pair in the manifest meta-data, as
     * LocationManager2 does at start; does nothing when the engine already exists or a key is
     * missing. Catalogs are the optimized client maps, Japan included.
     */
    public static void initSdk() {
        // An existing shared engine is kept as is, so repeated calls do nothing further.
        if (com.here.sdk.core.engine.SDKNativeEngine.getSharedInstance() != null) {
            return;
        }
        try {
            android.content.pm.ApplicationInfo app = getApplication().getPackageManager().getApplicationInfo(getApplication().getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            android.os.Bundle bundle = app.metaData;
            // metaData is null when the manifest declares no meta-data, so each lookup falls back
            // to null.
            String accessKeyId = bundle != null ? bundle.getString("com.here.sdk.navigation.access_key_id") : null;
            String accessKeySecret = bundle != null ? bundle.getString("com.here.sdk.navigation.access_key_secret") : null;
            if (accessKeyId != null && accessKeySecret != null) {
                com.here.sdk.core.engine.SDKOptions options = new com.here.sdk.core.engine.SDKOptions(accessKeyId, accessKeySecret);
                java.util.ArrayList<com.here.sdk.core.engine.CatalogConfiguration> catalogs = new java.util.ArrayList<>();
                catalogs.add(com.here.sdk.core.engine.CatalogConfiguration.getDefault(com.here.sdk.core.engine.CatalogType.OPTIMIZED_CLIENT_MAP));
                catalogs.add(com.here.sdk.core.engine.CatalogConfiguration.getDefault(com.here.sdk.core.engine.CatalogType.OPTIMIZED_CLIENT_MAP_JAPAN));
                options.catalogConfigurations = catalogs;
                // The engine takes the options as they are when it is made, so the catalogs are set first.
                com.here.sdk.core.engine.SDKNativeEngine.makeSharedInstance(getApplication(), options);
            } else {
                // No engine is made unless both values are present; the miss is only logged.
                Timber.d("initSdk: no HERE access key in the manifest");
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            Timber.d("initSdk: package not found " + e);
        } catch (InstantiationErrorException e) {
            // Failures are logged, not rethrown, so callers carry on with no shared engine.
            Timber.d("initSdk: HERE SDK initialisation failed " + e);
        }
    }

    public static void initSearchEngine() {
        try {
            // The engine and options are made once; later calls reuse them.
            if (searchEngine == null) {
                Timber.d("initSearchEngine");
                searchEngine = new SearchEngine();
                SearchOptions searchOptions2 = new SearchOptions();
                searchOptions2.languageCode = LanguageCode.EN_US;
                searchOptions2.maxItems = 1;
                searchOptions = searchOptions2;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked InstantiationErrorException, propagates
            // unchanged. The throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    public static void requestConsent() {
        // The consent engine is created lazily and shared with requestConsentIfNotHandled. A
        // construction failure becomes a RuntimeException that carries the SDK message.
        if (consentEngine == null) {
            try {
                consentEngine = new ConsentEngine();
            } catch (InstantiationErrorException e) {
                throw new RuntimeException("navdev-ConsentEngine Initialization  failed: " + e.getMessage());
            }
        }
        ConsentEngine consentEngine2 = consentEngine;
        Intrinsics.checkNotNull(consentEngine2);
        Timber.d("requestConsent  userConsentState" + consentEngine2.getUserConsentState());
        ConsentEngine consentEngine3 = consentEngine;
        Intrinsics.checkNotNull(consentEngine3);
        // This asks for consent whatever the current reply state is.
        consentEngine3.requestUserConsent();
        Timber.d("requestConsent");
    }

    public static void requestConsentIfNotHandled() {
        if (consentEngine == null) {
            try {
                consentEngine = new ConsentEngine();
            } catch (InstantiationErrorException e) {
                throw new RuntimeException("navdev-ConsentEngine Initialization  failed: " + e.getMessage());
            }
        }
        ConsentEngine consentEngine2 = consentEngine;
        Intrinsics.checkNotNull(consentEngine2);
        Timber.d("requestConsentWithCdt  userConsentState" + consentEngine2.getUserConsentState());
        ConsentEngine consentEngine3 = consentEngine;
        Intrinsics.checkNotNull(consentEngine3);
        // Only a NOT_HANDLED reply leads to a request; any other state is left alone.
        if (consentEngine3.getUserConsentState() == Consent.UserReply.NOT_HANDLED) {
            ConsentEngine consentEngine4 = consentEngine;
            Intrinsics.checkNotNull(consentEngine4);
            consentEngine4.requestUserConsent();
            Timber.d("requestConsentWithCdt");
        }
    }

    public static void startHereLocation(boolean z, final LocationListener listener, DelegatingWrapper delegatingWrapper) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Timber.d("startHereLocation");
        LocationEngine locationEngine2 = locationEngine;
        // The start path runs when no engine exists or the engine is not running. The caller's
        // flag becomes inFlow.
        if (locationEngine2 == null || !locationEngine2.isStarted()) {
            inFlow = z;
            // Consent is checked before the engine is made and started.
            requestConsentIfNotHandled();
            if (locationEngine == null) {
                try {
                    locationEngine = new LocationEngine();
                } catch (InstantiationErrorException e) {
                    // If construction fails, the error is logged and the null check below returns
                    // without starting anything.
                    Timber.e("LocationEngine初始化失败: " + e.getMessage());
                }
            }
            LocationEngine locationEngine3 = locationEngine;
            if (locationEngine3 != null) {
                // Both listeners are added on each start; stopHereLocation removes them again.
                locationEngine3.addLocationStatusListener(locationStatusListener);
                locationEngine3.addLocationListener(listener);
                final LocationOptions locationOptions = new LocationOptions(LocationAccuracy.BEST_AVAILABLE);
                NotificationOptions notificationOptions = locationOptions.notificationOptions;
                // Updates are requested at best available accuracy, with 1000 ms as both the
                // smallest and the desired interval, so about once per second.
                notificationOptions.smallestIntervalMilliseconds = 1000L;
                notificationOptions.desiredIntervalMilliseconds = 1000L;
                locationEngine3.start(locationOptions);
                return;
            }
            return;
        }
        // The engine is already running, so this listener is not registered with it.
        Timber.w("startHereLocation already has a listener!");
        if (z) {
            // A flow caller is parked so that stopHereLocation can restart the engine with it
            // later.
            locationListener = listener;
            return;
        }
        LocationEngine locationEngine4 = locationEngine;
        if (locationEngine4 != null) {
            // A non-flow caller instead has the last known fix pushed straight to the map
            // activity, but only when both a fix and the wrapper exist. The wrapper's delegate
            // must be a HereMapActivity, or the cast throws.
            Location lastKnownLocation = locationEngine4.getLastKnownLocation();
            if (lastKnownLocation != null && delegatingWrapper != null) {
                Timber.tag("navdev");
                Timber.d("HereCallback");
                int i = HereMapActivity.DEFAULT_INDEX;
                ((HereMapActivity) delegatingWrapper.delegate).initMyLocation(lastKnownLocation);
            }
        }
    }

    public static void stopHereLocation(boolean z, LocationListener locationListener2) {
        Intrinsics.checkNotNullParameter(locationListener2, "listener");
        Timber.d("stopHereLocation  inFlow=" + z + "   isInFlow=" + inFlow);
        // A caller whose flag differs from inFlow leaves the engine running. Example: the map
        // starts with false, then a flow caller parks its listener with true. The map's stop with
        // false matches, so it stops the engine and restarts it for the parked listener, which
        // makes inFlow true.
        if (z == inFlow) {
            LocationEngine locationEngine2 = locationEngine;
            if (locationEngine2 != null) {
                locationEngine2.stop();
                LocationEngine locationEngine3 = locationEngine;
                if (locationEngine3 != null) {
                    locationEngine3.removeLocationListener(locationListener2);
                }
                LocationEngine locationEngine4 = locationEngine;
                if (locationEngine4 != null) {
                    locationEngine4.removeLocationStatusListener(locationStatusListener);
                }
            }
            // Hands the engine over to a parked flow listener, passing no wrapper.
            if (!z && locationListener != null) {
                boolean z2 = true;
                LocationListener locationListener3 = locationListener;
                startHereLocation(z2, locationListener3, null);
            }
        }
        // When a flow caller stops, its parked listener is always dropped, even if the engine was
        // started in the other mode.
        if (z) {
            locationListener = null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast do nothing at run time, so the original throwable leaves as
        // it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
