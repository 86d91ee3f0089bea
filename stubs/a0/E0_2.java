// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class E0_2 {
    public x0.a0_2 a;
    /** The maximum value (an int state). */
    public x0.a0_2 d;
    public float e;
    public E0_2() {}
}
