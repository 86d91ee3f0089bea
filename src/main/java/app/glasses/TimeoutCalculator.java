/*
 * Function that gives a delay in milliseconds based on whether the view model already holds a
 * status.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.GlassesViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeoutCalculator extends Lambda implements Function1 {
    public final GlassesViewModel this$0;

    public TimeoutCalculator(GlassesViewModel glassesViewModel) {
        super(1);
        this.this$0 = glassesViewModel;
    }

    // 0 ms while no status is known yet, 1000 ms afterwards
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is ignored; the result is boxed as a Long.
        return ((Be.W0_2) this.this$0.status.a).getValue() == null ? 0L : 1000L;
    }
}
