// Stand-in for Compose animation-core's Animations (the per-dimension float specs of a
// VectorizedFloatAnimationSpec) under an invented name (plain stand-in runtime).
package app.compose;

public class ValueProvider {
    private final VectorAnimationSpec[] specs;

    public ValueProvider() {
        this(new VectorAnimationSpec[0]);
    }

    /** Animations(spec per dimension): one spec is shared by every dimension. */
    public ValueProvider(VectorAnimationSpec... specs) {
        this.specs = specs;
    }

    /** Animations.get(index): the float spec that animates that dimension. */
    public VectorAnimationSpec get(int index) {
        return specs.length == 1 ? specs[0] : specs[index];
    }
}
