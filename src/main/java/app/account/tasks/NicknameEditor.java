/*
 * Callback for the nickname field. It takes the new text and a checked flag, stores both in shared
 * states and, when the flag is true and submitting is enabled, sends the stored text to onSubmit.
 * A null text is rejected before any state changes.
 */
package app.account.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class NicknameEditor extends Lambda implements Function2 {

    /**
     * Holds the constructor's isSubmitting. NicknameDialogContent passes showEditor here, so this
     * submits only when no separate submit button is shown.
     */
    public final boolean enabled;
    public final Function1 onSubmit;
    public final MutableState text;
    public final MutableState checked;

    public NicknameEditor(boolean isSubmitting, Function1 onSubmit, MutableState text, MutableState checked) {
        super(2);
        this.enabled = isSubmitting;
        this.onSubmit = onSubmit;
        this.text = text;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String newText = (String) obj;
        boolean isChecked = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(newText, "text");
        text.setValue(newText);
        checked.setValue(Boolean.valueOf(isChecked));
        if (isChecked && enabled) {
            MutableState mutableState = text;
            onSubmit.invoke((String) mutableState.getValue());
        }
        return Unit.INSTANCE;
    }
}
