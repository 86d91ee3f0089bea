// Stand-in for Compose animation's VectorizedAnimationSpec under its minified name (plain stand-in runtime):
// x is the value and e0 the velocity at a play time.
package Z;

public interface L0_2 {
    s_2 e0(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 x(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);
}
