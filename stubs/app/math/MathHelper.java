// R8-outlined lerp (Lottie/Kotlin): (a - b) * fraction + c.
package app.math;

public final class MathHelper {
    private MathHelper() {
    }

    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
