package app.account.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart step of BirthdayPickerScreens.screenScaffold: reruns it with the captured title, colour,
 * back action and content, the captured flags with their low bit forced on and the captured defaults.
 */
public final class ScreenScaffoldRestart extends Lambda implements me.e_2 {
    public final String title;
    public final long containerColor;
    public final me.a_2 onNaviBackClicked;
    public final F0.c_2 content;
    public final int changed;
    public final int defaults;

    public ScreenScaffoldRestart(String title, long containerColor, me.a_2 onNaviBackClicked, F0.c_2 content, int changed, int defaults) {
        super(2);
        this.title = title;
        this.containerColor = containerColor;
        this.onNaviBackClicked = onNaviBackClicked;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        BirthdayPickerScreens.screenScaffold(this.title, this.containerColor, this.onNaviBackClicked, this.content, (x0.m_2) composer,
                x0.d_2.Z(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
