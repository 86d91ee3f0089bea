// Stand-in for RxJava's CompletableTimer under its minified name (R8): the real Completable.timer.
package Cd;

import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.TimeUnit;

public final class j_2 extends Wrapped {
    public j_2(long delay, TimeUnit unit, td.n scheduler) {
        super(Completable.timer(delay, unit, scheduler));
    }
}
