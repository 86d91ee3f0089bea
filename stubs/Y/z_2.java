// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class z_2 {
    public Object a;
    public Object b;
    public z_2() {}
    public <T> T ordinal() { return null; }
}
