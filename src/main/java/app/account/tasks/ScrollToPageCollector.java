/*
 * Reacts to a Boolean flow: on each false value it finds the list row at the centre of the
 * viewport, maps it to an entry of values and reports it through onSelected. Row i stands for
 * values.get(i - 2), and null rows below 2 or from size - 2 upward are treated as padding. When
 * such a padding row is centred, a scroll to the nearest real row is requested before the
 * selection is reported.
 */
package app.account.tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollToPageCollector implements FlowCollector {
    public final g0.x_2 listState;
    public final ArrayList paddedItems;
    public final De.c_2 scope;
    public final Function1 onSelected;
    public final List values;

    public ScrollToPageCollector(g0.x_2 listState, ArrayList paddedItems, De.c_2 scope, Function1 onSelected,
            List values) {
        this.listState = listState;
        this.paddedItems = paddedItems;
        this.scope = scope;
        this.onSelected = onSelected;
        this.values = values;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A true value does nothing, and the value must be a non-null Boolean to unbox.
        if (!(Boolean) value) {
            g0.x_2 listState = this.listState;
            g0.o layoutInfo = listState.h();
            // Example: with k = 0 and l = 600, the centre is 300.
            int center = (layoutInfo.l - layoutInfo.k) / 2;
            Iterator iterator = ((Iterable) layoutInfo.j).iterator();
            Object candidate;
            g0.p_2 item;
            int offset;
            // find the visible item that covers the middle of the viewport
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                item = (g0.p_2) candidate;
                offset = item.p;
            } while (offset > center || offset + item.q <= center);
            g0.p_2 centerItem = (g0.p_2) candidate;
            // If no visible row covers the centre, nothing is reported.
            if (centerItem != null) {
                ArrayList paddedItems = this.paddedItems;
                int index = centerItem.a;
                Object entry = paddedItems.get(index);
                List values = this.values;
                Function1 onSelected = this.onSelected;
                if (entry == null) {
                    // an empty padding row is centred: snap back to the nearest real entry
                    if (index < 2) {
                        index = 2;
                    } else if (index >= paddedItems.size() - 2) {
                        index = paddedItems.size() - 3;
                    }
                    // The ScrollToItemTask with the adjusted index is passed to ye.A_2.w together
                    // with the scope, and that same index selects the reported value.
                    ScrollToItemTask task = new ScrollToItemTask(listState, index, null);
                    ye.A_2.w(scope, null, null, task, 3);
                    onSelected.invoke(values.get(index - 2));
                } else {
                    onSelected.invoke(values.get(index - 2));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
