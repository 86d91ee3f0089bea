/*
 * A three-argument suspend lambda taking an int, a boolean and a continuation, with caseIndex
 * choosing which of two view models it serves. invoke builds a fresh instance for the same view
 * model and index, stores the two values, and runs invokeSuspend with Unit straight away.
 * invokeSuspend acts only when the int is 1 and the boolean is true: for a LoginViewModel it
 * passes StateCollector.INSTANCE to stepState.j, and for a KuGouPhoneLoginViewModel it passes
 * Idle.INSTANCE to loginStateFlow.j. Index 0 must be built with a LoginViewModel and index 1 with
 * a KuGouPhoneLoginViewModel, or the casts fail.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoginStateSuspendLambda extends fe.j_2 implements Function3<Object, Object, Object, Object> {
    /**
     * The int from the invoke that built this instance; only the value 1 can lead to an update.
     */
    public int number;
    /**
     * Must be true together with number == 1; for example, (1, false) and (2, true) leave the
     * flows untouched.
     */
    public boolean flag;
    public final int caseIndex;
    public final androidx.lifecycle.AndroidViewModel viewModel;

    public LoginStateSuspendLambda(androidx.lifecycle.AndroidViewModel model, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
                // The new instance holds the arguments, not this one, so this lambda's own fields
                // stay unchanged across repeated invokes.
                LoginStateSuspendLambda loginStateSuspendLambda = new LoginStateSuspendLambda((LoginViewModel) this.viewModel, continuation, 0);
                loginStateSuspendLambda.number = intValue;
                loginStateSuspendLambda.flag = booleanValue;
                kotlin.Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned; the body has no
                // suspension point.
                loginStateSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                int intValue2 = ((Number) obj).intValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj3;
                LoginStateSuspendLambda loginStateSuspendLambda2 = new LoginStateSuspendLambda((KuGouPhoneLoginViewModel) this.viewModel, continuation2, 1);
                loginStateSuspendLambda2.number = intValue2;
                loginStateSuspendLambda2.flag = booleanValue2;
                kotlin.Unit unit2 = Unit.INSTANCE;
                loginStateSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.misc2.N2_2.b(obj);
                int i = this.number;
                boolean z = this.flag;
                if (i == 1 && z) {
                    Be.W0_2 stepState = ((LoginViewModel) this.viewModel).stepState;
                    // getClass throws if stepState is null, before j is reached.
                    stepState.getClass();
                    stepState.j(null, StateCollector.INSTANCE);
                }
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.misc2.N2_2.b(obj);
                int i2 = this.number;
                boolean z2 = this.flag;
                if (i2 == 1 && z2) {
                    Be.W0_2 uiStateFlow = ((KuGouPhoneLoginViewModel) this.viewModel).loginStateFlow;
                    uiStateFlow.getClass();
                    uiStateFlow.j(null, Idle.INSTANCE);
                }
                return unit;
        }
    }
}
