// Stand-in for kotlin.collections.EmptyMap under its minified name (R8): a is the real emptyMap().
package ae;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static final Map a = MapsKt.emptyMap();

    private x_2() {
    }
}
