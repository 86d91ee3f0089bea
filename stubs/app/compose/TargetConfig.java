// Stand-in for Compose animation-core's AnimationSpec<Float> under an invented name (plain stand-in runtime):
// the spec a target animation runs with; the stand-in runs it to its end at once.
package app.compose;

public class TargetConfig {
    public TargetConfig() {}
}
