// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under an invented name (plain
// stand-in runtime): RoundedCornerShape(dp) and the 50% (pill) shape.
package shape;

public final class Shapes {
    /** RoundedCornerShape(50%): corners as round as the shape allows. */
    public static final ShapeStyle defaultShape = new ShapeStyle(Float.POSITIVE_INFINITY);

    private Shapes() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static ShapeStyle of(float radius) {
        return new ShapeStyle(radius);
    }
}
