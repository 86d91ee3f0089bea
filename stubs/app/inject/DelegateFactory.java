// Stand-in for dagger.internal.DelegateFactory under an invented name: a provider bound once, after
// creation, to the provider it hands get() on to (the delegate field is set directly by the component).
package app.inject;

import javax.inject.Provider;

public final class DelegateFactory<T> implements Mc.d_2<T>, Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
