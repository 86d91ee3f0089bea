// Stand-in for kotlin.collections.EmptyList under the used name: INSTANCE is the real emptyList().
package collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
