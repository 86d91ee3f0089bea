// Stand-in for Compose's AndroidTextPaint_androidKt.setAlpha under an invented name (plain stand-in runtime):
// a NaN alpha leaves the paint as it is, others set alpha 0..1 as 0..255.
package app.painting;

public final class PaintUtils {
    private PaintUtils() {}

    public static void applyAlpha(android.text.TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) return;
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
