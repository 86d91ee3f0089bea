// Stand-in for Compose animation-core's spring Animations with a visibility threshold vector
// (VectorizedSpringSpec's per-dimension FloatSpringSpecs) under an invented name (plain stand-in
// runtime).
package app.compose;

public class Util extends ValueProvider {
    public Util(float dampingRatio, float stiffness, SceneType visibilityThreshold) {
        super(specs(dampingRatio, stiffness, visibilityThreshold));
    }

    private static VectorAnimationSpec[] specs(float dampingRatio, float stiffness, SceneType threshold) {
        VectorAnimationSpec[] specs = new VectorAnimationSpec[threshold.b()];
        for (int i = 0; i < specs.length; i++) {
            specs[i] = new SpringFloatSpec(dampingRatio, stiffness, threshold.a(i));
        }
        return specs;
    }
}
