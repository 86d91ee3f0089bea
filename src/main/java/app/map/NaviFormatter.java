/*
 * Turns navigation numbers into display strings built from the application's string resources. The
 * application is obtained through applicationLazy on each call.
 */
package app.map;

import Zd.o;

import android.app.Application;

import com.amap.api.navi.model.AMapNaviPath;

import java.util.Arrays;

import app.misc2.M2_2;
import cn.taltenex.mercury.R;

public abstract class NaviFormatter {
    /**
     * Built from ApplicationContextProvider.instance and read with getValue whenever a string
     * resource is needed.
     */
    public static final o applicationLazy = M2_2.b(ApplicationContextProvider.instance);

    public static String formatDistance(int distance) {
        kotlin.Lazy lazy = applicationLazy;
        // Distances below 1000 return the nearby text with no number; for example, 999 gives only
        // that string.
        if (distance < 1000) {
            String string = ((Application) lazy.getValue()).getString(R.string.navi_nearby);
            return string;
        }
        String unit = ((Application) lazy.getValue()).getString(R.string.navi_km);
        // For example, 1534 becomes 1.534f and formats as "1.53" followed by the km unit text; the
        // default locale decides the decimal separator.
        float kilometers = distance / 1000.0f;
        Object[] args = {Float.valueOf(kilometers)};
        String format = String.format("%.2f" + unit, Arrays.copyOf(args, args.length));
        return format;
    }

    public static String formatTrafficLights(AMapNaviPath path) {
        // The light count is the size of the path's light list, passed as the resource's format
        // argument.
        String string = ((Application) applicationLazy.getValue()).getString(R.string.navi_traffic_lights, Integer.valueOf(path.getLightList().size()));
        return string;
    }

    public static String formatDuration(int duration) {
        kotlin.Lazy lazy = applicationLazy;
        // Values below 60 return the under-a-minute text, so the input is treated as seconds.
        if (duration < 60) {
            String string = ((Application) lazy.getValue()).getString(R.string.navi_under_a_minute);
            return string;
        }
        // Integer division truncates, so 125 gives "2" followed by the minutes text.
        return (duration / 60) + ((Application) lazy.getValue()).getString(R.string.navi_minutes);
    }
}
