package style;

/**
 * Look of a bottom underline drawn over a composable's content (StateUpdateLambda kind 23): its
 * stroke width in dp and its colour as a packed Compose colour.
 */
public final class LineStyle {
    public final float width;
    public final long color;

    public LineStyle(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
