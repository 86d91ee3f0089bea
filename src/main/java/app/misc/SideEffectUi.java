package app.misc;

import app.account.tasks.SwitchableComposable;
import app.compose.lambdas.FiveArgLambda;
import app.device.flow.Flow;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Intrinsics;
import app.lang.Unit;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ScopeUpdateRecord;
import app.ui.platform.LocalLifecycle;
import app.ui3.FlowForwarder;
import app.ui3.LifecycleRepeater;

public abstract class SideEffectUi {
    public static final void CollectSideEffects(Flow sideEffectFlow, androidx.lifecycle.r_2 minState, Function1 collector, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sideEffectFlow, "sideEffectFlow");
        Intrinsics.checkNotNullParameter(collector, "collector");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(823554569);
        // Collection always runs while the lifecycle is at least STARTED
        androidx.lifecycle.r_2 startedState = androidx.lifecycle.r_2.STARTED;
        LaunchEffectWithLifecycle(startedState, new FlowForwarder(sideEffectFlow, null, collector), composerImpl, ((changed >> 3) & 14) | 64, 0);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FiveArgLambda(sideEffectFlow, startedState, collector, changed, 21);
        }
    }

    /**
     * Bit 0 of defaults set means minState was omitted, and STARTED is used instead.
     */
    public static final void LaunchEffectWithLifecycle(androidx.lifecycle.r_2 minState, Function2 block, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(534010851);
        if ((defaults & 1) != 0) {
            minState = androidx.lifecycle.r_2.STARTED;
        }
        // The effect key is the constant Unit.INSTANCE, so it never differs between
        // recompositions. The lifecycle owner comes from the current composition.
        ComposeUtils.launchedEffect(Unit.INSTANCE, new LifecycleRepeater((androidx.lifecycle.B_2) composerImpl.consume(LocalLifecycle.OWNER), minState, block, null), composerImpl);
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block passes the resolved minState and the original defaults.
            scope.updateBlock = new SwitchableComposable(minState, block, changed, defaults);
        }
    }

    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
