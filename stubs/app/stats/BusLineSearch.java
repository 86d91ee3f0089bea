// Stand-in for the AMap search SDK's bus-line search core (obfuscated in the served search jar) under
// the renamer's name: the query, the handler results are posted to, and the synchronous search, which
// the public com.amap.api.services.busline.BusLineSearch of the served jar performs.
package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.core.AMapException;

public class BusLineSearch {
    public final Context context;
    public BusLineQuery query;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Object listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.context = context;
        this.query = query;
    }

    public BusLineResult searchBusLine() throws AMapException {
        return new com.amap.api.services.busline.BusLineSearch(context, query).searchBusLine();
    }
}
