// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class G0_2 {
    /** The scroll state the layout follows. */
    public a0.E0_2 n;
    /** Whether the scroll is reversed. */
    public boolean o;
    public boolean p;
    public G0_2() {}
}
