// Stand-in for kotlin.collections.MapsKt under a renamed name: hands on to ae.B_2, which takes the pair aliases.
package collections;

import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    // mapOf(vararg pairs)
    public static Map fromPairs(Object... pairs) {
        return ae.B_2.e(pairs);
    }

    public static Map mutableMapOf(Object... pairs) {
        return ae.B_2.f(pairs);
    }
}
