// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class Y_2 {
    /** The text toolbar (hidden with a(), shown with b()), or null. */
    public app.ui.compose.F0_2 c;
    public Object v;
    public long w;
    public Object x;
    public Object y;
    public Y_2() {}
    public <T> T a() { return null; }
    public boolean b() { return false; }
    public <T> T d() { return null; }
}
