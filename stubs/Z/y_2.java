// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class y_2 {
    /** The wrapped decay spec (here the z7.o the code wraps). */
    public Object a;
    public y_2() {}
    public y_2(Object wrapped) { this.a = wrapped; }
}
