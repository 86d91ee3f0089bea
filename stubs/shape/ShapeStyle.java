// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under an invented name (plain stand-in
// runtime): keeps its corner radius in dp; the plain host draws no shapes.
package shape;

public class ShapeStyle extends geometry.Shape {
    public final float radius;

    public ShapeStyle(float radius) {
        this.radius = radius;
    }
}
