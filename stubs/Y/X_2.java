// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class X_2 {
    public X_2() {}
    /** TransitionData.hold of an exit transition: keep the content after it has exited. */
    public boolean d;
    /** EnterTransition/ExitTransition.plus: the combined transition. */
    public X_2 a(Object other) { return this; }
}
