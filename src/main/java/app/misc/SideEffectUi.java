/*
 * Collects side effects under lifecycle control. CollectSideEffects wraps the flow and collector
 * in a FlowForwarder and passes it as the block to LaunchEffectWithLifecycle. That function reads
 * the lifecycle owner from LocalLifecycle.OWNER and launches a LifecycleRepeater with the minimum
 * state. checkNotNullFromProvides turns a null value into a NullPointerException.
 */
package app.misc;

import app.account.tasks.SwitchableComposable;
import app.compose.lambdas.FiveArgLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import x0.ScopeUpdateRecord;
import app.ui.platform.LocalLifecycle;
import app.ui3.FlowForwarder;
import app.ui3.LifecycleRepeater;

public abstract class SideEffectUi {
    public static final void CollectSideEffects(Flow sideEffectFlow, androidx.lifecycle.Lifecycle.State minState, Function1 collector, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sideEffectFlow, "sideEffectFlow");
        Intrinsics.checkNotNullParameter(collector, "collector");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(823554569);
        // Collection runs while the lifecycle is at least the caller's minState (STARTED when null)
        androidx.lifecycle.Lifecycle.State startedState = minState != null ? minState : androidx.lifecycle.Lifecycle.State.STARTED;
        // (changed >> 3) & 14 moves minState's flags from bits 4-6 to bits 1-3, the first slot of
        // the callee; 64 sets a fixed bit in the block's slot. Passing defaults as 0 keeps the
        // resolved state.
        LaunchEffectWithLifecycle(startedState, new FlowForwarder(sideEffectFlow, null, collector), composerImpl, ((changed >> 3) & 14) | 64, 0);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update block stores startedState, so a rerun passes the already resolved
            // non-null state.
            scope.updateBlock = new FiveArgLambda(sideEffectFlow, startedState, collector, changed, 21);
        }
    }

    public static final void LaunchEffectWithLifecycle(androidx.lifecycle.Lifecycle.State minState, Function2 block, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(534010851);
        // Bit 0 of defaults marks minState as omitted; the passed value is then ignored and
        // STARTED is used.
        if ((defaults & 1) != 0) {
            minState = androidx.lifecycle.Lifecycle.State.STARTED;
        }
        // The effect key is the constant Unit.INSTANCE, so the key never changes between
        // recompositions of this call.
        ComposeUtils.launchedEffect(Unit.INSTANCE, new LifecycleRepeater((androidx.lifecycle.LifecycleOwner) composerImpl.consume(LocalLifecycle.OWNER), minState, block, null), composerImpl);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchableComposable(minState, block, changed, defaults);
        }
    }

    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
