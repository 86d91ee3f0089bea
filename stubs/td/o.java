// Stand-in for io.reactivex.rxjava3.core.Single under its minified name (R8): the real class;
// get() is blockingGet().
package td;

import io.reactivex.rxjava3.core.Single;

public abstract class o<T> extends Single<T> {
    public final T get() {
        return blockingGet();
    }
}
