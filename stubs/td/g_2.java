// Stand-in for io.reactivex.rxjava3.core.Maybe under its minified name (R8): the real class;
// get() is blockingGet().
package td;

import io.reactivex.rxjava3.core.Maybe;

public abstract class g_2<T> extends Maybe<T> {
    public final T get() {
        return blockingGet();
    }
}
