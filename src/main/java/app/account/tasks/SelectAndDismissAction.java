/*
 * Zero-argument action that passes the Integer 1 to updateAction and then writes false into
 * visibleState. The update is therefore requested before the visibility changes.
 */
package app.account.tasks;

import account.delete.MultiActionLambda;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAndDismissAction extends Lambda implements me.a_2 {
    public final MultiActionLambda updateAction;
    public final MutableState visibleState;

    public SelectAndDismissAction(MultiActionLambda updateAction, MutableState visibleState) {
        super(0);
        this.updateAction = updateAction;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The value is fixed, so no caller input reaches updateAction.
        Integer selection = 1;
        this.updateAction.invoke(selection);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
