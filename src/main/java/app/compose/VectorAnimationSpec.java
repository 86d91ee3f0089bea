/*
 * Float animation spec defined by three nanosecond-based functions; toVectorized wraps this spec
 * in a BrightnessBinding, and valueAt evaluates the value at the end of the duration computed for
 * the same three inputs.
 */
package app.compose;

import app.relay.BrightnessBinding;

public interface VectorAnimationSpec extends RememberOwnerState {
    @Override
    default VectorizedSpec toVectorized(ValueConverter converter) {
        return new BrightnessBinding(this);
    }

    long durationNanos(float p0, float p1, float p2);

    float valueFromNanos(float p0, float p1, float p2, long p3);

    float velocityFromNanos(float p0, float p1, float p2, long p3);

    default float valueAt(float initialValue, float targetValue, float initialVelocity) {
        return this.valueFromNanos(initialValue, targetValue, initialVelocity, this.durationNanos(initialValue, targetValue, initialVelocity));
    }
}
