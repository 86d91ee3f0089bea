// R8 artefact (merged lambda class), written from its caller. Kind 3 is the DisposableEffect of
// app.account.tasks.BirthdayPickerScreens.nicknameEditor: while the editor is in the composition, a lifecycle
// observer hides the keyboard when the screen pauses and, on resume, sets the focused flag again (which
// NicknameFocusEffect turns into focus and keyboard); disposing removes it. (textState is kept, unused.)
package G1;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public class i_2 extends Lambda implements Function1 {
    public LifecycleOwner lifecycleOwner;
    public Object focusRequester;
    public app.ui.compose.F0_2 keyboard;
    public MutableState focusedState;
    public MutableState textState;
    public int kind;

    public i_2() {
        super(1);
    }

    public i_2(Object lifecycleOwner, Object focusRequester, Object keyboard, Object focusedState, Object textState, int kind) {
        super(1);
        this.lifecycleOwner = (LifecycleOwner) lifecycleOwner;
        this.focusRequester = focusRequester;
        this.keyboard = (app.ui.compose.F0_2) keyboard;
        this.focusedState = (MutableState) focusedState;
        this.textState = (MutableState) textState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object disposableEffectScope) {
        // As app.account.tasks.LifecycleObserverImpl does for other fields: a pause while the field wants focus
        // hides the keyboard and is remembered; the next resume asks for focus (and so the keyboard) again.
        final boolean[] restore = new boolean[1];
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                restore[0] = Boolean.TRUE.equals(focusedState.getValue());
                if (keyboard != null) keyboard.a();
            } else if (event == Lifecycle.Event.ON_RESUME && restore[0]) {
                restore[0] = false;
                focusedState.setValue(Boolean.TRUE);
            }
        };
        final Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        if (lifecycle != null) lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> {
            if (lifecycle != null) lifecycle.removeObserver(observer);
        };
    }
}
