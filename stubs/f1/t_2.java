// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class t_2 {
    public t_2() {}
    public <T> T h() { return null; }
}
