// Stand-in for RxJava 3's ConsumerSingleObserver (final, internal) under an invented name: a SingleObserver
// that hands on to a real ConsumerSingleObserver made from the two consumers.
package rxobserver;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class CallbackObserver implements SingleObserver<Object>, Disposable {
    private final ConsumerSingleObserver<Object> observer;

    public CallbackObserver(Object onSuccess, Object onError) {
        observer = new ConsumerSingleObserver<Object>(consumer(onSuccess), consumer(onError)::accept);
    }

    /** The real Consumer, or app.flow.ErrorConsumer / app.image.ImageConsumer (other stand-ins for it) handed on to. */
    @SuppressWarnings("unchecked")
    private static Consumer<Object> consumer(Object o) {
        if (o instanceof app.flow.ErrorConsumer) return ((app.flow.ErrorConsumer) o)::accept;
        if (o instanceof app.image.ImageConsumer) return ((app.image.ImageConsumer) o)::accept;
        return (Consumer<Object>) o;
    }

    @Override public void onSubscribe(Disposable d) { observer.onSubscribe(d); }
    @Override public void onSuccess(Object value) { observer.onSuccess(value); }
    @Override public void onError(Throwable e) { observer.onError(e); }
    @Override public void dispose() { observer.dispose(); }
    @Override public boolean isDisposed() { return observer.isDisposed(); }
}
