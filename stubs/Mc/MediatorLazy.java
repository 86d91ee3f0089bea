// Stand-in for dagger.internal.DoubleCheck used as a Lazy under an invented name: hands on to
// DoubleCheck.lazy(provider).
package Mc;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class MediatorLazy implements Lazy<Object>, javax.inject.Provider<Object> {
    private final Lazy<Object> lazy;

    public MediatorLazy(javax.inject.Provider<?> provider) {
        this.lazy = DoubleCheck.lazy((javax.inject.Provider<Object>) provider);
    }

    @Override
    public Object get() {
        return lazy.get();
    }
}
