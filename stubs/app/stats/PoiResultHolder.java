// Stand-in for the AMap search SDK's POI result message holder under the renamer's name.
package app.stats;

import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

public class PoiResultHolder {
    public PoiSearchV2.Query query;
    public PoiResultV2 result;

    public PoiResultHolder() {}
}
