// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class l_2 {
    public Object d;
    public l_2() {}
    public l_2(Object p0) {}
    public I1.u_2 a;
    public java.util.List<Object> f = new java.util.ArrayList<>();
}
