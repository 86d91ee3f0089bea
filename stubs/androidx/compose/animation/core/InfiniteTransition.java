// Stand-in for androidx.compose.animation.core.InfiniteTransition (plain stand-in runtime): the
// list of its animations, which dispose handles remove entries from.
package androidx.compose.animation.core;

public class InfiniteTransition {
    public java.util.List<Object> _animations = new java.util.ArrayList<>();
    public InfiniteTransition() {}

    public static class TransitionAnimationState {
    }
}
