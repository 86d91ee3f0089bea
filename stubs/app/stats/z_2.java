// Stand-in for androidx.compose.ui.draw.DrawResult under its R8 name (plain stand-in runtime), merged by R8
// with the DrawTransform the same code casts its draw context's transform to: c0 is translate(left, top) and Z is
// scale(scaleX, scaleY, pivot). The stand-in host draws no pixels, so the transform only keeps its totals.
package app.stats;

public class z_2 {
    /** The draw block this result runs (onDrawBehind / onDrawWithContent). */
    public final Object block;
    public float translateX;
    public float translateY;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public z_2() {
        this(null);
    }

    public z_2(Object block) {
        this.block = block;
    }

    /** DrawTransform.translate(left, top) */
    public void c0(float left, float top) {
        translateX += left;
        translateY += top;
    }

    /** DrawTransform.scale(scaleX, scaleY, pivot) */
    public void Z(float sx, float sy, long pivot) {
        scaleX *= sx;
        scaleY *= sy;
    }
}
