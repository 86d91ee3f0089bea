/*
 * Coroutine block that enables or disables the rows of the glasses settings screen for each
 * connection state it receives. invoke makes a fresh copy that holds the state through create and
 * runs invokeSuspend on it at once, so invoke always returns Unit and never suspends. A Connected
 * state sets the owner's flag, enables both switch toggles and restores every row in the
 * container. Any other state clears the flag, dims and disables the rows and toggles, and puts a
 * FragmentClickHandler on each row.
 */
package app.mars.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.misc.ViewClicks;
import app.misc2.ResultKt;
import app.relay.GlassesSettingsBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.query.SwitchRowBinding;
import kotlin.Unit;

public final class ConnectStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create for this run. It is tested with instanceof, so null or any state other than
     * Connected takes the disconnected branch.
     */
    public Object state;
    public final GlassesSettingsFragment owner;

    public ConnectStateLambda(GlassesSettingsFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectStateLambda it = new ConnectStateLambda(owner, completion);
        it.state = value;
        return it;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to ConnectStateMachine.State here, so a value of any other type throws
        // ClassCastException before any view is touched.
        ConnectStateLambda lambda = (ConnectStateLambda) this.create((ConnectStateMachine.State) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure; the Unit that invoke passes never does.
        ResultKt.throwOnFailure(result);
        boolean connected = state instanceof ConnectStateMachine.State.Connected;
        GlassesSettingsFragment owner = this.owner;
        // The flag is written before any view work, so it holds the new state even if a later
        // binding check throws.
        if (connected) {
            owner.flagged = true;
            GlassesSettingsBinding binding = owner.binding;
            // Every access re-reads owner.binding and throws UninitializedPropertyAccessException
            // naming binding if it is still null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchCompat) binding.switchRowJ.toggle).setEnabled(true);
            GlassesSettingsBinding binding1 = owner.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchCompat) binding1.switchRowK.toggle).setEnabled(true);
            GlassesSettingsBinding binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup container = (LinearLayout) binding2.rowsContainer;
            // The count is read once; every direct child is given back full opacity, enablement
            // and clickability.
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                child.setEnabled(true);
                child.setClickable(true);
                child.setAlpha(1.0F);
            }
        } else {
            owner.flagged = false;
            GlassesSettingsBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The rows are dimmed before the toggles are disabled; any child added during the loop
            // past childCount is left unchanged.
            ViewGroup container = (LinearLayout) binding.rowsContainer;
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                child.setEnabled(false);
                child.setClickable(false);
                // At 0.3 alpha the rows stay visible but look unavailable, and 1.0 on the
                // connected branch undoes it exactly.
                child.setAlpha(0.3F);
            }
            GlassesSettingsBinding binding1 = owner.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchCompat) binding1.switchRowJ.toggle).setEnabled(false);
            GlassesSettingsBinding binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchCompat) binding2.switchRowK.toggle).setEnabled(false);
            GlassesSettingsBinding binding3 = owner.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only this branch installs the handler, with 0 passed as given; the connected branch
            // does not remove it, so rows keep it after reconnecting.
            ViewClicks.setChildrenClickListener((LinearLayout) binding3.rowsContainer, new FragmentClickHandler(owner, 0));
        }
        return Unit.INSTANCE;
    }
}
