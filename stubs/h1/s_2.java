// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class s_2 {
    public s_2() {}
    public h1.s_2.Pass z0() { return new Pass(); }
    public static class Pass {
        public void b() { }
    }
}
