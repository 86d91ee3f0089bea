package app.zalvalix.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The SideEffect of the prompter screen that paints the system bars: kind 0 sets both the status
 * and the navigation bar to barColor through the screen's system UI controller, with dark icons
 * when the colour is light.
 */
public final class SystemBarColorAction extends Lambda implements me.a_2 {
    public final int kind;
    public final I8.a_2 controller;
    public final long barColor;

    public SystemBarColorAction(I8.a_2 controller, long barColor, int kind) {
        super(0);
        this.controller = controller;
        this.barColor = barColor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.controller.setSystemBarsColor(this.barColor);
                return Unit.INSTANCE;
        }
    }
}
