// Stand-in for Compose animation-core's Transition.TransitionAnimationState under an invented name
// (plain stand-in runtime): one child animation of a transition.
package app.compose;

public class ChildAnimation {
    public Object value;

    public ChildAnimation(Object initialValue) {
        this.value = initialValue;
    }
}
