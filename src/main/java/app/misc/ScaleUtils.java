/*
 * Compose and display helpers sharing static state. rememberLifecycleState remembers a state that
 * starts at a given value, plus a producer, block and effect that are rebuilt when the flow,
 * lifecycle, minimum state or context change. Two STARTED wrappers take the lifecycle from the
 * composition. applyDensityScale rewrites an activity's display metrics from its screen width and
 * records the original densities once.
 */
package app.misc;

import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import Be.U0_2;
import G2.f_2;
import app.connectivity3.FontScaleListener;
import app.dialog4.BaseActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import coroutine.context.i_2;
import me.e_2;
import x0.I0_2;
import x0.O_2;
import x0.Q_2;
import x0.W_2;
import x0.i0_2;
import x0.l_2;
import x0.m_2;
import x0.p_2;

public abstract class ScaleUtils {
    /**
     * Zero marks that the original density has not been recorded yet; applyDensityScale fills it
     * and baseScaledDensity together on its first call.
     */
    public static float baseDensity;
    public static float baseScaledDensity;
    /**
     * Listener registered only for the first activity passed to applyDensityScale; later
     * activities are not registered.
     */
    public static FontScaleListener densityCallback;
    public static final W_2 rememberLifecycleState(final kotlinx.coroutines.flow.Flow flow, final Object obj, Lifecycle ownerLifecycle, final Lifecycle.State minState, kotlin.coroutines.CoroutineContext coroutineContext, m_2 composer, final int i) {
        Object[] keys = {flow, ownerLifecycle, minState, coroutineContext};
        p_2 composerImpl = (p_2) composer;
        boolean lifecycleChanged = composerImpl.h(ownerLifecycle);
        // Bits 10-12 of the changed flags describe whether minState is known to have changed
        boolean stateChanged = (((i & 7168) ^ 3072) > 2048 && composerImpl.f(minState)) || (i & 3072) == 2048;
        boolean producerKeysChanged = lifecycleChanged | stateChanged | composerImpl.h(coroutineContext) | composerImpl.h(flow);
        // Each K() reads the next remembered value and each e0 replaces it, so these reads must
        // keep their fixed order or one step would receive another's value; l_2.a marks a slot
        // with nothing remembered yet.
        Object rememberedProducer = composerImpl.K();
        Q_2 empty = l_2.a;
        if (producerKeysChanged || rememberedProducer == empty) {
            rememberedProducer = new G2.d_2(ownerLifecycle, minState, coroutineContext, flow, null);
            composerImpl.e0(rememberedProducer);
        }
        e_2 producer = (e_2) rememberedProducer;
        Object rememberedState = composerImpl.K();
        // The state is created only when nothing is remembered, so later changes to obj do not
        // reset it, and it survives producer rebuilds.
        if (rememberedState == empty) {
            rememberedState = x0.d_2.N(obj, Q_2.f);
            composerImpl.e0(rememberedState);
        }
        W_2 mutableState = (W_2) rememberedState;
        Object[] keysCopy = Arrays.copyOf(keys, 4);
        boolean producerChanged = composerImpl.h(producer);
        Object rememberedBlock = composerImpl.K();
        if (producerChanged || rememberedBlock == empty) {
            rememberedBlock = new I0_2(producer, mutableState, null);
            composerImpl.e0(rememberedBlock);
        }
        e_2 block = (e_2) rememberedBlock;
        i_2 parentContext = composerImpl.b.h();
        Object[] effectKeys = Arrays.copyOf(keysCopy, keysCopy.length);
        boolean keysChanged = false;
        for (Object key : effectKeys) {
            keysChanged |= composerImpl.f(key);
        }
        Object rememberedEffect = composerImpl.K();
        // A new O_2 built from the parent context and block is stored when any of the four keys
        // compares as changed; otherwise the remembered one stays.
        if (keysChanged || rememberedEffect == empty) {
            composerImpl.e0(new O_2(parentContext, block));
        }
        return mutableState;
    }

    public static final W_2 rememberStartedState(kotlinx.coroutines.flow.Flow flow, Object obj, m_2 composer) {
        i0_2 ownerKey = f_2.a;
        // The lifecycle comes from the LifecycleOwner the composer supplies for key f_2.a, with
        // collection tied to STARTED and no extra context.
        return rememberLifecycleState(
                flow, obj, ((LifecycleOwner) ((p_2) composer).k(ownerKey)).getLifecycle(), Lifecycle.State.STARTED, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 56);
    }

    public static final W_2 rememberStartedStateOf(kotlinx.coroutines.flow.StateFlow stateFlow, m_2 composer) {
        i0_2 ownerKey = f_2.a;
        return rememberLifecycleState(
                stateFlow,
                stateFlow.getValue(),
                ((LifecycleOwner) ((p_2) composer).k(ownerKey)).getLifecycle(),
                Lifecycle.State.STARTED,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                composer,
                8);
    }

    /** StateFlow.collectAsState() in the form the Wi-Fi sheets call it (flow, composer): the same state as collectAsState. */
    public static final W_2 collectState(kotlinx.coroutines.flow.StateFlow stateFlow, m_2 composer) {
        return (W_2) (Object) collectAsState(stateFlow, composer);
    }

    /** Compose's StateFlow.collectAsState() (R8 placed it in this class): the flow's value as State. */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl collectAsState(kotlinx.coroutines.flow.StateFlow stateFlow, Object composer) {
        return (androidx.compose.runtime.SnapshotMutableStateImpl) (Object) androidx.compose.runtime.ComposablesKt.collectAsState(stateFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    // Rescales the display metrics so that the screen width spans 375 density units.
    public static void applyDensityScale(BaseActivity baseActivity2) {
        DisplayMetrics displayMetrics = baseActivity2.getResources().getDisplayMetrics();
        // Only the first call records the untouched densities and registers a listener, which
        // holds the activity through a weak reference.
        if (baseDensity == 0.0f) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
            WeakReference weakReference = new WeakReference(baseActivity2);
            FontScaleListener fontScaleListener = new FontScaleListener(weakReference);
            densityCallback = fontScaleListener;
            baseActivity2.registerComponentCallbacks(fontScaleListener);
        }
        float f = displayMetrics.widthPixels / 375.0f;
        // Keeps the user's font scale by applying the original scaledDensity-to-density ratio to
        // the new density.
        float f2 = (baseScaledDensity / baseDensity) * f;
        // Example: a screen 1080 pixels wide gives density 2.88 and densityDpi 460, truncated from
        // 460.8; with an original ratio of 1.15, scaledDensity becomes about 3.31.
        int i = (int) (160 * f);
        displayMetrics.density = f;
        displayMetrics.scaledDensity = f2;
        displayMetrics.densityDpi = i;
        DisplayMetrics displayMetrics2 = baseActivity2.getResources().getDisplayMetrics();
        displayMetrics2.density = f;
        displayMetrics2.scaledDensity = f2;
        displayMetrics2.densityDpi = i;
    }
}
