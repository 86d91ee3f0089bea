/*
 * A coroutine block that starts two child coroutines in the CoroutineScope it is given. One runs
 * CollectMarsGeneralSettingsAction and the other CollectMarsSettingsJAction, and both are bound to
 * the same AutoLockSettingsFragment. invoke goes through create, which stores the scope in state,
 * and then runs invokeSuspend once. The block does not wait for either child and returns Unit as
 * soon as both launches are issued.
 */
package app.glasses.settings;

import app.misc2.Results;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectStartedMarsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoLockSettingsFragment owner;
    /**
     * The scope passed to create. invokeSuspend uses it as the parent of both launched coroutines.
     */
    public Object state;

    public CollectStartedMarsBlock(AutoLockSettingsFragment autoLockSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = autoLockSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectStartedMarsBlock block = new CollectStartedMarsBlock(this.owner, continuation);
        block.state = obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectStartedMarsBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.state;
        AutoLockSettingsFragment owner = this.owner;
        // Both children share this scope, so they end with it. Neither waits for the other, and
        // this order only decides which one is started first.
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectMarsGeneralSettingsAction(owner), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectMarsSettingsJAction(owner, null), 3);
        return Unit.INSTANCE;
    }
}
