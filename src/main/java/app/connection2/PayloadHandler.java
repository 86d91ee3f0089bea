/*
 * Turns each pipeline Payload into a NavState for the view model and passes it to j on
 * updateDialogStateMutable. A payload whose cmd is exactly "hide_bottom" sends AppRepository, and
 * any other payload sends HostFragment. create stores the payload in L$0 and invoke runs
 * invokeSuspend at once.
 */
package app.connection2;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.main.MainViewModel;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PayloadHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object L$0;
    public final MainViewModel this$0;

    public PayloadHandler(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PayloadHandler payloadHandler = new PayloadHandler(this.this$0, continuation);
        payloadHandler.L$0 = obj;
        return payloadHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayloadHandler) create((Payload) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        Payload payload = (Payload) this.L$0;
        Timber.d(payload.toString());
        // areEqual handles null, so a null cmd does not match and leads to HostFragment; the match
        // is also case-sensitive, so "Hide_bottom" does not match either.
        boolean a = Intrinsics.areEqual(payload.getCmd(), "hide_bottom");
        MainViewModel mainViewModel = this.this$0;
        if (a) {
            Be.W0_2 mutableStateFlow2 = mainViewModel.updateDialogStateMutable;
            // AppRepository is the NavState that BottomNavVisibilityHandler treats as the signal
            // to hide the bottom bar.
            NavState navState = AppRepository.INSTANCE;
            mutableStateFlow2.getClass();
            mutableStateFlow2.j(null, navState);
        } else {
            Be.W0_2 mutableStateFlow22 = mainViewModel.updateDialogStateMutable;
            NavState navState2 = HostFragment.INSTANCE;
            mutableStateFlow22.getClass();
            mutableStateFlow22.j(null, navState2);
        }
        return Unit.INSTANCE;
    }
}
