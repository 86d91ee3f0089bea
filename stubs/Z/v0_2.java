// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class v0_2 {
    public v0_2() {}
    public <T> T a() { return null; }
    public <T> T c() { return null; }
}
