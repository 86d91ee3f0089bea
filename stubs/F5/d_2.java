// R8 artefact (merged lambda class), written from its caller: restart steps that rerun a
// one-argument composable with its captured argument and flags (low bit forced on). Kind 7 is
// app.account.tasks.BirthdayPickerScreens.avatarImage(model).
package F5;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class d_2 extends Lambda implements me.e_2 {
    public final Object argument;
    public final int changed;
    public final int kind;

    public d_2(Object argument, int changed, int kind) {
        super(2);
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (kind) {
            case 7:
            default:
                app.account.tasks.BirthdayPickerScreens.avatarImage(argument, (x0.m_2) composer, x0.d_2.Z(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
