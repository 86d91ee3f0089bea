// Stand-in for kotlin.collections.EmptyMap under a renamed name (alias of ae.x_2).
package app.collections;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = ae.x_2.a;

    private EmptyMap() {
    }
}
