// Stand-in for RxJava's EmptyCompletableObserver under its minified name (R8; the int is the merged class's
// id, 0 here): subscribes and ignores the outcome, as subscribe() with no callbacks does.
package Bd;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;

public final class b_2 implements CompletableObserver {
    private final EmptyCompletableObserver observer = new EmptyCompletableObserver();
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }
}
