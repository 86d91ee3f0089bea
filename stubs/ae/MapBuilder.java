// Stand-in for kotlin.collections.MapsKt.mapOf under a renamed name (alias of ae.B_2.e).
package ae;

import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map buildMap(Object... pairs) {
        return B_2.e(pairs);
    }
}
