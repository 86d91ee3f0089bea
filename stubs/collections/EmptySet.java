// Stand-in for kotlin.collections.EmptySet under the used name: INSTANCE is the real emptySet().
package collections;

import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
