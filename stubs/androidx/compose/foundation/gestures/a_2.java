// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.gestures;

public class a_2 {
    /** DefaultScrollMotionDurationScale: scale factor 1. */
    public static final scroll.MotionScale b = new scroll.MotionScale();
    public a_2() {}
}
