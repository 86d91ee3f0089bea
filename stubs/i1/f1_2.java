// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// As built with (first, second, kind) it is an R8-merged one-argument lambda: kind 7 is the
// DisposableEffect of a press-tracking modifier (first = the state holding the current press,
// second = its interaction source).
package i1;

public class f1_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public Object first;
    public Object second;
    public int kind = -1;

    public f1_2() { super(1); }

    public f1_2(Object first, Object second, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 7) {
            // onDispose: a press still held when the modifier leaves is dropped. The plain host's
            // interaction source keeps no interactions, so there is no cancel to emit to it.
            final x0.W_2 pressState = (x0.W_2) first;
            return ((androidx.compose.runtime.DisposableEffectScope) arg).onDispose(() -> {
                pressState.setValue(null);
                return kotlin.Unit.INSTANCE;
            });
        }
        // The other kinds are not built by the code this runtime hosts.
        return kotlin.Unit.INSTANCE;
    }
}
