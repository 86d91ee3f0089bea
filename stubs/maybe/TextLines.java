// Stand-in for RxJava's MaybeFromCallable (Maybe.fromCallable(callable), R8 under an invented name) as
// GlassesDao returns it: a() and get() are blockingGet() of the real Maybe.fromCallable.
package maybe;

import io.reactivex.rxjava3.core.Maybe;

import java.util.concurrent.Callable;

public final class TextLines extends reactive.RememberOwnerGroup {
    private final Callable<?> callable;

    public TextLines(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T a() {
        return (T) Maybe.fromCallable(callable).blockingGet();
    }
}
