/*
 * Runs a POI search and posts the outcome to the searcher's handler as one message holding the
 * query, the result and an error code.
 */
package app.stats;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiResultV2;

public final class PoiSearchTask implements Runnable {

    public final PoiSearcher searcher;

    public PoiSearchTask(PoiSearcher searcher) {
        this.searcher = searcher;
    }

    @Override
    public final void run() {
        PoiSearcher searcher1 = searcher;
        Message msg = searcher1.handler.obtainMessage();
        msg.arg1 = 19;
        msg.what = 603;

        Bundle data = new Bundle();
        // Stays null when searchPOI throws, so the holder then carries only the query.
        PoiResultV2 result = null;
        try {
            result = searcher1.searchPOI();
            data.putInt("errorCode", 1000);
        } catch (AMapException e) {
            data.putInt("errorCode", e.getErrorCode());
            // The finally block still runs after this return, so the message with the exception's
            // error code is sent on failure as well.
            return;
        } finally {
            PoiResultHolder holder = new PoiResultHolder();
            holder.query = searcher1.query;
            holder.result = result;
            msg.obj = holder;
            msg.setData(data);
            searcher1.handler.sendMessage(msg);
        }
    }
}
