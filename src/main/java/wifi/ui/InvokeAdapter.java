/*
 * Wraps a Function0 as a me.a_2 and, by variant, calls it and returns Unit, calls it and returns
 * Boolean.TRUE, or returns its numeric result passed through FloatClamper.clamp. variant is fixed
 * at construction and changes only the return value and the null handling.
 */
package wifi.ui;

import app.misc.FloatClamper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeAdapter extends Lambda<Object> implements me.a_2<Object> {
    /**
     * 12 and 13 return TRUE, 14 reads a number from action, 4 and 7 allow a null action, and every
     * other value, including any above 16, calls action and returns Unit.
     */
    public final int variant;
    public final Function0 action;

    public InvokeAdapter(Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                Function0<Unit> function0 = this.action;
                // Only variants 4 and 7 check for null; with any other variant a null action
                // throws NullPointerException.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0<Unit> function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                // action's own result is discarded; TRUE is returned whatever it was.
                return Boolean.TRUE;
            case 13:
                this.action.invoke();
                return Boolean.TRUE;
            case 14:
                // action must return a Number, or the cast throws ClassCastException; its float
                // value goes to FloatClamper.clamp with 0 and 1 as the other two arguments.
                return Float.valueOf(FloatClamper.clamp(((Number) this.action.invoke()).floatValue(), 0.0f, 1.0f));
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
