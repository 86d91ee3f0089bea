// Stand-in for the AMap search SDK's district search core (obfuscated in the served search jar) under
// the renamer's name; the public com.amap.api.services.district.DistrictSearch searches.
package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;

public class DistrictSearchCore {
    public final Context context;
    public DistrictSearchQuery query;
    public Object listener;
    public Handler handler = new Handler(Looper.getMainLooper());

    public DistrictSearchCore(Context context) {
        this.context = context;
    }

    public DistrictResult searchDistrict() throws AMapException {
        DistrictSearch search = new DistrictSearch(context);
        search.setQuery(query);
        return search.searchDistrict();
    }
}
