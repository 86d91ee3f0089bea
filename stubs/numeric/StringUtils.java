// Stand-in for an R8 outline under an invented name: interpolate(a, b, t, c) is (a - b) * t + c.
package numeric;

public final class StringUtils {
    private StringUtils() {
    }

    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
