// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.compose;

public class Segment {
    public Segment() {}
    public Segment(int p0, float p1, float p2, float p3, float p4, float p5, float p6) {}
}
