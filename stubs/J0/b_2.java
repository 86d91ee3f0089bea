// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

import android.view.Gravity;

public class b_2 {
    /** Alignment.Companion: a TopStart, b TopCenter, c TopEnd, d CenterStart, e Center, f CenterEnd, h BottomCenter;
     *  j Top, k CenterVertically; m Start, n CenterHorizontally, o End (each with its gravity). */
    public static J0.g_2 a = new J0.g_2(Gravity.TOP | Gravity.START);
    public static J0.g_2 b = new J0.g_2(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static J0.g_2 c = new J0.g_2(Gravity.TOP | Gravity.END);
    public static Object d = new J0.g_2(Gravity.CENTER_VERTICAL | Gravity.START);
    public static J0.g_2 e = new J0.g_2(Gravity.CENTER);
    public static Object f = new J0.g_2(Gravity.CENTER_VERTICAL | Gravity.END);
    public static J0.g_2 h = new J0.g_2(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static Object j = new J0.f_2(Gravity.TOP);
    public static J0.f_2 k = new J0.f_2(Gravity.CENTER_VERTICAL);
    public static J0.e_2 m = new J0.e_2(Gravity.START);
    public static J0.e_2 n = new J0.e_2(Gravity.CENTER_HORIZONTAL);
    public static Object o = new J0.e_2(Gravity.END);
    public b_2() {}
}
