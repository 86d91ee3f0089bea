/*
 * Reacts to lifecycle events for two unrelated jobs, chosen by a kind fixed at construction. Kinds
 * 0 to 2 manage focus. On ON_RESUME they launch a short coroutine in the owner's lifecycle scope.
 * On ON_PAUSE they call the focus requester's c() and hide the keyboard if one was given. Every
 * other kind keeps a MenuProvider in a MenuHostHelper while the lifecycle is at or above a given
 * state. DisposableEffectLambda creates kinds 0 to 2 and removes them through DisposeEffectHandle.
 */
package wifi.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import j2.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.tasks.SetFlagCoroutine;
import kotlin.jvm.internal.Intrinsics;
import ye.BuildersKt;
import app.feedback.ui.EnableFlagSuspend;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * 0, 1 and 2 differ only in the coroutine launched on resume. Any other value uses the menu
     * branch.
     */
    public final int kind;
    /**
     * For the focus kinds this is a FocusRequester, and for the menu branch a MenuHostHelper.
     */
    public final Object first;
    /**
     * For the focus kinds this is a nullable SoftwareKeyboardController, and for the menu branch a
     * Lifecycle.State.
     */
    public final Object second;
    /**
     * For the focus kinds this is the Boolean MutableState, and for the menu branch the
     * MenuProvider.
     */
    public final Object third;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                FocusRequester focusRequester = (FocusRequester) this.first;
                // These checks run on every event, not only resume and pause. A null requester or
                // state therefore throws on the first event delivered after registration.
                Intrinsics.checkNotNullParameter(focusRequester, "$focusRequester");
                MutableState shouldRequestFocus$delegate = (MutableState) this.third;
                Intrinsics.checkNotNullParameter(shouldRequestFocus$delegate, "$shouldRequestFocus$delegate");
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The coroutine runs in the owner's lifecycleScope, so it is cancelled along
                    // with that scope. ShouldRequestFocusCoroutine only sets the state to true.
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new ShouldRequestFocusCoroutine(shouldRequestFocus$delegate, null), 3);
                    return;
                } else {
                    // Events other than ON_RESUME and ON_PAUSE fall through and change nothing.
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        focusRequester.c();
                        // The keyboard is optional, so hide is skipped when none was supplied.
                        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.second;
                        if (keyboardController != null) {
                            keyboardController.hide();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 1:
                FocusRequester focusRequester2 = (FocusRequester) this.first;
                Intrinsics.checkNotNullParameter(focusRequester2, "$focusRequester");
                MutableState shouldRequestFocus$delegate2 = (MutableState) this.third;
                Intrinsics.checkNotNullParameter(shouldRequestFocus$delegate2, "$shouldRequestFocus$delegate");
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Same flow as kind 0, except that SetFlagCoroutine is launched with the
                    // state.
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new SetFlagCoroutine(shouldRequestFocus$delegate2, null), 3);
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        focusRequester2.c();
                        SoftwareKeyboardController keyboardController2 = (SoftwareKeyboardController) this.second;
                        if (keyboardController2 != null) {
                            keyboardController2.hide();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 2:
                FocusRequester focusRequester3 = (FocusRequester) this.first;
                Intrinsics.checkNotNullParameter(focusRequester3, "$focusRequester");
                MutableState shouldRequestFocus$delegate3 = (MutableState) this.third;
                Intrinsics.checkNotNullParameter(shouldRequestFocus$delegate3, "$shouldRequestFocus$delegate");
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Same flow again, but the state is cast to x0.W_2 for EnableFlagSuspend, so a
                    // state of another type throws ClassCastException on resume.
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new EnableFlagSuspend((x0.W_2) shouldRequestFocus$delegate3, null), 3);
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        focusRequester3.c();
                        SoftwareKeyboardController keyboardController3 = (SoftwareKeyboardController) this.second;
                        if (keyboardController3 != null) {
                            keyboardController3.hide();
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                Object obj = this.first;
                MenuHostHelper menuHostHelper = (MenuHostHelper) obj;
                Object obj2 = this.third;
                menuHostHelper.getClass();
                Lifecycle.Event.Companion.getClass();
                Object obj3 = this.second;
                // Converts the target state into the event that enters it. For example, STARTED
                // gives ON_START, and downFrom(STARTED) below gives ON_STOP, so the provider is
                // present only between start and stop.
                Object upEvent = Lifecycle.Event.upTo((Lifecycle.State) obj3);
                Runnable runnable = menuHostHelper.mOnInvalidateMenuCallback;
                CopyOnWriteArrayList copyOnWriteArrayList = menuHostHelper.mMenuProviders;
                // The order of the checks matters. For a target of CREATED, downFrom would give
                // ON_DESTROY, but the ON_DESTROY test runs first, so that event goes through
                // removeMenuProvider instead of the list removal.
                if (event == upEvent) {
                    copyOnWriteArrayList.add(obj2);
                    // After each add or remove, the invalidate callback runs so the host rebuilds
                    // its menu from the updated provider list.
                    runnable.run();
                    return;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.removeMenuProvider((MenuProvider) obj2);
                    return;
                } else {
                    if (event == Lifecycle.Event.downFrom((Lifecycle.State) obj3)) {
                        copyOnWriteArrayList.remove(obj2);
                        runnable.run();
                        return;
                    }
                    return;
                }
        }
    }

    public LifecycleObserverAdapter(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
