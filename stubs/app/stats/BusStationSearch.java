// Stand-in for the AMap search SDK's bus-station search core (obfuscated in the served search jar)
// under the renamer's name; the public com.amap.api.services.busline.BusStationSearch searches.
package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.core.AMapException;

public class BusStationSearch {
    public final Context context;
    public BusStationQuery query;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Object listener;

    public BusStationSearch(Context context, BusStationQuery query) {
        this.context = context;
        this.query = query;
    }

    public BusStationResult searchBusStation() throws AMapException {
        return new com.amap.api.services.busline.BusStationSearch(context, query).searchBusStation();
    }
}
