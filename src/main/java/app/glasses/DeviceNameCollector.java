/*
 * Handles each map passed to invoke by using its first key as the fragment's record mode and the
 * value under that key as the new position of the second seek bar. invoke builds a fresh copy that
 * holds the map in L$0 and runs invokeSuspend on it straight away, so nothing suspends. The
 * fragment's hintAnimator is shared between calls, and each new animation first cancels the one
 * before it.
 */
package app.glasses;

import android.animation.Animator;
import android.widget.TextView;

import app.glasses.layout.SettingsBinding;
import app.misc.AnimatorUtils;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the map given to create; it is the only input invokeSuspend reads.
     */
    public Object L$0;

    public final GlassesFragment fragment;

    public DeviceNameCollector(GlassesFragment fragment, Continuation complete)
    {
        super(2, complete);
        this.fragment = fragment;
    }

    /**
     * Each call gets its own instance carrying its argument, so one instance can serve as a
     * template for many emissions.
     */
    @Override
    public Continuation create(Object p2, Continuation p3) {
        DeviceNameCollector sushi = new DeviceNameCollector(this.fragment, p3);
        sushi.L$0 = p2;
        return sushi;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        DeviceNameCollector sushi = (DeviceNameCollector) create((Map) p1, (Continuation) p2);
        sushi.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspendThing = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Map value = (Map) this.L$0;

        // Only the first key in the map's iteration order is used. On an empty map the key is
        // null, and the mode and label stay unchanged.
        Integer key = (Integer) CollectionsKt.firstOrNull(
                (Iterable) value.keySet());

        Integer val = (Integer) value.get(key);

        if (key != null) {
            this.fragment.recordMode = key;
            getText(this.fragment, key);
        }

        // Skipped while the second slider is being dragged, so the animation does not move the bar
        // under the user's touch.
        if (val != null && !this.fragment.secondSliderDragging) {
            if (this.fragment.hintAnimator != null) {
                this.fragment.hintAnimator.cancel();
            }

            SettingsBinding biding = this.fragment.binding;
            // Throws NullPointerException when the fragment's binding is null.
            Intrinsics.checkNotNull(biding);

            Animator animator = AnimatorUtils.animateTo(
                    biding.seekTwo, val);

            // Stored so the next call can cancel this animation.
            this.fragment.hintAnimator = animator;
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the title of mode key in labelSix. key must be non-null because it is unboxed to an
     * int.
     */
    private static void getText(GlassesFragment f, Integer key) {

        SettingsBinding g = f.binding;
        Intrinsics.checkNotNull(g);

        int key1 = key.intValue();

        TextView label6 = g.labelSix;

        String text = f.getModeTitle(key1);

        label6.setText(text);
    }
}
