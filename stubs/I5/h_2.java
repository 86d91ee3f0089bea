// R8 artefact (merged lambda class), written from its caller (app.account.tasks.BirthdayPickerScreens,
// the avatar sheet): a no-argument action on one dialog-visibility state. Kinds 8 and 9 close a dialog (the notice's
// and the confirm's cancel), kind 10 opens the notice (the sheet's first row).
package I5;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class h_2 extends Lambda implements me.a_2 {
    public final x0.W_2 visible;
    public final int kind;

    public h_2(x0.W_2 visible, int kind) {
        super(0);
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                visible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
            case 9:
            default:
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
