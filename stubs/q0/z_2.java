// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls (app.device.flow.BranchCollector); they keep no behaviour of their own beyond defaults.
package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coroutine block that animates the animatable to the offset. */
public class z_2 implements Function2<Object, Object, Object> {
    public z_2(Object animatable, long offset, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
