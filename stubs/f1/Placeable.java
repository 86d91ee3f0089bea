// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class Placeable extends app.ui.layout.Placeable {
    public int a;
    public int b;
    public Placeable() {}
    public int b0(Object p0) { return 0; }
}
