// Stand-in for kotlin.collections.MapsKt under a renamed name: hands on to ae.B_2, which takes the pair aliases.
package kt.collections;

import java.util.Map;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(Object... pairs) {
        return ae.B_2.e(pairs);
    }
}
