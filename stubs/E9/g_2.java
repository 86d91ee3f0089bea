// Stand-in for Compose's FlingCalculator under its minified name (plain stand-in runtime): a = friction,
// b = magicPhysicalCoefficient, b(velocity) = getSplineDeceleration, a(velocity) = flingInfo (a velocity, b distance,
// c duration in ms).
package E9;

public final class g_2 {
    private static final float INFLEXION = 0.35f;
    public final float a;
    public final float b;

    public g_2(float friction, float density) {
        this.a = friction;
        this.b = density * 160.0f * 386.0878f * 0.84f;
    }

    public double b(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (a * b));
    }

    public Info a(float velocity) {
        double l = b(velocity);
        double rate = Y.S_2.a;
        float distance = (float) (a * b * Math.exp(rate / (rate - 1.0) * l));
        long duration = (long) (1000.0 * Math.exp(l / (rate - 1.0)));
        return new Info(velocity, distance, duration);
    }

    /** FlingInfo: a = initial velocity, b = distance, c = duration (ms). */
    public static final class Info {
        public final float a;
        public final float b;
        public final long c;

        public Info(float initialVelocity, float distance, long duration) {
            this.a = initialVelocity;
            this.b = distance;
            this.c = duration;
        }
    }
}
