// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G1;

/** A composable lambda (state, kind), the nickname field's trailing icon: composed, it shows nothing. */
public class e_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public e_2() {
        super(2);
    }

    public e_2(Object p0, int p1) {
        super(2);
    }

    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
