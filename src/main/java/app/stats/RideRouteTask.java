/*
 * Runs a ride-route calculation and posts the outcome as message 103 to the searcher's handler,
 * with the searcher's listener as the message object. The bundle always carries an error code and
 * a result parcelable, even when the search fails.
 */
package app.stats;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class RideRouteTask implements Runnable {
    public final RouteSearcher searcher;
    public final RouteSearch.RideRouteQuery query;

    public RideRouteTask(RouteSearcher rs, RouteSearch.RideRouteQuery query) {
        this.searcher = rs;
        this.query = query;
    }

    @Override
    public final void run() {
        RouteSearcher rs = this.searcher;
        // The message is taken from the shared HandlerProvider, but sendMessage on rs.handler
        // makes that handler its target.
        Message obtainMessage = HandlerProvider.getInstance().obtainMessage();
        obtainMessage.what = 103;
        obtainMessage.arg1 = 1;
        Bundle bundle = new Bundle();
        RideRouteResult result = null;
        RouteSearch.RideRouteQuery query = this.query;
        try {
            // 1000 is stored only when calculateRideRoute returns normally; an AMapException
            // stores its own code and leaves result null.
            result = rs.calculateRideRoute(query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            bundle.putInt("errorCode", e.getErrorCode());
        } finally {
            obtainMessage.obj = rs.listener;
            bundle.putParcelable("result", result);
            obtainMessage.setData(bundle);
            rs.handler.sendMessage(obtainMessage);
        }
    }
}
