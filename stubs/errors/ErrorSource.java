// Stand-in for RxJava's SingleCreate (Single.create(source), R8 under an invented name): hands each
// subscriber on to the real Single.create.
package errors;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ErrorSource<T> extends source.CountSource<T> {
    private final SingleOnSubscribe<T> source;

    public ErrorSource(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.create(source).subscribe(observer);
    }
}
