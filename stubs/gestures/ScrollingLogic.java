// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package gestures;

public class ScrollingLogic {
    public int latestSource;
    public Object orientation;
    public scroll.OverscrollEffect overscrollEffect;
    public Object performScroll;
    public Object scrollScope;
    public gestures.ScrollableState scrollableState;
    public ScrollingLogic() {}
    public static void dispatchScroll(Object p0, Object p1, long p2, int p3) { }
}
