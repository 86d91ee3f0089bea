// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class f_2 {
    public f_2() {}
    /** AndroidImageBitmap: the platform bitmap it wraps. */
    public android.graphics.Bitmap a;
    public f_2(android.graphics.Bitmap bitmap) { this.a = bitmap; }
    /** ImageBitmap.config: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    public int a() {
        android.graphics.Bitmap.Config config = a == null ? null : a.getConfig();
        if (config == android.graphics.Bitmap.Config.ALPHA_8) return 1;
        if (config == android.graphics.Bitmap.Config.RGB_565) return 2;
        if (config == android.graphics.Bitmap.Config.RGBA_F16) return 3;
        if (config == android.graphics.Bitmap.Config.HARDWARE) return 4;
        return 0;
    }
}
