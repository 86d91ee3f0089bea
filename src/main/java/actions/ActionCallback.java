package actions;

import app.zalvalix.ui.BaseProgressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's merged callback whose int kind selects the body: kind 11 is the loading dialog's dismiss callback of a progress screen, which cancels on that screen.
 */
public final class ActionCallback extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((BaseProgressActivity) owner).onCancel();
        return Unit.INSTANCE;
    }
}
