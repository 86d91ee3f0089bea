// Stand-in for io.reactivex.rxjava3.core.Single under an invented name: the real class, with get() =
// blockingGet() through td.o.
package reactive;

public abstract class Deferred<T> extends td.o<T> {
}
