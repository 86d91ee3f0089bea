// Base of the RxJava completable operator stand-ins (Cd.*): a td.b_2 whose subscribers go to the
// real Completable that each operator builds through RxJava's public API.
package Cd;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

abstract class Wrapped extends td.b_2 {
    private final Completable completable;

    Wrapped(Completable completable) {
        this.completable = completable;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        completable.subscribe(observer);
    }
}
