/*
 * A single shared function that sets b to true on the receiver it is given and returns Unit. A
 * null receiver throws through checkNotNullParameter before anything is set.
 */
package account.delete;

import W3.L_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateFlagSetter extends Lambda implements Function1 {
    public static final NavigateFlagSetter INSTANCE = new NavigateFlagSetter(1);

    public NavigateFlagSetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        L_2 navigateBuilder = (L_2) obj;
        Intrinsics.checkNotNullParameter(navigateBuilder, "$this$navigate");
        navigateBuilder.b = true;
        return Unit.INSTANCE;
    }
}
