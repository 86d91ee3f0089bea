// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class O_2 {
    public Y.X_2 a;
    public O_2() {}
}
