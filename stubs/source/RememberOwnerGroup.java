// Stand-in for io.reactivex.rxjava3.core.Maybe under an invented name (as Room's Rx queries return it):
// the real class, with get() = blockingGet() through td.g_2.
package source;

public abstract class RememberOwnerGroup<T> extends td.g_2<T> {
}
