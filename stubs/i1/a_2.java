// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i1;

public class a_2 extends android.widget.FrameLayout {
    public a_2(android.content.Context context) { super(context); }
    public void a(Object p0, int p1) { }
}
