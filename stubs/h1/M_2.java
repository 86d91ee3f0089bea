// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class M_2 {
    public h1.M_2.Delegate y;
    public M_2() {}
    public h1.M_2.Lookahead p() { return new Lookahead(); }
    public static class Delegate {
        public int j;
        public h1.M_2.Node a;
    }
    public static class Node {
        public z0.d_2 v() { return new z0.d_2(); }
    }
    public static class Lookahead {
        public h1.M_2.Flag Q;
    }
    public static class Flag {
        public boolean h;
    }
}
