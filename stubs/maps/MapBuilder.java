// Stand-in for kotlin.collections.MapsKt under a renamed name: hands on to ae.B_2, which takes the pair aliases.
package maps;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map mapOf(Object... pairs) {
        return ae.B_2.e(pairs);
    }

    public static HashMap hashMapOf(Object... pairs) {
        return new HashMap(ae.B_2.e(pairs));
    }

    // mapOf(pair)
    public static Map of(Object pair) {
        return ae.B_2.d(pair);
    }
}
