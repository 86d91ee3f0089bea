// Stand-in for a Kotlin comparison lambda (kotlin.comparisons, R8 artefact) under a renamed name: compareValues of the two items.
package ordering;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class OrderFunctions {
    public static final Function2<Object, Object, Integer> primaryComparator = (a, b) -> ComparisonsKt.compareValues((Comparable) a, (Comparable) b);

    public static final Function2<Object, Object, Integer> secondaryComparator = (a, b) -> ComparisonsKt.compareValues((Comparable) a, (Comparable) b);

    private OrderFunctions() {
    }
}
