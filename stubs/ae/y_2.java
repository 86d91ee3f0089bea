// Stand-in for kotlin.collections.EmptySet under its minified name (R8): a is the real emptySet().
package ae;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class y_2 {
    public static final Set a = SetsKt.emptySet();

    private y_2() {
    }
}
