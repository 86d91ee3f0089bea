/*
 * Runs a bus station search and reports it through the search object's handler as a Message with
 * arg1 7 and a holder as obj. On success what is 1000 and the holder carries both query and
 * result. On an AMapException, what is the exception's error code. The finally block sends the
 * message even after the return inside try.
 */
package app.stats;

import android.os.Message;

import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.core.AMapException;

public final class BusStationSearchRunnable
    implements Runnable
{

    public final BusStationSearch search;

    public BusStationSearchRunnable(BusStationSearch busstationsearch)
    {
        search = busstationsearch;
    }

    @Override
	public final void run() {
        BusStationSearch busstationsearch = search;
        Message message1 = HandlerProvider.get().obtainMessage();
        try
        {
            message1.arg1 = 7;
            BusStationHolder busstationholder = new BusStationHolder();
            busstationholder.query = busstationsearch.query;
            message1.obj = busstationholder;
            BusStationResult busstationresult = busstationsearch.searchBusStation();
            // what is set only after the search returns, so a failed search never reports 1000.
            message1.what = 1000;
            busstationholder.result = busstationresult;
            return;
        }
        catch(AMapException amapexception)
        {
            message1.what = amapexception.getErrorCode();
            return;
        }
        finally
        {
            busstationsearch.handler.sendMessage(message1);
        }
	}


}
