// Stand-in for Lottie's BaseAnimatableValue (com.airbnb.lottie.model.animatable) under an invented name:
// an animatable property's keyframes (value, a List of Keyframe) and the merged subclass's kind;
// subclasses build the keyframe animation that plays them.
package app.base;

public class RememberOwnerGroup {
    public Object value;
    public int kind;

    public RememberOwnerGroup() {}

    public RememberOwnerGroup(Object p0, int p1) {
        this.value = p0;
        this.kind = p1;
    }

    /** BaseAnimatableValue.createAnimation: each animatable subclass builds its own animation. */
    public animation.BaseKeyframeAnimation createKeyframes() {
        throw new UnsupportedOperationException(getClass().getName() + " builds no keyframe animation");
    }

    /** BaseAnimatableValue.isStatic: no keyframes, or a single keyframe that does not change. */
    public boolean isStatic() {
        java.util.List keyframes = (java.util.List) value;
        return keyframes.isEmpty()
                || (keyframes.size() == 1 && ((com.airbnb.lottie.value.Keyframe) keyframes.get(0)).isStatic());
    }
}
