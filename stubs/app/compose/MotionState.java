// Stand-in for Compose animation-core's AnimationState<Float, AnimationVector1D> under the name CompositeAdapter
// uses (plain stand-in runtime): the one state class, NotificationViewModel.
package app.compose;

public class MotionState extends NotificationViewModel {
    public MotionState() { super(0f, 0f); }
    public MotionState(float value, float velocity) { super(value, velocity); }
}
