// Stand-in for a Kotlin comparison lambda (kotlin.comparisons, R8 artefact) under a renamed name: compareValues of the two items.
package sorting;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class SortFunctions {
    public static final Function2<Object, Object, Integer> comparator = (a, b) -> ComparisonsKt.compareValues((Comparable) a, (Comparable) b);

    private SortFunctions() {
    }
}
