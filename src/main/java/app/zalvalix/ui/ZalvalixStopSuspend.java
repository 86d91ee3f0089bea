/*
 * Coroutine body for ZalvalixActivity that resets PrompterMessageRouter and then calls
 * cancelLoading on the activity's view model. create returns a new instance bound to the same
 * activity and ignores its value. invoke casts the value to ye.x_2 and runs that instance at once
 * with Unit.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;

import app.connectivity2.ZalvalixViewModel;
import app.glass.PrompterMessageRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ZalvalixStopSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixActivity activity;

    public ZalvalixStopSuspend(ZalvalixActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ZalvalixStopSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ZalvalixStopSuspend instance = (ZalvalixStopSuspend)create((ye.x_2)value, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(result);
        De.c_2 scope = PrompterMessageRouter.mainScope;
        // The router is reset before the view model is touched, so the reset still happens when
        // viewModel is unassigned and the check below throws.
        PrompterMessageRouter.resetPrompter();
        ZalvalixViewModel viewModel = this.activity.viewModel;
        // viewModel is late-initialised; if it is unset this throws
        // UninitializedPropertyAccessException and cancelLoading is skipped.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.cancelLoading();
        return Unit.INSTANCE;
    }
}
