// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// (Its callers use it as VectorizedDurationBasedAnimationSpec: delay, duration, value and velocity
// at a play time.)
package app.anim;

public interface TimedValueSpec {
    /** The delay in milliseconds (getDelayMillis). */
    int getSeconds();

    /** The duration in milliseconds (getDurationMillis). */
    int getOffset();

    /** The velocity at a play time (getVelocityFromNanos). */
    ValueVector pickDefault(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    /** The value at a play time (getValueFromNanos). */
    ValueVector selectByTime(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
