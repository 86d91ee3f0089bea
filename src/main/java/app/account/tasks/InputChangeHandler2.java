package app.account.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a text change. When spaces are not allowed, it first passes the input through we.n.j
 * with a space and an empty string. It then applies a length limit and, if the input passes, sends
 * the we.g_2.S form of the result to onValueChanged and stores the unprocessed result in
 * valueState.
 */
public final class InputChangeHandler2 extends Lambda implements Function1 {
    public final boolean allowSpaces;
    public final int maxLength;
    public final Function1 onValueChanged;
    public final x0.W_2 valueState;

    public InputChangeHandler2(boolean allowSpaces, int maxLength, Function1 onValueChanged, x0.W_2 valueState) {
        super(1);
        this.allowSpaces = allowSpaces;
        this.maxLength = maxLength;
        this.onValueChanged = onValueChanged;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        String input = (String) obj;
        Intrinsics.checkNotNullParameter(input, "it");
        String name;
        if (allowSpaces) {
            name = input;
        } else {
            name = we.n.j(input, " ", "");
        }
        int limit = maxLength;
        // -1 means no length limit
        if (limit == -1 || (limit > 0 && input.length() <= limit)) {
            String trimmedValue = we.g_2.S(name).toString();
            // The callback receives the S-processed text, while valueState keeps name without that
            // step, so the two can differ.
            onValueChanged.invoke(trimmedValue);
            valueState.setValue(name);
        }
        // Rejected input updates neither the callback nor the state.
        return Unit.INSTANCE;
    }
}
