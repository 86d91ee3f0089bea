package app.account.tasks;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.compose.KeyboardHandle;
import app.ui.focus.FocusHandle;

/**
 * Keeps an input field's keyboard in step with the screen's lifecycle. Kind 0: when the screen
 * pauses while the field has focus (focusedState true), the keyboard is hidden and
 * restoreState remembers it; when the screen resumes with restoreState set, the keyboard is shown
 * again and restoreState cleared.
 */
public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final FocusHandle focusHandle;
    public final KeyboardHandle keyboard;
    public final MutableState focusedState;
    public final MutableState restoreState;
    public final int kind;

    public LifecycleObserverImpl(FocusHandle focusHandle, KeyboardHandle keyboard, MutableState focusedState, MutableState restoreState, int kind) {
        this.focusHandle = focusHandle;
        this.keyboard = keyboard;
        this.focusedState = focusedState;
        this.restoreState = restoreState;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            boolean focused = Boolean.TRUE.equals(focusedState.getValue());
            restoreState.setValue(focused);
            if (focused && keyboard != null) {
                keyboard.hide();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (Boolean.TRUE.equals(restoreState.getValue())) {
                restoreState.setValue(Boolean.FALSE);
                if (keyboard != null) {
                    keyboard.show();
                }
            }
        }
    }
}
