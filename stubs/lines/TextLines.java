// Stand-in for RxJava's MaybeFromCallable (Maybe.fromCallable(callable), R8 under an invented name): hands
// each subscriber on to the real Maybe.fromCallable.
package lines;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import java.util.concurrent.Callable;

public final class TextLines<T> extends source.RememberOwnerGroup<T> {
    private final Callable<T> callable;

    public TextLines(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.fromCallable(callable).subscribe(observer);
    }
}
