// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package b1;

public class A_2 {
    /** The continuation waiting on this request, or null. */
    public ye.i_2 c;
    public A_2() {}
}
