package gradient;

/**
 * Colour stops of a gradient: colors[i] sits at positions[i] (0..1); both arrays have the same
 * length.
 */
public final class TextLines {
    public final int[] colors;
    public final float[] positions;

    public TextLines(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }
}
