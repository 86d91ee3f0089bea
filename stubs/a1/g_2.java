// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a1;

public class g_2 {
    public g_2() {}
    public <T> T I0() { return null; }
}
