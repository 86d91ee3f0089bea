// Stand-in for kotlin.collections.EmptySet under a renamed name: EMPTY_SET is the real emptySet().
package collections;

import java.util.Set;

public final class SetConstants {
    public static final Set EMPTY_SET = kotlin.collections.SetsKt.emptySet();

    private SetConstants() {
    }
}
