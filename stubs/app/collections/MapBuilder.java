// Stand-in for kotlin.collections.MapsKt under a renamed name: hands on to the real function.
package app.collections;

import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map toMutableMap(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
