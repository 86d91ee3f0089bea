// Stand-in for Compose's fling constants (androidx.compose.foundation.gestures / animation SplineBasedDecay) under a
// minified name (plain stand-in runtime): a = DecelerationRate.
package Y;

public final class S_2 {
    public static final float a = (float) (Math.log(0.78) / Math.log(0.9));
}
