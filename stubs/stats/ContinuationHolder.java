// Stand-in for Room's RxRoom.createSingle subscriber (R8 under an invented name): runs the query callable
// for each subscriber and emits its result, or an error when it throws or finds nothing.
package stats;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.concurrent.Callable;

public final class ContinuationHolder<T> implements SingleOnSubscribe<T> {
    private final Callable<T> callable;

    public ContinuationHolder(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) {
        try {
            T result = callable.call();
            if (result == null) {
                emitter.tryOnError(new java.util.NoSuchElementException("Query returned empty result set"));
            } else {
                emitter.onSuccess(result);
            }
        } catch (Throwable e) {
            emitter.tryOnError(e);
        }
    }
}
