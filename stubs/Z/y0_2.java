// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

/**
 * The coroutine a Transition launches (UNDISPATCHED) to follow its seek/animation frames, as (scope,
 * continuation) -> result. The plain host has no frame clock to follow, so the body ends at once.
 */
public class y0_2 implements kotlin.jvm.functions.Function2 {
    public Object transition;
    public y0_2() {}
    public y0_2(Object p0, Object p1) { this.transition = p0; }

    @Override
    public Object invoke(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}
