// Stand-in for RxJava 3's Single under an invented name: wraps a real Single; subscribeOn, observeOn and
// subscribe hand on to it.
package rxcore;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public class Source {
    public final Single<Object> single;

    public Source(Single<Object> single) {
        this.single = single;
    }

    public final Source subscribeOn(Scheduler scheduler) { return new Source(single.subscribeOn(scheduler)); }

    public final Source observeOn(Scheduler scheduler) { return new Source(single.observeOn(scheduler)); }

    public final void subscribe(SingleObserver<Object> observer) { single.subscribe(observer); }
}
