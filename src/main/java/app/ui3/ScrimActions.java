package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers of the sheet scrims. onScrimClick takes the tap on slideInOverlay's scrim and does
 * nothing with it, so the screen behind the overlay gets no click.
 */
public final class ScrimActions extends Lambda implements me.a_2 {
    public static final ScrimActions onScrimClick = new ScrimActions();

    private ScrimActions() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
