// Stand-in for Compose animation's VectorizedFloatAnimationSpec under its minified name (plain stand-in runtime):
// the stand-in runtime does not animate, so the value is the target at once and the velocity stays.
package M4;

import Z.s_2;

public class h_2 implements Z.L0_2 {
    public final Object spec;

    public h_2(Object spec) {
        this.spec = spec;
    }

    @Override
    public s_2 e0(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity) {
        return initialVelocity;
    }

    @Override
    public s_2 x(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity) {
        return targetValue;
    }
}
