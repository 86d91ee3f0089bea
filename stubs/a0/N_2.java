// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

/** A modifier node (J0.n) of the text field; focus searches start from it. */
public class N_2 extends J0.n {
    public N_2() {}
}
