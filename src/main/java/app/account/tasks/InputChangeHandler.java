/*
 * One-argument callback whose behaviour is picked by variant: a text-change form, a layout-result
 * form and a position-lookup form. The lookup form reads what the layout form stores when both
 * share one MutableState.
 */
package app.account.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class InputChangeHandler extends Lambda implements Function1 {
    public final int variant;
    public final MutableState state;
    public final Function1 callback;

    public InputChangeHandler(int variant, Function1 callback, MutableState state) {
        super(1);
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Shorthand that always builds the text-change variant 0.
     */
    public InputChangeHandler(Function1 callback, MutableState state) {
        super(1);
        this.variant = 0;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                {
                    // The argument must be a non-null String, and the callback runs before the
                    // state is updated.
                    String input = (String) arg;
                    Intrinsics.checkNotNullParameter(input, "it");
                    this.callback.invoke(input);
                    this.state.setValue(input);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Here the order is reversed: the state is written first, then the callback
                    // receives the same value.
                    q1.I_2 layoutResult = (q1.I_2) arg;
                    this.state.setValue(layoutResult);
                    this.callback.invoke(layoutResult);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 and 1 lands here.
            default:
                {
                    long position = ((P0.c_2) arg).a;
                    q1.I_2 layoutResult = (q1.I_2) this.state.getValue();
                    // map the tapped position to a character offset in the laid-out text
                    if (layoutResult != null) {
                        Integer offset = layoutResult.b.e(position);
                        this.callback.invoke(offset);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
