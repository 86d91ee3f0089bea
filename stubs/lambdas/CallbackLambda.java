// Stand-in for an R8 horizontally merged lambda class (no real counterpart), written from its callers
// in account/login/coroutines/LoginComposeLambda.kt. The id picks the body:
//   8  = AnimatedContent's DisposableEffect for one target (visible items, target, root scope): its result,
//        on dispose, takes the target out of the visible items and out of the root scope's target-size map;
//   14 = the entry of the bound phone's check card (keyboard, view model, error state): the first commit's
//        app.apps.ActionLambda case 14 with the same captured values (verify type 2, account.verify.BindNameVerifier
//        checks the entry through checkOriginBindName, then the step is the new password's).
package lambdas;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int id;

    public CallbackLambda(Object a, Object b, Object c, int id) {
        super(1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.id = id;
    }

    @Override
    public final Object invoke(Object p) {
        switch (id) {
            case 14:
                return new app.apps.ActionLambda(a, b, c, 14).invoke(p);
            default: {
                final H0.u_2 visibleItems = (H0.u_2) a;
                final Object target = b;
                final Y.l_2 rootScope = (Y.l_2) c;
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        visibleItems.remove(target);
                        rootScope.d.remove(target);
                    }
                };
            }
        }
    }
}
