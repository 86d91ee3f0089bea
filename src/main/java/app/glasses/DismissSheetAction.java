/*
 * Zero-argument callback that calls F(false) on the system UI controller it was built with each
 * time it runs. GlassesScreenContent creates it with index 0 and passes it to x0.d_2.h.
 */
package app.glasses;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Side effect that updates the system bars through the given controller; every action index does the same.
 */
public final class DismissSheetAction extends Lambda implements me.a_2 {
    public final int action;
    public final z7.o systemUiController;

    /**
     * The controller is kept by reference, so every invocation acts on the window it was created
     * for.
     */
    public DismissSheetAction(z7.o systemUiController, int action) {
        super(0);
        this.action = action;
        this.systemUiController = systemUiController;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 6 are listed separately, but each one makes the same call as the default
        // branch.
        switch (action) {
            case 0:
                systemUiController.F(false);
                return Unit.INSTANCE;
            case 1:
                systemUiController.F(false);
                return Unit.INSTANCE;
            case 2:
                systemUiController.F(false);
                return Unit.INSTANCE;
            case 3:
                systemUiController.F(false);
                return Unit.INSTANCE;
            case 4:
                systemUiController.F(false);
                return Unit.INSTANCE;
            case 5:
                systemUiController.F(false);
                return Unit.INSTANCE;
            case 6:
                systemUiController.F(false);
                return Unit.INSTANCE;
            default:
                systemUiController.F(false);
                return Unit.INSTANCE;
        }
    }
}
