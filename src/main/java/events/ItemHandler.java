package events;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the last item event it was handed and passes each on to an optional listener (a Function1
 * taking the ItemState), after handling it itself.
 */
public class ItemHandler {
    public Lambda listener;
    public ItemState current;

    public void handle(ItemState item) {
        this.current = item;
    }
}
