// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.compose;

public class MotionStates {
    public MotionStates() {}
    public static <T> T create(float p0, float p1, int p2) { return null; }
}
