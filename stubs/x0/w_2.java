// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class w_2 {
    /** The composition's coroutine scope that this holder keeps (CompositionScopedCoroutineScopeCanceller). */
    public De.c_2 a;
    public w_2() {}
    public w_2(De.c_2 scope) { this.a = scope; }
}
