// Stand-in for the AMap search SDK's POI search core (obfuscated in the served search jar) under the
// renamer's name; the public com.amap.api.services.poisearch.PoiSearchV2 searches.
package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

public class PoiSearcher {
    public final Context context;
    public PoiSearchV2.Query query;
    public Handler handler = new Handler(Looper.getMainLooper());

    public PoiSearcher(Context context, PoiSearchV2.Query query) {
        this.context = context;
        this.query = query;
    }

    public PoiResultV2 searchPOI() throws AMapException {
        return new PoiSearchV2(context, query).searchPOI();
    }
}
