/*
 * Suspend block that applies a map of mode to level from X2GlassesFragment's status updates. A key
 * taken from the map's key set becomes the current mode and sets the title text, and its value
 * animates the level seek bar unless a mix shot is active. create stores the map in L$0 and invoke
 * runs a fresh instance at once, so each map is handled on its own.
 */
package app.glasses;

import android.animation.Animator;
import android.widget.SeekBar;
import android.widget.TextView;

import databinding.FragmentStatusBinding;
import app.misc.AnimatorUtils;
import app.misc2.ResultKt;

import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import java.util.Map;

import kotlin.Unit;

import ae.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StatusUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    public final X2GlassesFragment this$0;

    public StatusUpdateCollector(X2GlassesFragment x2GlassesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = x2GlassesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatusUpdateCollector statusUpdateCollector = new StatusUpdateCollector(this.this$0, continuation);
        statusUpdateCollector.L$0 = obj;
        return statusUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusUpdateCollector statusUpdateCollector = (StatusUpdateCollector) create((Map) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        statusUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map map = (Map) this.L$0;
        // The key comes from CollectionsKt.z over the key set, and num2 is null whenever the map
        // holds no value for that key.
        Integer num = (Integer) CollectionsKt.z((Iterable) map.keySet());
        Integer num2 = (Integer) map.get(num);
        if (num != null) {
            X2GlassesFragment x2GlassesFragment = this.this$0;
            x2GlassesFragment.currentMode = num;
            FragmentStatusBinding fragmentStatusBinding = x2GlassesFragment.binding;
            // checkNotNull throws if the view binding is gone, so updates must arrive while the
            // fragment's view exists.
            Intrinsics.checkNotNull(fragmentStatusBinding);
            fragmentStatusBinding.titleText.setText(x2GlassesFragment.getModeTitle(num));
        }
        // While mixShotActive is set the level is not animated, but the mode and title above are
        // still updated.
        if (num2 != null && !this.this$0.mixShotActive) {
            X2GlassesFragment x2GlassesFragment2 = this.this$0;
            Animator animator = x2GlassesFragment2.exitAnimator;
            if (animator != null) {
                // Cancelling the previous animator first stops two progress animations from
                // running on one seek bar; the new animator is kept in exitAnimator so the next
                // update can cancel it.
                animator.cancel();
            }
            FragmentStatusBinding fragmentStatusBinding2 = x2GlassesFragment2.binding;
            Intrinsics.checkNotNull(fragmentStatusBinding2);
            x2GlassesFragment2.exitAnimator = AnimatorUtils.animateProgress(fragmentStatusBinding2.levelSeekBar, num2);
        }
        return Unit.INSTANCE;
    }
}
