/*
 * Switches the glasses settings screen between usable and locked on each connection state emitted
 * to it. On a Connected state it re-enables every child of the container except the
 * unknown-app-sources row, restores full opacity and unblocks both side panels. On any other state
 * it disables and dims those children, blocks the panels and binds a click handler to the whole
 * container. Each emission runs on a fresh copy made by create, so runs share only the fragment
 * and its binding.
 */
package app.glasses.settings;

import android.view.View;
import android.widget.LinearLayout;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout;

import app.misc.ViewClicks;
import app.misc2.ResultChecks;
import app.relay.GlassesSettingsBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectStateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlassesSettingsFragment owner;
    /**
     * The emitted ConnectStateMachine.State, stored by create before invokeSuspend reads it.
     */
    public Object status;

    public ConnectStateCollector2(GlassesSettingsFragment generalSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = generalSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectStateCollector2 connectStateCollector2 = new ConnectStateCollector2(this.owner, continuation);
        connectStateCollector2.status = obj;
        return connectStateCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for every value, so emissions never share the status field;
        // invokeSuspend then runs to the end without suspending.
        return ((ConnectStateCollector2) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.status;
        GlassesSettingsFragment generalSettingsFragment = this.owner;
        // Only the Connected subtype counts as connected; every other subtype takes the locking
        // branch below.
        if (state instanceof ConnectStateMachine.State.Connected) {
            GlassesSettingsBinding glassesSettingsBinding = generalSettingsFragment.binding;
            // Reading binding before the fragment has assigned it throws
            // UninitializedPropertyAccessException, so this collector must only run once the view
            // binding exists.
            if (glassesSettingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) glassesSettingsBinding.container;
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = linearLayout.getChildAt(i);
                // The unknown-app-sources row is skipped in both branches, so it keeps whatever
                // enabled, clickable and alpha state it already had.
                if (childAt.getId() != R.id.manage_unknown_app_sources) {
                    childAt.setEnabled(true);
                    childAt.setClickable(true);
                    childAt.setAlpha(1.0f);
                }
            }
            GlassesSettingsBinding glassesSettingsBinding2 = generalSettingsFragment.binding;
            if (glassesSettingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((InterceptLinearLayout) glassesSettingsBinding2.leftPanel).setBlocked(false);
            // Both panels get setBlocked(false) after the rows are re-enabled; the non-connected
            // branch mirrors this with true.
            GlassesSettingsBinding glassesSettingsBinding3 = generalSettingsFragment.binding;
            if (glassesSettingsBinding3 != null) {
                ((InterceptLinearLayout) glassesSettingsBinding3.rightPanel).setBlocked(false);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GlassesSettingsBinding glassesSettingsBinding4 = generalSettingsFragment.binding;
        if (glassesSettingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout2 = (LinearLayout) glassesSettingsBinding4.container;
        int childCount2 = linearLayout2.getChildCount();
        for (int i2 = 0; i2 < childCount2; i2++) {
            View childAt2 = linearLayout2.getChildAt(i2);
            if (childAt2.getId() != R.id.manage_unknown_app_sources) {
                childAt2.setEnabled(false);
                childAt2.setClickable(false);
                // 0.3f draws each disabled row at 30 percent opacity, against 1.0f when connected.
                childAt2.setAlpha(0.3f);
            }
        }
        GlassesSettingsBinding glassesSettingsBinding5 = generalSettingsFragment.binding;
        if (glassesSettingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((InterceptLinearLayout) glassesSettingsBinding5.leftPanel).setBlocked(true);
        GlassesSettingsBinding glassesSettingsBinding6 = generalSettingsFragment.binding;
        if (glassesSettingsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((InterceptLinearLayout) glassesSettingsBinding6.rightPanel).setBlocked(true);
        GlassesSettingsBinding glassesSettingsBinding7 = generalSettingsFragment.binding;
        if (glassesSettingsBinding7 != null) {
            // The container gets a ClickListener built with the fragment and kind 0, and this
            // binding is made only on non-connected states.
            ViewClicks.bindClick((LinearLayout) glassesSettingsBinding7.container, new ClickListener(generalSettingsFragment, 0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
