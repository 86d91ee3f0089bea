/*
 * Reacts to each connection state for GlassesDisplayFragment. Any state other than Connected sends
 * the host activity back, so the display settings screen closes once the glasses are no longer
 * connected. Each emitted state gets a fresh copy of the block that holds it in L$0, and the body
 * runs without suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.misc2.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CollectSettingsKStateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ConnectStateMachine.State being handled, set by create.
     */
    public Object L$0;
    public final GlassesDisplayFragment this$0;

    public CollectSettingsKStateBlock(GlassesDisplayFragment glassesDisplayFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesDisplayFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectSettingsKStateBlock collectSettingsKStateBlock = new CollectSettingsKStateBlock(this.this$0, continuation);
        collectSettingsKStateBlock.L$0 = obj;
        return collectSettingsKStateBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Building a new instance per value keeps one emission's state out of the next. The body
        // then runs at once with Unit as its result.
        CollectSettingsKStateBlock collectSettingsKStateBlock = (CollectSettingsKStateBlock) create((ConnectStateMachine.State) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectSettingsKStateBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        ConnectStateMachine.State state = (ConnectStateMachine.State) this.L$0;
        if (!(state instanceof ConnectStateMachine.State.Connected)) {
            // requireActivity throws if the fragment is already detached when the state arrives.
            this.this$0.requireActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
