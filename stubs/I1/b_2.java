// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class b_2 {
    public I1.d_2 c;
    public I1.c_2 d;
    public I1.d_2 e;
    public b_2() {}
    public b_2(String p0) {}
}
