package app.account.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart step of BirthdayPickerScreens.screenTopBar: reruns it with the captured title, colour and
 * back action, the captured flags with their low bit forced on.
 */
public final class TopBarRestart extends Lambda implements me.e_2 {
    public final String title;
    public final long containerColor;
    public final me.a_2 onNaviBackClicked;
    public final int changed;

    public TopBarRestart(String title, long containerColor, me.a_2 onNaviBackClicked, int changed) {
        super(2);
        this.title = title;
        this.containerColor = containerColor;
        this.onNaviBackClicked = onNaviBackClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BirthdayPickerScreens.screenTopBar(this.title, this.containerColor, this.onNaviBackClicked, (x0.m_2) composer,
                x0.d_2.Z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
