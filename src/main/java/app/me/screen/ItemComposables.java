/*
 * Holds two shared F0.c_2 values, each wrapping one ListItemSlot instance: the empty slot and the
 * spacer slot.
 */
package app.me.screen;

public abstract class ItemComposables {

    public static final F0.c_2 emptyItemLambda;
    public static final F0.c_2 spacerItemLambda;

    static {
        ListItemSlot emptyItem = ListItemSlot.EmptyInstance;
        emptyItemLambda = new F0.c_2(emptyItem, -1745119192, false);
        ListItemSlot spacerItem = ListItemSlot.SpacerInstance;
        spacerItemLambda = new F0.c_2(spacerItem, -587586902, false);
    }
}
