// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class L_2 {
    public Q0.O_2 o;
    public long r;
    public Object s;
    public Object t;
    public Object u;
    public L_2() {}
    public void a(float p0) { }
    public void h(float p0) { }
    public void i(float p0) { }
    public void m(float p0) { }
    public void t(Object p0) { }
    /** translationX and translationY, as set through w and y. */
    public float translationX;
    public float translationY;
    /** GraphicsLayerScope.setTranslationX. */
    public void w(float p0) { translationX = p0; }
    /** GraphicsLayerScope.setTranslationY. */
    public void y(float p0) { translationY = p0; }
}
