// Stand-in for dagger.internal.DoubleCheck under an invented name: wrap(provider) is
// DoubleCheck.provider, so the wrapped provider is asked once and its value kept.
package app.inject;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonProvider {
    private SingletonProvider() {
    }

    public static <T> Provider<T> wrap(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
