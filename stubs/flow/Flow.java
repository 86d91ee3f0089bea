// Stand-in for RxJava 3's Single under an invented name: wraps a real Single; subscribeOn, observeOn and
// subscribe hand on to it.
package flow;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public class Flow {
    public final Single<Object> single;

    public Flow(Single<Object> single) {
        this.single = single;
    }

    public final Flow subscribeOn(Scheduler scheduler) { return new Flow(single.subscribeOn(scheduler)); }

    public final Flow observeOn(Scheduler scheduler) { return new Flow(single.observeOn(scheduler)); }

    public final void subscribe(SingleObserver<Object> observer) { single.subscribe(observer); }
}
