package app.carousel;

/**
 * The carousel's bounds along one axis: where content may start and end, with and without the
 * container's padding. orientation is 0 for horizontal and 1 for vertical; kind tells the helpers
 * built on it apart.
 */
public abstract class AxisHelper {
    public final int orientation;
    public final int kind;

    public AxisHelper(int orientation, int kind) {
        this.orientation = orientation;
        this.kind = kind;
    }

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getStartBoundary();

    public abstract int getEndBoundary();

    public abstract int getStartPadding();

    /** The room between the two padded edges. */
    public int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }
}
