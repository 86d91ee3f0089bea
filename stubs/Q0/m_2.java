// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// a is ColorFilter.Companion: a(color, blendMode) is ColorFilter.tint's platform filter.
package Q0;

public class m_2 {
    public static final Companion a = new Companion();
    public m_2() {}

    public static final class Companion {
        private static final android.graphics.PorterDuff.Mode[] MODES = {
            android.graphics.PorterDuff.Mode.CLEAR, android.graphics.PorterDuff.Mode.SRC, android.graphics.PorterDuff.Mode.DST,
            android.graphics.PorterDuff.Mode.SRC_OVER, android.graphics.PorterDuff.Mode.DST_OVER, android.graphics.PorterDuff.Mode.SRC_IN,
            android.graphics.PorterDuff.Mode.DST_IN, android.graphics.PorterDuff.Mode.SRC_OUT, android.graphics.PorterDuff.Mode.DST_OUT,
            android.graphics.PorterDuff.Mode.SRC_ATOP, android.graphics.PorterDuff.Mode.DST_ATOP, android.graphics.PorterDuff.Mode.XOR,
            android.graphics.PorterDuff.Mode.ADD, android.graphics.PorterDuff.Mode.MULTIPLY, android.graphics.PorterDuff.Mode.SCREEN,
            android.graphics.PorterDuff.Mode.OVERLAY, android.graphics.PorterDuff.Mode.DARKEN, android.graphics.PorterDuff.Mode.LIGHTEN
        };

        /** The platform tint filter for a Compose colour (argb << 32) and Compose BlendMode value (5 is SrcIn). */
        public android.graphics.ColorFilter a(long color, int blendMode) {
            android.graphics.PorterDuff.Mode mode = blendMode >= 0 && blendMode < MODES.length ? MODES[blendMode] : android.graphics.PorterDuff.Mode.SRC_IN;
            return new android.graphics.PorterDuffColorFilter((int) (color >>> 32), mode);
        }
    }
}
