// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package P0;

public class e_2 {
    public e_2() {}
    public e_2(float p0, float p1, float p2, float p3, long p4, long p5, long p6, long p7) {}
}
