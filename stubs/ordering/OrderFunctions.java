// Stand-in for the two Kotlin comparison lambdas (R8 artefact) under renamed names that SortComparator kinds 2 and 3 call
// for the notification page's app list: they are the first commit's AppComparator BY_NAME and ENABLED_FIRST.
package ordering;

import app.glasses.ui.AppComparator;
import kotlin.jvm.functions.Function2;

public final class OrderFunctions {
    @SuppressWarnings("unchecked")
    public static final Function2<Object, Object, Integer> primaryComparator = AppComparator.BY_NAME;

    @SuppressWarnings("unchecked")
    public static final Function2<Object, Object, Integer> secondaryComparator = AppComparator.ENABLED_FIRST;

    private OrderFunctions() {
    }
}
