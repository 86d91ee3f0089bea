// Stand-in for Compose animation-core's AnimationState<Float, AnimationVector1D> under an invented name (plain
// stand-in runtime): the value and velocity an animation runs from and leaves behind.
package app.compose;

public class NotificationViewModel {
    public float value;
    public float velocity;

    public NotificationViewModel(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public float getValue() {
        return value;
    }

    public float getVelocity() {
        return velocity;
    }
}
