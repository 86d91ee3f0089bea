/*
 * Applies each connection state to the fragment's settings screen. When the state is Connected,
 * every child of the binding's container except the one with id connect_state_ui_updater_view is
 * enabled, made clickable and fully opaque, and both blocker layouts are unblocked. Any other
 * state disables those children, dims them to 0.3 alpha, blocks both blockers and installs a
 * SettingsClickHandler on the container. Each access to fragment.binding checks it again, so
 * running this before the binding is assigned throws UninitializedPropertyAccessException. The
 * body never suspends.
 */
package app.glasses.settings;

import android.view.View;
import android.view.ViewGroup;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.glasses.settings.InterceptLinearLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.glasses.layout.VolumeFragmentBinding;
import app.misc.ViewClicks;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

public final class ConnectStateUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the collected value; read once in invokeSuspend and cast to
     * ConnectStateMachine.State.
     */
    public Object state;
    
    /**
     * Fragment whose binding every update in invokeSuspend is applied to.
     */
    public final GlassesSettingsFragment2 fragment;
    
    public ConnectStateUiUpdater(GlassesSettingsFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ConnectStateUiUpdater spl = new ConnectStateUiUpdater(fragment, completion);
        spl.state = value;
        return spl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ConnectStateUiUpdater) create((ConnectStateMachine.State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b($result);
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.state;
        // Only the Connected subtype counts as connected; every other State subtype takes the
        // disabled branch.
        boolean z2 = state instanceof ConnectStateMachine.State.Connected;
        if (z2) {
            VolumeFragmentBinding volumeFragmentBinding = this.fragment.binding;
            if (volumeFragmentBinding == null) {
                // A null binding means the lateinit property was never set; the Kotlin helper
                // throws, so the throw null after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup container = volumeFragmentBinding.container;
            // The child count is read once before the loop; the loop changes only child flags, not
            // the child list, so the count stays valid.
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                // the child with this id is never toggled
                if (!(child.getId() == R.id.connect_state_ui_updater_view)) {
                    child.setEnabled(true);
                    child.setClickable(true);
                    child.setAlpha(1.0F);
                }
            }
            VolumeFragmentBinding volumeFragmentBinding2 = this.fragment.binding;
            if (volumeFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            InterceptLinearLayout leftBlocker = (InterceptLinearLayout) volumeFragmentBinding2.leftBlocker;
            // Clears the blocked flag on both side blockers; the other branch sets it on both, so
            // the two branches mirror each other.
            leftBlocker.setBlocked(false);
            VolumeFragmentBinding volumeFragmentBinding3 = this.fragment.binding;
            if (volumeFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            InterceptLinearLayout rightBlocker = (InterceptLinearLayout) volumeFragmentBinding3.rightBlocker;
            rightBlocker.setBlocked(false);
        } else {
            VolumeFragmentBinding volumeFragmentBinding = this.fragment.binding;
            if (volumeFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup container = volumeFragmentBinding.container;
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                // the child with this id is never toggled
                if (!(child.getId() == R.id.connect_state_ui_updater_view)) {
                    child.setEnabled(false);
                    child.setClickable(false);
                    // Dims each disabled child to 0.3 alpha; the Connected branch restores it to
                    // 1.0.
                    child.setAlpha(0.3F);
                }
            }
            VolumeFragmentBinding volumeFragmentBinding2 = this.fragment.binding;
            if (volumeFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            InterceptLinearLayout leftBlocker = (InterceptLinearLayout) volumeFragmentBinding2.leftBlocker;
            leftBlocker.setBlocked(true);
            VolumeFragmentBinding volumeFragmentBinding3 = this.fragment.binding;
            if (volumeFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            InterceptLinearLayout rightBlocker = (InterceptLinearLayout) volumeFragmentBinding3.rightBlocker;
            rightBlocker.setBlocked(true);
            VolumeFragmentBinding volumeFragmentBinding4 = this.fragment.binding;
            if (volumeFragmentBinding4 != null) {
                // Only the disconnected branch installs this click handler on the container.
                // Nothing in the Connected branch replaces or removes it, so after a later
                // Connected state the handler set here is still attached.
                ViewClicks.setClickHandler(volumeFragmentBinding4.container, new SettingsClickHandler(this.fragment, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
