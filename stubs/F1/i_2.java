// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F1;

public class i_2 {
    public Object a;
    public Object b;
    public Object u;
    public i_2() {}
    public <T> T getView() { return null; }
}
