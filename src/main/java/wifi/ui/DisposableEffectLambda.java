/*
 * Builds the body of a Compose DisposableEffect that ties a focus requester, an optional keyboard
 * controller and a Boolean state to a lifecycle owner. When Compose runs the body, it creates a
 * LifecycleObserverAdapter and adds it to the owner's lifecycle. It then returns a
 * DisposeEffectHandle whose dispose removes that same observer. Only kind differs between
 * instances: it picks the adapter kind, and so which coroutine runs on resume, and the matching
 * handle kind.
 */
package wifi.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisposableEffectLambda extends Lambda implements Function1 {
    /**
     * 0 and 1 select adapter kinds 0 and 1. Any other value falls to the default branch, which
     * builds adapter kind 2.
     */
    public final int kind;
    public final MutableState<Boolean> shouldRequestFocus;
    public final FocusRequester focusRequester;
    /**
     * May be null. The adapter tests it for null on ON_PAUSE and skips hiding when nothing was
     * supplied.
     */
    public final SoftwareKeyboardController focusManager;
    public final LifecycleOwner lifecycleOwner;

    public DisposableEffectLambda(LifecycleOwner owner, FocusRequester requester, SoftwareKeyboardController keyboardController, MutableState mutableState, int i) {
        super(1);
        this.kind = i;
        this.lifecycleOwner = owner;
        this.focusRequester = requester;
        this.focusManager = keyboardController;
        this.shouldRequestFocus = mutableState;
    }

    /**
     * The same, for callers that hold the keyboard through app.ui.compose.F0_2 (its a() is hide): a
     * null keyboard stays null.
     */
    public DisposableEffectLambda(LifecycleOwner owner, FocusRequester requester, app.ui.compose.F0_2 keyboard, MutableState mutableState, int i) {
        // The anonymous controller forwards hide() to keyboard.a(). Keeping a null keyboard null,
        // rather than wrapping it, is what lets the adapter's null check skip the hide call.
        this(owner, requester, keyboard == null ? null : new SoftwareKeyboardController() {
            @Override
            public void hide() {
                keyboard.a();
            }
        }, mutableState, i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch pairs an adapter kind with a handle kind: 0 with handle 0, 1 with handle 8,
        // and any other with handle 10. All three handle kinds run the same removeObserver on the
        // same owner, so every registration made here is undone on dispose.
        switch (this.kind) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                // Throws if Compose passes a null scope. The scope itself is otherwise unused.
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                MutableState<Boolean> shouldRequestFocus$delegate = this.shouldRequestFocus;
                FocusRequester focusRequester = this.focusRequester;
                SoftwareKeyboardController focusManager = this.focusManager;
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(focusRequester, focusManager, shouldRequestFocus$delegate, 0);
                LifecycleOwner owner = this.lifecycleOwner;
                // A newly added observer is brought up to the owner's current state, so an owner
                // that is already resumed delivers ON_RESUME to it at once.
                owner.getLifecycle().addObserver(observer);
                return new DisposeEffectHandle(owner, observer, 0);
            case 1:
                DisposableEffectScope effectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope2, "$this$DisposableEffect");
                MutableState<Boolean> shouldRequestFocus$delegate2 = this.shouldRequestFocus;
                FocusRequester focusRequester2 = this.focusRequester;
                SoftwareKeyboardController focusManager2 = this.focusManager;
                LifecycleObserverAdapter observer2 = new LifecycleObserverAdapter(focusRequester2, focusManager2, shouldRequestFocus$delegate2, 1);
                LifecycleOwner owner2 = this.lifecycleOwner;
                owner2.getLifecycle().addObserver(observer2);
                return new DisposeEffectHandle(owner2, observer2, 8);
            default:
                DisposableEffectScope effectScope3 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope3, "$this$DisposableEffect");
                MutableState<Boolean> shouldRequestFocus$delegate3 = this.shouldRequestFocus;
                FocusRequester focusRequester3 = this.focusRequester;
                SoftwareKeyboardController focusManager3 = this.focusManager;
                LifecycleObserverAdapter observer3 = new LifecycleObserverAdapter(focusRequester3, focusManager3, shouldRequestFocus$delegate3, 2);
                LifecycleOwner owner3 = this.lifecycleOwner;
                owner3.getLifecycle().addObserver(observer3);
                return new DisposeEffectHandle(owner3, observer3, 10);
        }
    }
}
