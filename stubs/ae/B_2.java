// Stand-in for kotlin.collections.MapsKt (R8-merged facade ae.B_2): hands on to the real functions; takes
// real kotlin.Pair values or the Zd.j_2 pair holders and turns the latter into real pairs.
package ae;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    static Pair pair(Object value) {
        return value instanceof Zd.j_2 ? ((Zd.j_2) value).c() : (Pair) value;
    }

    static Pair[] pairs(Object[] values) {
        Pair[] result = new Pair[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = pair(values[i]);
        }
        return result;
    }

    // mapOf(pair)
    public static Map d(Object pair) {
        return MapsKt.mapOf(pair(pair));
    }

    // mapOf(vararg pairs)
    public static Map e(Object... pairs) {
        return MapsKt.mapOf(pairs(pairs));
    }

    // mutableMapOf(vararg pairs)
    public static Map f(Object... pairs) {
        return MapsKt.mutableMapOf(pairs(pairs));
    }

    // toMap(Map)
    public static <K, V> Map<K, V> j(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
