// Stand-in for a Kotlin comparison lambda (kotlin.comparisons, R8 artefact) under a renamed name: compareValues of the two items.
// Items that are not Comparable (the glasses' Language rows, countdowns) compare equal, so the stable sort keeps their order.
package sorting;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class SortFunctions {
    public static final Function2<Object, Object, Integer> comparator = (a, b) -> a instanceof Comparable && b instanceof Comparable
            ? ComparisonsKt.compareValues((Comparable) a, (Comparable) b) : 0;

    private SortFunctions() {
    }
}
