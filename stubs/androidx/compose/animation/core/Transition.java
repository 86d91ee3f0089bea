// Stand-in for androidx.compose.animation.core.Transition (plain stand-in runtime): the lists
// of its child animations and transitions, which dispose handles remove entries from; the plain host
// runs no animations, so the lists only hold what was added.
package androidx.compose.animation.core;

public class Transition {
    public java.util.List<Object> _animations = new java.util.ArrayList<>();
    public java.util.List<Object> _transitions = new java.util.ArrayList<>();
    public Transition() {}

    public static class TransitionAnimationState {
    }

    public static class DeferredAnimation {
        /** data: its DeferredAnimationData once created, else null. */
        public androidx.compose.runtime.MutableState data$delegate = new androidx.compose.runtime.SnapshotMutableStateImpl<Object>(null);

        public static class DeferredAnimationData {
            public TransitionAnimationState animation;
        }
    }
}
