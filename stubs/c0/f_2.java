// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class f_2 {
    public Object a;
    public f_2() {}
}
