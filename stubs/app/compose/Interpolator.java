// Stand-in for Compose animation-core's DecayAnimationSpec<Float> under the name MediaAdapter casts to (plain
// stand-in runtime): a DecayConfig.
package app.compose;

public class Interpolator extends DecayConfig {
    public Interpolator() { super(null); }
    public Interpolator(z7.o spec) { super(spec); }
}
