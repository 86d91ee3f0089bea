// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package N0;

public class b_2 {
    public Object p;
    public b_2() {}
}
