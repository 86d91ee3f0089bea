// Stand-in for Compose animation-core's DecayAnimationSpec<Float> (DecayAnimationSpecImpl) under an invented name
// (plain stand-in runtime): spec is the float decay spec, which holds its FlingCalculator in a.
package app.compose;

public class DecayConfig {
    public final z7.o spec;

    public DecayConfig(z7.o spec) {
        this.spec = spec;
    }

    /** calculateTargetValue: where a decay from value with velocity comes to rest. */
    public float targetValue(float value, float velocity) {
        if (velocity == 0f || spec == null || !(spec.a instanceof E9.g_2)) {
            return value;
        }
        return value + Math.signum(velocity) * ((E9.g_2) spec.a).a(velocity).b;
    }
}
