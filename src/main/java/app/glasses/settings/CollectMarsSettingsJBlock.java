/*
 * A coroutine block that runs once for each ConnectStateMachine.State it is given. invoke casts
 * its two arguments, has create build a fresh copy bound to the same AutoLockSettingsFragment with
 * the state stored, and runs invokeSuspend on that copy. invokeSuspend checks whether the state is
 * Connected, touches the owner in either branch, and returns Unit without ever suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.misc2.Results;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectMarsSettingsJBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoLockSettingsFragment owner;
    /**
     * Holds the argument given to create. invokeSuspend reads it back as a
     * ConnectStateMachine.State, so a block has to come from create before it runs.
     */
    public Object state;

    public CollectMarsSettingsJBlock(AutoLockSettingsFragment autoLockSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = autoLockSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectMarsSettingsJBlock block = new CollectMarsSettingsJBlock(this.owner, continuation);
        block.state = obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectMarsSettingsJBlock) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // A null state fails the instanceof test and is treated as not connected.
        boolean connected = (ConnectStateMachine.State) this.state instanceof ConnectStateMachine.State.Connected;
        AutoLockSettingsFragment owner = this.owner;
        // Both states only require the owner to be present.
        if (connected) {
            owner.getClass();
        } else {
            owner.getClass();
        }
        return Unit.INSTANCE;
    }
}
