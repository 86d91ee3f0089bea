// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime); create(value,
// velocity, mask) is AnimationState(...) with defaults, as MediaAdapter calls it.
package app.compose;

public class Easing {
    public Easing() {}
    /** AnimationState(value, velocity) with the remaining arguments defaulted (mask). */
    @SuppressWarnings("unchecked")
    public static <T> T create(float p0, float p1, int p2) { return (T) new MotionState(p0, p1); }
}
