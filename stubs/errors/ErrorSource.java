// Stand-in for RxJava's SingleCreate (Single.create(source), R8 under an invented name; the int of the
// merged form is its id): hands each subscriber on to the real Single.create.
package errors;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ErrorSource<T> extends source.CountSource<T> {
    private final SingleOnSubscribe<T> source;

    public ErrorSource(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    /** The R8-merged form: id 1 is Single.create(source). */
    public ErrorSource(SingleOnSubscribe<T> source, int id) {
        this(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.create(source).subscribe(observer);
    }
}
