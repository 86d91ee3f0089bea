// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class j_2 {
    /** onClick. */
    public kotlin.jvm.functions.Function0 u;
    /** enabled: the click runs only while it is set. */
    public boolean t;
    public j_2() {}
}
