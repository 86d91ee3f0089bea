/*
 * Runs a district search off the calling thread and always posts a message to the searcher's
 * handler. The message has arg1 set to 4, carries the searcher's listener as obj, and holds the
 * result parcel under "result". A successful search gets a default-constructed AMapException
 * attached. An AMapException is stored on the pre-built result that carries the query. Any other
 * throwable is reported, and the pre-built result is still posted.
 */
package app.stats;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;

public final class DistrictSearchRunnable implements Runnable {

    public final DistrictSearchCore searcher;

    public DistrictSearchRunnable(DistrictSearchCore searcher) {
        this.searcher = searcher;
    }

    @Override
    public final void run() {
        Message message = HandlerProvider.getHandler().obtainMessage();
        DistrictResult result = new DistrictResult();
        result.setQuery(this.searcher.query);

        try {
            result = this.searcher.searchDistrict();
            // If searchDistrict returns null, the bundle carries a null result.
            if (result != null) {
                result.setAMapException(new AMapException());
            }
        } catch (AMapException e) {
            result.setAMapException(e);
        } catch (Throwable e) {
            ExceptionReporter.report(e, "DistrictSearch", "searchDistrictAnsyThrowable");
        } finally {
            message.arg1 = 4;
            message.obj = this.searcher.listener;
            Bundle bundle = new Bundle();
            bundle.putParcelable("result", result);
            message.setData(bundle);
            Handler handler = this.searcher.handler;
            // Without a handler, the message is built but never sent.
            if (handler != null) {
                handler.sendMessage(message);
            }

        }

    }
}
