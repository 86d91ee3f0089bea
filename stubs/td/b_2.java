// Stand-in for io.reactivex.rxjava3.core.Completable under its minified name (R8): the real class;
// a(observer) is subscribe(observer). Its subclasses (Cd.*) hand subscribers on to a real Completable.
package td;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public abstract class b_2 extends Completable implements d_2 {
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }
}
