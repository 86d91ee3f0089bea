// Stand-in for Compose animation-core's AnimationState(...) constructor with defaults under an invented name
// (plain stand-in runtime): create(value, velocity, mask) makes the state.
package app.compose;

public class MotionStates {
    public MotionStates() {}
    /** AnimationState(value, velocity) with the remaining arguments defaulted (mask). */
    @SuppressWarnings("unchecked")
    public static <T> T create(float p0, float p1, int p2) { return (T) new MotionState(p0, p1); }
}
