package app.account.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The scaffold's top-bar slot of BirthdayPickerScreens.screenScaffold: draws screenTopBar with the
 * scaffold's title, colour and back action. Skipped when the slot's flags say nothing changed and the
 * composer may skip.
 */
public final class TopBarSlot extends Lambda implements me.e_2 {
    public final String title;
    public final long containerColor;
    public final me.a_2 onNaviBackClicked;

    public TopBarSlot(String title, long containerColor, me.a_2 onNaviBackClicked) {
        super(2);
        this.title = title;
        this.containerColor = containerColor;
        this.onNaviBackClicked = onNaviBackClicked;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            BirthdayPickerScreens.screenTopBar(this.title, this.containerColor, this.onNaviBackClicked, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
