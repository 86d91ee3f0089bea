/*
 * A zero-argument function whose invoke does nothing and returns Unit.INSTANCE for every variant.
 * The two shared instances can serve as no-op callbacks.
 */
package app.glasses.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function0 {
    public final static UnitFunction emptyAction          = new UnitFunction(0, 0);
    public final static UnitFunction emptyActionSecondary = new UnitFunction(0, 1);
    public final int variant;

    public UnitFunction(int i, int variant) { super(i); this.variant = variant; }

    @Override
    public Object invoke() {
        // Both branches return the same value, so the variant has no effect on the result.
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
