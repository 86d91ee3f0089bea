// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
// As the prompter screen's Scaffold top bar (the six-argument constructor, a Function2 of composer and changed):
// one clickable text, the current page (pageState, counted from 1), whose click is the screen's start/stop action (PrompterCallbacks.invoke).
package app.toolbar;

public class TopBarLambda implements me.e_2<Object, Object, Object> {
    public TopBarLambda() {}

    public x0.W_2 routerState;
    public app.zalvalix.ui.PrompterCallbacks callbacks;
    public x0.a0_2 pageState;
    public x0.W_2 prompterState;
    public x0.Z_2 progressState;
    public int kind;

    public TopBarLambda(x0.W_2 routerState, app.zalvalix.ui.PrompterCallbacks callbacks, x0.a0_2 pageState,
            x0.W_2 prompterState, x0.Z_2 progressState, int kind) {
        this.routerState = routerState;
        this.callbacks = callbacks;
        this.pageState = pageState;
        this.prompterState = prompterState;
        this.progressState = progressState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (callbacks == null) {
            return kotlin.Unit.INSTANCE;
        }
        x0.p_2 composerImpl = (x0.p_2) composer;
        int page = pageState == null ? 0 : pageState.g();
        final app.zalvalix.ui.PrompterCallbacks onClick = callbacks;
        J0.o clickable = androidx.compose.foundation.a_2.f(J0.l_2.a, false, null,
                (kotlin.jvm.functions.Function0<Object>) onClick::invoke, 7);
        u0.A1_2.b(String.valueOf(page + 1), clickable, Q0.s_2.f, o9.j0_2.b(14), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
        return kotlin.Unit.INSTANCE;
    }
}
