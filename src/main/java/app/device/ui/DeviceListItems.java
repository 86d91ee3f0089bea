/*
 * Serves either as a per-index lookup that returns null or as a placement pass over a list, with
 * kind choosing which. In the placement kinds the argument is a W_2 scope, and each element of
 * items goes, in list order, to W_2.f (kinds 1, 2 and 7), W_2.d (kind 4 and any unlisted value) or
 * W_2.g (kind 5).
 */
package app.device.ui;

import f1.W_2;
import f1.X_2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shared lambda body: kinds 0, 3 and 6 look up a list item and return null,
// the other kinds place every child of the list at the origin.
public final class DeviceListItems extends Lambda implements Function1 {
    public final int kind;
    /**
     * In the lookup kinds this list is read by index. In the placement kinds each element is cast
     * to X_2, so any element that is not an X_2 throws ClassCastException.
     */
    public final ArrayList items;

    public DeviceListItems(ArrayList items, int kind) {
        // Arity 1 matches Function1; the list reference is stored, so later changes to that list
        // show up in later calls.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                int index = ((Number) argument).intValue();
                // The result is discarded, but an index outside the list still throws
                // IndexOutOfBoundsException before null is returned as the content type.
                this.items.get(index);
                return null;
            }
            case 1: {
                W_2 scope = (W_2) argument;
                ArrayList placeables = this.items;
                int size = placeables.size();
                for (int i = 0; i < size; i++) {
                    W_2.f(scope, (X_2) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                W_2 scope = (W_2) argument;
                ArrayList placeables = this.items;
                // Unlike the other placement kinds, the bound comes from ae.o.e and the loop is
                // inclusive of it: a negative value places nothing, and the break at i ==
                // lastIndex ends the loop.
                int lastIndex = ae.o.e(placeables);
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        W_2.f(scope, (X_2) placeables.get(i), 0, 0);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int index = ((Number) argument).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                W_2 scope = (W_2) argument;
                ArrayList placeables = this.items;
                int size = placeables.size();
                for (int i = 0; i < size; i++) {
                    W_2.d(scope, (X_2) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                W_2 scope = (W_2) argument;
                ArrayList placeables = this.items;
                int size = placeables.size();
                for (int i = 0; i < size; i++) {
                    W_2.g(scope, (X_2) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int index = ((Number) argument).intValue();
                this.items.get(index);
                return null;
            }
            case 7: {
                W_2 scope = (W_2) argument;
                ArrayList placeables = this.items;
                int size = placeables.size();
                for (int i = 0; i < size; i++) {
                    W_2.f(scope, (X_2) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                W_2 scope = (W_2) argument;
                ArrayList placeables = this.items;
                int size = placeables.size();
                for (int i = 0; i < size; i++) {
                    W_2.d(scope, (X_2) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
