// Stand-in for an R8 merged lambda class of Compose UI under the invented name the popup code uses:
// Default is the empty placement block of layout(0, 0) {} (a layout that places nothing).
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityUiRunnable implements Function1<Object, Object> {
    public static final ActivityUiRunnable Default = new ActivityUiRunnable();

    private ActivityUiRunnable() {
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
