package app.account.tasks;

import ne.Lambda;
import x0.MutableState;
import Zd.Unit;
import me.Function0;

/**
 * Callback that only hides the sheet by setting visibleState to false.
 */
public final class DismissSheetAction extends Lambda implements Function0 {
    public final MutableState visibleState;

    public DismissSheetAction(MutableState visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
