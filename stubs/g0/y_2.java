// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class y_2 {
    public Object e;
    public Object j;
    public y_2() {}
}
