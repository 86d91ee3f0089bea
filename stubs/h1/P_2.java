// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class P_2 {
    public h1.P_2.Node a;
    public P_2() {}
    public static class Node {
        public Object n() { return null; }
    }
}
