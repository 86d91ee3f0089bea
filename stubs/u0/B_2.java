// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class B_2 {
    public u0.F1_2 M;
    public Object p;
    public B_2() {}
}
