// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class E_2 extends Q0.G_2 {
    public E_2() {}
}
