// Stand-in for io.reactivex.rxjava3.core.Single under its minified name (R8): the real class;
// e(s) is subscribeOn(s), a(s) is observeOn(s), c(o) is subscribe(o).
package td;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public abstract class i_2 extends Single<Object> {
    public final i_2 e(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final i_2 a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final void c(SingleObserver<Object> observer) {
        subscribe(observer);
    }

    static i_2 wrap(Single<Object> single) {
        return new i_2() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }
}
