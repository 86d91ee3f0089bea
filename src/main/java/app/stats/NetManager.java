/*
 * Offers a lazily created shared NetManager and a static execute entry point. execute checks a
 * search request, stamps it with a degrade strategy and attempt count, and passes it to a fresh
 * RequestExecutor. getInstance builds the instance under the class lock. While doing so it
 * constructs an h6_2, passing the main looper when the calling thread has no Looper.
 */
package app.stats;

import android.os.Looper;

import app.relay.BrightnessBinding;
import com.amap.api.col._3nl.h6_2;

public final class NetManager extends net.HttpClient
{

    public static NetManager instance = null;

    public static BrightnessBinding execute(SearchRequest searchrequest, DegradeStrategy degradestrategy, int i)
        throws SearchException
    {
        try
        {
            net.HttpClient.checkRequest(searchrequest);
            searchrequest.strategy = degradestrategy;
            searchrequest.attempts = i;
            return (new RequestExecutor()).dispatch(searchrequest);
        }
        catch(SearchException searchexception)
        {
            // Rethrown unchanged so its own message is kept rather than replaced by the generic
            // one below.
            throw searchexception;
        }
        catch(Throwable throwable)
        {
            // Any other failure is reported as an unknown error
            throwable.printStackTrace();
            throw new SearchException("\u672A\u77E5\u7684\u9519\u8BEF");
        }
    }

    public static NetManager getInstance()
    {
        NetManager netmanager;
        synchronized(NetManager.class)
        {
            try
            {
                if(NetManager.instance == null)
                {
                    NetManager netmanager1 = new NetManager();
                    // A failure here is logged and swallowed, so the new instance is still stored.
                    try
                    {
                        if(Looper.myLooper() == null)
                            new h6_2(Looper.getMainLooper(), 5);
                        else
                            new h6_2(5);
                    }
                    catch(Throwable throwable)
                    {
                        ErrorLog.error("NetManger", "NetManger1", throwable);
                        throwable.printStackTrace();
                    }
                    NetManager.instance = netmanager1;
                }
            }
            catch(Throwable e)
            {
                e.printStackTrace();
            }
            // Read inside the lock; it stays null only if constructing NetManager itself threw.
            netmanager = NetManager.instance;
        }

        return netmanager;
    }

}
