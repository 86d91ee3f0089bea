/*
 * Zero-argument action that writes Boolean.FALSE into the captured visibility state. Calling it
 * again leaves the state false.
 */
package app.account.tasks;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissSheetAction extends Lambda implements me.a_2 {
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
