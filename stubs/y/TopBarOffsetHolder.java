// Stand-in for Material 3's ScrolledOffset (the fun interface TopAppBarLayout takes for the app bar's scrolled
// height offset) under the renamed name the code uses; R8 inlined its offset() to 0f, so the code only checks the
// holder against null (getClass()). Plain stand-in runtime.
package y;

public interface TopBarOffsetHolder {
    /** offset(): the bar's current scrolled height offset in pixels. */
    float a();
}
