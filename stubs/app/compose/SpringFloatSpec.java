// Stand-in for Compose animation-core's FloatSpringSpec (plain stand-in runtime): a damped
// spring from the initial value to the target, with the closed-form solution of the spring
// equation; the animation ends once both the displacement and the velocity are within the
// visibility threshold.
package app.compose;

public class SpringFloatSpec implements VectorAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** {displacement from target, velocity} after t seconds, starting at displacement x0 with velocity v0. */
    private double[] state(double x0, double v0, double t) {
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        if (z < 1) {
            double wd = w0 * Math.sqrt(1 - z * z);
            double c1 = x0, c2 = (v0 + z * w0 * x0) / wd;
            double e = Math.exp(-z * w0 * t), cos = Math.cos(wd * t), sin = Math.sin(wd * t);
            double x = e * (c1 * cos + c2 * sin);
            double v = e * ((c2 * wd - z * w0 * c1) * cos - (c1 * wd + z * w0 * c2) * sin);
            return new double[] {x, v};
        } else if (z == 1) {
            double c1 = x0, c2 = v0 + w0 * x0;
            double e = Math.exp(-w0 * t);
            return new double[] {(c1 + c2 * t) * e, (c2 - w0 * (c1 + c2 * t)) * e};
        } else {
            double s = w0 * Math.sqrt(z * z - 1);
            double r1 = -z * w0 + s, r2 = -z * w0 - s;
            double c2 = (v0 - r1 * x0) / (r2 - r1), c1 = x0 - c2;
            double e1 = Math.exp(r1 * t), e2 = Math.exp(r2 * t);
            return new double[] {c1 * e1 + c2 * e2, c1 * r1 * e1 + c2 * r2 * e2};
        }
    }

    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        double x0 = initialValue - targetValue;
        // Step in milliseconds until the spring has settled (at most 60 s).
        for (long ms = 0; ms <= 60_000; ms++) {
            double[] s = state(x0, initialVelocity, ms / 1000.0);
            if (Math.abs(s[0]) < visibilityThreshold && Math.abs(s[1]) < visibilityThreshold) {
                return ms * 1_000_000L;
            }
        }
        return 60_000L * 1_000_000L;
    }

    @Override
    public float valueFromNanos(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        return (float) (targetValue + state(initialValue - targetValue, initialVelocity, playTimeNanos / 1e9)[0]);
    }

    @Override
    public float velocityFromNanos(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        return (float) state(initialValue - targetValue, initialVelocity, playTimeNanos / 1e9)[1];
    }
}
