// R8-outlined lerp (Lottie/Kotlin): (a - b) * fraction + c.
package numeric;

public final class FloatMath {
    private FloatMath() {
    }

    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
