// Stand-in for the AMap search SDK's bus-line result message holder under the renamer's name.
package app.stats;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;

public class BusLineHolder {
    public BusLineQuery query;
    public BusLineResult result;

    public BusLineHolder() {}
}
