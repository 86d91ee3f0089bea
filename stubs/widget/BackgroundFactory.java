// Stand-in for the arguments of Compose's Modifier.background(color, shape = RectangleShape) as one value,
// under an invented name (plain stand-in runtime): create(color, mask) keeps the colour; bit 1 of
// the defaults mask leaves the shape at its default (null here: RectangleShape).
package widget;

public final class BackgroundFactory {
    public final Object color;
    public final Object shape;

    private BackgroundFactory(Object color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    public static BackgroundFactory create(Object color, int mask) {
        return new BackgroundFactory(color, null);
    }
}
