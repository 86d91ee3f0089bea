// Stand-in for androidx.core.graphics.ColorUtils (AndroidX core) under an invented name: its per-thread scratch
// array for colour-space conversions (TEMP_ARRAY, private there), three doubles per thread.
package color;

public final class ColorHelper {
    public static final ThreadLocal<double[]> buffers = new ThreadLocal<double[]>() {
        @Override
        protected double[] initialValue() {
            return new double[3];
        }
    };

    private ColorHelper() {
    }
}
