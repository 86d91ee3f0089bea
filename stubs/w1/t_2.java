// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package w1;

/** PasswordVisualTransformation: a VisualTransformation (I_2) that masks the text. */
public class t_2 extends I_2 {
    public t_2() {}
    public void a(Object p0, float p1) { }
    public <T> T j(Object p0) { return null; }
}
