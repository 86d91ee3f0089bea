/*
 * Runs a bus line search and posts the outcome as a Message to the search object's handler. The
 * message carries arg1 3 and, as obj, a holder with the query. On success what is 1000 and the
 * holder gets the result. An AMapException replaces what with its error code. The finally block
 * sends the message however the try block ends.
 */
package app.stats;

import android.os.Message;

import com.amap.api.services.core.AMapException;

public final class BusLineSearchRunnable
    implements Runnable
{

    public final BusLineSearch search;

    public BusLineSearchRunnable(BusLineSearch buslinesearch)
    {
        search = buslinesearch;
    }

    @Override
	public final void run() {
        BusLineSearch buslinesearch = this.search;
        Message message1 = HandlerProvider.get().obtainMessage();
        try
        {
            message1.arg1 = 3;
            message1.what = 1000;
            BusLineHolder buslineholder = new BusLineHolder();
            message1.obj = buslineholder;
            buslineholder.query = buslinesearch.query;
            buslineholder.result = buslinesearch.searchBusLine();
        }
        catch(AMapException amapexception)
        {
            // obj still points to the holder, whose result was never assigned.
            message1.what = amapexception.getErrorCode();
            return;
        }
        finally
        {
            buslinesearch.handler.sendMessage(message1);
        }
        return;
	}


}
