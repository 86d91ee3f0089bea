// Stand-in for Compose animation-core's AnimationSpec<Float> under the name CompositeAdapter casts to (plain
// stand-in runtime): a TargetConfig.
package app.compose;

public class DecaySpec extends TargetConfig {
    public DecaySpec() {}
}
