// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package w1;

/** Also a textinput.TextInputValue, the form the app's onValueChange callbacks (AdapterClickCallback kind 4) read. */
public class z_2 extends textinput.TextInputValue {
    public q1.g_2 a;
    /** selection (a packed TextRange). */
    public long b;
    public z_2() { super(""); }
    /** TextFieldValue(text, selection); p0 is the R8 default-argument mask. */
    public z_2(int p0, long p1, String p2) {
        super(p2);
        this.a = new q1.g_2(p2 == null ? "" : p2, java.util.Collections.emptyList());
        this.b = p1;
    }
}
