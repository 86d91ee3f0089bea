/*
 * Computes fling distance and duration from a starting velocity with a spline-deceleration
 * formula. splineDeceleration takes the log of a scaled speed divided by friction times
 * coefficient, and flingInfo exponentiates that with DECELERATION_RATE to get both results,
 * returned with the velocity in a GuidePageItem. friction and coefficient must be set before use,
 * since their product is the divisor.
 */
package app.carousel;

import compose.screens.FlingConstants;
import compose.screens.FlingTables;
import compose.screens.GuidePageItem;

public final class DecelerationCalculator {
    public float friction;
    /** As a spring's sample: the value (position) at the sampled time; friction then holds the velocity. */
    public float initialVelocity;
    public float coefficient;

    public DecelerationCalculator() {}

    public GuidePageItem flingInfo(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double rate = FlingConstants.DECELERATION_RATE;
        double rateMinusOne = rate - 1.0d;
        double scale = this.friction * this.coefficient;
        // With rate r, distance = friction * coefficient * exp(r / (r - 1) * deceleration), and
        // duration below is exp(deceleration / (r - 1)) scaled by 1000.
        float distance = (float) (Math.exp(rate / rateMinusOne * deceleration) * scale);
        long duration = (long) (Math.exp(deceleration / rateMinusOne) * 1000.0d);
        return new GuidePageItem(velocity, distance, duration);
    }

    public double splineDeceleration(float velocity) {
        float[] tables = FlingTables.values;
        float scale = this.friction * this.coefficient;
        // The absolute value makes a negative velocity give the same result as its positive
        // counterpart; a zero speed makes the log negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35F) / scale);
    }

    public DecelerationCalculator(int unused) {}
}
