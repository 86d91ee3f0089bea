// Stand-in for accompanist-systemuicontroller's SystemUiController defaults under an invented name:
// lightContent is its BlackScrimmed transform (a 30% black scrim composited over the colour).
package app.systemui;

public final class StatusBarColors {
    private StatusBarColors() {}

    /** Alpha of accompanist's BlackScrim, Color(0f, 0f, 0f, 0.3f). */
    public static final float SCRIM_ALPHA = 0.3f;

    /** BlackScrim.compositeOver(color), for colours packed in the sRGB form (ARGB in the high 32 bits). */
    public static final ColorTransform lightContent = color -> {
        int argb = (int) (color >>> 32);
        float dstA = ((argb >>> 24) & 0xFF) / 255f;
        float outA = SCRIM_ALPHA + dstA * (1f - SCRIM_ALPHA);
        int out = Math.round(outA * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float dst = ((argb >>> shift) & 0xFF) / 255f;
            // The scrim is black, so only the destination term remains.
            float c = outA == 0f ? 0f : (dst * dstA * (1f - SCRIM_ALPHA)) / outA;
            out |= Math.round(c * 255f) << shift;
        }
        return ((long) out) << 32;
    };
}
