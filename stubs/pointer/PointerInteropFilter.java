// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package pointer;

public class PointerInteropFilter {
    public touch.TouchHandler onTouchEvent;
    public PointerInteropFilter() {}
}
