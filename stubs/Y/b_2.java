// Stand-in for Compose's AndroidFlingSpline under its minified name (plain stand-in runtime):
// a(time) = flingPosition(time), a FlingResult with a = distance coefficient, b = velocity coefficient.
package Y;

public final class b_2 {
    private static final int NB_SAMPLES = 100;
    private static final float[] POSITION = new float[NB_SAMPLES + 1];

    static {
        // The spline of android.widget.OverScroller, which Compose's fling decay copies.
        float xMin = 0.0f;
        for (int i = 0; i < NB_SAMPLES; i++) {
            float alpha = (float) i / NB_SAMPLES;
            float xMax = 1.0f;
            float x, coef, tx;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5) break;
                if (tx > alpha) xMax = x; else xMin = x;
            }
            POSITION[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;
        }
        POSITION[NB_SAMPLES] = 1.0f;
    }

    public final float a;
    public final float b;

    public b_2(float distanceCoefficient, float velocityCoefficient) {
        this.a = distanceCoefficient;
        this.b = velocityCoefficient;
    }

    public static b_2 a(float time) {
        int index = (int) (NB_SAMPLES * time);
        float distance = 1.0f;
        float velocity = 0.0f;
        if (index < NB_SAMPLES) {
            float tInf = (float) index / NB_SAMPLES;
            float tSup = (float) (index + 1) / NB_SAMPLES;
            float dInf = POSITION[index];
            float dSup = POSITION[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new b_2(distance, velocity);
    }
}
