// Stand-in for kotlin.collections.MapsKt under a renamed name (alias of ae.B_2): f = mutableMapOf.
package ae;

import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    public static Map f(Object... pairs) {
        return B_2.f(pairs);
    }
}
