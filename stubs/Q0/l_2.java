// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class l_2 {
    public l_2() {}
    /** BlendModeColorFilter(color, blendMode, the platform filter). */
    public long color;
    public int blendMode;
    public Object nativeFilter;
    public l_2(long color, int blendMode, Object nativeFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeFilter = nativeFilter;
    }
}
