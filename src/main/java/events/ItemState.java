package events;

/**
 * One item event: the item's position and whether it is selected.
 */
public final class ItemState {
    public final int position;
    public final boolean selected;

    public ItemState(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }
}
