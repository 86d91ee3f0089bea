// Stand-in for RxJava's CompletableDelay under its minified name (R8): the real delay. R8 folded
// the delay length into the class; it is not in the code, so 1000 is taken here.
package Cd;

import java.util.concurrent.TimeUnit;

public final class e_2 extends Wrapped {
    public e_2(td.b_2 source, TimeUnit unit, td.n scheduler) {
        super(source.delay(unit.convert(1000, TimeUnit.MILLISECONDS), unit, scheduler));
    }
}
