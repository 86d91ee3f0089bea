// Stand-in for kotlin.collections.EmptyMap under a renamed name (alias of ae.x_2).
package ae;

import java.util.Map;

public final class EmptyMap {
    public static final Map a = x_2.a;

    private EmptyMap() {
    }
}
