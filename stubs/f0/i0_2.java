// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class i0_2 {
    /** The navigation-bar insets (WindowInsetsHolder.navigationBars). */
    public WindowInsetsValue e = new WindowInsetsValue();
    public static java.util.WeakHashMap v;
    public i0_2() {}
}
