package cn.taltenex.mercury.map.ali;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-ins for the AMap services the mainland map screen needs that cannot run here: the route engine behind
 * AMapNavi (native code, libAMapSDK_NAVI, built for Android ARM only: calculateRideRoute returns false and no listener
 * is called), the input-tip web service behind Inputtips (AMap's servers: the request fails with 1804, unknown host) and
 * AMap positioning behind AMapLocationClient. A test names them in its @Config shadows, with instrumentedPackages
 * "com.amap.api.navi.AMapNavi", "com.amap.api.services.help.Inputtips" and "com.amap.api.location.AMapLocationClient"
 * (Robolectric shadows only the classes it instruments).
 */
public final class AMapStandIns {
    /** The route engine: ride routes (ids 12, 13, ...) from the start to the end point, reported to the listeners. */
    @Implements(value = AMapNavi.class, isInAndroidSdk = false)
    public static class RouteEngine {
        public static final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
        public static NaviPoi from;
        public static NaviPoi to;
        /** How many routes (ids 12, 13, ...) the engine finds. */
        public static int routes = 1;
        static HashMap<Integer, AMapNaviPath> paths;

        @Implementation
        protected void addAMapNaviListener(AMapNaviListener listener) { listeners.add(listener); }

        @Implementation
        protected void removeAMapNaviListener(AMapNaviListener listener) { listeners.remove(listener); }

        @Implementation
        protected boolean calculateRideRoute(NaviPoi start, NaviPoi end, TravelStrategy strategy) throws Exception {
            from = start;
            to = end;
            paths = new HashMap<>();
            for (int i = 0; i < routes; i++) paths.put(12 + i, path(start.getCoordinate(), end.getCoordinate(), i));
            new Handler(Looper.getMainLooper()).post(() -> {
                for (AMapNaviListener listener : listeners) listener.onCalculateRouteSuccess(new AMapCalcRouteResult());
            });
            return true;
        }

        @Implementation
        protected HashMap<Integer, AMapNaviPath> getNaviPaths() { return paths; }

        public static void reset() { listeners.clear(); from = null; to = null; paths = null; routes = 1; }

        static AMapNaviPath path(LatLng start, LatLng end, int alternative) throws Exception {
            NaviLatLng a = new NaviLatLng(start.latitude, start.longitude);
            NaviLatLng b = new NaviLatLng(end.latitude, end.longitude);
            AMapNaviPath path = new AMapNaviPath();
            // The engine fills a path through package-private setters.
            set(path, "setStartPoint", NaviLatLng.class, a);
            set(path, "setEndPoint", NaviLatLng.class, b);
            set(path, "setList", List.class, Arrays.asList(a, b));
            set(path, "setRouteType", int.class, 2);
            set(path, "setAllLength", int.class, 2600 + 400 * alternative);
            set(path, "setAllTime", int.class, 720 + 120 * alternative);
            set(path, "setLightList", List.class, Arrays.asList(a, b, a));
            set(path, "setTrafficStatus", List.class, new ArrayList<>());
            return path;
        }

        private static void set(AMapNaviPath path, String name, Class<?> type, Object value) throws Exception {
            Method setter = AMapNaviPath.class.getDeclaredMethod(name, type);
            setter.setAccessible(true);
            setter.invoke(path, value);
        }
    }

    /** The input-tip service: records the query and answers the listener with the tips set beforehand. */
    @Implements(value = Inputtips.class, isInAndroidSdk = false)
    public static class TipService {
        public static volatile List<Tip> answer = List.of();
        public static volatile InputtipsQuery query;
        @RealObject Inputtips real;
        Inputtips.InputtipsListener listener;

        @Implementation
        protected void setInputtipsListener(Inputtips.InputtipsListener listener) { this.listener = listener; }

        @Implementation
        protected void requestInputtipsAsyn() {
            query = real.getQuery();
            Inputtips.InputtipsListener to = listener;
            new Handler(Looper.getMainLooper()).post(() -> to.onGetInputtips(answer, 1000));
        }

        public static void reset() { answer = List.of(); query = null; }
    }

    /**
     * AMap positioning (native, libAMapSDK_LOC, Android ARM only: no fix comes): the client takes its fixes from the
     * device's GPS (the platform LocationManager, which Robolectric's shadow feeds) and names their country and city through the
     * platform Geocoder, as AMap's reverse geocoding does; a once-only client stops after its first fix.
     */
    @Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
    public static class Positioning {
        private Context context;
        private AMapLocationClientOption option;
        private AMapLocationListener listener;
        private LocationListener gps;
        private static Geocoder geocoder;

        /** The platform geocoder the fixes' cities come from (one for the run, as AMap's reverse geocoding service). */
        public static synchronized Geocoder geocoder(Context context) {
            if (geocoder == null) geocoder = new Geocoder(context.getApplicationContext());
            return geocoder;
        }

        public static synchronized void reset() { geocoder = null; }

        @Implementation
        protected void __constructor__(Context context) { this.context = context; }

        @Implementation
        protected void setLocationOption(AMapLocationClientOption option) { this.option = option; }

        @Implementation
        protected void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

        @Implementation
        protected void unRegisterLocationListener(AMapLocationListener listener) {
            if (this.listener == listener) this.listener = null;
        }

        @Implementation
        protected void startLocation() {
            LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            gps = location -> {
                AMapLocation fix = new AMapLocation(location);
                try {
                    List<Address> found = geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        fix.setCountry(found.get(0).getCountryName());
                        fix.setCity(found.get(0).getLocality());
                    }
                } catch (java.io.IOException e) {
                    fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
                }
                if (option != null && option.isOnceLocation()) stopLocation();
                if (listener != null) listener.onLocationChanged(fix);
            };
            locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gps, Looper.getMainLooper());
        }

        @Implementation
        protected void stopLocation() {
            if (gps != null) ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gps);
            gps = null;
        }

        @Implementation
        protected void onDestroy() { stopLocation(); listener = null; }
    }
}
