// R8 artefact (merged lambda class), written from its caller
// (app.account.tasks.BirthdayPickerScreens.nicknameEditor): kind 14 is the nickname editor's save, which hands the
// field's text at click time (read from the text state) to onSave.
package Y6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class b_2 extends Lambda implements me.a_2 {
    public final Function1 onSave;
    public final x0.W_2 textState;
    public final int kind;

    public b_2(Function1 onSave, x0.W_2 textState, int kind) {
        super(0);
        this.onSave = onSave;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        w1.z_2 fieldValue = (w1.z_2) textState.getValue();
        onSave.invoke(fieldValue.a.a);
        return Unit.INSTANCE;
    }
}
