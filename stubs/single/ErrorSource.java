// Stand-in for RxJava's SingleFromCallable (Single.fromCallable(callable), R8-merged under an invented
// name; the int selects the merged class's body, every id used is fromCallable): hands each subscriber on
// to the real Single.fromCallable.
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

public final class ErrorSource extends reactive.TaskSource {
    private final Callable<Integer> callable;
    public final int id;

    public ErrorSource(Callable<Integer> callable, int id) {
        this.callable = callable;
        this.id = id;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Integer> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
