// Stand-in for Compose animation-core's CubicBezierEasing under an invented name (plain stand-in
// runtime): the easing curve through (0,0), (a,b), (c,d), (1,1).
package app.compose;

public class ErrorState {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ErrorState(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    /** transform(fraction): the eased fraction (x solved by bisection, then y). */
    public float transform(float fraction) {
        if (fraction <= 0f) return 0f;
        if (fraction >= 1f) return 1f;
        float lo = 0f, hi = 1f, t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (lo + hi) / 2f;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1e-6f) break;
            if (x < fraction) lo = t; else hi = t;
        }
        return bezier(b, d, t);
    }
}
