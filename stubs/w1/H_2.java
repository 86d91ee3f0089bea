// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package w1;

public class H_2 {
    /** VisualTransformation.None: the text is shown as typed. */
    public static w1.I_2 a = new w1.I_2();
    public H_2() {}
}
