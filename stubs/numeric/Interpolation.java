// R8-outlined lerp under an invented name (as numeric.FloatMath): (a - b) * fraction + c.
package numeric;

public class Interpolation {
    public Interpolation() {}
    public static float lerp(float p0, float p1, float p2, float p3) { return (p0 - p1) * p2 + p3; }
}
