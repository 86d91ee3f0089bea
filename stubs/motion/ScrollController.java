// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package motion;

public class ScrollController {
    public Object offsetState;
    public Object target;
    public Object velocityState;
    public ScrollController() {}
    /** Consumes a scroll delta; returns the part used (the stand-in scrolls freely, so all of it). */
    public float consume(float p0) { return p0; }
}
