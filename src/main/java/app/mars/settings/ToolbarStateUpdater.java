/*
 * A suspend callback that mirrors each connection state into a SettingsFragment's toolbar. A
 * Connected state shows the toolbar's state view and sets loggedIn to true. Any other state hides
 * the view with GONE and sets loggedIn to false. invoke builds a fresh instance per state, and
 * each branch reads toolBarBinding first, so the toolbar must be bound when a state arrives.
 */
package app.mars.settings;

import android.view.View;
import android.widget.TextView;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.relay.RelayController;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ConnectStateMachine.State handed to create; invokeSuspend casts it back before the
     * type test.
     */
    public Object state;
    public final SettingsFragment owner;

    public ToolbarStateUpdater(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToolbarStateUpdater toolbarStateUpdater = new ToolbarStateUpdater(this.owner, continuation);
        toolbarStateUpdater.state = obj;
        return toolbarStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToolbarStateUpdater) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the Connected subtype counts; every other State subtype takes the else branch.
        if (((ConnectStateMachine.State) this.state) instanceof ConnectStateMachine.State.Connected) {
            RelayController relayController = this.owner.toolBarBinding;
            // A null toolBarBinding throws UninitializedPropertyAccessException before loggedIn
            // changes, so the flag and the view's visibility stay in step.
            if (relayController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
            ((TextView) relayController.state).setVisibility(View.VISIBLE);
            // loggedIn is written after the view, so it becomes true only once the label is
            // already visible.
            this.owner.loggedIn = true;
        } else {
            RelayController relayController2 = this.owner.toolBarBinding;
            if (relayController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
            ((TextView) relayController2.state).setVisibility(View.GONE);
            this.owner.loggedIn = false;
        }
        return Unit.INSTANCE;
    }
}
