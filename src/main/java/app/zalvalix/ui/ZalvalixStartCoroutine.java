/*
 * Coroutine block launched from the zalvalix screen's callback that stops or starts work depending
 * on whether a prompt is running. create stores the launching coroutine scope in flowValue.
 * invokeSuspend then reads PrompterMessageRouter.promptRunningState: if it is true it launches
 * ZalvalixStopSuspend in that scope. Otherwise it passes TRUE to the activity's stateFlag and
 * launches RepeatOnStartedJob in a scope taken from the activity.
 */
package app.zalvalix.ui;

import app.glass.PrompterMessageRouter;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;
import kotlin.Unit;

public final class ZalvalixStartCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixActivity activity;

    public Object flowValue;

    public ZalvalixStartCoroutine(ZalvalixActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ZalvalixActivity zalvalixActivity = this.activity;
        ZalvalixStartCoroutine zalvalixStartCoroutine = new ZalvalixStartCoroutine(zalvalixActivity, continuation);
        // flowValue is filled only here, so invokeSuspend must run on an instance made by create;
        // the constructor alone leaves it null.
        zalvalixStartCoroutine.flowValue = obj;
        return zalvalixStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZalvalixStartCoroutine zalvalixStartCoroutine = (ZalvalixStartCoroutine) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        zalvalixStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ye.x_2 coroutineScope = (ye.x_2) this.flowValue;
        De.c_2 mainScope = PrompterMessageRouter.mainScope;
        // promptRunningState must hold a non-null Boolean, since the value is unboxed directly.
        boolean booleanValue = ((Boolean) PrompterMessageRouter.promptRunningState.getValue()).booleanValue();
        ZalvalixActivity activity = this.activity;
        // The stop branch uses the caller's scope, while the start branch uses one taken from the
        // activity, so the started job is not tied to the caller.
        if (booleanValue) {
            ye.A_2.w(coroutineScope, null, null, new ZalvalixStopSuspend(activity, null), 3);
        } else {
            Be.W0_2 importingState = activity.stateFlag;
            Boolean bool = Boolean.TRUE;
            importingState.getClass();
            importingState.j(null, bool);
            ye.A_2.w(androidx.lifecycle.f0_2.i(activity), null, null, new RepeatOnStartedJob(activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
