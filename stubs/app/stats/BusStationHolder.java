// Stand-in for the AMap search SDK's bus-station result message holder under the renamer's name.
package app.stats;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;

public class BusStationHolder {
    public BusStationQuery query;
    public BusStationResult result;

    public BusStationHolder() {}
}
