// Stand-in for androidx.compose.animation.core.Animatable under a renamer name (plain stand-in runtime):
// the current value of an animation, which the stand-in runtime sets without animating.
package animation;

public class AnimatedValue {
    public Object value;

    public AnimatedValue() {}

    public AnimatedValue(Object initialValue) {
        this.value = initialValue;
    }

    /** Animatable.value */
    public Object getValue() { return value; }

    /** snapTo(value): takes the target at once. */
    public void snapTo(Object target) { this.value = target; }
}
