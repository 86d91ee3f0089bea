/*
 * Undoes whatever a DisposableEffect body set up when Compose disposes that effect. One class
 * covers many effects. The constructor fixes a kind plus two objects, and dispose switches on the
 * kind to cast first and second to the types that step needs. The kind values must match their
 * creators. For example, the lifecycle effects built by DisposableEffectLambda pass kinds 0, 8 and
 * 10 with an owner and an observer.
 */
package wifi.ui;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.layout.LazyLayoutSaveableStateHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import j2.ViewCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

import callbacks.CallbackRegistry;
import j2.K_2;
import kotlin.jvm.functions.Function1;

public final class DisposeEffectHandle implements DisposableEffectResult {
    /**
     * Chooses the cleanup step. Kinds 15 and above, and negative values, reach the default branch,
     * which removes a listener from a CallbackRegistry.
     */
    public final int kind;
    /**
     * Usually the object the effect attached to, such as a lifecycle owner, transition, context or
     * state.
     */
    public final Object first;
    /**
     * Usually the thing to detach from first, such as an observer, animation, view, callbacks or
     * listener.
     */
    public final Object second;

    @Override
    public final void dispose() {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            // Kinds 0, 8 and 10 are identical, because each expects a LifecycleOwner and a
            // LifecycleObserverAdapter.
            case 0:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver((LifecycleObserverAdapter) obj);
                return;
            case 1:
                ((NavBackStackEntry) obj2).getLifecycle().removeObserver((LifecycleObserver) obj);
                return;
            case 2:
                // Reads the current list from the State and calls onTransitionComplete on the
                // second object once per back-stack entry. An empty list makes no calls.
                Iterator it = ((List) ((State) obj2).getValue()).iterator();
                while (it.hasNext()) {
                    ((Y3.i_2) obj).onTransitionComplete((NavBackStackEntry) it.next());
                }
                return;
            case 3:
                ((InfiniteTransition) obj2)._animations.remove((InfiniteTransition.TransitionAnimationState) obj);
                return;
            case 4:
                ((Transition) obj2)._transitions.remove((Transition) obj);
                return;
            case 5:
                Transition transition = (Transition) obj2;
                // The deferred animation may hold no data yet. In that case nothing was added to
                // the transition, so nothing is removed.
                Transition.DeferredAnimation.DeferredAnimationData animationData = (Transition.DeferredAnimation.DeferredAnimationData) ((Transition.DeferredAnimation) obj).data$delegate.getValue();
                if (animationData != null) {
                    Transition.TransitionAnimationState animation = animationData.animation;
                    transition._animations.remove(animation);
                    return;
                }
                return;
            case 6:
                ((Transition) obj2)._animations.remove((Transition.TransitionAnimationState) obj);
                return;
            case 7:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver((LifecycleObserver) obj);
                return;
            case 8:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver((LifecycleObserverAdapter) obj);
                return;
            case 9:
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) obj2;
                // The holder counts active users. For example, a count of 2 drops to 1 and nothing
                // else happens, while a count of 1 drops to 0 and takes the detach path below.
                int remaining = insetsHolder.accessCount - 1;
                insetsHolder.accessCount = remaining;
                // Last accessor gone: detach the insets listeners from the view
                if (remaining == 0) {
                    View view = (View) obj;
                    WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
                    K_2.l(view, null);
                    ViewCompat.l(view, null);
                    // Removes the holder's attach-state listener so the view stops reporting
                    // attach changes to it once no user remains.
                    view.removeOnAttachStateChangeListener(insetsHolder.insetsListener);
                    return;
                }
                return;
            case 10:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver((LifecycleObserverAdapter) obj);
                return;
            case 11:
                ((LazyLayoutSaveableStateHolder) obj2).previouslyComposedKeys.add(obj);
                return;
            case 12:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) obj);
                return;
            case 13:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) obj);
                return;
            case 14:
                MutableState mutableState = (MutableState) obj2;
                // Only a press still held in the state needs cancelling. With no press stored,
                // dispose does nothing.
                PressInteraction.Press press = (PressInteraction.Press) mutableState.getValue();
                if (press != null) {
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(press);
                    MutableInteractionSource interactionSource = (MutableInteractionSource) obj;
                    if (interactionSource != null) {
                        // A Cancel that points at the held press is offered to the interaction
                        // source. The result of tryEmit is not checked. A null source skips the
                        // emit, but the state is still cleared.
                        interactionSource.tryEmit(cancel);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
            default:
                ((CallbackRegistry) obj2).listeners.remove((Function1) obj);
                return;
        }
    }

    /**
     * Argument order is first, then second, then kind. Callers must pass objects whose types match
     * the casts of the chosen kind, or dispose throws ClassCastException.
     */
    public DisposeEffectHandle(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
