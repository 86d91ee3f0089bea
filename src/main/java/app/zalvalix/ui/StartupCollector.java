/*
 * Builds two collectors for one RemoteControlActivity in the scope it is invoked with: a
 * ConnectionStateCollector and a RemoteControlStateCollector. create stores the scope, and invoke
 * runs invokeSuspend once with Unit. invokeSuspend hands both collectors to ye.A_2.w and returns
 * Unit right after the two calls.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import compat.ResultSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope received and cast back in invokeSuspend, so it is only
     * valid on an instance made by create.
     */
    public Object scope;
    public final RemoteControlActivity activity;

    public StartupCollector(RemoteControlActivity remoteControlActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = remoteControlActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartupCollector startupCollector = new StartupCollector(this.activity, continuation);
        startupCollector.scope = obj;
        return startupCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StartupCollector startupCollector = (StartupCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startupCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both collectors get the same activity and a null continuation, and the connection
        // collector is passed first.
        ye.A_2.w(coroutineScope, null, null, new ConnectionStateCollector(this.activity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new RemoteControlStateCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
