// Stand-in for io.reactivex.rxjava3.core.Single under an invented name (as Room's Rx queries return it):
// the real class, with get() = blockingGet() through td.o.
package source;

public abstract class CountSource<T> extends td.o<T> {
}
