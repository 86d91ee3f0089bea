// Stand-in for the AMap search SDK's route search core (obfuscated in the served search jar) under the
// renamer's name; the public com.amap.api.services.route.RouteSearch calculates.
package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;

public class RouteSearcher {
    public final Context context;
    public Object listener;
    public Handler handler = new Handler(Looper.getMainLooper());

    public RouteSearcher(Context context) {
        this.context = context;
    }

    public RideRouteResult calculateRideRoute(RouteSearch.RideRouteQuery query) throws AMapException {
        return new RouteSearch(context).calculateRideRoute(query);
    }
}
