// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package velocity;

public class AxisVelocityTracker {
    public int index;
    /** Ring buffer of float[] {timeMillis, value} samples. */
    public Object[] samples = new Object[20];
    public AxisVelocityTracker() {}
    /** Adds one sample to the ring buffer. */
    public void addDataPoint(long timeMillis, float value) {
        samples[index] = new float[] {timeMillis, value};
        index = (index + 1) % samples.length;
    }

    /**
     * Velocity (units per second) over the samples of the last 100 ms, by least squares on a line,
     * clamped to [-maximumVelocity, maximumVelocity]; 0 with fewer than two samples.
     */
    public float calculateVelocity(float maximumVelocity) {
        float newest = Float.NEGATIVE_INFINITY;
        for (Object o : samples) if (o != null) newest = Math.max(newest, ((float[]) o)[0]);
        double n = 0, st = 0, sv = 0, stt = 0, stv = 0;
        for (Object o : samples) {
            if (o == null) continue;
            float[] p = (float[]) o;
            if (newest - p[0] > 100f) continue;
            double t = (p[0] - newest) / 1000.0;
            n++; st += t; sv += p[1]; stt += t * t; stv += t * p[1];
        }
        if (n < 2) return 0f;
        double denom = n * stt - st * st;
        if (denom == 0) return 0f;
        float v = (float) ((n * stv - st * sv) / denom);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, v));
    }
}
