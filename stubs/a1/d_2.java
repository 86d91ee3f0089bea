// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a1;

public class d_2 {
    /** The value the code reads back from this holder. */
    public Object c;
    public d_2() {}
}
